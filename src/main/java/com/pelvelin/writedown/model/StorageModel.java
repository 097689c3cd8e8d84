/*
 * A path and a name for one folder the move picker lists; the constructor sets both and they are
 * only read afterwards.
 */
package com.pelvelin.writedown.model;

/**
 * A folder offered by the move picker.
 */
public class StorageModel {
    String path;
    String filename;

    public StorageModel(String path, String filename) {
        this.path = path;
        this.filename = filename;
    }

    public String getPath() {
        return path;
    }

    public String getFilename() {
        return filename;
    }
}
