/*
 * One callback carrying the current word count of the editor's text.
 */
package com.pelvelin.writedown.listner;

/**
 * Told of every change of the editor's text, with the text's word count.
 */
public interface OnTextChangeEditor {
    void onTextChange(long wordCount);
}
