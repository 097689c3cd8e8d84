/*
 * Declares typed references to the views of the pro-version layout and the factory methods that
 * create them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_pro_version, and both bind overloads call the library's bind with the same
 * layout id. Overloads that take no component fill one in from
 * DataBindingUtil.getDefaultComponent(). The concrete subclass collects the views and passes each
 * one to the protected constructor, which stores it in a final field so callers can reach the
 * widgets directly.
 */
package com.pelvelin.writedown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.writedown.R;

public abstract class LayoutProVersionBinding extends ViewDataBinding {
  @NonNull
  public final TextView AdsFreeVersion;

  @NonNull
  public final CardView animBtn;

  @NonNull
  public final TextView backupAndRestore;

  @NonNull
  public final LinearLayout cardBuyPlan;

  @NonNull
  public final TextView cardPrice;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView oneTimePurchase;

  @NonNull
  public final ImageView shareBluetoothOther;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final ImageView tick1;

  @NonNull
  public final ImageView tick2;

  @NonNull
  public final ImageView tick3;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final TextView txtRestorePurchase;

  protected LayoutProVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView AdsFreeVersion, CardView animBtn, TextView backupAndRestore,
      LinearLayout cardBuyPlan, TextView cardPrice, ImageView close, TextView label,
      TextView oneTimePurchase, ImageView shareBluetoothOther, TextView textDesc, ImageView tick1,
      ImageView tick2, ImageView tick3, FrameLayout topLayout, TextView txtRestorePurchase) {
    // The subclass in this package passes 0 for _localFieldCount because this layout observes no
    // objects. The base class uses that count to size its observer table.
    super(_bindingComponent, _root, _localFieldCount);
    // Views are stored exactly as received. A view of the wrong type fails at the subclass's cast
    // before it reaches this constructor.
    this.AdsFreeVersion = AdsFreeVersion;
    this.animBtn = animBtn;
    this.backupAndRestore = backupAndRestore;
    this.cardBuyPlan = cardBuyPlan;
    this.cardPrice = cardPrice;
    this.close = close;
    this.label = label;
    this.oneTimePurchase = oneTimePurchase;
    this.shareBluetoothOther = shareBluetoothOther;
    this.textDesc = textDesc;
    this.tick1 = tick1;
    this.tick2 = tick2;
    this.tick3 = tick3;
    this.topLayout = topLayout;
    this.txtRestorePurchase = txtRestorePurchase;
  }

  @NonNull
  public static LayoutProVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form lets a caller supply its own DataBindingComponent instead of the default
    // one. inflateInternal inflates the layout and returns the binding for its root.
    return ViewDataBinding.<LayoutProVersionBinding>inflateInternal(inflater, R.layout.layout_pro_version, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<LayoutProVersionBinding>inflateInternal(inflater, R.layout.layout_pro_version, null, false, component);
  }

  public static LayoutProVersionBinding bind(@NonNull View view) {
    // The view passed in must be the root of an already inflated layout_pro_version.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this layout's binding type for
    // R.layout.layout_pro_version.
    return (LayoutProVersionBinding)bind(component, view, R.layout.layout_pro_version);
  }
}
