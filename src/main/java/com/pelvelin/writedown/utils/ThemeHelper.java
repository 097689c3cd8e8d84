/*
 * Turns a stored theme name into AppCompat's process-wide default night mode, which AppCompat then
 * applies to its activities.
 */
package com.pelvelin.writedown.utils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.BuildCompat;

public class ThemeHelper {


    public static final String LIGHT_MODE = "Light";
    public static final String DARK_MODE = "Dark";

    public static void applyTheme(String theme) {
        // A null theme throws NullPointerException from the String switch. Any other unknown name
        // selects follow-system on Android Q and later; earlier versions keep the current mode.
        switch (theme) {
            case LIGHT_MODE:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case DARK_MODE:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            default:
                if (BuildCompat.isAtLeastQ())
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }
}
