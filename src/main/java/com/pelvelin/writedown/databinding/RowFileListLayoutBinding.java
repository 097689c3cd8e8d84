/*
 * Holds the views of a file-list row along with its two variables, a FileModel and an Integer
 * position. The protected constructor stores the seven views passed by the concrete subclass. Both
 * variables are read through plain getters but written only through the abstract setters, which
 * let the subclass mark each one dirty separately and rebind. Every inflate and bind overload
 * resolves to R.layout.row_file_list_layout and uses DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.pelvelin.writedown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.writedown.R;
import com.pelvelin.writedown.model.FileModel;

public abstract class RowFileListLayoutBinding extends ViewDataBinding {
  /**
   * The subclass in this package sets this card's background colour from the position held in
   * mPos.
   */
  @NonNull
  public final CardView foloderBg;

  @NonNull
  public final View horView;

  @NonNull
  public final TextView lastmodified;

  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final TextView title;

  @NonNull
  public final View verView;

  /**
   * The model stays null until setModel is called. The subclass then takes the title and
   * last-modified text from it.
   */
  @Bindable
  protected FileModel mModel;

  /**
   * The position is boxed so it can be null; the subclass unboxes a null position to 0 before
   * using it.
   */
  @Bindable
  protected Integer mPos;

  protected RowFileListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView foloderBg, View horView, TextView lastmodified, CardView rootLayout,
      ImageView selected, TextView title, View verView) {
    // The subclass passes 1 for _localFieldCount because only the model is observed; the position
    // is not.
    super(_bindingComponent, _root, _localFieldCount);
    this.foloderBg = foloderBg;
    this.horView = horView;
    this.lastmodified = lastmodified;
    this.rootLayout = rootLayout;
    this.selected = selected;
    this.title = title;
    this.verView = verView;
  }

  /**
   * Implementations must store the model and request a rebind. Writing mModel directly would leave
   * the texts stale.
   */
  public abstract void setModel(@Nullable FileModel model);

  @Nullable
  public FileModel getModel() {
    return mModel;
  }

  /**
   * Setting only the position reruns just the card-colour binding in the subclass and leaves the
   * texts untouched.
   */
  public abstract void setPos(@Nullable Integer pos);

  @Nullable
  public Integer getPos() {
    return mPos;
  }

  @NonNull
  public static RowFileListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the row is added to root; when it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFileListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFileListLayoutBinding>inflateInternal(inflater, R.layout.row_file_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RowFileListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFileListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<RowFileListLayoutBinding>inflateInternal(inflater, R.layout.row_file_list_layout, null, false, component);
  }

  public static RowFileListLayoutBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated row_file_list_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFileListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this row's binding type for
    // R.layout.row_file_list_layout.
    return (RowFileListLayoutBinding)bind(component, view, R.layout.row_file_list_layout);
  }
}
