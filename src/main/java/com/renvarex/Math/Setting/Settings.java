/*
 * Holds the global sound flag and the round timer in seconds. reset gives 1.5 below 8, 1 from 8 to
 * 13, and 0.7 from 14 up.
 */
package com.renvarex.Math.Setting;

public class Settings {

    public static boolean sound = true;

    public static float time;

    public static void reset(int number) {
        if (number < 8) {
            time = 1.5f;
        } else if (number < 14) {
            time = 1;
        } else {
            time = 0.7f;
        }
    }

}
