/*
 * Runs a plain-text editor: init picks the source from the launching intent (a new empty document,
 * a file or stream opened or shared from another app, or a FileModel passed from inside the app),
 * reads its text on an io thread and fills title, body, word count and date on the main thread.
 * Body edits reach onTextChange and title edits set isChangeInFile, which decides whether onPause
 * or the back path calls saveFile. writeFileOnInternalStorage picks the target path from
 * isFromnewDocumet, isCustomAction and oldTitle, and writeInFile rewrites the file and rebuilds
 * fileModel. Search fills findList, which highlighting, the reading-mode arrows and scrolling
 * index through POS.
 */
package com.pelvelin.writedown.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelvelin.writedown.BaseActivity;
import com.pelvelin.writedown.MainActivity;
import com.pelvelin.writedown.R;
import com.pelvelin.writedown.SplashActivity;
import com.pelvelin.writedown.databinding.ActivityEditorBinding;
import com.pelvelin.writedown.databinding.DialogStatisticBinding;
import com.pelvelin.writedown.editorUtils.FileDataGetter;
import com.pelvelin.writedown.editorUtils.TextViewUndoRedo;
import com.pelvelin.writedown.listner.OnTextChangeEditor;
import com.pelvelin.writedown.model.FileModel;
import com.pelvelin.writedown.utils.AdConstants;
import com.pelvelin.writedown.utils.AppPref;
import com.pelvelin.writedown.utils.Constant;
import com.pelvelin.writedown.utils.ProgressDialog;
import com.pelvelin.writedown.utils.adBackScreenListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditorTextActivity extends BaseActivity implements OnTextChangeEditor {

    ActivityEditorBinding binding;
    /**
     * Folder that new and renamed documents are written into; taken from the intent and replaced
     * by the root folder the first time a document opened by another app is saved.
     */
    String parentPath = "";
    /**
     * Title the document was last loaded or saved under; writeFileOnInternalStorage compares it
     * with the current title to decide between overwriting in place and writing under a new name.
     */
    String oldTitle = "";
    String oldText = "";
    boolean isEdit = false;
    FileModel fileModel;
    String oldFilePath = "";
    /**
     * Set by any body or title edit and preset to true for documents from other apps, so they are
     * always copied in on leaving; writeInFile clears it again.
     */
    boolean isChangeInFile = false;
    /**
     * Becomes true once writeInFile has run, and only then does the back path toast "Saved" and
     * report a result.
     */
    boolean isBack = false;
    boolean isReadingMode = false;
    /**
     * False for content opened or shared from other apps, which makes onBackPressed skip the
     * back-screen ad and finish directly.
     */
    boolean isshow = true;
    /**
     * Index into findList of the match marked yellow in reading mode; wraps around in both
     * directions in setIterationOfReadingMode.
     */
    int POS = 0;
    /**
     * Start and end offsets of every search match in the lower-cased body text, replaced as a
     * whole after each completed search.
     */
    ArrayList<Pair<Integer, Integer>> findList;
    MenuItem readingmode;
    String filePath;
    /**
     * isCustomAction marks content that came through ACTION_VIEW or ACTION_SEND; both flags are
     * cleared on the first save so later saves follow the path for an existing document.
     */
    boolean isCustomAction = false, isFromnewDocumet;
    Uri uri;
    TextViewUndoRedo helper;
    SearchView searchView;
    String tempFileExtension, fileName;
    MenuItem searchMenu;
    CompositeDisposable disposable;
    /**
     * Each buffer is filled on an io thread by one of the three loaders and read back only in that
     * loader's onComplete on the main thread.
     */
    StringBuilder fileText, text, editFileText;
    /**
     * Set at the start of onBackPressed so onPause does not save while the back path is doing its
     * own save.
     */
    boolean isCheckBackPause = false;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_editor);
        // Every background read and search is added here, so all of them share one container owned
        // by this activity.
        disposable = new CompositeDisposable();
    }


    @Override
    public void init() {
        // A new document never reads anything, so the other intent extras below are only used on
        // the other branches.
        isFromnewDocumet = getIntent().getBooleanExtra(Constant.IS_NEW_DOCUMENT, false);
        parentPath = getIntent().getStringExtra(Constant.PARENTS_PATH);
        AdConstants.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        if (isFromnewDocumet) {
            fileModel = new FileModel();
            binding.toolbarText.setText(getResources().getString(R.string.newDocument));
            // An empty document starts with a zero count, shown as "0 word" by setWord.
            setWord(0);
            binding.modifieddate.setText(Constant.getFormattedDate(System.currentTimeMillis(), Constant.PATTERN1));
            isEdit = false;
            setupHelper();
        } else {
            if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                isChangeInFile = true;
                // Documents from other apps are marked changed at once, so leaving the editor
                // always writes a copy into app storage even if nothing was edited.
                isshow = false;
                // Only file: URIs are checked; a path inside this app's own data folder is never
                // opened, and in that case no text is loaded at all.
                if (getIntent().getData() != null && !isAppPrivateFile(getIntent().getData())) {
                    uri = getIntent().getData();
                    InputStream inputData = null;
                    String name;
                    // A URI whose string contains "txt" is first copied under the root path and
                    // then read from that copy; any other URI is read straight from the content
                    // resolver.
                    if (uri.toString().contains("txt")) {
                        File dataFile = new File(uri.toString());
                        String dataFileName = dataFile.getName();
                        String root = Constant.getRootPath(this);
                        File f = new File(root, dataFileName);
                        try {
                            // copyFile turns every failure into an IOException, so this single
                            // catch closes the screen for any copy error.
                            copyFile(uri.toString(), f.getPath());
                        } catch (IOException e) {
                            e.printStackTrace();
                            closeUnreadable();
                            return;
                        }
                        filePath = f.getPath();
                        // A file that Constant.fileIsCorrupted flags only shows a toast and
                        // returns early, so no text is read into the editor.
                        boolean isCorrupt = Constant.fileIsCorrupted(this, filePath);
                        if (isCorrupt) {
                            Toast.makeText(this, "file Corrupted", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String extension = getFileExtension(this, uri);
                        tempFileExtension = "." + extension;
                        try {
                            inputData = new FileInputStream(f);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        name = dataFileName;

                    } else {
                        uri = getIntent().getData();
                        name = queryName(getContentResolver(), uri);
                        try {
                            inputData = getContentResolver().openInputStream(uri);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                    ProgressDialog progressDialog = new ProgressDialog(this);
                    progressDialog.showDialog();
                    // The lambda needs an effectively final stream, hence this copy; if opening
                    // failed above it is null and the read fails into onError.
                    InputStream finalInputData = inputData;
                    disposable.add(Observable.fromCallable(() -> {
                        fileText = new StringBuilder();
                        // Each line gets a trailing newline, so a file "a\nb" without a final
                        // newline comes back as "a\nb\n".
                        try (BufferedReader reader = new BufferedReader(new InputStreamReader(finalInputData))) {
                            String line;
                            while ((line = reader.readLine()) != null) {
                                fileText.append(line).append('\n');
                            }
                        }
                        return true;
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean aBoolean) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("error", "onError: " + e.getMessage());
                            progressDialog.dismissDialog();
                            // A failed read closes the screen instead of leaving an empty editor
                            // that a later save could write over the document.
                            closeUnreadable();
                        }

                        @Override
                        public void onComplete() {
                            progressDialog.dismissDialog();
                            oldText = fileText.toString();
                            // The title shown is the display name with its extension removed, so
                            // "notes.txt" is shown as "notes".
                            oldTitle = FileDataGetter.getFileNameWithoutExt(name);
                            binding.title.setText(oldTitle);
                            binding.toolbarText.setText(oldTitle);
                            setWord(FileDataGetter.getTotalWordFromString(oldText));
                            binding.writerPad.setText(oldText);
                            // The undo helper and title watcher are attached only after the text
                            // is set, so loading the text is not counted as the user's edit.
                            setupHelper();
                        }
                    }));
                    binding.modifieddate.setText(Constant.getFormattedDate(System.currentTimeMillis(), Constant.PATTERN1));
                }
                isEdit = true;
                isCustomAction = true;
            } else if (Intent.ACTION_SEND.equals(getIntent().getAction())) {
                isChangeInFile = true;
                isshow = false;
                Intent intent = getIntent();
                String type = intent.getType();
                // For text/plain, an attached stream wins over inline text; otherwise EXTRA_TEXT
                // becomes the body and EXTRA_SUBJECT, if present, the title.
                if ("text/plain".equals(type)) {
                    if (getIntent().getParcelableExtra(Intent.EXTRA_STREAM) != null) {
                        Uri streamUri = getIntent().getParcelableExtra(Intent.EXTRA_STREAM);
                        if (streamUri != null) {
                            setupShareData(streamUri);
                        }
                    } else {
                        String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
                        String subject = intent.getStringExtra(Intent.EXTRA_SUBJECT);
                        oldText = sharedText;
                        if (subject != null && !subject.isEmpty()) {
                            oldTitle = FileDataGetter.getFileNameWithoutExt(subject);
                        } else {
                            oldTitle = "";
                        }
                        binding.writerPad.setText(oldText);
                        binding.modifieddate.setText(Constant.getFormattedDate(System.currentTimeMillis(), Constant.PATTERN1));
                        binding.title.setText(oldTitle);
                        setWord(FileDataGetter.getTotalWordFromString(oldText));
                        setupHelper();
                        // An empty subject leaves the toolbar showing the new-document label, and
                        // saveFile later derives a title from the body.
                        if (!oldTitle.isEmpty()) {
                            binding.toolbarText.setText(oldTitle);
                        } else {
                            binding.toolbarText.setText(getResources().getString(R.string.newDocument));
                        }


                    }
                } else if ("*/*".equals(type)) {
                    Uri streamUri = getIntent().getParcelableExtra(Intent.EXTRA_STREAM);
                    if (streamUri != null) {
                        setupShareData(streamUri);
                    }
                }
                isEdit = true;
                isCustomAction = true;
            } else {
                // Opened from inside the app: the FileModel from the intent gives the path to read
                // and the last-modified date to show.
                fileModel = getIntent().getParcelableExtra("fileModel");
                ProgressDialog progressDialog = new ProgressDialog(this);
                progressDialog.showDialog();
                disposable.add(Observable.fromCallable(() -> {
                    editFileText = new StringBuilder();
                    // Reading by path means a missing or unreadable file ends in onError, which
                    // closes the screen.
                    try (BufferedReader reader = new BufferedReader(new FileReader(fileModel.getFilepath()))) {
                        String line;
                        while ((line = reader.readLine()) != null) {
                            editFileText.append(line).append('\n');
                        }
                    }
                    return true;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("error", "onError: " + e.getMessage());
                        progressDialog.dismissDialog();
                        closeUnreadable();
                    }

                    @Override
                    public void onComplete() {
                        oldText = editFileText.toString();
                        binding.writerPad.setText(oldText);
                        oldTitle = FileDataGetter.getFileNameWithoutExt(fileModel.getFilename());
                        binding.title.setText(oldTitle);
                        binding.toolbarText.setText(oldTitle);
                        setWord(FileDataGetter.getTotalWordFromString(oldText));
                        setupHelper();
                        progressDialog.dismissDialog();


                    }
                }));
                binding.modifieddate.setText(Constant.getFormattedDate(fileModel.getLastModified(), Constant.PATTERN1));
                // Kept so that the back path can hand the original path back to the caller
                // together with the updated fileModel.
                oldFilePath = getIntent().getStringExtra("oldPath");
                isEdit = true;
                isCustomAction = false;
            }
        }
        // Font, alignment, spacing and size are applied on every branch, before any background
        // read finishes.
        initMethods();
    }

    /**
     * A document that can't be read is not shown, so that no later save writes over it.
     */
    private void closeUnreadable() {
        Constant.toastShort(this, Constant.CANT_READ_FILE);
        finish();
    }

    /**
     * Reads DISPLAY_NAME from the first row the resolver returns for the URI and closes the cursor
     * before returning.
     */
    public static String queryName(ContentResolver resolver, Uri uri) {
        Cursor returnCursor = resolver.query(uri, null, null, null, null);
        int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        returnCursor.moveToFirst();
        String name = returnCursor.getString(nameIndex);
        returnCursor.close();
        return name;
    }

    private boolean isAppPrivateFile(Uri uri) {
        // Non-file schemes such as content: are never treated as private here; only a file path
        // can be compared with the data folder.
        if (!ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getPath() == null) {
            return false;
        }
        try {
            // Canonical paths resolve ".." and symbolic links first, so a path that only reaches
            // the data folder through them is still caught.
            String path = new File(uri.getPath()).getCanonicalPath();
            String dataDir = new File(getApplicationInfo().dataDir).getCanonicalPath();
            // The appended separator stops prefix clashes: with a data folder "/data/user/0/pkg",
            // "/data/user/0/pkg/files/a.txt" matches, but "/data/user/0/pkgX/a.txt" does not.
            return path.equals(dataDir) || path.startsWith(dataDir + File.separator);
        } catch (IOException e) {
            // A path that cannot be resolved is treated as private, so the caller does not open
            // it.
            return true;
        }
    }

    private void setupShareData(Uri uri) {
        if (uri != null && !isAppPrivateFile(uri)) {
            String filename = "";
            // A file: URI takes its name from the last path segment; any other scheme asks the
            // resolver for DISPLAY_NAME and keeps an empty name if the query fails.
            if (uri.getScheme().equals("file")) {
                filename = uri.getLastPathSegment();
            } else {
                try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                        filename = cursor.getString(nameIndex);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.showDialog();
            String finalFileName = filename;
            disposable.add(Observable.fromCallable(() -> {
                text = new StringBuilder();
                // Both schemes are read through the content resolver; a stream that cannot be
                // opened makes the read fail and the screen close in onError.
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(getContentResolver().openInputStream(uri)))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        text.append(line).append('\n');
                    }
                }
                return true;
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<Boolean>() {
                @Override
                public void onNext(Boolean aBoolean) {
                }

                @Override
                public void onError(Throwable e) {
                    Log.e("error", "onError: " + e.getMessage());
                    progressDialog.dismissDialog();
                    closeUnreadable();
                }

                @Override
                public void onComplete() {
                    progressDialog.dismissDialog();
                    oldText = text.toString();
                    // With an empty name the title stays empty and saveFile later builds one from
                    // the body text.
                    oldTitle = FileDataGetter.getFileNameWithoutExt(finalFileName);
                    binding.title.setText(oldTitle);
                    binding.toolbarText.setText(oldTitle);
                    setWord(FileDataGetter.getTotalWordFromString(oldText));
                    binding.writerPad.setText(oldText);
                    setupHelper();

                }
            }));
            binding.modifieddate.setText(Constant.getFormattedDate(System.currentTimeMillis(), Constant.PATTERN1));
        }
    }


    private void setupHelper() {
        // Wraps the body with undo/redo history and passes this activity, which implements
        // OnTextChangeEditor, to the helper.
        helper = new TextViewUndoRedo(binding.writerPad, this);
        // Title edits do not pass through the helper, so this watcher marks the document changed
        // itself; it is added after the title was set, so loading does not trigger it.
        binding.title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isChangeInFile = true;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setDefaultEditorSetting() {
        // Both fonts are loaded from asset paths stored in preferences, so a path that is not in
        // the assets makes createFromAsset fail here.
        binding.writerPad.setTypeface(Typeface.createFromAsset(getAssets(), AppPref.getBodyFont(getApplicationContext())));
        binding.title.setTypeface(Typeface.createFromAsset(getAssets(), AppPref.getTitleFont(getApplicationContext())));


        if (AppPref.getAlignement(getApplicationContext()) == FileDataGetter.GRAVITY_NORMAL) {
            binding.writerPad.setGravity(Gravity.LEFT | Gravity.TOP);
        } else {
            binding.writerPad.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        }

        // Line spacing is used as a multiplier with no extra spacing added.
        binding.writerPad.setLineSpacing(0, AppPref.getLineSpacing(getApplicationContext()));
        binding.writerPad.setTextSize(AppPref.getFontSize(getApplicationContext()));
    }

    /**
     * Toggles between the app bar and the floating menu button: a hidden bar is shown only when
     * doNotShow is false, and a shown bar is hidden unless the search view is open.
     */
    public void setToolbarView(boolean doNotShow) {
        if (binding.appbar.getVisibility() == View.GONE) {
            if (!doNotShow) {
                binding.appbar.setVisibility(View.VISIBLE);
                binding.menu.setVisibility(View.INVISIBLE);
            }
        } else {
            if (!searchMenu.isActionViewExpanded()) {
                binding.appbar.setVisibility(View.GONE);
                binding.menu.setVisibility(View.VISIBLE);
            }
        }
    }


    public void setWord(long wordCount) {
        // Zero and one take the singular: 0 gives "0 word", 1 gives "1 word", 5 gives "5 words".
        if (wordCount == 0 || wordCount == 1) {
            binding.wordcount.setText(String.valueOf(wordCount) + " word");
        } else {
            binding.wordcount.setText(String.valueOf(wordCount) + " words");
        }

    }

    @Override
    public void setToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void initMethods() {
        setDefaultEditorSetting();
    }

    @Override
    public void setOnClicks() {
        binding.menu.setOnClickListener(this);
        binding.writerPad.setOnClickListener(this);
        binding.title.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.menu:
                setToolbarView(false);
                break;
            case R.id.writerPad:
                // Tapping the body or title passes true, so they can only hide the app bar and
                // never bring it back; only the menu button can show it.
                setToolbarView(true);
                break;
            case R.id.title:
                setToolbarView(true);
                break;
        }
    }

    @Override
    public void onTextChange(long wordCount) {
        // The callback marks the document changed, updates the count and closes an open search,
        // whose offsets would no longer match the edited text.
        isChangeInFile = true;
        setWord(wordCount);
        CollapseSearchView();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.editor_menu, menu);
        searchView = (SearchView) menu.findItem(R.id.menu_search)
                .getActionView();
        // searchMenu is assigned here, and onPrepareOptionsMenu, setToolbarView and
        // CollapseSearchView all use it, so they depend on this running first.
        searchMenu = menu.findItem(R.id.menu_search);

        searchView.setIconified(true);
        search(searchView);
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint(getResources().getString(R.string.search));
        readingmode = menu.findItem(R.id.readingmode);
        // The short delay lets the menu and layout settle before the toolbar state is toggled and
        // the body takes focus with a visible cursor.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setToolbarView(false);
                binding.writerPad.setCursorVisible(true);
                binding.writerPad.requestFocus();
            }
        }, 200);
        return super.onCreateOptionsMenu(menu);


    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        // While the search view is open every other item is hidden; collapsing it shows them
        // again.
        searchMenu.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                setItemsVisibility(menu, searchMenu, false);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                setItemsVisibility(menu, searchMenu, true);
                return true;
            }
        });


        return super.onPrepareOptionsMenu(menu);
    }

    private void setItemsVisibility(Menu menu, MenuItem searchMenu, boolean visible) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // The arrows are left as they are outside reading mode; in reading mode they are shown
            // while searching and hidden after the search closes.
            if (item.getItemId() == R.id.topArrow || item.getItemId() == R.id.downArrow) {
                // Navigation arrows are only toggled while in reading mode
                if (isReadingMode) {
                    Log.d("TYPE", "TYPE");
                    if (!visible) {
                        item.setVisible(true);
                    } else {
                        item.setVisible(false);
                    }
                }
                continue;
            }
            // The search item itself is never hidden, so the open search view stays usable.
            if (item != searchMenu) {
                item.setVisible(visible);
            }
        }


    }

    private void search(SearchView searchView) {

        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setHint("Search");
        searchAutoComplete.setCursorVisible(true);
        searchAutoComplete.setHintTextColor(getResources().getColor(R.color.white));
        searchAutoComplete.setTextColor(getResources().getColor(R.color.white));

        if (searchView != null) {
            try {
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        return true;
                    }

                    @Override
                    public boolean onQueryTextChange(String query) {
                        // Queries shorter than two characters do not search; they clear the old
                        // matches and redraw the body so no highlight remains.
                        if (!query.isEmpty() && query.length() >= 2) {
                            setHighLightedText(query.trim());
                        } else {
                            if (findList != null && findList.size() > 0) {
                                findList.clear();
                                binding.writerPad.invalidate();
                            }
                        }

                        return true;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.statistic:
                statisticDialog();
                break;
            case R.id.findItem:
                // Opening the search view through this item also runs the expand listener, which
                // hides the other menu items.
                if (!searchMenu.isActionViewExpanded()) {
                    searchMenu.expandActionView();
                }
                break;
            case R.id.readingmode:
                setEditTextInReadingMode();
                break;
            case R.id.topArrow:
                setIterationOfReadingMode(true);
                break;
            case R.id.downArrow:
                setIterationOfReadingMode(false);
                break;
            case R.id.undo:
                // Undo and redo are skipped while binding.scrollView.isScroll() reports true.
                if (!binding.scrollView.isScroll()) {
                    helper.undo();
                }
                break;
            case R.id.redo:
                if (!binding.scrollView.isScroll()) {
                    helper.redo();
                }
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setEditTextInReadingMode() {
        if (isReadingMode) {
            // Both focus flags are restored when editing resumes, because setFocusable(false) also
            // clears focusability in touch mode.
            binding.writerPad.setFocusableInTouchMode(true);
            binding.writerPad.setFocusable(true);
            binding.title.setFocusableInTouchMode(true);
            binding.title.setFocusable(true);
            binding.writerPad.requestFocus();
            readingmode.setIcon(R.drawable.ic_reading);
            isReadingMode = false;
        } else {
            // Reading mode hides the keyboard and makes the body and title unfocusable, so they
            // cannot be edited.
            Constant.hideKeyboard(this);
            binding.writerPad.setFocusable(false);
            binding.title.setFocusable(false);
            readingmode.setIcon(R.drawable.ic_edit);
            isReadingMode = true;
        }
    }

    private void statisticDialog() {
        DialogStatisticBinding dialogStatisticBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_statistic, null, false);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
        bottomSheetDialog.setContentView(dialogStatisticBinding.getRoot());
        long wordCount = FileDataGetter.getTotalWordFromString(binding.writerPad.getText().toString());
        dialogStatisticBinding.wordcount.setText(String.valueOf(wordCount));
        dialogStatisticBinding.ccount.setText(String.valueOf(FileDataGetter.getTotalCharFromString(binding.writerPad.getText().toString())));
        dialogStatisticBinding.pcount.setText(String.valueOf(FileDataGetter.getTotalParegraphFromString(binding.writerPad.getText().toString())));
        // The reading time comes from FileDataGetter.getReadingTime, given the word count
        // multiplied by 480.
        dialogStatisticBinding.time.setText(FileDataGetter.getReadingTime(wordCount * 480));
        dialogStatisticBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();
            }
        });
        bottomSheetDialog.show();

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow goes through the same save and finish path as the back key.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen any other way, for example by switching apps, saves pending edits;
        // the back path sets isCheckBackPause so it is not saved twice here.
        if (isChangeInFile && !isCheckBackPause) saveFile(binding.writerPad.getText().toString());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The bundle is emptied after the superclass fills it, so nothing is kept for recreating
        // this activity.
        outState.clear();
    }

    @Override
    public void onBackPressed() {
        isCheckBackPause = true;
        if (isshow) {
            // Screens started from inside the app show the back-screen ad first, then save, report
            // the result and finish in the callback.
            MainActivity.BackPressedAd(this, new adBackScreenListener() {
                @Override
                public void BackScreen() {
                    if (isChangeInFile) {
                        saveFile(binding.writerPad.getText().toString());
                    }
                    if (isBack) {
                        Constant.toastShort(EditorTextActivity.this, "Saved");
                        // A document opened from the list returns isEdit, the rebuilt fileModel
                        // and the old path to the caller; content from other apps only sets the
                        // static flag.
                        if (!isCustomAction) {
                            Intent intent = new Intent();
                            intent.putExtra("isEdit", isEdit);
                            intent.putExtra("fileModel", fileModel);
                            intent.putExtra("oldPath", oldFilePath);
                            setResult(Activity.RESULT_OK, intent);
                        } else {
                            Constant.IS_CUSTOM_ACTION_PERFORMED = true;
                        }
                    }
                    finish();

                }
            });
        } else {
            // Content from other apps skips the ad; because isChangeInFile was preset for it, it
            // is always saved before finishing.
            if (isChangeInFile) {
                saveFile(binding.writerPad.getText().toString());
            }
            finish();
        }
    }


    private boolean saveFile(String textData) {
        SplashActivity.isRated = true;
        // With an empty title the body becomes the title: characters not allowed in file names and
        // newlines are removed, then it is cut to 50 characters, so "Notes: a/b\nmore" becomes
        // "Notes abmore".
        if (binding.title.getText().toString().trim().isEmpty()) {
            if (!textData.trim().isEmpty()) {
                String title = textData.replaceAll("([\\\\/:*?\"<>|\n])", "");
                if (title.length() >= 50) {
                    title = title.substring(0, 50);
                }
                binding.title.setText(title);
                return writeFileOnInternalStorage(title, textData);
            }
        } else
            return writeFileOnInternalStorage(binding.title.getText().toString(), textData);
        // Blank title with a blank body writes nothing and returns false, so the document is not
        // saved.
        return false;
    }

    public boolean writeFileOnInternalStorage(String title, String dataString) {
        try {
            if (!isFromnewDocumet) {
                if (!isCustomAction) {
                    // An existing document whose title has not changed is overwritten in place; a
                    // renamed one is written under the new name and its old file removed.
                    if (oldTitle.equals(title)) {
                        return writeInFile(parentPath + File.separator + title + ".txt", dataString);
                    } else {
                        return writeInFile(getFilePathForChangeDocument(title, true), dataString);
                    }
                } else {
                    // Content from other apps is saved into the root folder, and clearing
                    // isCustomAction makes later saves behave like saves of an existing document.
                    parentPath = FileDataGetter.getRootFolder(this);
                    Constant.IS_CUSTOM_ACTION_PERFORMED = true;
                    isCustomAction = false;
                    return writeInFile(getFilePathForChangeDocument(title, false), dataString);
                }
            } else {
                // The first save of a new document clears these flags, so the next save goes
                // through the existing-document branch and compares titles against oldTitle.
                isFromnewDocumet = false;
                isCustomAction = false;
                return writeInFile(getFilePathForChangeDocument(title, false), dataString);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private String getFilePathForChangeDocument(String title, boolean deleteOld) {
        File f = new File(parentPath, title + ".txt");
        // When a file with the title already exists, the path comes from
        // FileDataGetter.getPathOfFile; otherwise it is the plain folder, title and ".txt".
        if (f.exists()) {
            if (deleteOld) {
                // The old file is deleted before the new one is written, whichever path is chosen.
                deleteOldFile();
            }
            return FileDataGetter.getPathOfFile(parentPath, title, ".txt");
        } else {
            if (deleteOld) {
                deleteOldFile();
            }
            return parentPath + File.separator + title + ".txt";
        }
    }

    private void deleteOldFile() {
        // fileModel is rebuilt by every writeInFile, so this removes the file written last, not
        // only the file the screen was opened with.
        File file = new File(fileModel.getFilepath());
        if (file.exists()) file.delete();
    }

    public boolean writeInFile(String newfile, String data) {
        Log.e("writeFile", newfile);
        File file = new File(newfile);
        // The flags are set before the write is tried, so they change even if the write then
        // fails.
        isChangeInFile = false;
        isBack = true;
        try {
            // FileWriter without append mode replaces any earlier content; append only adds data
            // to the newly opened empty file.
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(data);
            fileWriter.flush();
            fileWriter.close();
            // The rebuilt model keeps the new path, name, the first 150 characters as preview and
            // the modified time read after closing.
            fileModel = new FileModel(newfile, file.getName(), false, getThreeLine(data), file.lastModified());
            oldTitle = FileDataGetter.getFileNameWithoutExt(file.getName());
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public String getThreeLine(String data) {
        // Longer text is cut to its first 150 characters, whatever its line breaks.
        if (data.length() > 150) return data.substring(0, 150);
        return data;
    }

    public void setHighLightedText(String text) {
        ArrayList<Pair<Integer, Integer>> matches = new ArrayList<>();
        // The old yellow single match is cleared before the new search starts, so it never points
        // at stale offsets.
        binding.writerPad.setSinglePair(null, 0);
        // The body text is read on the main thread before the io work starts, so the background
        // search never touches the view.
        String padText = binding.writerPad.getText().toString();
        disposable.add(Observable.fromCallable(() -> {
            // Both query and text are lower-cased, making the search case-insensitive, and the
            // query is escaped so it matches literally.
            Pattern pattern = Pattern.compile(getRegexString(text.toLowerCase()));
            Matcher matcher = pattern.matcher(padText.toLowerCase());
            while (matcher.find()) {
                matches.add(new Pair<>(matcher.start(), matcher.end()));
            }
            return true;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // Matches reach findList and the view only here on the main thread; the first
                // match is scrolled into view and all of them are highlighted.
                findList = matches;
                if (findList.size() > 0) {
                    scrollToPos(findList.get(0).first);
                }
                binding.writerPad.setPair(findList, getResources().getColor(R.color.colorPrimary));
                if (isReadingMode) {
                    // In reading mode navigation restarts at the first match, which is marked
                    // yellow.
                    POS = 0;
                    if (findList.size() > 0) {
                        binding.writerPad.setSinglePair(findList.get(POS), getResources().getColor(R.color.yellow));
                    }
                }
            }
        }));
    }


    private String getRegexString(String text) {
        final String characters = ".^$[]{}*+?|()\\";
        StringBuilder pattern = new StringBuilder();
        // Build a regex pattern with the given search text
        for (int i = 0, charCount = text.length(); i < charCount; ++i) {
            final char c = text.charAt(i);
            // Escape any regex reserved character with a backslash (\)
            if (characters.indexOf(c) >= 0) {
                pattern.append('\\');
            }
            pattern.append(c);
        }
        return pattern.toString();
    }

    public void CollapseSearchView() {
        // Only collapses when the search view is open and the app bar has not moved above the top
        // edge; the bar is then hidden as well.
        if (binding.appbar.getTop() >= 0) {
            if (searchMenu.isActionViewExpanded()) {
                searchMenu.collapseActionView();
                setToolbarView(true);
            }
        }
    }

    public void setIterationOfReadingMode(boolean direction) {
        if (findList != null && findList.size() > 0) {
            // true steps backwards and false forwards, both wrapping: with three matches, POS 0
            // going up becomes 2, and POS 2 going down becomes 0.
            if (direction) {
                if (POS > 0) {
                    POS--;
                } else {
                    POS = findList.size() - 1;
                }
                binding.writerPad.setSinglePair(findList.get(POS), getResources().getColor(R.color.yellow));
                scrollToPos(findList.get(POS).first);
            } else {
                if (POS < findList.size() - 1) {
                    POS++;
                } else {
                    POS = 0;
                }
                binding.writerPad.setSinglePair(findList.get(POS), getResources().getColor(R.color.yellow));
                scrollToPos(findList.get(POS).first);
            }

        }
    }

    public void scrollToPos(int pos) {
        // The character offset is turned into its line and that line's top pixel, and the scroll
        // view scrolls there; this needs the body to have been laid out.
        int line = binding.writerPad.getLayout().getLineForOffset(pos);
        int y = binding.writerPad.getLayout().getLineTop(line);
        binding.scrollView.scrollTo(0, y);

    }

    public void copyFile(String inputPath, String outputPath) throws IOException {

        // inputPath is parsed back into a URI and opened read-only through the content resolver;
        // all three resources are closed when the block ends.
        try (ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(Uri.parse(inputPath), "r");
             FileInputStream in = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
             FileOutputStream out = new FileOutputStream(outputPath)) {

            FileChannel inChannel = in.getChannel();
            FileChannel outChannel = out.getChannel();

            // The whole source, from offset 0 to its size, is transferred to the output channel in
            // a single call.
            inChannel.transferTo(0, inChannel.size(), outChannel);

        } catch (Exception e) {
            // Any failure, including a null descriptor, is wrapped as IOException so callers deal
            // with a single exception type.
            throw new IOException(e);
        }
    }


    public static String getFileExtension(Context context, Uri uri) {
        // A file URI is rebuilt from the URI's path so MimeTypeMap can take the suffix; a path
        // ending in "/x/notes.txt" gives "txt".
        String uriString = Uri.fromFile(new File(uri.getPath())).toString();
        return MimeTypeMap.getFileExtensionFromUrl(uriString);
    }
}
