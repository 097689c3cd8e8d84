/*
 * Holds one entry of the file lists and can be written to a Parcel to pass between screens. The
 * Parcel constructor reads the fields back in the order writeToParcel writes them, and Android
 * rebuilds an instance from the parcel through CREATOR. getLastModifiedString formats the stored
 * time for display.
 */
package com.pelvelin.writedown.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.pelvelin.writedown.utils.Constant;

/**
 * A folder or a .txt file in the app's storage; fileText holds the start of a file's text.
 */
public class FileModel extends BaseObservable implements Parcelable {
    /**
     * Package-private, so classes in this package may set the fields directly; the no-argument
     * constructor leaves them null, false and 0.
     */
    String filepath;
    String filename;
    boolean isDirectory;
    String fileText;
    long lastModified;

    public FileModel() {
    }

    public FileModel(String filepath, String filename, boolean isDirectory, String fileText, long lastModified) {
        this.filepath = filepath;
        this.filename = filename;
        this.isDirectory = isDirectory;
        this.fileText = fileText;
        this.lastModified = lastModified;
    }

    /**
     * Must read in exactly the order writeToParcel writes: filepath, filename, the directory byte,
     * fileText, lastModified; any mismatch would shift every later value.
     */
    protected FileModel(Parcel in) {
        filepath = in.readString();
        filename = in.readString();
        // The boolean travels as one byte: 1 for a folder, 0 otherwise.
        isDirectory = in.readByte() != 0;
        fileText = in.readString();
        lastModified = in.readLong();
    }

    public static final Creator<FileModel> CREATOR = new Creator<FileModel>() {
        @Override
        public FileModel createFromParcel(Parcel in) {
            return new FileModel(in);
        }

        @Override
        public FileModel[] newArray(int size) {
            return new FileModel[size];
        }
    };

    public String getFilepath() {
        return filepath;
    }

    public String getFilename() {
        return filename;
    }

    public boolean isDirectory() {
        return isDirectory;
    }

    public String getFileText() {
        return fileText;
    }

    public long getLastModified() {
        return lastModified;
    }

    public String getLastModifiedString() {
        // Formats with Constant.PATTERN1 in the device's default locale, on a 12-hour clock with
        // an AM/PM marker.
        return Constant.getFormattedDate(lastModified, Constant.PATTERN1);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filepath);
        dest.writeString(filename);
        dest.writeByte((byte) (isDirectory ? 1 : 0));
        dest.writeString(fileText);
        dest.writeLong(lastModified);
    }
}
