/*
 * Exposes six views of the login_activity layout as final fields and offers static inflate and
 * bind factories that produce a binding from a LayoutInflater or from an existing view. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * AppResources.LayoutRes.login_activity. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. The class is abstract,
 * so its fields are assigned only when a subclass calls the constructor.
 */
package xyz.talvenor.magiccamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wandersnail.widget.RoundImageView;

import xyz.talvenor.magiccamera.AppResources;

public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnWxLogin;

  @NonNull
  public final AppCompatCheckBox chkAgree;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvAgreeText;

  @NonNull
  public final AppCompatTextView tvSelectLoginType;

  @NonNull
  public final AppCompatTextView tvTopTip;

  /**
   * Stores each view by parameter position with no lookup, so a subclass must pass them in exactly
   * this order. Swapping two AppCompatTextView arguments would compile but put each view in the
   * other's field. _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  public LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnWxLogin, AppCompatCheckBox chkAgree, RoundImageView ivAvatar,
      AppCompatTextView tvAgreeText, AppCompatTextView tvSelectLoginType,
      AppCompatTextView tvTopTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWxLogin = btnWxLogin;
    this.chkAgree = chkAgree;
    this.ivAvatar = ivAvatar;
    this.tvAgreeText = tvAgreeText;
    this.tvSelectLoginType = tvSelectLoginType;
    this.tvTopTip = tvTopTip;
  }

  /**
   * Supplies the default component and forwards to the four-argument overload.
   */
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent: the component overload passes a null root and attachToRoot false.
   */
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.login_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.login_activity, root, attachToRoot, component);
  }

  /**
   * Uses the default component, the same one the inflate overloads use.
   */
  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast; the layout id selects the
    // binding to create for the view.
    return (LoginActivityBinding)bind(component, view, AppResources.LayoutRes.login_activity);
  }
}
