/*
 * Drives the main file screen end to end through TestApp's helpers. Each test starts the app from
 * its launcher and acts on list items, item popups, action mode and dialogs, then checks both the
 * files on disk and the names shown. setUp builds a fixed tree in the root folder: a Work folder
 * holding plan.txt, notes.txt, and a non-text image.png. It also zeroes the static ad counter, and
 * tearDown ends every activity a test started. The private helpers reach an item action through
 * either its popup or the action mode menu, and unwrap the chooser that a share starts.
 */
package com.pelvelin.writedown;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.writedown.activity.AppearanceActivity;
import com.pelvelin.writedown.activity.EditorTextActivity;
import com.pelvelin.writedown.activity.IconInfoActivity;
import com.pelvelin.writedown.activity.ProVersionPurchaseActivity;
import com.pelvelin.writedown.adapter.FilesFolderGridAdapter;
import com.pelvelin.writedown.model.FileModel;
import com.pelvelin.writedown.utils.AdConstants;
import com.pelvelin.writedown.utils.AppPref;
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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The folder and file that setUp writes, kept so that tests can check whether they still exist
     * after renames, deletes and moves.
     */
    File work, notes;

    @After
    public void tearDown() {
        destroyAll();
    }

    @Before
    public void setUp() throws Exception {
        // The counter is static, so it is set to zero for every test to start from the same state.
        AdConstants.adCount = 0;
        work = new File(root(), "Work");
        write(new File(work, "plan.txt"), "Plan");
        notes = write(new File(root(), "notes.txt"), "Some notes");
        // image.png is never listed: the name checks expect only Work and notes.txt, so every test
        // also checks that files other than .txt are left out.
        write(new File(root(), "image.png"), "not text");
    }

    /**
     * Opens the item's own popup through its more button, then picks the action from that popup;
     * item() fails the test if no item has that name.
     */
    private static void itemMenu(MainActivity main, String name, int action) {
        item(main, name).findViewById(R.id.more).performClick();
        choose(action);
    }

    private static void actionMode(int action) {
        // The menu is read from the adapter's static actionMode, so call this only after a long
        // click has started a selection.
        FilesFolderGridAdapter.actionMode.getMenu().performIdentifierAction(action, 0);
        idle();
    }

    /**
     * Sets the name field and presses OK; a refused name leaves the dialog open, so the same
     * dialog can be typed into again.
     */
    private static void type(Dialog dialog, String name) {
        ((EditText) dialog.findViewById(R.id.edtName)).setText(name);
        click(dialog, R.id.btnOk);
    }

    /**
     * Waits for the share to start, because it can start only after background work. It then
     * checks that the share went through a chooser and returns the Intent the chooser wraps.
     */
    private static Intent shared(Activity activity) throws InterruptedException {
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void startListsFoldersAndTextFilesInTheirSectionsAsGridOrList() throws Exception {
        MainActivity main = startApp();
        assertEquals("Notes", text(main.binding.toolbarText));
        assertEquals(Arrays.asList("Folders", "Files"), sections(main));
        assertEquals(Arrays.asList("Work", "notes.txt"), names(main));
        assertNotNull(item(main, "notes.txt").findViewById(R.id.subtext));

        // In grid mode each card has a subtext view; after turning grid off the app is started
        // again, and its rows have no subtext but show the last-modified date.
        AppPref.setIsGridView(main, false);
        main = startApp();
        assertNull(item(main, "notes.txt").findViewById(R.id.subtext));
        assertEquals(View.VISIBLE, item(main, "notes.txt").findViewById(R.id.lastmodified).getVisibility());
    }

    @Test
    public void aFolderOpensAndBackGoesToItsParentThenLeaves() throws Exception {
        MainActivity main = startApp();
        item(main, "Work").performClick();
        assertEquals("Work", text(main.binding.toolbarText));
        assertEquals(Arrays.asList("plan.txt"), names(main));
        assertEquals("an empty section hides its title", Arrays.asList("Files"), sections(main));
        // The first back leaves Work for the root; the second, at the root, finishes the activity.
        main.onBackPressed();
        assertEquals(Arrays.asList("Work", "notes.txt"), names(main));
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void newDocumentIsWrittenInTheFolderInViewAndListed() throws Exception {
        MainActivity main = startApp();
        item(main, "Work").performClick();
        main.binding.newDocument.performClick();
        EditorTextActivity editor = open(main, EditorTextActivity.class);
        assertTrue(editor.getIntent().getBooleanExtra(Constant.IS_NEW_DOCUMENT, false));
        // The new document's folder is the one in view, Work, not the root.
        assertEquals(work.getPath(), editor.getIntent().getStringExtra(Constant.PARENTS_PATH));
        ((EditText) editor.findViewById(R.id.title)).setText("Draft");
        ((EditText) editor.findViewById(R.id.writerPad)).setText("Hello there");
        // Back saves the document and finishes the editor. Its result is handed to main by hand so
        // the list reloads, and Draft.txt then sorts before plan.txt.
        editor.onBackPressed();
        returnResult(main, editor);
        assertEquals(Arrays.asList("Draft.txt", "plan.txt"), names(main));
    }

    @Test
    public void aTappedFileOpensInTheEditorAndItsEditIsListed() throws Exception {
        MainActivity main = startApp();
        item(main, "notes.txt").performClick();
        EditorTextActivity editor = open(main, EditorTextActivity.class);
        FileModel fileModel = editor.getIntent().getParcelableExtra("fileModel");
        assertEquals(notes.getPath(), fileModel.getFilepath());
        assertEquals(notes.getPath(), editor.getIntent().getStringExtra("oldPath"));
        assertEquals(root().getPath(), editor.getIntent().getStringExtra(Constant.PARENTS_PATH));
        // The file is loaded off the main thread and shown with a trailing newline, so the test
        // waits for that exact text.
        until(() -> "Some notes\n".equals(text(editor.findViewById(R.id.writerPad))));
        ((EditText) editor.findViewById(R.id.writerPad)).setText("Other notes");
        editor.onBackPressed();
        returnResult(main, editor);
        // Once the result is returned, the card's subtext shows the new content.
        assertEquals("Other notes", text(item(main, "notes.txt").findViewById(R.id.subtext)));
    }

    @Test
    public void newFolderIsMadeAndAnEmptyOrTakenNameIsRefused() throws Exception {
        MainActivity main = startApp();
        main.binding.newFolder.performClick();
        Dialog dialog = dialog();
        // A name of only a space is refused as empty.
        type(dialog, " ");
        assertEquals("Enter a name", ShadowToast.getTextOfLatestToast());
        type(dialog, "Work");
        assertEquals("This name is already taken", ShadowToast.getTextOfLatestToast());
        // Each refusal shows a toast and keeps the dialog open, so the same dialog takes the next
        // try.
        assertTrue(dialog.isShowing());
        type(dialog, "Ideas");
        assertTrue(new File(root(), "Ideas").isDirectory());
        assertFalse(dialog.isShowing());
        // Ideas sorts before Work among the folders, and the files section follows.
        assertEquals(Arrays.asList("Ideas", "Work", "notes.txt"), names(main));
    }

    @Test
    public void renameKeepsTxtForAFileAndWorksForAFolderInActionMode() throws Exception {
        MainActivity main = startApp();
        itemMenu(main, "notes.txt", R.id.rename);
        // The field shows the file's name without .txt, and the new name gets .txt added back, so
        // diary becomes diary.txt.
        assertEquals("notes", text(dialog().findViewById(R.id.edtName)));
        type(dialog(), "diary");
        assertTrue(new File(root(), "diary.txt").exists());
        assertFalse(notes.exists());

        // A long click starts a selection holding Work, so the action mode rename acts on that
        // folder, and plan.txt moves with it.
        item(main, "Work").performLongClick();
        actionMode(R.id.rename);
        assertEquals("Work", text(dialog().findViewById(R.id.edtName)));
        type(dialog(), "Jobs");
        assertTrue(new File(root(), "Jobs/plan.txt").exists());
        assertEquals(Arrays.asList("Jobs", "diary.txt"), names(main));
    }

    @Test
    public void deleteAsksFirstThenRemovesOneItemOrTheSelection() throws Exception {
        MainActivity main = startApp();
        itemMenu(main, "notes.txt", R.id.delete);
        // Cancel leaves the file; only the dialog's delete button removes it.
        click(dialog(), R.id.btnCancel);
        assertTrue(notes.exists());
        itemMenu(main, "notes.txt", R.id.delete);
        click(dialog(), R.id.btnDelete);
        assertFalse(notes.exists());

        write(new File(root(), "b.txt"), "b");
        // loadFiles lists the newly written b.txt so that it can be selected.
        main.loadFiles();
        item(main, "Work").performLongClick();
        // While a selection is active, a tap adds the item to it instead of opening it, which
        // makes two items.
        item(main, "b.txt").performClick();
        actionMode(R.id.delete);
        assertEquals("Delete these 2 items?", text(dialog().findViewById(R.id.message)));
        click(dialog(), R.id.btnDelete);
        // Deleting the folder removes it together with plan.txt.
        assertFalse(work.exists());
        // Both sections are now empty, so nothing is listed.
        assertEquals(Arrays.asList(), names(main));
        write(new File(root(), "c.txt"), "c");
        main.loadFiles();
        item(main, "c.txt").performClick();
        assertNotNull("a tap opens again once the selection has ended", shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void moveGoesInAndUpFoldersAndMovesUnderAFreeName() throws Exception {
        // A notes.txt already in Work makes the move pick the free name notes (1).txt. Archive
        // gives the picker a second folder.
        write(new File(work, "notes.txt"), "older");
        new File(root(), "Archive").mkdirs();
        MainActivity main = startApp();
        itemMenu(main, "notes.txt", R.id.move);
        AlertDialog picker = main.moveDialog;
        RecyclerView folders = find(picker.getWindow().getDecorView(), RecyclerView.class);
        idle();
        // The picker lists only folders, here Archive and Work in that order. The second row,
        // Work, has no subfolders, so going into it empties the list.
        assertEquals(2, folders.getChildCount());
        folders.getChildAt(1).performClick();
        idle();
        assertEquals(0, folders.getChildCount());
        // Back inside a folder returns the picker to the root's two folders rather than closing
        // it.
        picker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertEquals(2, folders.getChildCount());
        assertEquals("Work", text(folders.getChildAt(1).findViewById(R.id.filename)));
        folders.getChildAt(1).performClick();
        // With Work chosen, the positive button moves notes.txt there. The notes.txt already in
        // Work gives the moved file the name notes (1).txt, with its text unchanged.
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(notes.exists());
        assertEquals("Some notes", read(new File(work, "notes (1).txt")));
        // Only folders remain in the root, so the list shows just Archive and Work.
        assertEquals(Arrays.asList("Archive", "Work"), names(main));

        // onItemMove is called directly with a file in Work, and back is pressed at once, before
        // any folder is entered.
        main.onItemMove(new FileModel(new File(work, "plan.txt").getPath(), "plan.txt", false, "", 0));
        main.moveDialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse("back at the top closes the picker", main.moveDialog.isShowing());
    }

    @Test
    public void infoShowsNameFolderSizeAndDate() throws Exception {
        MainActivity main = startApp();
        itemMenu(main, "notes.txt", R.id.info);
        Dialog dialog = dialog();
        assertEquals("notes.txt", text(dialog.findViewById(R.id.infoName)));
        // The folder is shown by its display title, which is Notes for the root. The ten bytes of
        // Some notes show as 10 B.
        assertEquals("Notes", text(dialog.findViewById(R.id.infoFolder)));
        assertEquals("10 B", text(dialog.findViewById(R.id.infoSize)));
        assertEquals(Constant.getFormattedDate(notes.lastModified(), Constant.PATTERN1),
                text(dialog.findViewById(R.id.infoModified)));
    }

    @Test
    public void shareSendsTheTextOrHtmlOrSavesACopy() throws Exception {
        MainActivity main = startApp();
        itemMenu(main, "notes.txt", R.id.share);
        click(dialog(), R.id.shareText);
        Intent text = shared(main);
        assertEquals("text/plain", text.getType());
        // The text carries the trailing newline that reading the file adds, and the subject is the
        // name without .txt.
        assertEquals("Some notes\n", text.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("notes", text.getStringExtra(Intent.EXTRA_SUBJECT));

        itemMenu(main, "notes.txt", R.id.share);
        click(dialog(), R.id.shareHtml);
        Intent html = shared(main);
        assertEquals("text/html", html.getType());
        assertEquals("Some notes\n", html.getStringExtra(Intent.EXTRA_TEXT));
        // In the HTML form each line is wrapped in a paragraph.
        assertTrue(html.getStringExtra(Intent.EXTRA_HTML_TEXT).contains("<p>Some notes</p>"));

        itemMenu(main, "notes.txt", R.id.share);
        click(dialog(), R.id.saveToDevice);
        Intent create = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        // The target is first given longer text, so the exact-match check shows that the save
        // replaces the whole content rather than writing over its start.
        File copy = write(File.createTempFile("copy", ".txt"), "An older and longer text");
        shadowOf(main).receiveResult(create, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(copy)));
        until(() -> "Saved to the device".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Some notes\n", read(copy));

        itemMenu(main, "notes.txt", R.id.share);
        // The file is deleted after the share dialog has opened, so the read fails. A toast
        // appears and no chooser is started.
        notes.delete();
        click(dialog(), R.id.shareText);
        until(() -> "Can't read the file".equals(ShadowToast.getTextOfLatestToast()));
        assertNull("a file that can't be read is not shared", shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void printBuildsThePageWithTheAppearanceAndPrintsItWhenLoaded() throws Exception {
        // A line spacing of 1.5, set before the start, shows up in the page's CSS as
        // line-height:1.5.
        AppPref.setLineSpacing(RuntimeEnvironment.getApplication(), 1.5f);
        MainActivity main = startApp();
        itemMenu(main, "notes.txt", R.id.print);
        ((CheckBox) dialog().findViewById(R.id.wordCount)).setChecked(true);
        click(dialog(), R.id.btnPrint);
        // The WebView exists only once the page has been built, so the test waits for it.
        until(() -> main.printWebView != null);
        WebView webView = main.printWebView;
        String page = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("text-align:left;font-family:MyFont;line-height:1.5;"));
        assertTrue(page.contains("url('file:///android_asset/fonts/DejaVuSans.ttf')"));
        // With word count checked, a paragraph with the count, 2 for Some notes, follows the text.
        assertTrue(page.contains("<p>Some notes</p><p> (word Count: 2)</p>"));
        assertEquals("file:///android_asset/", shadowOf(webView).getLastLoadDataWithBaseURL().baseUrl);
        // The page does not finish loading on its own here, so onPageFinished is called directly
        // to run the print step.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "file:///android_asset/");
    }

    @Test
    public void importWritesTheChosenDocumentIntoTheFolderInView() throws Exception {
        // The document is served by TextProvider under a content Uri, as another app's document
        // would be.
        File downloads = new File(RuntimeEnvironment.getApplication().getCacheDir(), "downloads");
        write(new File(downloads, "notes.md"), "# Recipe");
        Uri uri = TextProvider.serve(downloads, "notes.md");
        MainActivity main = startApp();
        mainMenu(main, R.id.importFile);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.getAction());
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, new Intent().setData(uri));
        // The import keeps the name but saves it as .txt. Because notes.txt already exists in the
        // root, it becomes notes (1).txt.
        until(() -> names(main).contains("notes (1).txt"));
        assertEquals("# Recipe\n", read(new File(root(), "notes (1).txt")));

        mainMenu(main, R.id.importFile);
        // gone.md is not in the served folder, so opening it fails; the import shows the toast and
        // writes no file.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(TextProvider.serve(downloads, "gone.md")));
        until(() -> "Can't read the file".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(new File(root(), "gone.txt").exists());
    }

    @Test
    public void menuTogglesGridAndThemeAndOpensTheOtherScreens() throws Exception {
        MainActivity main = startApp();
        mainMenu(main, R.id.gridView);
        // Grid is on by default, so the toggle turns it off, and the list redraws at once without
        // subtext.
        assertFalse(AppPref.isGridView(main));
        assertNull(item(main, "notes.txt").findViewById(R.id.subtext));
        mainMenu(main, R.id.theme);
        // The theme becomes Dark and sets the app-wide night mode.
        assertEquals("Dark", AppPref.getDayNightTheme(main));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        mainMenu(main, R.id.appearance);
        assertEquals(AppearanceActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        mainMenu(main, R.id.proVersion);
        assertEquals(ProVersionPurchaseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        mainMenu(main, R.id.iconInfo);
        assertEquals(IconInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        mainMenu(main, R.id.privacyPolicy);
        Intent policy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(Uri.parse(Constant.PRIVACY_POLICY_URL), policy.getData());
    }

    @Test
    public void aFileSavedFromAnotherAppIsListedOnResume() throws Exception {
        MainActivity main = startApp();
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "Shared words").putExtra(Intent.EXTRA_SUBJECT, "From mail");
        // The editor is started straight from an ACTION_SEND Intent, not from main, and its
        // subject becomes the file name.
        EditorTextActivity editor = start(EditorTextActivity.class, send);
        editor.onBackPressed();
        // Main got no result from this editor, so the new file appears only after main goes
        // through onPause and onResume; the flag is false after the resume.
        pauseAndResume(main);
        assertFalse(Constant.IS_CUSTOM_ACTION_PERFORMED);
        assertEquals(Arrays.asList("Work", "From mail.txt", "notes.txt"), names(main));
    }
}
