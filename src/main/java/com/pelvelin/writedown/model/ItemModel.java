/*
 * Groups a list of FileModels under a section type, FileDataGetter.TYPE_FOLDER or TYPE_FILE. The
 * getter returns the list itself, so changes made through it show in the model.
 */
package com.pelvelin.writedown.model;

import java.util.ArrayList;

/**
 * One section of the main list: FileDataGetter.TYPE_FOLDER or TYPE_FILE, with its items.
 */
public class ItemModel {
    int type;
    ArrayList<FileModel> fileModelArrayList;

    public ItemModel(int type, ArrayList<FileModel> fileModelArrayList) {
        this.type = type;
        this.fileModelArrayList = fileModelArrayList;
    }

    public int getType() {
        return type;
    }

    public ArrayList<FileModel> getFileModelArrayList() {
        return fileModelArrayList;
    }
}
