/*
 * Shows the folder the user is browsing and runs every action on its folders and .txt files. It
 * starts at the app's root folder and keeps the browsing position in currentPath. Almost every
 * change to the disk ends by calling loadFiles, which reads the folder again and hands two
 * sections to the list adapter. This includes creating, renaming, importing, deleting, moving and
 * returning from the editor. The dialogs are bottom sheets built from binding layouts. Work that
 * reads or writes file text goes through async tasks whose callbacks carry on the chain, such as
 * read, then build HTML, then share. Moving uses a separate folder picker that tracks its own
 * position in movePath.
 */
package com.pelvelin.writedown;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.text.format.Formatter;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelvelin.writedown.activity.AppearanceActivity;
import com.pelvelin.writedown.activity.EditorTextActivity;
import com.pelvelin.writedown.activity.IconInfoActivity;
import com.pelvelin.writedown.activity.ProVersionPurchaseActivity;
import com.pelvelin.writedown.adapter.FilesFolderGridAdapter;
import com.pelvelin.writedown.adapter.StorageAdapter;
import com.pelvelin.writedown.adapter.WriteItemAdapter;
import com.pelvelin.writedown.asyncTask.FileReadAsync;
import com.pelvelin.writedown.asyncTask.FileReadExternalAsync;
import com.pelvelin.writedown.asyncTask.FileWriteAsync;
import com.pelvelin.writedown.asyncTask.HtmlDataAsync;
import com.pelvelin.writedown.asyncTask.PrintPdfDataAsync;
import com.pelvelin.writedown.databinding.ActivityMainBinding;
import com.pelvelin.writedown.databinding.DialogCreatefolderBinding;
import com.pelvelin.writedown.databinding.DialogDeleteBinding;
import com.pelvelin.writedown.databinding.DialogFileInfoBinding;
import com.pelvelin.writedown.databinding.DialogMenuBinding;
import com.pelvelin.writedown.databinding.DialogPrintPdfBinding;
import com.pelvelin.writedown.databinding.DialogShareBinding;
import com.pelvelin.writedown.editorUtils.FileDataGetter;
import com.pelvelin.writedown.listner.ItemClickListener;
import com.pelvelin.writedown.model.FileModel;
import com.pelvelin.writedown.model.ItemModel;
import com.pelvelin.writedown.model.StorageModel;
import com.pelvelin.writedown.utils.AdConstants;
import com.pelvelin.writedown.utils.AppPref;
import com.pelvelin.writedown.utils.Constant;
import com.pelvelin.writedown.utils.ThemeHelper;
import com.pelvelin.writedown.utils.adBackScreenListener;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The main screen: the folders and .txt files of the folder in view, which starts at the app's
 * root folder, and what can be done with them.
 */
public class MainActivity extends BaseActivity implements ItemClickListener {

    /**
     * Set by setBinding; init and the toolbar and click setup read its views, so setBinding must
     * run before them.
     */
    ActivityMainBinding binding;
    WriteItemAdapter writeItemAdapter;
    /**
     * rootPath is fixed once in init. currentPath is the folder on screen and is always rootPath
     * or a folder reached from it by tapping or going back.
     */
    String rootPath, currentPath;
    StorageAdapter storageAdapter;
    /**
     * Kept in a field because populateRecyclerViewValues sets its title each time the picker
     * changes folder.
     */
    AlertDialog moveDialog;
    /**
     * The folder the move picker shows at the moment; the Move here button moves the item into it.
     */
    String movePath;
    /**
     * Kept so that onClick can close the menu sheet before it acts on the tapped menu item.
     */
    BottomSheetDialog menuDialog;
    /**
     * Held in a field so the WebView stays referenced while its page loads, until onPageFinished
     * starts the print job.
     */
    WebView printWebView;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
    }

    @Override
    public void init() {
        // Both paths start at the root, which onBackPressed and folderName compare against.
        rootPath = FileDataGetter.getRootFolder(this);
        currentPath = rootPath;
        writeItemAdapter = new WriteItemAdapter(this, new ArrayList<>(), this);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(writeItemAdapter);
        // Fills the list straight away; the adapter was created with an empty list above.
        loadFiles();
    }

    @Override
    public void setToolbar() {
        setSupportActionBar(binding.toolbar);
        // The title hidden here is replaced by toolbarText, which loadFiles sets to the folder
        // name.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public void setOnClicks() {
        binding.newDocument.setOnClickListener(this);
        binding.newFolder.setOnClickListener(this);
        binding.menu.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Every click closes an open menu sheet first; calling dismiss on a sheet that is not
        // showing has no visible effect.
        if (menuDialog != null) {
            menuDialog.dismiss();
        }
        switch (view.getId()) {
            case R.id.newDocument:
                Intent intent = new Intent(this, EditorTextActivity.class);
                intent.putExtra(Constant.IS_NEW_DOCUMENT, true);
                intent.putExtra(Constant.PARENTS_PATH, currentPath);
                openEditor(intent);
                break;
            case R.id.newFolder:
                nameDialog(null);
                break;
            case R.id.menu:
                menuDialog();
                break;
            case R.id.importFile:
                importFile();
                break;
            case R.id.gridView:
                // Flips the saved layout preference. notifyDataSetChanged makes the adapter rebind
                // its rows with the new setting.
                AppPref.setIsGridView(this, !AppPref.isGridView(this));
                writeItemAdapter.notifyDataSetChanged();
                break;
            case R.id.theme:
                // Only an exact DARK_MODE switches to light. Any other saved value, including none
                // at all, switches to dark.
                String theme = ThemeHelper.DARK_MODE.equals(AppPref.getDayNightTheme(this)) ? ThemeHelper.LIGHT_MODE : ThemeHelper.DARK_MODE;
                AppPref.setDayNightTheme(this, theme);
                ThemeHelper.applyTheme(theme);
                break;
            case R.id.appearance:
                startActivity(new Intent(this, AppearanceActivity.class));
                break;
            case R.id.proVersion:
                startActivity(new Intent(this, ProVersionPurchaseActivity.class));
                break;
            case R.id.iconInfo:
                startActivity(new Intent(this, IconInfoActivity.class));
                break;
            case R.id.privacyPolicy:
                AdConstants.privacyuriparse(Constant.PRIVACY_POLICY_URL, this);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is static and shared with other screens. It is cleared before the reload so one
        // action causes exactly one refresh.
        if (Constant.IS_CUSTOM_ACTION_PERFORMED) {
            Constant.IS_CUSTOM_ACTION_PERFORMED = false;
            loadFiles();
        }
    }

    @Override
    public void onBackPressed() {
        // Inside a subfolder, back goes up one level by taking the parent path; only at rootPath
        // does back leave the screen.
        if (!currentPath.equals(rootPath)) {
            currentPath = new File(currentPath).getParent();
            loadFiles();
        } else {
            BackPressedAd(this, this::finish);
        }
    }

    /**
     * Unless the app is ad-free, every AdConstants.adLimit-th back press first loads an
     * interstitial and shows it; the screen's own back action follows when it is closed or when
     * none loads.
     */
    public static void BackPressedAd(Activity activity, adBackScreenListener listener) {
        // Because || stops early, an ad-free user never increments adCount. Otherwise, with
        // adLimit 3 for example, presses 1 and 2 go straight back and press 3 loads an ad. adCount
        // is static, so the count carries across every screen that calls this.
        if (AppPref.getIsAdfree(activity) || ++AdConstants.adCount % AdConstants.adLimit != 0) {
            listener.BackScreen();
            return;
        }
        // Every outcome calls BackScreen exactly once: the ad being dismissed, failing to show, or
        // failing to load.
        InterstitialAd.load(activity, AdConstants.AD_Full, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        listener.BackScreen();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        listener.BackScreen();
                    }
                });
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                listener.BackScreen();
            }
        });
    }

    /**
     * Lists the folder in view: a section of its folders, then one of its .txt files.
     */
    public void loadFiles() {
        // Folders and files are collected separately, so folders always come before files whatever
        // their names.
        ArrayList<FileModel> folders = new ArrayList<>();
        ArrayList<FileModel> files = new ArrayList<>();
        for (File file : listSorted(currentPath)) {
            if (file.isDirectory()) {
                // Folders get an empty preview; only .txt files are read, and other files are left
                // out.
                folders.add(new FileModel(file.getPath(), file.getName(), true, "", file.lastModified()));
            } else if (file.getName().endsWith(".txt")) {
                files.add(new FileModel(file.getPath(), file.getName(), false, readStart(file), file.lastModified()));
            }
        }
        ArrayList<ItemModel> itemModels = new ArrayList<>();
        // Both sections are added even when empty, so the adapter always receives exactly two
        // items, folders first.
        itemModels.add(new ItemModel(FileDataGetter.TYPE_FOLDER, folders));
        itemModels.add(new ItemModel(FileDataGetter.TYPE_FILE, files));
        writeItemAdapter.setData(itemModels);
        writeItemAdapter.notifyDataSetChanged();
        binding.toolbarText.setText(folderName(currentPath));
    }

    private File[] listSorted(String path) {
        // listFiles returns null if the path is not a readable directory; an empty array then
        // makes loadFiles show two empty sections.
        File[] list = new File(path).listFiles();
        if (list == null) {
            return new File[0];
        }
        // Ignoring case, names sort as "A.txt", "b.txt", "notes" rather than putting capitals
        // first.
        Arrays.sort(list, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        return list;
    }

    private String folderName(String path) {
        // The root shows the app name instead of its folder name. This is used for the toolbar,
        // the move picker title and the info dialog.
        return path.equals(rootPath) ? getString(R.string.app_name) : new File(path).getName();
    }

    /**
     * The first 150 characters of a file's text.
     */
    private String readStart(File file) {
        // The buffer caps the preview at 150 characters, however long the file is.
        char[] buffer = new char[150];
        int length = 0;
        try (Reader reader = new FileReader(file)) {
            int read;
            // One read may return fewer characters than asked, so it loops until the buffer is
            // full or read returns -1 at the end. A 40-character file fills 40 slots, then stops.
            while (length < buffer.length && (read = reader.read(buffer, length, buffer.length - length)) > 0) {
                length += read;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Only the characters actually read are used. After an IOException this may be a partial
        // or empty preview rather than an error.
        return new String(buffer, 0, length);
    }

    private void openEditor(Intent intent) {
        activityLauncher.launch(intent, result -> {
            // The list reloads only when the editor reports RESULT_OK; leaving the editor any
            // other way keeps the current list.
            if (result.getResultCode() == RESULT_OK) {
                loadFiles();
            }
        });
    }

    private BottomSheetDialog bottomSheet(ViewDataBinding dialogBinding) {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(dialogBinding.getRoot());
        return dialog;
    }

    private void finishActionMode() {
        if (FilesFolderGridAdapter.actionMode != null) {
            FilesFolderGridAdapter.actionMode.finish();
        }
    }

    private void menuDialog() {
        DialogMenuBinding menuBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_menu, null, false);
        // The labels name the opposite of the current state, so each item reads as what tapping it
        // will switch to.
        menuBinding.gridView.setText(AppPref.isGridView(this) ? R.string.list_view : R.string.grid_view);
        menuBinding.theme.setText(ThemeHelper.DARK_MODE.equals(AppPref.getDayNightTheme(this)) ? R.string.light_theme : R.string.dark_theme);
        for (View item : new View[]{menuBinding.importFile, menuBinding.gridView, menuBinding.theme, menuBinding.appearance,
                menuBinding.proVersion, menuBinding.iconInfo, menuBinding.privacyPolicy}) {
            // Menu items share the activity's onClick, which closes this sheet through menuDialog
            // before acting.
            item.setOnClickListener(this);
        }
        // Stored before it is shown so onClick can dismiss it.
        menuDialog = bottomSheet(menuBinding);
        menuDialog.show();
    }

    private void importFile() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("text/*");
        activityLauncher.launch(intent, result -> {
            // A cancelled picker, or one that returns no data, imports nothing.
            if (result.getResultCode() != RESULT_OK || result.getData() == null) {
                return;
            }
            Uri uri = result.getData().getData();
            // The new file goes into the folder on screen. It takes the picked document's name
            // without its extension and always gets .txt.
            String path = FileDataGetter.getPathOfFile(currentPath,
                    FileDataGetter.getFileNameWithoutExt(EditorTextActivity.queryName(getContentResolver(), uri)), ".txt");
            // This listener runs on the task's background thread.
            new FileReadExternalAsync(this, uri, text -> {
                try (FileWriter writer = new FileWriter(path)) {
                    writer.write(text);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The list is reloaded on the UI thread because loadFiles touches views. It
                // reloads even when the write failed.
                runOnUiThread(this::loadFiles);
            }).execute();
        });
    }

    /**
     * Names a new folder in the folder in view (fileModel null), or renames fileModel; a file
     * keeps its .txt.
     */
    private void nameDialog(FileModel fileModel) {
        DialogCreatefolderBinding nameBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_createfolder, null, false);
        BottomSheetDialog dialog = bottomSheet(nameBinding);
        if (fileModel == null) {
            nameBinding.dialogTitle.setText(R.string.new_folder);
        } else {
            nameBinding.dialogTitle.setText(R.string.rename);
            // A file is shown without its extension so the user edits only the base name; .txt is
            // added back on OK.
            nameBinding.edtName.setText(fileModel.isDirectory() ? fileModel.getFilename() : FileDataGetter.getFileNameWithoutExt(fileModel.getFilename()));
        }
        nameBinding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        nameBinding.btnOk.setOnClickListener(v -> {
            // Surrounding spaces are trimmed, so a name of only spaces counts as empty and is
            // rejected.
            String name = nameBinding.edtName.getText().toString().trim();
            if (name.isEmpty()) {
                Constant.toastShort(this, "Enter a name");
                return;
            }
            File target = fileModel == null ? new File(currentPath, name)
                    : new File(new File(fileModel.getFilepath()).getParent(), fileModel.isDirectory() ? name : name + ".txt");
            // Any existing file or folder blocks the action. Renaming to the unchanged name counts
            // as taken too.
            if (target.exists()) {
                Constant.toastShort(this, "This name is already taken");
                return;
            }
            if (fileModel == null) {
                target.mkdirs();
            } else {
                new File(fileModel.getFilepath()).renameTo(target);
            }
            dialog.dismiss();
            // Any selection mode is ended before the reload so no selection refers to the old
            // names.
            finishActionMode();
            loadFiles();
        });
        dialog.show();
    }

    private void deleteRecursive(File file) {
        // Contents are removed depth-first, because a folder can be deleted only once it is empty.
        // For a plain file, listFiles returns null and only the file itself is deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }

    @Override
    public void onItemClick(FileModel fileModel) {
        if (fileModel.isDirectory()) {
            // Opening a folder only changes currentPath and relists; onBackPressed walks back up
            // the same way.
            currentPath = fileModel.getFilepath();
            loadFiles();
        } else {
            Intent intent = new Intent(this, EditorTextActivity.class);
            // The editor gets the item, its folder for saving, and its current path under
            // "oldPath".
            intent.putExtra("fileModel", fileModel);
            intent.putExtra(Constant.PARENTS_PATH, new File(fileModel.getFilepath()).getParent());
            intent.putExtra("oldPath", fileModel.getFilepath());
            openEditor(intent);
        }
    }

    @Override
    public void onItemShare(FileModel fileModel) {
        DialogShareBinding shareBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_share, null, false);
        BottomSheetDialog dialog = bottomSheet(shareBinding);
        shareBinding.shareText.setOnClickListener(v -> {
            dialog.dismiss();
            // Plain text is read in the background and then shared as text/plain with no HTML.
            new FileReadAsync(this, fileModel, text -> share(fileModel, "text/plain", text, null)).execute();
        });
        shareBinding.shareHtml.setOnClickListener(v -> {
            dialog.dismiss();
            // Two chained tasks: the text is read first, then HTML is built, and both go in one
            // text/html share.
            new FileReadAsync(this, fileModel, text -> new HtmlDataAsync(this, fileModel,
                    html -> share(fileModel, "text/html", text, html)).execute()).execute();
        });
        shareBinding.saveToDevice.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TITLE, fileModel.getFilename());
            activityLauncher.launch(intent, result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    // The file is read after the user picks a destination, then written to the
                    // returned document; the toast reports whether the write succeeded.
                    new FileReadAsync(this, fileModel, text -> new FileWriteAsync(this, result.getData().getData(), text,
                            (isFileWrite, contentUri) -> Constant.toastShort(this, isFileWrite ? "Saved to the device" : "Not saved")).execute()).execute();
                }
            });
        });
        dialog.show();
    }

    private void share(FileModel fileModel, String type, String text, String html) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        // The subject is the file name without its extension; the HTML extra is added only for the
        // HTML share.
        intent.putExtra(Intent.EXTRA_SUBJECT, FileDataGetter.getFileNameWithoutExt(fileModel.getFilename()));
        intent.putExtra(Intent.EXTRA_TEXT, text);
        if (html != null) {
            intent.putExtra(Intent.EXTRA_HTML_TEXT, html);
        }
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }

    @Override
    public void onItemPdfSave(FileModel fileModel) {
        DialogPrintPdfBinding printBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_print_pdf, null, false);
        BottomSheetDialog dialog = bottomSheet(printBinding);
        printBinding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        printBinding.btnPrint.setOnClickListener(v -> {
            dialog.dismiss();
            // Only GRAVITY_NORMAL maps to "left"; any other saved alignment prints centred.
            String alignment = AppPref.getAlignement(this) == FileDataGetter.GRAVITY_NORMAL ? "left" : "center";
            // The font is passed as an asset URL, and the word-count checkbox decides whether a
            // count is included. The resulting HTML is printed under the file's base name.
            new PrintPdfDataAsync(this, fileModel, alignment, AppPref.getLineSpacing(this),
                    "file:///android_asset/" + AppPref.getBodyFont(this), printBinding.wordCount.isChecked(),
                    html -> print(FileDataGetter.getFileNameWithoutExt(fileModel.getFilename()), html)).execute();
        });
        dialog.show();
    }

    /**
     * Loads the page into a WebView and prints it once it has finished loading.
     */
    private void print(String name, String html) {
        printWebView = new WebView(this);
        printWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
                // Printing waits for onPageFinished because the print adapter is built from the
                // loaded page.
                printManager.print(name, view.createPrintDocumentAdapter(name), new PrintAttributes.Builder().build());
            }
        });
        printWebView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
    }

    @Override
    public void onItemRename(FileModel fileModel) {
        nameDialog(fileModel);
    }

    @Override
    public void onItemDelete(FileModel fileModel) {
        ArrayList<FileModel> files = new ArrayList<>();
        files.add(fileModel);
        // A single item goes through the same dialog as a multiple selection, wrapped in a
        // one-item list.
        onItemDelete(files);
    }

    @Override
    public void onItemDelete(ArrayList<FileModel> files) {
        // A copy: the adapter empties its list when the action mode ends.
        ArrayList<FileModel> selected = new ArrayList<>(files);
        DialogDeleteBinding deleteBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_delete, null, false);
        BottomSheetDialog dialog = bottomSheet(deleteBinding);
        // The message names one item, as in Delete "a.txt"?, and otherwise shows a count, as in
        // Delete these 3 items?
        deleteBinding.message.setText(selected.size() == 1 ? "Delete \"" + selected.get(0).getFilename() + "\"?"
                : "Delete these " + selected.size() + " items?");
        deleteBinding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        deleteBinding.btnDelete.setOnClickListener(v -> {
            for (FileModel fileModel : selected) {
                deleteRecursive(new File(fileModel.getFilepath()));
            }
            dialog.dismiss();
            // The action mode is finished only after deleting, which is why the list above is a
            // copy.
            finishActionMode();
            loadFiles();
        });
        dialog.show();
    }

    @Override
    public void onItemMove(FileModel fileModel) {
        // The picker lists only folders. Its back key and the Move here button both depend on
        // storageAdapter and movePath.
        storageAdapter = new StorageAdapter(this, this, null);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        moveDialog = new AlertDialog.Builder(this)
                .setView(recyclerView)
                .setPositiveButton(R.string.move_here, (dialog, which) -> moveFile(fileModel))
                .setNegativeButton(R.string.cancel, null)
                .create();
        // Back goes up a folder; at the top it closes the picker.
        moveDialog.setOnKeyListener((dialog, keyCode, event) -> {
            // The listener runs for both key down and key up, so it acts only on ACTION_UP to go
            // up once per press. It returns true for every back event, so the dialog's own back
            // handling never runs.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && storageAdapter.goBack()) {
                dialog.dismiss();
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
        // This must come after moveDialog is created because it sets the dialog's title. The
        // picker always opens at the root.
        populateRecyclerViewValues(rootPath);
        recyclerView.setAdapter(storageAdapter);
        moveDialog.show();
    }

    /**
     * Shows the folders of path in the move picker.
     */
    public void populateRecyclerViewValues(String path) {
        // Recorded first so that a later Move here moves into this folder.
        movePath = path;
        ArrayList<StorageModel> folders = new ArrayList<>();
        for (File file : listSorted(path)) {
            if (file.isDirectory()) {
                folders.add(new StorageModel(file.getPath(), file.getName()));
            }
        }
        storageAdapter.setListContent(folders);
        storageAdapter.notifyDataSetChanged();
        moveDialog.setTitle(folderName(path));
    }

    private void moveFile(FileModel fileModel) {
        File file = new File(fileModel.getFilepath());
        // Moving into the folder the item is already in does nothing on disk.
        if (!movePath.equals(file.getParent())) {
            // The destination name is the base name plus .txt, built by getPathOfFile inside the
            // chosen folder.
            file.renameTo(new File(FileDataGetter.getPathOfFile(movePath, FileDataGetter.getFileNameWithoutExt(file.getName()), ".txt")));
        }
        finishActionMode();
        loadFiles();
    }

    @Override
    public void onItemInfo(FileModel fileModel) {
        DialogFileInfoBinding infoBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_file_info, null, false);
        BottomSheetDialog dialog = bottomSheet(infoBinding);
        File file = new File(fileModel.getFilepath());
        infoBinding.infoName.setText(file.getName());
        infoBinding.infoFolder.setText(folderName(file.getParent()));
        infoBinding.infoSize.setText(Formatter.formatFileSize(this, file.length()));
        // The size and date come from the file on disk now, not from values stored in fileModel.
        infoBinding.infoModified.setText(Constant.getFormattedDate(file.lastModified(), Constant.PATTERN1));
        infoBinding.btnClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void onItemNotify(boolean isNotify) {
        if (isNotify) {
            // Nothing changes for false; true rebinds every row.
            writeItemAdapter.notifyDataSetChanged();
        }
    }
}
