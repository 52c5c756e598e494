/*
 * Checks the values PreferencesManager seeds and its typed save, get and remove, then the tag and
 * caller format of Debug's log lines, in the desktop host that GameHost starts. Preference calls
 * run on the render thread through call.
 */
package com.renvarex.Math;

import static com.renvarex.Math.GameHost.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationLogger;
import com.renvarex.Math.Game.Debug;
import com.renvarex.Math.Setting.PreferencesManager;

public class PreferencesAndDebugTest {
	@BeforeClass
	public static void startGame() throws Exception {
		GameHost.start();
	}

	@Test
	public void firstRunSeedsTheBestScoreAndSavedValuesReadBack() throws Exception {
		call(() -> {
			PreferencesManager prefs = PreferencesManager.getInstance();
			// The best score first reads as "6P", the encoded "0".
			assertEquals("6P", prefs.get(prefs.HIGHSCORE, String.class));
			assertEquals("2", prefs.get(prefs.CHECK, String.class));
			prefs.save("name", "Lan", String.class);
			prefs.save("music", false, Boolean.class);
			assertEquals("Lan", prefs.get("name", String.class));
			assertEquals(false, prefs.get("music", Boolean.class));
			// vibrate is never saved here and still reads true.
			assertEquals(true, prefs.get("vibrate", Boolean.class));
			prefs.remove("name");
			// After remove, a String key reads back as null.
			assertNull(prefs.get("name", String.class));
			return null;
		});
	}

	@Test
	public void debugLogNamesTheCallerUnderWe() {
		final List<String> logged = new CopyOnWriteArrayList<String>();
		// The logger is swapped to collect the tag and the message, and Debug logs under the tag
		// we.
		Gdx.app.setApplicationLogger(new Lwjgl3ApplicationLogger() {
			@Override
			public void log(String tag, String message) {
				logged.add(tag + " " + message);
			}
		});
		Debug.log("hello");
		Debug.startWatch();
		Debug.stopWatch("load");
		assertEquals(2, logged.size());
		assertTrue(logged.get(0), logged.get(0).matches("we PreferencesAndDebugTest\\.debugLogNamesTheCallerUnderWe\\(\\):\\d+:hello"));
		// stopWatch names itself as the caller and appends the elapsed time, as a whole number,
		// after the label.
		assertTrue(logged.get(1), logged.get(1).matches("we Debug\\.stopWatch\\(\\):\\d+:load: \\d+"));
	}
}
