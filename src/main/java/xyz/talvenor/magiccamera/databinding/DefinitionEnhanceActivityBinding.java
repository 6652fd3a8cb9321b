/*
 * Abstract binding for the definition_enhance_activity layout, holding seven views and a bindable
 * DefinitionEnhanceViewModel. A concrete subclass implements setViewModel, and getViewModel
 * returns mViewModel as it was stored. The static factories either inflate the layout or bind an
 * existing view through ViewDataBinding. The shorter overloads delegate with DataBindingUtil's
 * default component.
 */
package xyz.talvenor.magiccamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wandersnail.widget.textview.RoundTextView;

import xyz.talvenor.magiccamera.AppResources;
import xyz.talvenor.magiccamera.ui.repair.DefinitionEnhanceViewModel;

public abstract class DefinitionEnhanceActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final RoundTextView btnConfirm;

  @NonNull
  public final AppCompatTextView tvSecond;

  /**
   * Read by getViewModel; it starts as null until a view model is assigned.
   */
  @Bindable
  public DefinitionEnhanceViewModel mViewModel;

  /**
   * This parameter order is the order a subclass must follow when passing its bound views.
   */
  public DefinitionEnhanceActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iv, AppCompatImageView ivBack,
      AppCompatImageView ivDownload, View topView, AppCompatTextView tvTitle, RoundTextView btnConfirm,
      AppCompatTextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.topView = topView;
    this.tvTitle = tvTitle;
    this.btnConfirm = btnConfirm;
    this.tvSecond = tvSecond;
  }

  /**
   * Implemented by the subclass; getViewModel reads mViewModel directly rather than calling into
   * the subclass.
   */
  public abstract void setViewModel(@Nullable DefinitionEnhanceViewModel viewModel);

  @Nullable
  public DefinitionEnhanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DefinitionEnhanceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DefinitionEnhanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent view.
    return ViewDataBinding.<DefinitionEnhanceActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.definition_enhance_activity, null, false, component);
  }

  @NonNull
  public static DefinitionEnhanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DefinitionEnhanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root during inflation.
    return ViewDataBinding.<DefinitionEnhanceActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.definition_enhance_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DefinitionEnhanceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DefinitionEnhanceActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from definition_enhance_activity for the cast to succeed.
    return (DefinitionEnhanceActivityBinding)bind(component, view, AppResources.LayoutRes.definition_enhance_activity);
  }
}
