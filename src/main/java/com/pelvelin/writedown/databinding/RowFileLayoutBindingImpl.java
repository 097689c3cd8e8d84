/*
 * Fills a file row's title, subtext and last-modified text from a FileModel. setModel registers
 * the model as observed field 0, stores it, sets dirty bit 0x1 and requests a rebind. When the
 * model later reports a change with field id 0, onChangeModel sets the same bit. invalidateAll
 * sets bit 0x2 to force a full refresh. executeBindings takes and clears the flags under a lock,
 * reads three strings from the model when either bit is set, and writes them to the TextViews.
 */
package com.pelvelin.writedown.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.writedown.R;
import com.pelvelin.writedown.model.FileModel;

public class RowFileLayoutBindingImpl extends RowFileLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three views without bound text are looked up by id. lastmodified, title and
        // subtext occupy slots 1–3 through their binding tags, and slot 0 is the root CardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toplayout, 4);
        sViewsWithIds.put(R.id.horView, 5);
        sViewsWithIds.put(R.id.more, 6);
    }
    /**
     * Bit 0x1 means the model changed and bit 0x2 means everything must be rebound. -1 keeps all
     * bits set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RowFileLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowFileLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, matching the single registration slot 0 that
        // setModel uses.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        // The tags that located these views during mapping are cleared, and setRootTag then links
        // the root to this binding.
        this.lastmodified.setTag(null);
        this.rootLayout.setTag(null);
        this.subtext.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Variable id 1 is the model. Any other id returns false and changes nothing, and a value
        // of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setModel((FileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable FileModel Model) {
        // Registration comes before storing the model, so the observer moves from any previous
        // model to the new one. After that, only the new model's change notifications reach
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that property 1, the id setVariable maps to the
        // model, has changed.
        notifyPropertyChanged(1);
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
            // Only field id 0 marks the row dirty. A change reported under any other id returns
            // false and causes no rebind.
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
            // The flags are copied and reset under the lock, so a setModel that arrives during
            // this pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFilename = null;
        java.lang.String modelLastModifiedString = null;
        java.lang.String modelFileText = null;
        com.pelvelin.writedown.model.FileModel model = mModel;

        // 0x3 covers both the model bit and the full-refresh bit. After setModel alone the flags
        // are 0x1, and 0x1 & 0x3 is non-zero, so all three strings are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.filename
                    modelFilename = model.getFilename();
                    // read model.lastModifiedString
                    modelLastModifiedString = model.getLastModifiedString();
                    // read model.fileText
                    modelFileText = model.getFileText();
                }
        }
        // The same mask guards the writes, so the views change only when their values were
        // recomputed. With a null model, all three TextViews receive null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastmodified, modelLastModifiedString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtext, modelFileText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelFilename);
        }
    }
}
