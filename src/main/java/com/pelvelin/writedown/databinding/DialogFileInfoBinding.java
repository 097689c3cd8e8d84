/*
 * Exposes the five TextViews of the dialog_file_info layout: name, folder, size, modified time and
 * a close button. The static inflate and bind overloads all end in ViewDataBinding's
 * inflateInternal or bind with R.layout.dialog_file_info, adding DataBindingUtil's default
 * component when none is given. The concrete subclass finds the views after inflation and passes
 * them to the protected constructor, so the fields are fixed for the binding's lifetime.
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
 * This is the data-binding class for R.layout.dialog_file_info.
 */
public abstract class DialogFileInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnClose;
    /**
     * No expression fills these info views; whoever shows the dialog must write each TextView's
     * text through its field.
     */
    @NonNull
    public final TextView infoFolder;
    @NonNull
    public final TextView infoModified;
    @NonNull
    public final TextView infoName;
    @NonNull
    public final TextView infoSize;

    /**
     * Parameters are in field-name order, not slot order. For example, infoName comes from slot 1
     * and btnClose from slot 5.
     */
    protected DialogFileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnClose,
        TextView infoFolder,
        TextView infoModified,
        TextView infoName,
        TextView infoSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.infoFolder = infoFolder;
        this.infoModified = infoModified;
        this.infoName = infoName;
        this.infoSize = infoSize;
    }

    /**
     * attachToRoot true adds the content to root. False, or a null root, leaves it detached.
     */
    @NonNull
    public static DialogFileInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_file_info, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static DialogFileInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFileInfoBinding>inflateInternal(inflater, R.layout.dialog_file_info, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static DialogFileInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_file_info, null, false, component)
     */
    @NonNull
    @Deprecated
    public static DialogFileInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogFileInfoBinding>inflateInternal(inflater, R.layout.dialog_file_info, null, false, component);
    }

    /**
     * Uses an existing dialog_file_info root instead of inflating one.
     */
    public static DialogFileInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static DialogFileInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects this binding class, so the cast matches.
        return (DialogFileInfoBinding)bind(component, view, R.layout.dialog_file_info);
    }
}
