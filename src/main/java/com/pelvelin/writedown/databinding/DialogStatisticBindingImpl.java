/*
 * Binds the statistics dialog layout to typed view fields and holds no data variables. The
 * constructor uses mapBindings to collect the layout's views into an eight-slot array, passes
 * slots 1–7 to the parent's view fields and keeps slot 0 as the root LinearLayout. Dirty tracking
 * only records whether the first rebind is still pending: invalidateAll sets bit 0x1 and requests
 * a rebind, executeBindings clears the bit, and hasPendingBindings reports it.
 */
package com.pelvelin.writedown.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.writedown.R;

public class DialogStatisticBindingImpl extends DialogStatisticBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id gets its own slot in the bindings array, and slot 0 is left for the root,
        // so the size passed to mapBindings is 8 (the root plus seven ids).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.wordcount, 2);
        sViewsWithIds.put(R.id.pcount, 3);
        sViewsWithIds.put(R.id.ccount, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.savetext, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Every bit starts set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogStatisticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogStatisticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters are not in slot order: slot 4 feeds the first TextView and slot
        // 6 feeds the LinearLayout. The 0 says this binding observes no fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves the root view linked to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Any variable id is accepted and reported as set, but nothing is stored, because this
        // class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view receives a bound value here, so a rebind only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
