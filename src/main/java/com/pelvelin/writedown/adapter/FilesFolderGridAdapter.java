/*
 * Shows one section's files or folders in a RecyclerView and sends taps to an ItemClickListener,
 * using a row layout for folders and list mode and a card layout for files in grid mode. A long
 * press starts a support action mode through actionModeCallbacks. While that mode is active, taps
 * toggle items in a selection list, and selectItem updates the mode title and which action-menu
 * items are visible. onDestroyActionMode clears the selection and asks the listener to refresh.
 * The selection flag, selection list, action mode and its menu are static, so every instance of
 * this adapter shares one selection state, and the context must be an AppCompatActivity for a long
 * press to work.
 */
package com.pelvelin.writedown.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.writedown.R;
import com.pelvelin.writedown.databinding.RowFileLayoutBinding;
import com.pelvelin.writedown.databinding.RowFolderLayoutBinding;
import com.pelvelin.writedown.editorUtils.FileDataGetter;
import com.pelvelin.writedown.listner.ItemClickListener;
import com.pelvelin.writedown.model.FileModel;
import com.pelvelin.writedown.utils.AppPref;
import com.pelvelin.writedown.utils.Constant;

import java.util.ArrayList;

public class FilesFolderGridAdapter extends RecyclerView.Adapter {
    Context context;
    ArrayList<FileModel> fileModelArrayList;
    /**
     * Set in onCreateActionMode and read by selectItem to update the title and end the mode. It is
     * public and static, so code outside the adapter can reach the current mode.
     */
    public static ActionMode actionMode;
    /**
     * Compared only against FileDataGetter.TYPE_FOLDER. Any other value is treated as a file
     * section.
     */
    int type;
    ItemClickListener itemClickListener;
    LinearLayout.LayoutParams cardparms, linearLayoutParms;
    int margintopbottum, marinnRightOdd;
    /**
     * True from onCreateActionMode until onDestroyActionMode. It decides whether a tap opens an
     * item or toggles its selection.
     */
    private static boolean multiSelect = false;
    /**
     * contains and remove match models by FileModel equality, not by position. Because the list is
     * static, selections from the folder and file sections end up in one list.
     */
    private static ArrayList<FileModel> multiSelectList = new ArrayList<>();
    /**
     * Kept so selectItem can show or hide action items after the mode's menu is inflated.
     */
    private static Menu actionMenu;
    boolean isActionMode = false;


    /**
     * The list is kept by reference, not copied, so getItemCount and every bind read the caller's
     * current list.
     */
    public FilesFolderGridAdapter(Context context, ArrayList<FileModel> fileModelArrayList, int type, ItemClickListener itemClickListener) {
        this.context = context;
        this.fileModelArrayList = fileModelArrayList;
        this.itemClickListener = itemClickListener;
        this.type = type;
        cardparms = new LinearLayout.LayoutParams(Constant.getDPToPixel(context, 40), Constant.getDPToPixel(context, 40));
        linearLayoutParms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        marinnRightOdd = Constant.getDPToPixel(context, 10);
        margintopbottum = Constant.getDPToPixel(context, 5);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Folders and list mode use the row layout; files in grid mode use the card layout
        if (type == FileDataGetter.TYPE_FOLDER || !AppPref.isGridView(context)) {
            return new DirectoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_folder_layout, parent, false));
        } else {
            return new FileHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_file_layout, parent, false));
        }
    }


    /**
     * The condition is the exact inverse of the one in onCreateViewHolder, which is what makes the
     * casts below match the holder that was created.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (type != FileDataGetter.TYPE_FOLDER && AppPref.isGridView(context)) {
            FileHolder fileHolder = (FileHolder) holder;
            fileHolder.binding.setModel(fileModelArrayList.get(position));
            // Highlighting is looked up in the shared selection list on every bind, so recycled
            // views show the right state after notifyDataSetChanged.
            if (multiSelectList.contains(fileModelArrayList.get(position))) {
                fileHolder.binding.rootLayout.setCardBackgroundColor(context.getResources().getColor(R.color.selectioncolor));
            } else {
                fileHolder.binding.rootLayout.setCardBackgroundColor(context.getResources().getColor(R.color.cardColor));
            }
            fileHolder.binding.executePendingBindings();
        } else {
            DirectoryHolder directoryHolder = (DirectoryHolder) holder;
            directoryHolder.binding.setModel(fileModelArrayList.get(position));
            directoryHolder.binding.setPos(position);
            if (multiSelectList.contains(fileModelArrayList.get(position))) {
                directoryHolder.binding.rootLayout.setCardBackgroundColor(context.getResources().getColor(R.color.selectioncolor));
                // A selected row swaps its icon for a done mark. An unselected row shows a folder
                // or document icon, chosen by isDirectory.
                directoryHolder.binding.selected.setBackgroundResource(R.drawable.done);
            } else {
                directoryHolder.binding.rootLayout.setCardBackgroundColor(context.getResources().getColor(R.color.cardColor));
                if (fileModelArrayList.get(position).isDirectory()) {
                    directoryHolder.binding.selected.setBackgroundResource(R.drawable.folder);

                } else {
                    directoryHolder.binding.selected.setBackgroundResource(R.drawable.document);
                }
            }
            directoryHolder.binding.executePendingBindings();
        }
    }


    @Override
    public int getItemCount() {
        return fileModelArrayList.size();
    }

    /**
     * Holds folders in either mode and files in list mode. The last-modified field is hidden in
     * grid mode, and that check is made once, when the holder is created.
     */
    public class DirectoryHolder extends RecyclerView.ViewHolder {
        RowFolderLayoutBinding binding;

        public DirectoryHolder(@NonNull View view) {
            super(view);
            this.binding = DataBindingUtil.bind(view);
            if (AppPref.isGridView(context)) {
                binding.lastmodified.setVisibility(View.GONE);
            } else {
                binding.lastmodified.setVisibility(View.VISIBLE);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.i("startSupportActionMode", "DirectoryHolder onClick: " + multiSelect);
                    // Outside selection mode a tap opens the item; inside it a tap toggles
                    // selection. The position is read at click time, so it follows later list
                    // changes; a tap that comes before the next layout, with no position yet,
                    // does nothing.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    if (!multiSelect) {
                        itemClickListener.onItemClick(fileModelArrayList.get(getAdapterPosition()));
                    } else {
                        selectItem(fileModelArrayList.get(getAdapterPosition()));
                    }
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    Log.i("startSupportActionMode", "DirectoryHolder setOnLongClickListener: " + multiSelect);
                    // startSupportActionMode runs onCreateActionMode before it returns, which sets
                    // multiSelect. That is why the following selectItem adds the item; if the
                    // order were swapped, the first item would not be selected. A long press while
                    // already selecting does nothing.
                    if (!multiSelect) {
                        ((AppCompatActivity) context).startSupportActionMode(actionModeCallbacks);
                        selectItem(fileModelArrayList.get(getAdapterPosition()));
                    }
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                }
            });
        }
    }


    /**
     * Card holder used only for files in grid mode. It adds an overflow button with per-file
     * actions.
     */
    public class FileHolder extends RecyclerView.ViewHolder {
        RowFileLayoutBinding binding;

        public FileHolder(@NonNull View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.i("startSupportActionMode", "FileHolder onClick: " + multiSelect);
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    if (!multiSelect) {
                        itemClickListener.onItemClick(fileModelArrayList.get(getAdapterPosition()));
                    } else {
                        selectItem(fileModelArrayList.get(getAdapterPosition()));
                    }
                }

            });
            // Each menu entry passes the item at the holder's position at click time to the
            // matching listener method. The print entry maps to onItemPdfSave.
            binding.more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PopupMenu popup = new PopupMenu(context, binding.more);
                    popup.inflate(R.menu.file_opration_menu);
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.delete:
                                    itemClickListener.onItemDelete(fileModelArrayList.get(getAdapterPosition()));
                                    return true;
                                case R.id.share:
                                    itemClickListener.onItemShare(fileModelArrayList.get(getAdapterPosition()));
                                    return true;
                                case R.id.print:
                                    itemClickListener.onItemPdfSave(fileModelArrayList.get(getAdapterPosition()));
                                    return true;
                                case R.id.rename:
                                    itemClickListener.onItemRename(fileModelArrayList.get(getAdapterPosition()));
                                    return true;
                                case R.id.move:
                                    itemClickListener.onItemMove(fileModelArrayList.get(getAdapterPosition()));
                                    return true;
                                case R.id.info:
                                    itemClickListener.onItemInfo(fileModelArrayList.get(getAdapterPosition()));
                                    return true;
                                default:
                                    return false;
                            }
                        }
                    });
                    // The popup is built on every press but shown only outside selection mode.
                    if (!multiSelect) {
                        popup.show();
                    }
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (!multiSelect) {
                        ((AppCompatActivity) context).startSupportActionMode(actionModeCallbacks);
                        selectItem(fileModelArrayList.get(getAdapterPosition()));
                    }
                    return true;
                }
            });
        }
    }


    /**
     * An instance field, but it writes the static selection state, so the mode started from any
     * instance drives all of them.
     */
    public ActionMode.Callback actionModeCallbacks = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Any exception during setup is logged and swallowed, and the method still returns
            // true, so the mode starts anyway.
            try {
                Log.i("startSupportActionMode", "onCreateActionMode: " + multiSelect);
                multiSelect = true;
                isActionMode = true;
                actionMode = mode;
                actionMenu = menu;
                mode.getMenuInflater().inflate(R.menu.action_menu, menu);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        // Returning false tells the framework the menu was not changed here; selectItem changes
        // item visibility directly.
        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Single-item actions read index 0. selectItem hides them whenever more than one item
            // is selected, so when they are reachable that entry is the only one.
            switch (item.getItemId()) {
                case R.id.rename:
                    itemClickListener.onItemRename(multiSelectList.get(0));
                    return true;
                case R.id.share:
                    itemClickListener.onItemShare(multiSelectList.get(0));
                    return true;
                case R.id.delete:
                    // The listener receives the shared static list itself, which
                    // onDestroyActionMode clears. A listener that needs the items after the mode
                    // ends must copy them first.
                    itemClickListener.onItemDelete(multiSelectList);
                    return true;
                case R.id.move:
                    itemClickListener.onItemMove(multiSelectList.get(0));
                    return true;
                case R.id.print:
                    itemClickListener.onItemPdfSave(multiSelectList.get(0));
                    return true;
                case R.id.info:
                    itemClickListener.onItemInfo(multiSelectList.get(0));
                    return true;
                default:
                    return false;
            }
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            multiSelectList.clear();
            multiSelect = false;
            itemClickListener.onItemNotify(true);
            Log.i("startSupportActionMode", "DirectoryHolder onDestroyActionMode: " + multiSelect);
            isActionMode = false;
            mode.finish();
        }
    };

    /**
     * Only toggles while multiSelect is set. Example: selecting three items sets the title to "3
     * selected". Deselecting the last one leaves size 0, which finishes the mode and triggers
     * onDestroyActionMode.
     */
    void selectItem(FileModel fileModel) {
        if (multiSelect) {
            if (multiSelectList.contains(fileModel)) {
                multiSelectList.remove(fileModel);
            } else {
                multiSelectList.add(fileModel);
            }
        }
        if (actionMode != null) {
            actionMode.setTitle(multiSelectList.size() + " selected");
            if (multiSelectList.size() == 0) {
                actionMode.finish();
            }
        }
        // Single-item actions are only offered for one selected file; a folder only allows rename
        if (actionMenu != null && multiSelectList.size() > 0) {
            if (multiSelectList.size() > 1) {
                actionMenu.findItem(R.id.rename).setVisible(false);
                actionMenu.findItem(R.id.share).setVisible(false);
                actionMenu.findItem(R.id.print).setVisible(false);
                actionMenu.findItem(R.id.move).setVisible(false);
                actionMenu.findItem(R.id.info).setVisible(false);

            } else {
                actionMenu.findItem(R.id.rename).setVisible(true);

                if (multiSelectList.get(0).isDirectory()) {
                    actionMenu.findItem(R.id.share).setVisible(false);
                    actionMenu.findItem(R.id.print).setVisible(false);
                    actionMenu.findItem(R.id.move).setVisible(false);
                    actionMenu.findItem(R.id.info).setVisible(false);
                } else {
                    actionMenu.findItem(R.id.share).setVisible(true);
                    actionMenu.findItem(R.id.print).setVisible(true);
                    actionMenu.findItem(R.id.move).setVisible(true);
                    actionMenu.findItem(R.id.info).setVisible(true);
                }

            }
        }

        // Redraws only this adapter's rows. Other sections update through onDestroyActionMode's
        // notify or their own selectItem calls.
        notifyDataSetChanged();
    }

}
