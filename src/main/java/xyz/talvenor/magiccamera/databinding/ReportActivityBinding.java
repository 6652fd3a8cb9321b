/*
 * Holds the views of the report screen layout for data binding: an edit box, an image, a back
 * button, a label, a top view, a submit button and a title, with no bindable variables. Every
 * static inflate and bind method hands the layout id report_activity to ViewDataBinding, which
 * creates the concrete subclass for it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wandersnail.widget.RoundImageView;
import cn.wandersnail.widget.textview.RoundTextView;

import xyz.talvenor.magiccamera.AppResources;

public abstract class ReportActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView labelImage;

  @NonNull
  public final View topView;

  @NonNull
  public final RoundTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores views already located by the subclass; the subclass passes 0 for _localFieldCount
   * because nothing is observed.
   */
  public ReportActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etContent, RoundImageView iv, AppCompatImageView ivBack,
      AppCompatTextView labelImage, View topView, RoundTextView tvSubmit,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.iv = iv;
    this.ivBack = ivBack;
    this.labelImage = labelImage;
    this.topView = topView;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root serves only to
    // build its layout params.
    return ViewDataBinding.<ReportActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.report_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the returned root detached and without parent layout params.
    return ViewDataBinding.<ReportActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.report_activity, null, false, component);
  }

  public static ReportActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from report_activity.
    return (ReportActivityBinding)bind(component, view, AppResources.LayoutRes.report_activity);
  }
}
