/*
 * Abstract data-binding class for the consumable purchase screen: it holds eight non-null views
 * from pay_consumable_activity and one bindable PayConsumableViewModel, and leaves rebinding to
 * the subclass's setViewModel. Its inflate and bind factories delegate to ViewDataBinding with
 * that layout id, using the default binding component when none is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.wandersnail.widget.textview.RoundTextView;

import xyz.talvenor.magiccamera.AppResources;
import xyz.talvenor.magiccamera.ui.pay.PayConsumableViewModel;

public abstract class PayConsumableActivityBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView actionButton;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ConstraintLayout payLayout;

  @NonNull
  public final AppCompatImageView payTopImage;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView goodsNameText;

  @NonNull
  public final WebView webView;

  /**
   * Assigned through setViewModel in the subclass, which also marks the binding dirty;
   * getViewModel returns it as is, possibly null.
   */
  @Bindable
  public PayConsumableViewModel mViewModel;

  public PayConsumableActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView actionButton, AppCompatImageView backButton, ConstraintLayout payLayout,
      AppCompatImageView payTopImage, RecyclerView goodsList, TextView topText,
      TextView goodsNameText, WebView webView) {
    // The Impl passes 1 here, its single observed field being the view model's loading LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.backButton = backButton;
    this.payLayout = payLayout;
    this.payTopImage = payTopImage;
    this.goodsList = goodsList;
    this.topText = topText;
    this.goodsNameText = goodsNameText;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable PayConsumableViewModel viewModel);

  @Nullable
  public PayConsumableViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PayConsumableActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload, so the result has no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayConsumableActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayConsumableActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads inflate pay_consumable_activity via inflateInternal; the one
    // without a root fixes the parent to null and attaching to false.
    return ViewDataBinding.<PayConsumableActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.pay_consumable_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PayConsumableActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PayConsumableActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.pay_consumable_activity, null, false, component);
  }

  public static PayConsumableActivityBinding bind(@NonNull View view) {
    // Inflates nothing; the view must already contain the pay_consumable_activity hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayConsumableActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build, and the cast narrows the ViewDataBinding the
    // base method returns.
    return (PayConsumableActivityBinding)bind(component, view, AppResources.LayoutRes.pay_consumable_activity);
  }
}
