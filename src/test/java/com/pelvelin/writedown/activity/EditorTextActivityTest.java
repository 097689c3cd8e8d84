/*
 * Tests the text editor on its own screen: word counts, saving on back and on pause, naming,
 * documents opened from other apps, statistics, find, reading mode, undo and the toolbar's
 * visibility. Editors are reached either from the main screen through TestApp or started directly
 * with an Intent, as another app would send it. setUp zeroes the static ad counter and
 * IS_CUSTOM_ACTION_PERFORMED, then writes notes.txt. openFile waits for the editor's helper to
 * exist before returning.
 */
package com.pelvelin.writedown.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.pelvelin.writedown.MainActivity;
import com.pelvelin.writedown.R;
import com.pelvelin.writedown.TextProvider;
import com.pelvelin.writedown.utils.AdConstants;
import com.pelvelin.writedown.utils.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import static com.pelvelin.writedown.TestApp.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class EditorTextActivityTest {

    File notes;

    @After
    public void tearDown() {
        destroyAll();
    }

    @Before
    public void setUp() throws Exception {
        AdConstants.adCount = 0;
        Constant.IS_CUSTOM_ACTION_PERFORMED = false;
        notes = write(new File(root(), "notes.txt"), "Some notes here");
    }

    private static EditorTextActivity openFile(String name) throws Exception {
        MainActivity main = startApp();
        item(main, name).performClick();
        EditorTextActivity editor = open(main, EditorTextActivity.class);
        until(() -> editor.helper != null);
        return editor;
    }

    private static void menu(EditorTextActivity editor, int id) {
        // Runs the toolbar action as a menu tap would, then idles for its posted work.
        editor.binding.toolbar.getMenu().performIdentifierAction(id, 0);
        idle();
    }

    private static void find(EditorTextActivity editor, String query) throws Exception {
        menu(editor, R.id.findItem);
        ((SearchView) editor.searchMenu.getActionView()).setQuery(query, false);
        // The search runs off the main thread, so this waits until at least one match is listed; a
        // query with no match would time out.
        until(() -> editor.findList != null && !editor.findList.isEmpty());
    }

    @Test
    public void newDocumentCountsWordsAndBackSavesItInItsFolder() throws Exception {
        EditorTextActivity editor = newDocument();
        assertEquals("New Document", text(editor.binding.toolbarText));
        assertEquals(Constant.getFormattedDate(System.currentTimeMillis(), Constant.PATTERN1), text(editor.binding.modifieddate));
        // The count is singular below two: 0 word and 1 word, then 3 words.
        assertEquals("0 word", text(editor.binding.wordcount));
        editor.binding.writerPad.append("Hello");
        assertEquals("1 word", text(editor.binding.wordcount));
        editor.binding.writerPad.append(" big world");
        assertEquals("3 words", text(editor.binding.wordcount));
        editor.binding.title.setText("Letter");
        editor.onBackPressed();
        // The file is named by the title plus .txt and written in the folder the document was
        // started in, here the root.
        assertEquals("Hello big world", read(new File(root(), "Letter.txt")));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void anUntitledDocumentIsNamedByItsFirstFiftyCharactersAndPauseSavesIt() throws Exception {
        EditorTextActivity editor = newDocument();
        String text = "Dear: \"Sam\" this letter is longer than fifty characters in all";
        editor.binding.writerPad.setText(text);
        pauseAndResume(editor);
        // With no title, the colon and quotes are removed and the first fifty characters are kept.
        // Dear: "Sam" this... becomes Dear Sam this letter is longer than fifty characte, and the
        // pause alone saves it.
        assertEquals(text, read(new File(root(), "Dear Sam this letter is longer than fifty characte.txt")));
    }

    @Test
    public void anExistingFileShowsAndBackSavesTheEditUnderItsNewTitle() throws Exception {
        write(new File(root(), "taken.txt"), "other");
        EditorTextActivity editor = openFile("notes.txt");
        assertEquals("notes", text(editor.binding.title));
        assertEquals("notes", text(editor.binding.toolbarText));
        // The loaded text shows with a trailing newline, and its three words are counted.
        assertEquals("Some notes here\n", text(editor.binding.writerPad));
        assertEquals("3 words", text(editor.binding.wordcount));
        assertEquals(Constant.getFormattedDate(notes.lastModified(), Constant.PATTERN1), text(editor.binding.modifieddate));
        editor.binding.writerPad.append("more");
        editor.binding.title.setText("taken");
        pauseAndResume(editor);
        assertFalse(notes.exists());
        // Renaming to a title already in use saves as taken (1).txt and removes notes.txt, leaving
        // the other taken.txt unchanged.
        assertEquals("Some notes here\nmore", read(new File(root(), "taken (1).txt")));
        assertEquals("other", read(new File(root(), "taken.txt")));
        editor.binding.title.setText("notes");
        editor.onBackPressed();
        assertEquals("the old title taken back renames it again", Arrays.asList("notes.txt", "taken.txt"), names(startApp()));

        MainActivity main = startApp();
        item(main, "notes.txt").performClick();
        // notes.txt is deleted after the tap but before the editor starts, so loading fails, a
        // toast shows and the editor finishes.
        notes.delete();
        EditorTextActivity gone = open(main, EditorTextActivity.class);
        until(gone::isFinishing);
        assertEquals("Can't read the file", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDocumentViewedOrSharedFromAnotherAppIsSavedInTheRootFolder() throws Exception {
        File downloads = new File(RuntimeEnvironment.getApplication().getCacheDir(), "downloads");
        write(new File(downloads, "Recipe.txt"), "Flour and water");
        write(new File(downloads, "list"), "Eggs");
        Intent view = new Intent(Intent.ACTION_VIEW, TextProvider.serve(downloads, "Recipe.txt"));
        EditorTextActivity editor = start(EditorTextActivity.class, view);
        // The content is read off the main thread and shown with a trailing newline; the title is
        // the display name without .txt.
        until(() -> "Flour and water\n".equals(text(editor.binding.writerPad)));
        assertEquals("Recipe", text(editor.binding.title));
        editor.onBackPressed();
        assertEquals("Flour and water\n", read(new File(root(), "Recipe.txt")));
        // Saving a document opened from another app sets the static flag, which setUp clears.
        assertTrue(Constant.IS_CUSTOM_ACTION_PERFORMED);

        Intent stream = new Intent(Intent.ACTION_SEND).setType("*/*")
                .putExtra(Intent.EXTRA_STREAM, TextProvider.serve(downloads, "list"));
        EditorTextActivity shared = start(EditorTextActivity.class, stream);
        until(() -> "Eggs\n".equals(text(shared.binding.writerPad)));
        pauseAndResume(shared);
        assertEquals("Eggs\n", read(new File(root(), "list.txt")));

        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Call me");
        EditorTextActivity text = start(EditorTextActivity.class, send);
        assertEquals("New Document", text(text.binding.toolbarText));
        // Plain text sent with no subject shows as New Document, and pausing saves it named by its
        // text, as Call me.txt.
        assertEquals("2 words", text(text.binding.wordcount));
        pauseAndResume(text);
        text.binding.writerPad.append(" later");
        text.onBackPressed();
        // The list ignores case when sorting, so Recipe.txt comes after notes.txt, and there is no
        // second file for Call me.
        assertEquals("a later save keeps to the saved file", Arrays.asList("Call me.txt", "list.txt", "notes.txt", "Recipe.txt"), names(startApp()));
        assertEquals("Call me later", read(new File(root(), "Call me.txt")));

        // gone does not exist in the folder, so the open fails and the editor finishes, with its
        // wait dialog closed as well.
        EditorTextActivity gone = start(EditorTextActivity.class, new Intent(Intent.ACTION_VIEW, TextProvider.serve(downloads, "gone")));
        until(gone::isFinishing);
        assertFalse("the wait ends when the document can't be opened", dialog().isShowing());
    }

    @Test
    public void aFileInTheAppsOwnDataIsNotOpenedForAnotherApp() throws Exception {
        EditorTextActivity editor = start(EditorTextActivity.class, new Intent(Intent.ACTION_VIEW, Uri.fromFile(notes)));
        // A file Uri into the app's own root is not read, so the pad stays empty and back writes
        // no new file.
        assertEquals("", text(editor.binding.writerPad));
        editor.onBackPressed();
        assertEquals(Arrays.asList("notes.txt"), Arrays.asList(root().list()));
    }

    @Test
    public void statisticsShowTheCountsOfTheText() throws Exception {
        EditorTextActivity editor = newDocument();
        editor.binding.writerPad.setText("One two three.\n\nFour five.");
        menu(editor, R.id.statistic);
        View sheet = dialog().findViewById(R.id.wordcount).getRootView();
        assertEquals("5", text(sheet.findViewById(R.id.wordcount)));
        // The text One two three., a blank line, Four five. has 26 characters; the 24 leave out
        // the two newlines, and the blank line splits it into two paragraphs.
        assertEquals("24", text(sheet.findViewById(R.id.ccount)));
        assertEquals("2", text(sheet.findViewById(R.id.pcount)));
        assertEquals("0 min 2 sec", text(sheet.findViewById(R.id.time)));
        sheet.findViewById(R.id.close).performClick();
        assertFalse(dialog().isShowing());
    }

    @Test
    public void findMarksEveryMatchAndScrollsToTheFirst() throws Exception {
        EditorTextActivity editor = newDocument();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 60; i++) {
            text.append(i == 50 ? "the Cat sat\n" : "line\n");
        }
        editor.binding.writerPad.setText(text + "a cat {name}");
        find(editor, "cat");
        assertEquals(2, editor.findList.size());
        // Fifty lines of five characters make 250, so Cat in the line at index 50 starts at 254.
        // The match ignores case, and the cat on the last line is the second match.
        assertEquals(254, (int) editor.findList.get(0).first);
        assertTrue(editor.binding.scrollView.getScrollY() > 0);
        ((SearchView) editor.searchMenu.getActionView()).setQuery("line", false);
        // The new search runs off the main thread, and without an idle for 300 ms the old two
        // matches stay in place.
        Thread.sleep(300);
        assertEquals("the matches in use change on the main thread only", 2, editor.findList.size());
        // Every one of the 59 plain lines matches line.
        until(() -> editor.findList.size() == 59);
        ((SearchView) editor.searchMenu.getActionView()).setQuery("c", false);
        idle();
        // A one-letter query leaves the list empty even though c occurs in the text.
        assertTrue(editor.findList.isEmpty());
        find(editor, "{name}");
        // Braces are matched as plain characters. 59 lines of five plus the twelve-character Cat
        // line make 307, and a cat and a space add 6, giving 313.
        assertEquals(313, (int) editor.findList.get(0).first);
    }

    @Test
    public void readingModeStopsEditingAndTheArrowsStepThroughTheMatches() throws Exception {
        EditorTextActivity editor = newDocument();
        editor.binding.writerPad.setText("ab ab ab");
        menu(editor, R.id.readingmode);
        assertTrue(editor.isReadingMode);
        assertFalse(editor.binding.writerPad.isFocusable());
        assertFalse(editor.binding.title.isFocusable());
        find(editor, "ab");
        assertTrue(editor.binding.toolbar.getMenu().findItem(R.id.downArrow).isVisible());
        // POS indexes findList and starts at the first match.
        assertEquals(0, editor.POS);
        menu(editor, R.id.downArrow);
        assertEquals(1, editor.POS);
        menu(editor, R.id.topArrow);
        menu(editor, R.id.topArrow);
        // Up from 1 goes to 0, then up from 0 wraps round to 2, the last of the three matches.
        assertEquals("up from the first goes to the last", 2, editor.POS);
        menu(editor, R.id.readingmode);
        assertTrue(editor.binding.writerPad.isFocusable());
    }

    @Test
    public void undoAndRedoStepThroughTheEditsButNotWhileScrolling() throws Exception {
        EditorTextActivity editor = newDocument();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 80; i++) {
            text.append("line\n");
        }
        editor.binding.writerPad.append(text);
        editor.binding.writerPad.append("end");
        idle();
        editor.binding.scrollView.scrollTo(0, 200);
        menu(editor, R.id.undo);
        // While the view is scrolled the undo changes nothing. After an idle, the next undo
        // removes the last append, and redo restores it.
        assertTrue(text(editor.binding.writerPad).endsWith("end"));
        idle();
        menu(editor, R.id.undo);
        assertEquals(text.toString(), text(editor.binding.writerPad));
        menu(editor, R.id.redo);
        assertEquals(text + "end", text(editor.binding.writerPad));
    }

    @Test
    public void theToolbarShowsAfterTheStartAndHidesAndShowsOnTaps() throws Exception {
        EditorTextActivity editor = newDocument();
        assertEquals(View.VISIBLE, editor.binding.appbar.getVisibility());
        assertEquals(View.INVISIBLE, editor.binding.menu.getVisibility());
        // A tap on the text hides the toolbar and shows the menu button. The button brings the
        // toolbar back, and a tap on the title hides it again.
        editor.binding.writerPad.performClick();
        assertEquals(View.GONE, editor.binding.appbar.getVisibility());
        assertEquals(View.VISIBLE, editor.binding.menu.getVisibility());
        editor.binding.menu.performClick();
        assertEquals(View.VISIBLE, editor.binding.appbar.getVisibility());
        editor.binding.title.performClick();
        assertEquals(View.GONE, editor.binding.appbar.getVisibility());
    }
}
