/*
 * Exposes typed references to the views of R.layout.activity_editor, including the app's own
 * EditorScrollView and WriterPad, plus static factories to inflate or bind it. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the ones that take one. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_editor. The
 * protected constructor only stores the views it is given, so a concrete subclass must find them
 * and pass them in.
 */
package com.pelvelin.writedown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pelvelin.writedown.R;
import com.pelvelin.writedown.editorUtils.EditorScrollView;
import com.pelvelin.writedown.editorUtils.WriterPad;

public abstract class ActivityEditorBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final FrameLayout bannerView;
    @NonNull
    public final LinearLayout cordinateLayout;
    @NonNull
    public final RelativeLayout detailLayout;
    @NonNull
    public final FrameLayout frmMainBannerView;
    @NonNull
    public final FrameLayout frmShimmer;
    @NonNull
    public final ImageView menu;
    @NonNull
    public final TextView modifieddate;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Typed as EditorScrollView rather than a plain ScrollView, so its own methods are reachable
     * without a cast.
     */
    @NonNull
    public final EditorScrollView scrollView;
    @NonNull
    public final EditText title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarText;
    @NonNull
    public final LinearLayout topEditor;
    @NonNull
    public final TextView wordcount;
    /**
     * Typed as WriterPad from editorUtils, so it can be used without a cast.
     */
    @NonNull
    public final WriterPad writerPad;

    /**
     * Parameters are in field order, alphabetical by name ignoring case, and are stored as given;
     * _localFieldCount goes to ViewDataBinding along with the root.
     */
    protected ActivityEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbar, FrameLayout bannerView, LinearLayout cordinateLayout,
        RelativeLayout detailLayout, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
        ImageView menu, TextView modifieddate, LinearLayout rootLayout, EditorScrollView scrollView,
        EditText title, Toolbar toolbar, TextView toolbarText, LinearLayout topEditor,
        TextView wordcount, WriterPad writerPad) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.bannerView = bannerView;
        this.cordinateLayout = cordinateLayout;
        this.detailLayout = detailLayout;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.menu = menu;
        this.modifieddate = modifieddate;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarText = toolbarText;
        this.topEditor = topEditor;
        this.wordcount = wordcount;
        this.writerPad = writerPad;
    }

    /**
     * Uses the default component; root may be null, and attachToRoot controls whether the inflated
     * layout joins it.
     */
    @NonNull
    public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_editor, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_editor and returns its binding, typed by the
        // explicit type argument.
        return ViewDataBinding.<ActivityEditorBinding>inflateInternal(inflater, R.layout.activity_editor, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places getRoot() into the
        // view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_editor, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityEditorBinding>inflateInternal(inflater, R.layout.activity_editor, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityEditorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityEditorBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind uses the layout id to choose the binding for the view, and the
        // result is cast to this type.
        return (ActivityEditorBinding)bind(component, view, R.layout.activity_editor);
    }
}
