/*
 * A display name and an assets path, both set once by the constructor; FontUtils.getFontName
 * matches fonts by the path.
 */
package com.pelvelin.writedown.model;

/**
 * A font offered in Appearance: its shown name and its path in the assets.
 */
public class FontModel {
    String fontName;
    String fontPath;

    public FontModel(String fontName, String fontPath) {
        this.fontName = fontName;
        this.fontPath = fontPath;
    }

    public String getFontName() {
        return fontName;
    }

    public String getFontPath() {
        return fontPath;
    }
}
