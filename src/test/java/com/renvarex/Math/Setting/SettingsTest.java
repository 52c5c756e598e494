/*
 * Settings.reset sets the round time from the score: 1.5 at 7, 1 at 8 and 13, 0.7 at 14.
 */
package com.renvarex.Math.Setting;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SettingsTest {
    @Test
    public void resetShortensTheTimeAsTheScoreGrows() {
        Settings.reset(7);
        assertEquals(1.5f, Settings.time, 0);
        Settings.reset(8);
        assertEquals(1f, Settings.time, 0);
        Settings.reset(13);
        assertEquals(1f, Settings.time, 0);
        Settings.reset(14);
        assertEquals(0.7f, Settings.time, 0);
    }
}
