/*
 * Binds the dialog_statistic layout, exposing six TextViews and the LinearLayout named close as
 * final fields. A subclass maps the inflated views and passes them to the constructor, which
 * stores each one once; after that the fields never change. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.dialog_statistic, and the bind overloads end in
 * ViewDataBinding.bind with that id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelvelin.writedown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.writedown.R;

/**
 * This is the data-binding class for R.layout.dialog_statistic.
 */
public abstract class DialogStatisticBinding extends ViewDataBinding {
    @NonNull
    public final TextView ccount;
    /**
     * Unlike the other fields this is a LinearLayout, not a TextView, so only View and ViewGroup
     * calls apply to it.
     */
    @NonNull
    public final LinearLayout close;
    @NonNull
    public final TextView pcount;
    @NonNull
    public final TextView savetext;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView wordcount;

    /**
     * The views arrive in the alphabetical order of the field names, ccount first and wordcount
     * last. A subclass must pass them in exactly this order, since all but close share the
     * TextView type and a swap would still compile.
     */
    protected DialogStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView ccount,
        LinearLayout close,
        TextView pcount,
        TextView savetext,
        TextView time,
        TextView title,
        TextView wordcount) {
        // _localFieldCount goes to ViewDataBinding before the views are stored, because the
        // superclass constructor must run first.
        super(_bindingComponent, _root, _localFieldCount);
        this.ccount = ccount;
        this.close = close;
        this.pcount = pcount;
        this.savetext = savetext;
        this.time = time;
        this.title = title;
        this.wordcount = wordcount;
    }

    @NonNull
    public static DialogStatisticBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so that both inflate paths with a parent meet in one
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_statistic, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static DialogStatisticBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogStatisticBinding>inflateInternal(inflater, R.layout.dialog_statistic, root, attachToRoot, component);
    }

    @NonNull
    public static DialogStatisticBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, leaving the caller to place the root, for
        // example as a dialog's content.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_statistic, null, false, component)
     */
    @NonNull
    @Deprecated
    public static DialogStatisticBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogStatisticBinding>inflateInternal(inflater, R.layout.dialog_statistic, null, false, component);
    }

    public static DialogStatisticBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static DialogStatisticBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class that bind builds for view, so view should be the
        // root of a dialog_statistic layout for the cast to hold.
        return (DialogStatisticBinding)bind(component, view, R.layout.dialog_statistic);
    }
}
