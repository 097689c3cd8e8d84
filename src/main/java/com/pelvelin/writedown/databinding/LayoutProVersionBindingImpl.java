/*
 * Connects an inflated pro-version layout to the typed fields declared by LayoutProVersionBinding.
 * The static table gives each of the fifteen identified views a slot from 1 to 15. mapBindings
 * fills a sixteen-slot array from that table, with slot 0 holding the root RelativeLayout, and the
 * private constructor casts each slot into the parent's fields. The layout has no variables, so
 * the dirty flag only tracks whether the first rebind has run: invalidateAll sets 0x1,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.pelvelin.writedown.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.writedown.R;

public class LayoutProVersionBindingImpl extends LayoutProVersionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must be unique and stay within 1–15. Adding a view means adding an entry
        // here, raising the 16 passed to mapBindings and adding a matching parent constructor
        // parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.label, 3);
        sViewsWithIds.put(R.id.cardPrice, 4);
        sViewsWithIds.put(R.id.textDesc, 5);
        sViewsWithIds.put(R.id.anim_btn, 6);
        sViewsWithIds.put(R.id.share_bluetooth_other, 7);
        sViewsWithIds.put(R.id.tick_1, 8);
        sViewsWithIds.put(R.id.one_time_purchase, 9);
        sViewsWithIds.put(R.id.tick_2, 10);
        sViewsWithIds.put(R.id.Ads_free_version, 11);
        sViewsWithIds.put(R.id.tick_3, 12);
        sViewsWithIds.put(R.id.backup_and_restore, 13);
        sViewsWithIds.put(R.id.cardBuyPlan, 14);
        sViewsWithIds.put(R.id.txtRestorePurchase, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll leaves only 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutProVersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutProVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example,
        // AdsFreeVersion comes from slot 11 and topLayout from slot 1, and a mismatched cast
        // throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            );
        // The root is cast to RelativeLayout, so a different root element in the layout would fail
        // this cast.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind hands the work to the library, which later calls executeBindings. Until
        // then, hasPendingBindings keeps returning true.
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
        // Any variable id is accepted and reported as set without being stored, because this
        // binding declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Clearing the flag under the same lock used by invalidateAll keeps hasPendingBindings
        // consistent across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
