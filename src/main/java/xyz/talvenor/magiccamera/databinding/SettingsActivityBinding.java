/*
 * Declares the data-binding base type for the settings_activity layout, exposing thirty-three
 * views as final public fields. The static inflate and bind methods pass work to ViewDataBinding,
 * which inflates or binds the layout and returns the binding, and the concrete subclass fills the
 * fields. The overloads without a component argument pass DataBindingUtil's default component.
 * Several entries, such as tvAccount and tvAgreement, are typed as plain View, so only View
 * methods are reachable on them without a cast.
 */
package xyz.talvenor.magiccamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wandersnail.widget.RoundImageView;
import cn.wandersnail.widget.textview.RoundButton;

import xyz.talvenor.magiccamera.AppResources;

/**
 * Abstract because it only carries the view fields and the factory methods; the subclass
 * constructor supplies the views and the binding behaviour.
 */
public abstract class SettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final View contactBg;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivPermission;

  @NonNull
  public final ImageView ivPersonalInfo;

  @NonNull
  public final ImageView ivPolicy;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivSdkList;

  @NonNull
  public final ConstraintLayout settingItemCL;

  @NonNull
  public final View topView;

  @NonNull
  public final ConstraintLayout topViewLayout;

  /**
   * Declared as plain View; the text view paired with it is tvAccount1.
   */
  @NonNull
  public final View tvAccount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAccount1;

  @NonNull
  public final View tvAgreement;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAgreement1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvContact;

  @NonNull
  public final View tvFeedback;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvIcp;

  /**
   * Despite the tv prefix, this field is a RoundButton.
   */
  @NonNull
  public final RoundButton tvLogout;

  @NonNull
  public final View tvPermission;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPermission1;

  @NonNull
  public final View tvPersonalInfo;

  @NonNull
  public final View tvPolicy;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPolicy1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRenew;

  @NonNull
  public final View tvReport;

  @NonNull
  public final View tvSdkList;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvUserName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvUserNameSub;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvVip;

  /**
   * The parameters follow alphabetical field order, not layout order, so a subclass must pass each
   * view in the matching position, or views end up in the wrong fields.
   */
  public SettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contactBg, ImageView ivAccount, ImageView ivAgreement,
      androidx.appcompat.widget.AppCompatImageView ivClose, ImageView ivContact,
      ImageView ivFeedback, RoundImageView ivHead, ImageView ivPermission,
      ImageView ivPersonalInfo, ImageView ivPolicy, ImageView ivReport, ImageView ivSdkList,
      ConstraintLayout settingItemCL, View topView, ConstraintLayout topViewLayout,
      View tvAccount, androidx.appcompat.widget.AppCompatTextView tvAccount1, View tvAgreement,
      androidx.appcompat.widget.AppCompatTextView tvAgreement1,
      androidx.appcompat.widget.AppCompatTextView tvContact, View tvFeedback,
      androidx.appcompat.widget.AppCompatTextView tvIcp, RoundButton tvLogout, View tvPermission,
      androidx.appcompat.widget.AppCompatTextView tvPermission1, View tvPersonalInfo, View tvPolicy,
      androidx.appcompat.widget.AppCompatTextView tvPolicy1,
      androidx.appcompat.widget.AppCompatTextView tvRenew, View tvReport, View tvSdkList,
      androidx.appcompat.widget.AppCompatTextView tvUserName,
      androidx.appcompat.widget.AppCompatTextView tvUserNameSub,
      androidx.appcompat.widget.AppCompatTextView tvVip) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactBg = contactBg;
    this.ivAccount = ivAccount;
    this.ivAgreement = ivAgreement;
    this.ivClose = ivClose;
    this.ivContact = ivContact;
    this.ivFeedback = ivFeedback;
    this.ivHead = ivHead;
    this.ivPermission = ivPermission;
    this.ivPersonalInfo = ivPersonalInfo;
    this.ivPolicy = ivPolicy;
    this.ivReport = ivReport;
    this.ivSdkList = ivSdkList;
    this.settingItemCL = settingItemCL;
    this.topView = topView;
    this.topViewLayout = topViewLayout;
    this.tvAccount = tvAccount;
    this.tvAccount1 = tvAccount1;
    this.tvAgreement = tvAgreement;
    this.tvAgreement1 = tvAgreement1;
    this.tvContact = tvContact;
    this.tvFeedback = tvFeedback;
    this.tvIcp = tvIcp;
    this.tvLogout = tvLogout;
    this.tvPermission = tvPermission;
    this.tvPermission1 = tvPermission1;
    this.tvPersonalInfo = tvPersonalInfo;
    this.tvPolicy = tvPolicy;
    this.tvPolicy1 = tvPolicy1;
    this.tvRenew = tvRenew;
    this.tvReport = tvReport;
    this.tvSdkList = tvSdkList;
    this.tvUserName = tvUserName;
    this.tvUserNameSub = tvUserNameSub;
    this.tvVip = tvVip;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is what most callers want; the overload it calls
    // is deprecated only as a public entry point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates settings_activity under root, attaching it when attachToRoot is
    // true, and returns the binding for the inflated view.
    return ViewDataBinding.<SettingsActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.settings_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.settings_activity, null, false, component);
  }

  public static SettingsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that binding the settings_activity layout ID yields this type.
    return (SettingsActivityBinding)bind(component, view, AppResources.LayoutRes.settings_activity);
  }
}
