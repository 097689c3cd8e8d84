/*
 * Lists storage entries and lets the user walk into folders, pushing each opened folder's path
 * onto a stack so goBack can return to it. Tapping a directory pushes its path and asks
 * MainActivity to repopulate the view; tapping a plain file does nothing. setListContent must be
 * called before the list is laid out, because getItemCount reads that list directly. goBack pops
 * one level and reloads the new top, mapping the entry "root" to FileDataGetter.getRootFolder.
 */
package com.pelvelin.writedown.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.writedown.MainActivity;
import com.pelvelin.writedown.R;
import com.pelvelin.writedown.editorUtils.FileDataGetter;
import com.pelvelin.writedown.listner.RecycleItemClick;
import com.pelvelin.writedown.model.FolderHistory;
import com.pelvelin.writedown.model.StorageModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Stack;

public class StorageAdapter extends RecyclerView.Adapter<StorageAdapter.MyviewHolder> {
    Context context;
    /**
     * The top of the stack is the folder currently shown.
     */
    public Stack<String> folderHistory;
    FolderHistory folderHistoryModel;
    ArrayList<StorageModel> directoryModelsArrayList;
    MainActivity activity;
    RecycleItemClick recycleItemClick;

    public StorageAdapter(Context context, MainActivity activity, RecycleItemClick recycleItemClick) {
        this.context = context;
        folderHistoryModel = new FolderHistory();
        folderHistory = folderHistoryModel.getHistory();
        this.activity = activity;
        this.recycleItemClick = recycleItemClick;
    }

    /**
     * Only replaces the list reference and does not notify, so the caller must trigger a refresh.
     */
    public void setListContent(ArrayList<StorageModel> directoryModelsArrayList) {
        this.directoryModelsArrayList = directoryModelsArrayList;
    }


    public class MyviewHolder extends RecyclerView.ViewHolder {
        ImageView imagetype;
        TextView filetext;

        public MyviewHolder(@NonNull View view) {
            super(view);
            filetext = view.findViewById(R.id.filename);
            imagetype = view.findViewById(R.id.imagetype);


            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty stack is replaced with a fresh one from the FolderHistory model
                    // before pushing.
                    if (folderHistory.isEmpty()) {
                        folderHistory = folderHistoryModel.getHistory();
                    }
                    File file = new File(directoryModelsArrayList.get(getAdapterPosition()).getPath());
                    // Only directories are pushed. The path string stored is the one the activity
                    // is asked to show.
                    if (file.isDirectory()) {
                        folderHistory.push(file.toString());
                        activity.populateRecyclerViewValues(file.toString());
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyviewHolder holder, int position) {
        final StorageModel storageModel = directoryModelsArrayList.get(position);
        holder.filetext.setText(storageModel.getFilename());
    }

    @NonNull
    @Override
    public MyviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fileadapter_item, parent, false);
        return new MyviewHolder(view);
    }

    @Override
    public int getItemCount() {
        return directoryModelsArrayList.size();
    }

    // Returns true when already at the top of the history, otherwise shows the previous folder
    public boolean 	goBack() {
        if (folderHistory != null) {
            if (folderHistory.size() == 1) {
                return true;
            } else {
                folderHistory.pop();
                // The "root" entry is not a path, so it is translated to the real root folder
                // before display.
                if (folderHistory.peek().equals("root")) {
                    activity.populateRecyclerViewValues(FileDataGetter.getRootFolder(context));
                } else {
                    activity.populateRecyclerViewValues(folderHistory.peek());
                }
            }
        }
        return false;
    }
}
