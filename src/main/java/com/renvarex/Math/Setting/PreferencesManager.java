/*
 * Wraps one libGDX Preferences store named "math" as a singleton created eagerly. It stores only
 * strings and booleans and flushes after every write. On first run CHECK is missing, so it is set
 * to "1", which makes the constructor seed HIGHSCORE and move CHECK to "2". Later runs find "2"
 * and skip the seeding.
 */
package com.renvarex.Math.Setting;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class PreferencesManager {

    public final String MATH = "math";
    //    check lan dau vao game
    public final String CHECK = "c";
    public final String HIGHSCORE = "vX";

    /**
     * Built when the class loads, so Gdx.app must already exist by first use.
     */
    private static PreferencesManager instance = new PreferencesManager();

    private Preferences mPreferences;

    private PreferencesManager() {
        mPreferences = Gdx.app.getPreferences(MATH);

        if (get(CHECK, String.class) == null) {
            save(CHECK, "1", String.class);
        }

        // parseInt throws NumberFormatException if CHECK holds non-numeric text.
        if (Integer.parseInt(get(CHECK, String.class)) == 1) {
            create();
            save(CHECK, "2", String.class);
        }
    }

    private void create() {
        save(HIGHSCORE, "6P", String.class);
    }

    public static PreferencesManager getInstance() {
        return instance;
    }

    /**
     * Value types other than String and Boolean are ignored without error.
     */
    public void save(String key, Object value, Class<?> valueCls) {
        if (valueCls == String.class) {
            saveString(key, (String) value);
        } else if (valueCls == Boolean.class) {
            saveBoolean(key, (Boolean) value);
        }
    }

    /**
     * An unchecked cast; any type other than String or Boolean returns null.
     */
    public <T> T get(String key, Class<T> valueCls) {
        T result = null;
        if (valueCls == String.class) {
            result = (T) getString(key);
        } else if (valueCls == Boolean.class) {
            result = (T) getBoolean(key);
        }
        return result;
    }

    public void remove(String keyToRemove) {
        mPreferences.remove(keyToRemove);
        mPreferences.flush();
    }

    private void saveString(String key, String value) {
        mPreferences.putString(key, value);
        mPreferences.flush();
    }

    private void saveBoolean(String key, boolean value) {
        mPreferences.putBoolean(key, value);
        mPreferences.flush();
    }

    private String getString(String key) {
        // A missing key gives null, which the constructor uses to detect the first run.
        String value = null;
        if (mPreferences.contains(key)) {
            value = mPreferences.getString(key);
        }
        return value;
    }

    private Boolean getBoolean(final String key) {
        // A missing key defaults to true, not false.
        Boolean value = true;
        if (mPreferences.contains(key)) {
            value = mPreferences.getBoolean(key);
        }
        return value;
    }

}
