/*
 * Static lists of the bundled fonts as FontModel name-and-path pairs: regular faces for the body
 * and bold faces for the title. A reverse lookup maps a stored path to the name shown. The
 * defaults are the first entry of each list.
 */
package com.pelvelin.writedown.editorUtils;

import com.pelvelin.writedown.model.FontModel;

import java.util.ArrayList;

/**
 * The fonts in the assets' fonts folder: regular ones for the text, bold ones for the title.
 */
public class FontUtils {

    /**
     * Both defaults are also entries in their lists, so getFontName finds a name for them.
     */
    public static final String DEFAULT_TITLE = "fonts/DejaVuSans-Bold.ttf";
    public static final String DEFAULT_BODY = "fonts/DejaVuSans.ttf";

    public static ArrayList<FontModel> getFontFamilyList() {
        // Each call builds a new list, so one caller can change its copy without affecting
        // another's.
        ArrayList<FontModel> list = new ArrayList<>();
        list.add(new FontModel("DejaVu Sans", DEFAULT_BODY));
        list.add(new FontModel("DejaVu Serif", "fonts/DejaVuSerif.ttf"));
        list.add(new FontModel("DejaVu Sans Mono", "fonts/DejaVuSansMono.ttf"));
        return list;
    }

    public static ArrayList<FontModel> getFontFamilyListBold() {
        ArrayList<FontModel> list = new ArrayList<>();
        list.add(new FontModel("DejaVu Sans Bold", DEFAULT_TITLE));
        list.add(new FontModel("DejaVu Serif Bold", "fonts/DejaVuSerif-Bold.ttf"));
        list.add(new FontModel("DejaVu Sans Mono Bold", "fonts/DejaVuSansMono-Bold.ttf"));
        return list;
    }

    public static String getFontName(ArrayList<FontModel> list, String path) {
        for (FontModel fontModel : list) {
            // Matches the path exactly; the first entry with that path wins.
            if (fontModel.getFontPath().equals(path)) {
                return fontModel.getFontName();
            }
        }
        // An unknown path gives "" rather than null, so callers can show the result directly.
        return "";
    }
}
