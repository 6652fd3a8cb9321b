/*
 * Holds the data-binding views for the privacy settings layout: final references to eight views
 * plus a bindable view-model slot, while the generated subclass supplies setViewModel and the
 * rebinding work. Every static inflate and bind method passes the layout id
 * privacy_settings_activity to ViewDataBinding, which builds the subclass registered for that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent(). Callers
 * inflate or bind first and then set a view model so the toggle image can follow it.
 */
package xyz.talvenor.magiccamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.talvenor.magiccamera.AppResources;
import xyz.talvenor.magiccamera.ui.privacy.PrivacySettingsViewModel;

public abstract class PrivacySettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView toggle;

  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatTextView tvAdTip;

  @NonNull
  public final AppCompatTextView tvPerMgrTip;

  @NonNull
  public final AppCompatTextView tvPersonalAds;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass's setViewModel stores its argument here and getViewModel reads it back, so this
   * is null until a model is assigned.
   */
  @Bindable
  public PrivacySettingsViewModel mViewModel;

  /**
   * The views arrive already looked up by the subclass; _localFieldCount tells the base class how
   * many observable fields it tracks, and the subclass passes 1 for the view model's LiveData.
   */
  public PrivacySettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatImageView ivBack, AppCompatImageView toggle, View topView,
      AppCompatTextView tvAdTip, AppCompatTextView tvPerMgrTip, AppCompatTextView tvPersonalAds,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
    this.toggle = toggle;
    this.topView = topView;
    this.tvAdTip = tvAdTip;
    this.tvPerMgrTip = tvPerMgrTip;
    this.tvPersonalAds = tvPersonalAds;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so the toggle is redrawn
   * on a later pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable PrivacySettingsViewModel viewModel);

  @Nullable
  public PrivacySettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PrivacySettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacySettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it; with attachToRoot
    // true the inflated view is added to root.
    return ViewDataBinding.<PrivacySettingsActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.privacy_settings_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PrivacySettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacySettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached and without layout params
    // from any parent.
    return ViewDataBinding.<PrivacySettingsActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.privacy_settings_activity, null, false, component);
  }

  public static PrivacySettingsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacySettingsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // privacy_settings_activity.
    return (PrivacySettingsActivityBinding)bind(component, view, AppResources.LayoutRes.privacy_settings_activity);
  }
}
