/*
 * Static helpers for the editor and the lists. They make a root folder under the app's files
 * directory on first use, handle names and paths so no existing file is overwritten, and count the
 * words, characters and paragraphs of a text. Nothing is kept between calls except the fixed
 * colour table.
 */
package com.pelvelin.writedown.editorUtils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The app's root folder, file names, and the counts the editor shows for a text.
 */
public class FileDataGetter {

    public static final int TYPE_FOLDER = 0;
    public static final int TYPE_FILE = 1;

    public static final int GRAVITY_NORMAL = 0;
    public static final int GRAVITY_CENTER = 1;

    private static final int[] FOLDER_COLORS = {0xFFFFB300, 0xFF42A5F5, 0xFF66BB6A, 0xFFEF5350, 0xFFAB47BC, 0xFF26A69A};

    /**
     * The folder that the main screen starts in; it is made if it is missing.
     */
    public static String getRootFolder(Context context) {
        File root = new File(context.getFilesDir(), "Notes");
        if (!root.exists()) {
            root.mkdirs();
        }
        return root.getPath();
    }

    public static String getFileNameWithoutExt(String name) {
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps a name whole when its only dot is the first character: ".txt" stays
        // ".txt", while "a.b.txt" becomes "a.b".
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public static long getTotalWordFromString(String text) {
        String trimmed = text.trim();
        // The empty check is needed because splitting "" gives one empty string; "  two  words "
        // trims to "two  words" and splits into 2.
        return trimmed.isEmpty() ? 0 : trimmed.split("\\s+").length;
    }

    /**
     * Counts every character but the line breaks.
     */
    public static long getTotalCharFromString(String text) {
        // "ab\r\ncd" counts 4; spaces and tabs still count.
        return text.replaceAll("[\\r\\n]", "").length();
    }

    /**
     * Paragraphs are the blocks of text between blank lines.
     */
    public static long getTotalParegraphFromString(String text) {
        long count = 0;
        // \s* lets a blank line hold spaces and lets several blank lines act as one: "a\n\n\nb"
        // splits into "a" and "b", so 2.
        for (String block : text.split("\\n\\s*\\n")) {
            // Skips blocks of only whitespace, such as the empty string that "\n\nabc" yields
            // before its first block.
            if (!block.trim().isEmpty()) {
                count++;
            }
        }
        return count;
    }

    public static String getReadingTime(long millis) {
        long seconds = millis / 1000;
        // 125000 ms gives 125 s, printed as "2 min 5 sec"; Locale.US keeps the digits ASCII
        // whatever the device's locale.
        return String.format(Locale.US, "%d min %d sec", seconds / 60, seconds % 60);
    }

    /**
     * A path for title + ext in parent that no file holds yet: "t.txt", else "t (1).txt", ...
     */
    public static String getPathOfFile(String parent, String title, String ext) {
        File file = new File(parent, title + ext);
        // Tries i = 1, 2, ... until a name is free: if "t.txt" and "t (1).txt" exist, the result
        // ends in "t (2).txt".
        for (int i = 1; file.exists(); i++) {
            file = new File(parent, title + " (" + i + ")" + ext);
        }
        return file.getPath();
    }

    public static int getFolderBgColor(int position) {
        // The modulo cycles through the six colours: position 7 gets index 1.
        return FOLDER_COLORS[position % FOLDER_COLORS.length];
    }
}
