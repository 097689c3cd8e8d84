/*
 * Shared keys and static helpers: date formatting, the app's storage path, a plain-text check,
 * short toasts, hiding the keyboard and dp-to-pixel conversion. Apart from
 * IS_CUSTOM_ACTION_PERFORMED, which screens set and read to pass a flag, nothing here holds state.
 */
package com.pelvelin.writedown.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Constant {

    /**
     * Keys shared by the screens that put and read these values, so both sides must use the same
     * constants.
     */
    public static final String IS_NEW_DOCUMENT = "isNewDocument";
    public static final String PARENTS_PATH = "parentsPath";
    public static final String PATTERN1 = "dd MMM yyyy, hh:mm a";
    public static final String CANT_READ_FILE = "Can't read the file";
    /**
     * A placeholder address: the app's real privacy policy page is not known here.
     */
    public static final String PRIVACY_POLICY_URL = "https://www.example.com/privacy-policy";

    /**
     * Set by the editor once it has saved a file that another app opened or shared; the main
     * screen then lists its folder again.
     */
    public static boolean IS_CUSTOM_ACTION_PERFORMED = false;

    public static String getFormattedDate(long millis, String pattern) {
        // Makes a new SimpleDateFormat on each call, because one shared instance cannot be used
        // safely from several threads at once.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * The app's own storage. Files opened from other apps are copied here before they are read.
     */
    public static String getRootPath(Context context) {
        return context.getFilesDir().getPath();
    }

    /**
     * A file that can't be read, or that holds a NUL character, is no plain text.
     */
    public static boolean fileIsCorrupted(Context context, String path) {
        // try-with-resources closes the stream on every return path, including the early true.
        try (InputStream in = new FileInputStream(path)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at the end of the file, which ends the loop; only the bytes filled
            // by this read are checked.
            while ((read = in.read(buffer)) > 0) {
                for (int i = 0; i < read; i++) {
                    if (buffer[i] == 0) {
                        return true;
                    }
                }
            }
            return false;
        } catch (IOException e) {
            // An unreadable or missing file counts as corrupted, the same as binary content.
            return true;
        }
    }

    public static void toastShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // Falls back to a new View so the call below never gets a null view.
            view = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static int getDPToPixel(Context context, int dp) {
        // Rounds to the nearest pixel: 16 dp at density 2.75 gives 44 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
