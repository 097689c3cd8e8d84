/*
 * Gives typed access to the views of the dialog_createfolder layout: a title, a name EditText and
 * two TextView buttons. The static inflate and bind overloads all end in ViewDataBinding's
 * inflateInternal or bind with R.layout.dialog_createfolder, and the overloads without a component
 * supply DataBindingUtil's default one. The concrete subclass finds the views after inflation and
 * hands them to the protected constructor, which fixes each field for the life of the binding.
 */
package com.pelvelin.writedown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.writedown.R;

/**
 * This is the data-binding class for R.layout.dialog_createfolder.
 */
public abstract class DialogCreatefolderBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final TextView dialogTitle;
    /**
     * The only editable view in this binding; reading the entered name means reading this
     * EditText's text directly, since no variable is bound to it.
     */
    @NonNull
    public final EditText edtName;

    /**
     * Arguments arrive in field-name order, not in slot order. For example, btnCancel comes from
     * slot 3 and dialogTitle from slot 1.
     */
    protected DialogCreatefolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnCancel,
        TextView btnOk,
        TextView dialogTitle,
        EditText edtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.dialogTitle = dialogTitle;
        this.edtName = edtName;
    }

    /**
     * With attachToRoot false, root is used only for layout parameters. A null root gives a
     * detached tree.
     */
    @NonNull
    public static DialogCreatefolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_createfolder, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static DialogCreatefolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCreatefolderBinding>inflateInternal(inflater, R.layout.dialog_createfolder, root, attachToRoot, component);
    }

    /**
     * Same as passing a null root and false, so the dialog content is inflated without a parent.
     */
    @NonNull
    public static DialogCreatefolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_createfolder, null, false, component)
     */
    @NonNull
    @Deprecated
    public static DialogCreatefolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogCreatefolderBinding>inflateInternal(inflater, R.layout.dialog_createfolder, null, false, component);
    }

    /**
     * Attaches to an already inflated dialog_createfolder root instead of inflating a new one.
     */
    public static DialogCreatefolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static DialogCreatefolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id selecting this binding class.
        return (DialogCreatefolderBinding)bind(component, view, R.layout.dialog_createfolder);
    }
}
