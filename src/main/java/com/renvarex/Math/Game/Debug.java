/*
 * Writes debug lines through the libGDX logger, each prefixed with the simple class name, method
 * and line number of whoever called log, and times intervals in milliseconds through one static
 * start time shared by startWatch and stopWatch.
 */
package com.renvarex.Math.Game;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

public class Debug {
	public static final boolean DEBUG = true;
	public static final String TAG = "we";
	static long time;
	public static int DEPTH = 2;
	public static void log(Object ob) {
		// The caller's frame sits one level deeper in the stack trace on Android than on other
		// backends, so the index is reset on every call.
		if (Gdx.app.getType() == Application.ApplicationType.Android) {
			DEPTH = 3;
		} else {
			DEPTH = 2;
		}
		if (!DEBUG)
			return;
		if (ob == null) {
			ob = "Object is null";
		}
		String s = ob.toString();
		String clz = Thread.currentThread().getStackTrace()[DEPTH].getClassName();
		// Keeps only the simple name, so com.renvarex.Math.Game.MyGame becomes MyGame.
		clz = clz.substring(clz.lastIndexOf(".") + 1);
		String method = clz + "." + Thread.currentThread().getStackTrace()[DEPTH].getMethodName() + "():"
				+ Thread.currentThread().getStackTrace()[DEPTH].getLineNumber();
		Gdx.app.log(TAG, method + ":" + s);
	}
	public static void startWatch() {
		time=System.currentTimeMillis();
	}
	public static void stopWatch(String message) {
		log(message+": "+(System.currentTimeMillis()-time));
	}
}
