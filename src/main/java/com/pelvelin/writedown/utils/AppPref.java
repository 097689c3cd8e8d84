/*
 * Persists user settings as typed key-value pairs: theme name, grid view flag, ad-free flag,
 * rate-us flags, terms acceptance, first launch, and the editor's fonts, alignment, line spacing
 * and font size. Each setting has a getter that returns a fixed default when its key is absent and
 * a setter that commits one value. Some methods open the file through the given context and others
 * through its application context; both reach the same file because name and mode match. Defaults
 * for theme, fonts and alignment come from ThemeHelper, FontUtils and FileDataGetter constants.
 */
package com.pelvelin.writedown.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvelin.writedown.editorUtils.FileDataGetter;
import com.pelvelin.writedown.editorUtils.FontUtils;

/**
 * Every value lives in the single private preferences file "userPref" (MODE_PRIVATE). The key strings
 * are what is stored on disk, so renaming one, even to correct its spelling, drops the saved value
 * for existing users. A key must always be written and read with the same type, or the getter
 * throws ClassCastException. commit() writes synchronously and blocks the calling thread, and its
 * result is ignored.
 */
public class AppPref {

    /**
     * Changing this file name would make every getter return its default, because all saved values
     * stay in the old file.
     */
    static final String MyPref = "userPref";
    static final String IS_RATEUS = "IS_RATEUS";
    static final String IS_ADFREE = "IS_ADFREE";

    static final String IS_GRID_VIEW = "IS_GRID_VIEW";
    private final static String DAY_NIGHT = "dayNight";

    static final String TITLE_FONT = "titleFont";
    static final String BODY_FONT = "bodyFont";
    static final String ALIGNEMNT = "alignment";
    static final String LINE_SPACING = "lineSpacing";
    static final String FONT_SIZE = "fontSize";


    static final String IS_FIRST_LUNCH = "IS_FIRST_LUNCH";
    static final String IS_RATEUS_ACTION = "IS_RATEUS_ACTION";

    static final String IS_TERMS_ACCEPT = "IS_TERMS_ACCEPT";

    /**
     * Only stores the name and does not call ThemeHelper.applyTheme, so the current mode changes
     * only when a caller applies it.
     */
    public static void setDayNightTheme(Context activity, String dayNightMode) {
        activity.getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit()
                .putString(DAY_NIGHT, dayNightMode)
                .commit();
    }

    public static String getDayNightTheme(Context activity) {
        SharedPreferences pref = activity.getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // With nothing saved this returns ThemeHelper.LIGHT_MODE, so a fresh install reads as
        // light mode rather than an empty or system value.
        return pref.getString(DAY_NIGHT, ThemeHelper.LIGHT_MODE);
    }

    public static boolean isGridView(Context activity) {
        SharedPreferences pref = activity.getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Defaults to true, so the grid view is reported until false is committed.
        return pref.getBoolean(IS_GRID_VIEW, true);
    }

    public static void setIsGridView(Context activity, boolean isGridView) {
        SharedPreferences pref = activity.getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_GRID_VIEW, isGridView);
        editor.commit();
    }


    public static boolean getIsAdfree(Context activity) {
        SharedPreferences pref = activity.getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Defaults to false; AdConstants.loadBannerAd reads this flag and hides both banner frames
        // when it is true.
        return pref.getBoolean(IS_ADFREE, false);
    }

    public static void setIsAdfree(Context activity, boolean isAdfree) {
        SharedPreferences pref = activity.getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_ADFREE, isAdfree);
        editor.commit();
    }

    /**
     * IS_RATEUS_ACTION and IS_RATEUS are separate keys, so these two flags change independently of
     * each other; both read false until set.
     */
    public static boolean IsRateUsAction(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return prefs.getBoolean(IS_RATEUS_ACTION, false);
    }

    public static void setRateUsAction(Context context, boolean display) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(IS_RATEUS_ACTION, display);
        editor.commit();
    }


    public static boolean IsRateUs(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return prefs.getBoolean(IS_RATEUS, false);
    }

    public static void setRateUs(Context context, boolean display) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(IS_RATEUS, display);
        editor.commit();
    }

    /**
     * Reads false until setIsTermsAccept(context, true) is committed, and reads false again after
     * the app's data is cleared.
     */
    public static boolean IsTermsAccept(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return prefs.getBoolean(IS_TERMS_ACCEPT, false);
    }

    public static void setIsTermsAccept(Context context, boolean display) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(IS_TERMS_ACCEPT, display);
        editor.commit();
    }

    public static boolean isFirstLaunch(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Defaults to true, so only an explicit setFirstLaunch(context, false) makes later
        // launches read false.
        return prefs.getBoolean(IS_FIRST_LUNCH, true);
    }

    public static void setFirstLaunch(Context context, boolean display) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(IS_FIRST_LUNCH, display);
        editor.commit();
    }

    public static void setTitleFont(Context context, String fontName) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(TITLE_FONT, fontName);
        editor.commit();
    }

    public static String getTitleFont(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Changing FontUtils.DEFAULT_TITLE or DEFAULT_BODY changes the font for every user who
        // never saved one.
        return prefs.getString(TITLE_FONT, FontUtils.DEFAULT_TITLE);
    }

    public static void setBodyFont(Context context, String fontName) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(BODY_FONT, fontName);
        editor.commit();
    }

    public static String getBodyFont(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return prefs.getString(BODY_FONT, FontUtils.DEFAULT_BODY);
    }


    /**
     * Stores the int with putInt under ALIGNEMNT; getAlignement returns
     * FileDataGetter.GRAVITY_NORMAL until a value is committed.
     */
    public static void setAlignement(Context context, int fontName) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(ALIGNEMNT, fontName);
        editor.commit();
    }

    public static int getAlignement(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return prefs.getInt(ALIGNEMNT, FileDataGetter.GRAVITY_NORMAL);
    }


    public static void setLineSpacing(Context context, float fontName) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat(LINE_SPACING, fontName);
        editor.commit();
    }

    public static float getLineSpacing(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Reads 1.0F when no spacing was saved; the value must have been written with putFloat.
        return prefs.getFloat(LINE_SPACING, 1.0F);
    }

    public static void setFontSize(Context context, int fontName) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(FONT_SIZE, fontName);
        editor.commit();
    }

    public static int getFontSize(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Reads 16 when no size was saved; setFontSize stores any int without a range check.
        return prefs.getInt(FONT_SIZE, 16);
    }

}
