/*
 * Exposes typed references to the views of R.layout.activity_appearance, along with static ways to
 * create them. Each inflate and bind overload that takes no component passes
 * DataBindingUtil.getDefaultComponent() to the overload that does. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_appearance. The
 * constructor is protected and only stores the views it receives; ActivityAppearanceBindingImpl
 * finds them in the inflated tree and passes them in.
 */
package com.pelvelin.writedown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.writedown.R;

public abstract class ActivityAppearanceBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout Alignment;
    @NonNull
    public final FrameLayout bannerView;
    @NonNull
    public final LinearLayout body;
    @NonNull
    public final TextView bodyFont;
    @NonNull
    public final RelativeLayout flAdplaceholder;
    @NonNull
    public final CardView foloderBg;
    @NonNull
    public final LinearLayout fontsize;
    @NonNull
    public final FrameLayout frmMainBannerView;
    @NonNull
    public final FrameLayout frmShimmer;
    @NonNull
    public final LinearLayout lineSpacing;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView textAling;
    @NonNull
    public final TextView textfont;
    @NonNull
    public final LinearLayout title;
    @NonNull
    public final TextView titlefont;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarText;
    @NonNull
    public final TextView txtlineSpacing;

    /**
     * Parameters follow the field order, alphabetical by name ignoring case, and are stored
     * unchanged; _localFieldCount goes to ViewDataBinding together with the root and component.
     */
    protected ActivityAppearanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout Alignment, FrameLayout bannerView, LinearLayout body, TextView bodyFont,
        RelativeLayout flAdplaceholder, CardView foloderBg, LinearLayout fontsize,
        FrameLayout frmMainBannerView, FrameLayout frmShimmer, LinearLayout lineSpacing,
        ScrollView scrollView, TextView textAling, TextView textfont, LinearLayout title,
        TextView titlefont, Toolbar toolbar, TextView toolbarText, TextView txtlineSpacing) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Alignment = Alignment;
        this.bannerView = bannerView;
        this.body = body;
        this.bodyFont = bodyFont;
        this.flAdplaceholder = flAdplaceholder;
        this.foloderBg = foloderBg;
        this.fontsize = fontsize;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.lineSpacing = lineSpacing;
        this.scrollView = scrollView;
        this.textAling = textAling;
        this.textfont = textfont;
        this.title = title;
        this.titlefont = titlefont;
        this.toolbar = toolbar;
        this.toolbarText = toolbarText;
        this.txtlineSpacing = txtlineSpacing;
    }

    /**
     * root may be null; attachToRoot decides whether the inflated layout is added to it.
     */
    @NonNull
    public static ActivityAppearanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_appearance, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityAppearanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_appearance with the given component and
        // returns its binding, typed here by the explicit type argument.
        return ViewDataBinding.<ActivityAppearanceBinding>inflateInternal(inflater, R.layout.activity_appearance, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null root and attachToRoot false, so the caller must add
        // getRoot() to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_appearance, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityAppearanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityAppearanceBinding>inflateInternal(inflater, R.layout.activity_appearance, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout rather than inflating a new one.
     */
    public static ActivityAppearanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityAppearanceBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which binding to build for the view; the result
        // is then cast to this type.
        return (ActivityAppearanceBinding)bind(component, view, R.layout.activity_appearance);
    }
}
