/*
 * Binds one folder row: a FileModel supplies the title and last-modified text, and an Integer
 * position picks the card background color through FileDataGetter.getFolderBgColor. The setters
 * and the model's change callback set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes those bits and clears them under the lock, then updates only the views whose inputs
 * changed. The model is observed as local field 0, so a whole-object change notice from it marks
 * the text bits dirty again.
 */
package com.pelvelin.writedown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvelin.writedown.R;

public class RowFolderLayoutBindingImpl extends RowFolderLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expression get slots 4 to 6 in the bindings array,
        // after the tagged views in slots 0 to 3; the 7 passed to mapBindings below is the size of
        // that array.
        sViewsWithIds.put(R.id.verView, 4);
        sViewsWithIds.put(R.id.selected, 5);
        sViewsWithIds.put(R.id.horView, 6);
    }
    /**
     * Bit 0x1 means the model changed, 0x2 means pos changed and 0x4 means a full rebind. The
     * value starts at -1, every bit set, until the constructor's invalidateAll replaces it with
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public RowFolderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowFolderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single slot 0 that setModel
        // registers the model under.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.foloderBg.setTag(null);
        this.lastmodified.setTag(null);
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits. 0x4 passes both the 0x5 and 0x6 masks
                // in executeBindings, so the next pass rewrites the color and both texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not know. A value of the wrong type for id 1 or 2
     * makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 = model, 2 = pos
        if (1 == variableId) {
            setModel((com.pelvelin.writedown.model.FileModel) variable);
        }
        else if (2 == variableId) {
            setPos((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.pelvelin.writedown.model.FileModel Model) {
        // Registering under local field 0 moves the observer from any previous model to this one,
        // so onFieldChange hears only from the current model.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPos(@Nullable java.lang.Integer Pos) {
        // Pos may be null. executeBindings passes it through safeUnbox, which turns null into 0
        // before the color is looked up.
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
                return onChangeModel((com.pelvelin.writedown.model.FileModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change notice for the whole object, marks the text bits dirty. A change to
     * one named property returns false and leaves the row as it is.
     */
    private boolean onChangeModel(com.pelvelin.writedown.model.FileModel Model, int fieldId) {
        // 0 = any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed inside one lock, so a setter that runs during this
            // pass sets fresh bits and schedules another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelLastModifiedString = null;
        com.pelvelin.writedown.model.FileModel model = mModel;
        java.lang.Integer pos = mPos;
        java.lang.String modelFilename = null;
        int drawablePosGetFolderBgColorPos = 0;

        // Example: after setModel alone the flags are 0x1, which passes this 0x5 test but fails
        // the 0x6 test, so only the two text views change and the card color stays.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null model both strings stay null, so both text views are cleared, not
                // skipped.
                if (model != null) {
                    // read model.lastModifiedString
                    modelLastModifiedString = model.getLastModifiedString();
                    // read model.filename
                    modelFilename = model.getFilename();
                }
        }
        // Example: after setPos alone the flags are 0x2, so only the color is looked up and both
        // texts are left alone.
        if ((dirtyFlags & 0x6L) != 0) {
                // read FileDataGetter.getFolderBgColor(safeUnbox(pos))
                drawablePosGetFolderBgColorPos = com.pelvelin.writedown.editorUtils.FileDataGetter.getFolderBgColor(androidx.databinding.ViewDataBinding.safeUnbox(pos));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.foloderBg.setCardBackgroundColor(drawablePosGetFolderBgColorPos);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastmodified, modelLastModifiedString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelFilename);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): model
//   flag 1 (0x2L): pos
//   flag 2 (0x4L): null
// flag mapping end
