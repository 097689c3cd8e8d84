/*
 * Finds the views of activity_appearance and hands them to ActivityAppearanceBinding.
 * sViewsWithIds maps each view id to a slot from 1 to 18, and mapBindings fills a 19-entry array
 * whose slot 0 is the root LinearLayout. The private constructor then casts each slot into the
 * parent's parameters. The layout binds no variables, so the dirty-flag methods only track whether
 * a rebind is pending.
 */
package com.pelvelin.writedown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.writedown.R;

public class ActivityAppearanceBindingImpl extends ActivityAppearanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each number is the index where mapBindings stores that view, and the private constructor
        // reads the same index, so both must change together; R.id.Alignment at 12 becomes the
        // first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbarText, 2);
        sViewsWithIds.put(R.id.frmMainBannerView, 3);
        sViewsWithIds.put(R.id.frmShimmer, 4);
        sViewsWithIds.put(R.id.bannerView, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.foloderBg, 8);
        sViewsWithIds.put(R.id.titlefont, 9);
        sViewsWithIds.put(R.id.body, 10);
        sViewsWithIds.put(R.id.bodyFont, 11);
        sViewsWithIds.put(R.id.Alignment, 12);
        sViewsWithIds.put(R.id.textAling, 13);
        sViewsWithIds.put(R.id.lineSpacing, 14);
        sViewsWithIds.put(R.id.txtlineSpacing, 15);
        sViewsWithIds.put(R.id.fontsize, 16);
        sViewsWithIds.put(R.id.textfont, 17);
        sViewsWithIds.put(R.id.fl_adplaceholder, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAppearanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root at index 0 plus the 18 mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAppearanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag used; mDirtyFlags starts with all bits set and goes back
                // to 0 in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, means a rebind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so there are no cases and every change is reported as
        // unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
