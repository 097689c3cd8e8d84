/*
 * Holds the views of a file row together with the FileModel bound to it. The protected constructor
 * stores the seven views passed by the concrete subclass. mModel is the only variable; it is read
 * through getModel and written only through the abstract setModel, so the subclass can mark it
 * dirty and request a rebind. Every inflate and bind overload resolves to R.layout.row_file_layout
 * and uses DataBindingUtil.getDefaultComponent() when the caller gives no component.
 */
package com.pelvelin.writedown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.writedown.R;
import com.pelvelin.writedown.model.FileModel;

public abstract class RowFileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View horView;

  @NonNull
  public final TextView lastmodified;

  @NonNull
  public final ImageView more;

  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final TextView subtext;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toplayout;

  /**
   * The model stays null until setModel is called, and getModel returns whatever was last passed,
   * including null.
   */
  @Bindable
  protected FileModel mModel;

  /**
   * The subclass passes 1 for _localFieldCount so the base class can track the model as an
   * observed object.
   */
  protected RowFileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View horView, TextView lastmodified, ImageView more, CardView rootLayout, TextView subtext,
      TextView title, LinearLayout toplayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horView = horView;
    this.lastmodified = lastmodified;
    this.more = more;
    this.rootLayout = rootLayout;
    this.subtext = subtext;
    this.title = title;
    this.toplayout = toplayout;
  }

  /**
   * Implementations must store the model and schedule a rebind. Assigning mModel directly would
   * skip both steps, and the views would keep their old text.
   */
  public abstract void setModel(@Nullable FileModel model);

  @Nullable
  public FileModel getModel() {
    return mModel;
  }

  @NonNull
  public static RowFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the row is added to root; when it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFileLayoutBinding>inflateInternal(inflater, R.layout.row_file_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RowFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent and is not attached, so the caller must place getRoot()
    // itself.
    return ViewDataBinding.<RowFileLayoutBinding>inflateInternal(inflater, R.layout.row_file_layout, null, false, component);
  }

  public static RowFileLayoutBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated row_file_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this row's binding type for
    // R.layout.row_file_layout.
    return (RowFileLayoutBinding)bind(component, view, R.layout.row_file_layout);
  }
}
