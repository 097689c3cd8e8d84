/*
 * Binds a file-list row. The model's filename and last-modified text go to two TextViews, and the
 * position picks the folder card's background colour through FileDataGetter.getFolderBgColor. Each
 * input has its own dirty bit, 0x1 for the model and 0x2 for the position, and 0x4 forces a full
 * refresh, so executeBindings recomputes only the parts whose inputs changed. Only the model is
 * observed: setModel registers it as field 0 so its change notifications set 0x1, whereas a new
 * position takes effect only through setPos.
 */
package com.pelvelin.writedown.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.writedown.R;
import com.pelvelin.writedown.model.FileModel;

public class RowFileListLayoutBindingImpl extends RowFileListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4–6 are found by id. foloderBg, title and lastmodified fill slots 1–3 through
        // their binding tags, and slot 0 is the root CardView.
        sViewsWithIds.put(R.id.verView, 4);
        sViewsWithIds.put(R.id.selected, 5);
        sViewsWithIds.put(R.id.horView, 6);
    }
    /**
     * -1 marks everything dirty until the constructor's invalidateAll leaves only 0x4.
     */
    private long mDirtyFlags = -1L;

    public RowFileListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowFileListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.foloderBg.setTag(null);
        this.lastmodified.setTag(null);
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the model and id 2 is the position. Any other id returns false, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setModel((FileModel) variable);
        }
        else if (2 == variableId) {
            setPos((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable FileModel Model) {
        // Registering first moves the observer from any previous model to this one, so only the
        // current model's notifications mark the row dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPos(@Nullable Integer Pos) {
        // The position is not registered as observed, so only this setter can mark bit 0x2.
        this.mPos = Pos;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((FileModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(FileModel Model, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the model dirty. Any other field id returns false and triggers
            // no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock makes a setter call made
            // during this pass count toward the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelLastModifiedString = null;
        java.lang.String modelFilename = null;
        com.pelvelin.writedown.model.FileModel model = mModel;
        java.lang.Integer pos = mPos;
        int pos_int = 0;

        // 0x5 is the model bit plus the full-refresh bit. Flags of 0x2 from setPos alone give 0x2
        // & 0x5 = 0, so the texts are neither read nor rewritten.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.lastModifiedString
                    modelLastModifiedString = model.getLastModifiedString();
                    // read model.filename
                    modelFilename = model.getFilename();
                }
        }
        // 0x6 is the position bit plus the full-refresh bit. After setModel alone the flags are
        // 0x1, and 0x1 & 0x6 = 0, so the card colour is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(pos)
                pos_int = androidx.databinding.ViewDataBinding.safeUnbox(pos);
                // read FileDataGetter.getFolderBgColor(safeUnbox(pos))
                pos_int = com.pelvelin.writedown.editorUtils.FileDataGetter.getFolderBgColor(pos_int);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The colour is applied only under the same 0x6 mask, so pos_int's default of 0 is
            // never written when the position was not recomputed.
            this.foloderBg.setCardBackgroundColor(pos_int);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null model, both TextViews receive null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastmodified, modelLastModifiedString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelFilename);
        }
    }
}
