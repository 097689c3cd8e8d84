/*
 * Binds the dialog_share layout and exposes its three TextViews, saveToDevice, shareHtml and
 * shareText, as final fields set once in the constructor. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.dialog_share, and the bind overloads end in
 * ViewDataBinding.bind with the same id. The short variants pass
 * DataBindingUtil.getDefaultComponent(). A subclass such as DialogShareBindingImpl supplies the
 * views from its mapped bindings array.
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
 * This is the data-binding class for R.layout.dialog_share.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
    /**
     * Non-null because the subclass fills it from a view that the layout declares with this id.
     */
    @NonNull
    public final TextView saveToDevice;
    @NonNull
    public final TextView shareHtml;
    @NonNull
    public final TextView shareText;

    /**
     * The subclass must pass the views in this parameter order; swapping two TextViews would still
     * compile but leave each field pointing at another view.
     */
    protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView saveToDevice,
        TextView shareHtml,
        TextView shareText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveToDevice = saveToDevice;
        this.shareHtml = shareHtml;
        this.shareText = shareText;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Funnels into the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_share, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller gets a detached root to place itself, as a dialog's
        // content view for instance.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_share, null, false, component)
     */
    @NonNull
    @Deprecated
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
    }

    public static DialogShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class bind builds for view, so view should be the
        // root of a dialog_share layout.
        return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
    }
}
