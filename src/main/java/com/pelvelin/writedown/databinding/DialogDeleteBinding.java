/*
 * Holds the three views of the dialog_delete layout: a message TextView plus cancel and delete
 * buttons. The static inflate and bind overloads all end in ViewDataBinding's inflateInternal or
 * bind with R.layout.dialog_delete. Those without a component fill in DataBindingUtil's default
 * component and forward to the deprecated forms. The concrete subclass locates the views and
 * passes them to the protected constructor, which sets the fields once.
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
 * This is the data-binding class for R.layout.dialog_delete.
 */
public abstract class DialogDeleteBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnDelete;
    /**
     * Taken from slot 1 of the mapped array. Nothing is bound to it, so its text is set directly
     * through this field.
     */
    @NonNull
    public final TextView message;

    /**
     * Views come in field-name order: btnCancel from slot 2, btnDelete from slot 3 and message
     * from slot 1.
     */
    protected DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnCancel,
        TextView btnDelete,
        TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.message = message;
    }

    /**
     * A true attachToRoot adds the dialog content to root. False uses root only for layout
     * parameters.
     */
    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_delete, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attachment.
     */
    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_delete, null, false, component)
     */
    @NonNull
    @Deprecated
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, null, false, component);
    }

    /**
     * Wraps an existing dialog_delete root rather than inflating a new tree.
     */
    public static DialogDeleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static DialogDeleteBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class the base bind returns, which makes this cast
        // hold.
        return (DialogDeleteBinding)bind(component, view, R.layout.dialog_delete);
    }
}
