/*
 * Holds typed references to the title TextView, the RecyclerView and the root LinearLayout of
 * row_main_layout, and offers static factories that create a binding for it or attach one to a
 * view. Each overload without a component argument passes DataBindingUtil's default component to a
 * deprecated overload. That overload inflates R.layout.row_main_layout through
 * ViewDataBinding.inflateInternal, or binds an already inflated view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.writedown.R;

public abstract class RowMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView title;

  protected RowMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, LinearLayout rootLayout, TextView title) {
    // _localFieldCount is the number of observable slots the subclass reserves;
    // RowMainLayoutBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  @NonNull
  public static RowMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root, so root must then be non-null.
    return ViewDataBinding.<RowMainLayoutBinding>inflateInternal(inflater, R.layout.row_main_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RowMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false creates the row detached from any parent.
    return ViewDataBinding.<RowMainLayoutBinding>inflateInternal(inflater, R.layout.row_main_layout, null, false, component);
  }

  public static RowMainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_main_layout.
    return (RowMainLayoutBinding)bind(component, view, R.layout.row_main_layout);
  }
}
