/*
 * Abstract data-binding class for the VIP purchase screen: it holds nine non-null views from the
 * open_vip_activity layout and one bindable PayViewModel, while the subclass that implements
 * setViewModel does the rebinding. Every inflate and bind factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, filling in the
 * default binding component when none is passed.
 */
package xyz.talvenor.magiccamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.wandersnail.widget.textview.RoundTextView;

import xyz.talvenor.magiccamera.AppResources;
import xyz.talvenor.magiccamera.ui.pay.PayViewModel;

public abstract class OpenVipActivityBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView actionButton;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ConstraintLayout payLayout;

  @NonNull
  public final AppCompatImageView payTopImage;

  @NonNull
  public final RecyclerView vipList;

  @NonNull
  public final TextView topText;

  @NonNull
  public final AppCompatTextView bottomText;

  @NonNull
  public final AppCompatTextView bottomSubText;

  @NonNull
  public final WebView webView;

  /**
   * Read by getViewModel and written by the subclass's setViewModel, which also marks the binding
   * dirty; assigning the field directly marks nothing dirty.
   */
  @Bindable
  public PayViewModel mViewModel;

  public OpenVipActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView actionButton, AppCompatImageView backButton, ConstraintLayout payLayout,
      AppCompatImageView payTopImage, RecyclerView vipList, TextView topText,
      AppCompatTextView bottomText, AppCompatTextView bottomSubText, WebView webView) {
    // _localFieldCount is how many observable fields the subclass watches; the Impl passes 2, for
    // loading and goods.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.backButton = backButton;
    this.payLayout = payLayout;
    this.payTopImage = payTopImage;
    this.vipList = vipList;
    this.topText = topText;
    this.bottomText = bottomText;
    this.bottomSubText = bottomSubText;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable PayViewModel viewModel);

  @Nullable
  public PayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OpenVipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument overload, which inflates with no parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpenVipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenVipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, typed by the
    // explicit type argument.
    return ViewDataBinding.<OpenVipActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.open_vip_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OpenVipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OpenVipActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.open_vip_activity, null, false, component);
  }

  /**
   * Uses the default component and inflates nothing, so the view must already hold the
   * open_vip_activity hierarchy.
   */
  public static OpenVipActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenVipActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build; the cast is needed because that
    // method returns ViewDataBinding.
    return (OpenVipActivityBinding)bind(component, view, AppResources.LayoutRes.open_vip_activity);
  }
}
