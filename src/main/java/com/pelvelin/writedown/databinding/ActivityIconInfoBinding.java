/*
 * Gives typed access to the back arrow and toolbar of the icon info layout. The public fields are
 * set once by the protected constructor. The inflate and bind methods all pass
 * R.layout.activity_icon_info to ViewDataBinding with the default component unless one is
 * supplied, so callers get this type without a cast.
 */
package com.pelvelin.writedown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.writedown.R;

/**
 * This is the data-binding class for R.layout.activity_icon_info.
 */
public abstract class ActivityIconInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backarrow;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The views are passed in by the subclass after mapping; the local field count goes straight
     * to ViewDataBinding.
     */
    protected ActivityIconInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backarrow,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backarrow = backarrow;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityIconInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form uses the default component, and attachToRoot decides whether the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_icon_info, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityIconInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityIconInfoBinding>inflateInternal(inflater, R.layout.activity_icon_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIconInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller must add the returned root
        // view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_icon_info, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityIconInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityIconInfoBinding>inflateInternal(inflater, R.layout.activity_icon_info, null, false, component);
    }

    public static ActivityIconInfoBinding bind(@NonNull View view) {
        // Binds a view tree that is already inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityIconInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast works only for a view inflated from activity_icon_info, since that layout id is
        // what bind is given.
        return (ActivityIconInfoBinding)bind(component, view, R.layout.activity_icon_info);
    }
}
