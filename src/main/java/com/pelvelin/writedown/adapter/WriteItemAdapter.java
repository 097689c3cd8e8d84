/*
 * Shows an outer list of sections, where each ItemModel carries a type and its file models. Each
 * row holds a nested RecyclerView with its own FilesFolderGridAdapter. This adapter passes itself
 * to each nested adapter as the listener and forwards every callback to its own listener, except
 * onItemNotify. It handles onItemNotify by redrawing all sections, which rebinds them and creates
 * new nested adapters. Grid or list layout is chosen on every bind from AppPref.
 */
package com.pelvelin.writedown.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.writedown.R;
import com.pelvelin.writedown.databinding.RowMainLayoutBinding;
import com.pelvelin.writedown.editorUtils.FileDataGetter;
import com.pelvelin.writedown.listner.ItemClickListener;
import com.pelvelin.writedown.model.FileModel;
import com.pelvelin.writedown.model.ItemModel;
import com.pelvelin.writedown.utils.AppPref;
import com.pelvelin.writedown.utils.Constant;

import java.util.ArrayList;

public class WriteItemAdapter extends RecyclerView.Adapter implements ItemClickListener {
    Context context;
    ArrayList<ItemModel> itemModelArrayList;
    LinearLayout.LayoutParams layoutParams;
    int margintopbottum;
    ItemClickListener itemClickListener;

    public WriteItemAdapter(Context context, ArrayList<ItemModel> itemModelArrayList, ItemClickListener itemClickListener) {
        this.context = context;
        this.itemModelArrayList = itemModelArrayList;
        this.itemClickListener = itemClickListener;
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        margintopbottum = Constant.getDPToPixel(context, 4);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_main_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Empty sections hide their title but still bind an empty nested list.
        if (itemModelArrayList.get(position).getFileModelArrayList().size()>0){
            ((MyView) holder).binding.title.setVisibility(View.VISIBLE);
        }else {
            ((MyView) holder).binding.title.setVisibility(View.GONE);
        }

        // TYPE_FOLDER sections get the folders title, and any other type gets the files title.
        if (itemModelArrayList.get(position).getType() == FileDataGetter.TYPE_FOLDER)
            ((MyView) holder).binding.title.setText(context.getResources().getString(R.string.folders));
        else
            ((MyView) holder).binding.title.setText(context.getResources().getString(R.string.files));

        // Grid mode uses two columns. A new layout manager is set on every bind, so a changed
        // preference takes effect on the next refresh.
        if (AppPref.isGridView(context)) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            ((MyView) holder).binding.recyclerview.setLayoutManager(gridLayoutManager);
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            ((MyView) holder).binding.recyclerview.setLayoutManager(linearLayoutManager);
        }
        // A new nested adapter is created on each bind. Because FilesFolderGridAdapter keeps its
        // selection state static, the new adapter still shows current selections.
        FilesFolderGridAdapter filesFolderGridAdapter = new FilesFolderGridAdapter(context, itemModelArrayList.get(position).getFileModelArrayList(), itemModelArrayList.get(position).getType(),this);
        ((MyView) holder).binding.recyclerview.setAdapter(filesFolderGridAdapter);
        // The first row gets a top margin and the last row a bottom margin. Both calls change the
        // same shared layoutParams object. With a single row both branches run, and the second
        // setMargins leaves only the bottom margin.
        if (position == 0 && itemModelArrayList.size() > 0) {
            layoutParams.setMargins(0, margintopbottum, 0, 0);
            ((MyView) holder).binding.rootLayout.setLayoutParams(layoutParams);
        }
        if (position == (itemModelArrayList.size() - 1) && itemModelArrayList.size() > 0) {
            layoutParams.setMargins(0, 0, 0, margintopbottum);
            ((MyView) holder).binding.rootLayout.setLayoutParams(layoutParams);
        }
    }

    public ArrayList<ItemModel> getList() {
        return itemModelArrayList;
    }

    /**
     * Replaces the list reference without notifying; the caller must refresh.
     */
    public void setData(ArrayList<ItemModel> itemModelArrayList) {
        this.itemModelArrayList = itemModelArrayList;
    }

    @Override
    public int getItemCount() {
        return itemModelArrayList.size();
    }

    @Override
    public void onItemClick(FileModel fileModel) {
        itemClickListener.onItemClick(fileModel);
    }

    @Override
    public void onItemShare(FileModel fileModel) {
        itemClickListener.onItemShare(fileModel);
    }

    @Override
    public void onItemPdfSave(FileModel fileModel) {
        itemClickListener.onItemPdfSave(fileModel);

    }

    @Override
    public void onItemRename(FileModel fileModel) {
        itemClickListener.onItemRename(fileModel);

    }

    @Override
    public void onItemDelete(ArrayList<FileModel> files) {
        itemClickListener.onItemDelete(files);
    }

    @Override
    public void onItemMove(FileModel fileModel) {
        itemClickListener.onItemMove(fileModel);
    }

    @Override
    public void onItemInfo(FileModel fileModel) {
        itemClickListener.onItemInfo(fileModel);
    }

    @Override
    public void onItemDelete(FileModel fileModel) {
        itemClickListener.onItemDelete(fileModel);
    }

    /**
     * Called with true when a nested action mode ends. Redrawing here rebuilds every section,
     * which clears highlights everywhere.
     */
    @Override
    public void onItemNotify(boolean isNotify) {
        if (isNotify)
            notifyDataSetChanged();
    }

    public class MyView extends RecyclerView.ViewHolder {
        RowMainLayoutBinding binding;

        public MyView(@NonNull View view) {
            super(view);
            this.binding = DataBindingUtil.bind(view);
        }
    }
}
