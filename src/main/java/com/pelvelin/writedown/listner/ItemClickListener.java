/*
 * Callback interface the list adapters use to hand item actions to their host; most methods take
 * the one FileModel acted on. onItemDelete is overloaded: a list for deleting several selected
 * items, a single FileModel for one.
 */
package com.pelvelin.writedown.listner;

import com.pelvelin.writedown.model.FileModel;

import java.util.ArrayList;

/**
 * The actions the lists send for their items: open, share, print, rename, delete, move and info,
 * and onItemNotify when the selection mode ends.
 */
public interface ItemClickListener {
    void onItemClick(FileModel fileModel);

    void onItemShare(FileModel fileModel);

    void onItemPdfSave(FileModel fileModel);

    void onItemRename(FileModel fileModel);

    void onItemDelete(ArrayList<FileModel> files);

    void onItemMove(FileModel fileModel);

    void onItemInfo(FileModel fileModel);

    void onItemDelete(FileModel fileModel);

    void onItemNotify(boolean isNotify);
}
