/*
 * Describes the username login layout. It holds the two text inputs, the avatar, the back button,
 * the login button and the tip text, plus a bindable UsernameLoginViewModel, and offers static
 * inflate and bind factories. The short overloads pass DataBindingUtil's default component to the
 * deprecated ones, which inflate or bind the username_login_activity layout through
 * ViewDataBinding. Storing the model and refreshing the views are left to setViewModel in a
 * subclass.
 */
package xyz.talvenor.magiccamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wandersnail.widget.RoundImageView;
import cn.wandersnail.widget.textview.RoundTextView;

import xyz.talvenor.magiccamera.AppResources;
import xyz.talvenor.magiccamera.ui.login.UsernameLoginViewModel;

public abstract class UsernameLoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText usernameInput;

  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final RoundImageView avatarView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RoundTextView loginButton;

  @NonNull
  public final AppCompatTextView tipText;

  /**
   * Returned by getViewModel; the subclass setter assigns it before scheduling a rebind.
   */
  @Bindable
  public UsernameLoginViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers and is passed
   * straight to ViewDataBinding.
   */
  public UsernameLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText usernameInput, AppCompatEditText passwordInput,
      RoundImageView avatarView, AppCompatImageView backButton, RoundTextView loginButton,
      AppCompatTextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.usernameInput = usernameInput;
    this.passwordInput = passwordInput;
    this.avatarView = avatarView;
    this.backButton = backButton;
    this.loginButton = loginButton;
    this.tipText = tipText;
  }

  /**
   * Implementations store the model and schedule the views to be refreshed from it.
   */
  public abstract void setViewModel(@Nullable UsernameLoginViewModel viewModel);

  @Nullable
  public UsernameLoginViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static UsernameLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UsernameLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static UsernameLoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsernameLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for it.
    return ViewDataBinding.<UsernameLoginActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.username_login_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UsernameLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UsernameLoginActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.username_login_activity, null, false, component);
  }

  @Deprecated
  public static UsernameLoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from username_login_activity.
    return (UsernameLoginActivityBinding)bind(component, view, AppResources.LayoutRes.username_login_activity);
  }
}
