// Stand-in for a device with OpenGL ES 2.0: libGDX asks EGL natively, which Robolectric can't answer.
package com.renvarex.Math.Game.android;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.badlogic.gdx.backends.android.AndroidGraphics;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {
	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}
