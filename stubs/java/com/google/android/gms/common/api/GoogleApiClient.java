// Stand-in for Google Play services' client, which no registry here serves: it keeps what the games
// calls hand it, so that it can be read back.
package com.google.android.gms.common.api;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class GoogleApiClient {
	public final Map<String, Long> scores = new HashMap<String, Long>();
	public final Set<String> unlockedAchievements = new HashSet<String>();
}
