/*
 * Listens to a TextView through a TextWatcher and records each change as an Edit holding its start
 * offset, the text removed and the text inserted. undo and redo move position back or forward
 * through that history and apply the stored text with replace. replace sets isUndoOrRedo, so the
 * watcher does not record the replay as a new edit. A new edit after some undos drops the undone
 * ones, so redo only works straight after undo. Every change, replays included, reports a fresh
 * word count.
 */
package com.pelvelin.writedown.editorUtils;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.TextView;

import com.pelvelin.writedown.listner.OnTextChangeEditor;

import java.util.ArrayList;

/**
 * Keeps the edits made to a TextView so they can be undone and redone in order, and tells the
 * listener the word count after each change.
 */
public class TextViewUndoRedo {

    private final TextView textView;
    private final ArrayList<Edit> history = new ArrayList<>();
    /**
     * The edits before this index are done, the ones from it on are undone.
     */
    private int position = 0;
    /**
     * True only while replace applies a stored edit; the watcher then skips recording.
     */
    private boolean isUndoOrRedo = false;

    public TextViewUndoRedo(TextView textView, OnTextChangeEditor listener) {
        this.textView = textView;
        textView.addTextChangedListener(new TextWatcher() {
            private CharSequence removed;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Saved here because by the time onTextChanged runs, the removed characters are
                // already gone from s.
                removed = s.subSequence(start, start + count).toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!isUndoOrRedo) {
                    // Discards the undone edits past position before adding, so a new change ends
                    // any redo chain.
                    while (history.size() > position) {
                        history.remove(history.size() - 1);
                    }
                    // Example: typing "x" at offset 5 over a selected "ab" stores Edit(5, "ab",
                    // "x").
                    history.add(new Edit(start, removed, s.subSequence(start, start + count).toString()));
                    position++;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs for undo and redo too, since isUndoOrRedo is not checked here.
                listener.onTextChange(FileDataGetter.getTotalWordFromString(s.toString()));
            }
        });
    }

    public void undo() {
        if (position > 0) {
            Edit edit = history.get(--position);
            // Removes the inserted text and puts back the removed text: for Edit(5, "ab", "x") it
            // replaces 5..6 with "ab".
            replace(edit.start, edit.start + edit.after.length(), edit.before);
        }
    }

    public void redo() {
        if (position < history.size()) {
            Edit edit = history.get(position++);
            // Applies the edit again: for Edit(5, "ab", "x") it replaces 5..7 with "x".
            replace(edit.start, edit.start + edit.before.length(), edit.after);
        }
    }

    private void replace(int start, int end, CharSequence text) {
        Editable editable = textView.getEditableText();
        // Set before the replace because the watcher callbacks run inside editable.replace.
        isUndoOrRedo = true;
        editable.replace(start, end, text);
        isUndoOrRedo = false;
        // Puts the cursor after the text just inserted: at 7 after undoing the example, at 6 after
        // redoing it.
        Selection.setSelection(editable, start + text.length());
    }

    private static final class Edit {
        final int start;
        final CharSequence before;
        final CharSequence after;

        Edit(int start, CharSequence before, CharSequence after) {
            this.start = start;
            this.before = before;
            this.after = after;
        }
    }
}
