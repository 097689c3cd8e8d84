/*
 * Exposes the views of the activity_main layout as final fields of a binding object, and offers
 * static inflate and bind methods that all end in ViewDataBinding's inflateInternal or bind,
 * called with R.layout.activity_main. The class is abstract: its concrete subclass finds each view
 * in the inflated hierarchy and passes it to the protected constructor, so every field is set once
 * and never changes. The short overloads only add DataBindingUtil's default component and forward
 * to the deprecated overloads that take a component explicitly.
 */
package com.pelvelin.writedown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.pelvelin.writedown.R;

/**
 * This is the data-binding class for R.layout.activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Filled from slot 4 of the array the subclass builds, where R.id.menu is mapped.
     */
    @NonNull
    public final TextView menu;
    @NonNull
    public final ExtendedFloatingActionButton newDocument;
    @NonNull
    public final TextView newFolder;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarText;

    /**
     * Receives views already found in the inflated tree. The local field count tells the base
     * class how many observable fields it must watch, and the subclass passes zero.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView menu,
        ExtendedFloatingActionButton newDocument,
        TextView newFolder,
        RecyclerView recyclerview,
        Toolbar toolbar,
        TextView toolbarText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menu = menu;
        this.newDocument = newDocument;
        this.newFolder = newFolder;
        this.recyclerview = recyclerview;
        this.toolbar = toolbar;
        this.toolbarText = toolbarText;
    }

    /**
     * With attachToRoot true the inflated layout is added to root. With false, root only supplies
     * layout parameters. A null root yields a detached hierarchy.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    /**
     * Equivalent to the three-argument form with a null root and attachToRoot false, so the result
     * is never attached to a parent.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * Wraps a hierarchy already inflated from activity_main instead of creating one; the view is
     * expected to be that layout's root.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the result of ViewDataBinding's static bind, which picks the binding
        // class from the layout id.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
