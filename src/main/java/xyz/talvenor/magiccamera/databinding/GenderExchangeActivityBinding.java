/*
 * Declares the binding contract for the gender_exchange_activity layout. It holds the
 * GenderExchangeViewModel variable and ten view references that a subclass supplies through the
 * constructor. Each view field is final and assigned once there, so the references stay fixed for
 * the binding's life. The static inflate and bind overloads all pass
 * AppResources.LayoutRes.gender_exchange_activity to the ViewDataBinding helpers. The overloads
 * without a component argument use DataBindingUtil's default component.
 */
package xyz.talvenor.magiccamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wandersnail.widget.textview.RoundTextView;

import xyz.talvenor.magiccamera.AppResources;
import xyz.talvenor.magiccamera.ui.faceedit.GenderExchangeViewModel;

public abstract class GenderExchangeActivityBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setViewModel, which also schedules the rebind.
   */
  @Bindable
  public GenderExchangeViewModel mViewModel;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final View topView;

  @NonNull
  public final RoundTextView tvGenerate;

  @NonNull
  public final AppCompatTextView tvRemaining;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass passes the views in this parameter order after unpacking its bindings array;
   * swapping two of the same type would bind the wrong view without error.
   */
  public GenderExchangeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivAvatar, AppCompatImageView ivBack,
      AppCompatImageView ivDownload, RadioButton rbFemale, RadioButton rbMale, RadioGroup rgGender,
      View topView, RoundTextView tvGenerate, AppCompatTextView tvRemaining,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgGender = rgGender;
    this.topView = topView;
    this.tvGenerate = tvGenerate;
    this.tvRemaining = tvRemaining;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public GenderExchangeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable GenderExchangeViewModel viewModel);

  @NonNull
  public static GenderExchangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GenderExchangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Routes inflation through the data-binding helper so that the layout's binding class is the
    // one created and returned.
    return ViewDataBinding.<GenderExchangeActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.gender_exchange_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GenderExchangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GenderExchangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<GenderExchangeActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.gender_exchange_activity, null, false, component);
  }

  public static GenderExchangeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenderExchangeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from gender_exchange_activity.
    return (GenderExchangeActivityBinding)bind(component, view, AppResources.LayoutRes.gender_exchange_activity);
  }
}
