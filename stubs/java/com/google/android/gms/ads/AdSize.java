// Stand-in for Google Mobile Ads' AdSize, which no registry here serves: only the size the launcher asks for.
package com.google.android.gms.ads;

public final class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();

	private AdSize() {
	}
}
