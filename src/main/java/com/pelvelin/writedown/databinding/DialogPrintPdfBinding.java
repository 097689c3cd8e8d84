/*
 * Exposes the dialog_print_pdf layout's views, a word-count CheckBox and two TextView buttons, as
 * final fields. The static inflate and bind overloads all end in ViewDataBinding's inflateInternal
 * or bind with R.layout.dialog_print_pdf. Those without a component add DataBindingUtil's default
 * component and forward to the deprecated variants. The concrete subclass finds the three views
 * after inflation, and the protected constructor fixes them for the binding's life.
 */
package com.pelvelin.writedown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.writedown.R;

/**
 * This is the data-binding class for R.layout.dialog_print_pdf.
 */
public abstract class DialogPrintPdfBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnPrint;
    /**
     * A CheckBox, unlike the other two fields; its checked state is read straight from the view,
     * since no variable mirrors it.
     */
    @NonNull
    public final CheckBox wordCount;

    /**
     * Field-name order: btnCancel from slot 2, btnPrint from slot 3, wordCount from slot 1.
     */
    protected DialogPrintPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnCancel,
        TextView btnPrint,
        CheckBox wordCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnPrint = btnPrint;
        this.wordCount = wordCount;
    }

    /**
     * With attachToRoot true the content is added to root. With false, root only sets layout
     * parameters.
     */
    @NonNull
    public static DialogPrintPdfBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_print_pdf, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static DialogPrintPdfBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPrintPdfBinding>inflateInternal(inflater, R.layout.dialog_print_pdf, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent, unattached.
     */
    @NonNull
    public static DialogPrintPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_print_pdf, null, false, component)
     */
    @NonNull
    @Deprecated
    public static DialogPrintPdfBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogPrintPdfBinding>inflateInternal(inflater, R.layout.dialog_print_pdf, null, false, component);
    }

    /**
     * Wraps an already inflated dialog_print_pdf root.
     */
    public static DialogPrintPdfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static DialogPrintPdfBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects this class, so the cast matches.
        return (DialogPrintPdfBinding)bind(component, view, R.layout.dialog_print_pdf);
    }
}
