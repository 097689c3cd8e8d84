/*
 * Exposes the SeekBar and its progress TextView from the row_seekbar layout, and provides
 * factories that inflate that layout or attach a binding to an existing view. Overloads without a
 * component fall back to DataBindingUtil's default component. They delegate to the deprecated
 * overloads, which call ViewDataBinding's inflateInternal or bind with R.layout.row_seekbar.
 */
package com.pelvelin.writedown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.writedown.R;

public abstract class RowSeekbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView progress;

  @NonNull
  public final SeekBar seekbar;

  protected RowSeekbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView progress, SeekBar seekbar) {
    // The base class keeps the component and the root. This class stores only the two child views,
    // which RowSeekbarBindingImpl reads from its bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.seekbar = seekbar;
  }

  @NonNull
  public static RowSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root, so root must then be non-null.
    return ViewDataBinding.<RowSeekbarBinding>inflateInternal(inflater, R.layout.row_seekbar, root, attachToRoot, component);
  }

  @NonNull
  public static RowSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create the row detached from any parent.
    return ViewDataBinding.<RowSeekbarBinding>inflateInternal(inflater, R.layout.row_seekbar, null, false, component);
  }

  public static RowSeekbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSeekbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_seekbar.
    return (RowSeekbarBinding)bind(component, view, R.layout.row_seekbar);
  }
}
