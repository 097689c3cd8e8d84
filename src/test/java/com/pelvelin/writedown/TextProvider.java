/*
 * Serves files from a test folder through a content Uri, so the app's import and
 * open-from-another-app paths read them through a ContentResolver. serve() sets the static folder
 * and registers the provider under AUTHORITY. query returns only the display name, taken from the
 * Uri's last segment, and openFile opens that file read-only. The write methods change nothing.
 */
package com.pelvelin.writedown;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Another app's documents, as a content provider serves them: content://AUTHORITY/NAME is the
 * file NAME in the provider's folder.
 */
public class TextProvider extends ContentProvider {
    public static final String AUTHORITY = "com.example.documents";
    /**
     * Static and shared by every instance, so a later serve with another folder applies to Uris
     * already handed out.
     */
    static File folder;

    /**
     * Serves the files of folder; returns the Uri of name.
     */
    public static Uri serve(File folder, String name) {
        TextProvider.folder = folder;
        // Each call registers a new provider, and all of them read the same static folder.
        Robolectric.buildContentProvider(TextProvider.class).create(AUTHORITY);
        return Uri.parse("content://" + AUTHORITY + "/" + name);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
        // The name comes from the Uri whether or not the file exists, so a missing file fails only
        // when it is opened.
        cursor.addRow(new Object[]{uri.getLastPathSegment()});
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // A missing file throws FileNotFoundException, which is how the tests' gone documents fail
        // to open.
        return ParcelFileDescriptor.open(new File(folder, uri.getLastPathSegment()), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        // Every Uri reports text/plain, even a .md file or a name without an extension.
        return "text/plain";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
