/*
 * Exposes the seven TextView entries of the dialog_menu layout as final fields. The static inflate
 * and bind overloads all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.dialog_menu, and the overloads without a component supply DataBindingUtil's default
 * one. The concrete subclass locates each entry after inflation and passes all seven to the
 * protected constructor. That constructor sets the fields once, and callers then attach listeners
 * or text to them directly, as nothing is bound through expressions.
 */
package com.pelvelin.writedown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.writedown.R;

/**
 * This is the data-binding class for R.layout.dialog_menu.
 */
public abstract class DialogMenuBinding extends ViewDataBinding {
    @NonNull
    public final TextView appearance;
    @NonNull
    public final TextView gridView;
    @NonNull
    public final TextView iconInfo;
    @NonNull
    public final TextView importFile;
    @NonNull
    public final TextView privacyPolicy;
    @NonNull
    public final TextView proVersion;
    @NonNull
    public final TextView theme;

    /**
     * Entries arrive alphabetically by field name, not by layout position. For example, appearance
     * comes from slot 4 and importFile from slot 1.
     */
    protected DialogMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView appearance,
        TextView gridView,
        TextView iconInfo,
        TextView importFile,
        TextView privacyPolicy,
        TextView proVersion,
        TextView theme) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appearance = appearance;
        this.gridView = gridView;
        this.iconInfo = iconInfo;
        this.importFile = importFile;
        this.privacyPolicy = privacyPolicy;
        this.proVersion = proVersion;
        this.theme = theme;
    }

    /**
     * When attachToRoot is true the menu content joins root. Otherwise root only lends layout
     * parameters.
     */
    @NonNull
    public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_menu, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogMenuBinding>inflateInternal(inflater, R.layout.dialog_menu, root, attachToRoot, component);
    }

    /**
     * Produces a detached tree with no parent.
     */
    @NonNull
    public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_menu, null, false, component)
     */
    @NonNull
    @Deprecated
    public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogMenuBinding>inflateInternal(inflater, R.layout.dialog_menu, null, false, component);
    }

    /**
     * Binds to a dialog_menu root that is already inflated.
     */
    public static DialogMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static DialogMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind picks the class from the layout id, which is why this cast holds.
        return (DialogMenuBinding)bind(component, view, R.layout.dialog_menu);
    }
}
