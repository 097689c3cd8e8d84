/*
 * Robolectric tests that edit a real EditText and then call undo and redo on the TextViewUndoRedo
 * attached to it, checking the shown text. The helper reports Long values through a callback that
 * collects them in words.
 */
package com.pelvelin.writedown.editorUtils;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TextViewUndoRedoTest {

    private final EditText text = new EditText(RuntimeEnvironment.getApplication());
    private final List<Long> words = new ArrayList<>();
    private final TextViewUndoRedo helper = new TextViewUndoRedo(text, words::add);

    private String shown() {
        return text.getText().toString();
    }

    @Test
    public void editsAreUndoneAndRedoneInOrderUntilNoneIsLeft() {
        text.append("one");
        text.append(" two");
        // Each append and replace is a separate edit, so three undos empty the text, and a fourth
        // has nothing left to undo.
        text.getText().replace(0, 3, "1");
        helper.undo();
        assertEquals("one two", shown());
        helper.undo();
        helper.undo();
        assertEquals("", shown());
        helper.undo();
        assertEquals("", shown());
        helper.redo();
        helper.redo();
        assertEquals("one two", shown());
        // After the redo back to "one two", the last value reported is 2, which matches its word
        // count.
        assertEquals(2L, (long) words.get(words.size() - 1));
        helper.redo();
        helper.redo();
        assertEquals("1 two", shown());
    }

    @Test
    public void aNewEditAfterAnUndoDropsWhatCouldBeRedone() {
        text.append("one");
        text.append(" two");
        helper.undo();
        // This edit after an undo drops the undone " two", so the redo after it changes nothing.
        text.append("!");
        helper.redo();
        assertEquals("one!", shown());
        helper.undo();
        assertEquals("one", shown());
    }
}
