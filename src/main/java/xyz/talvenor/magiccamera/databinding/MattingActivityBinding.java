/*
 * Exposes thirteen views of the matting_activity layout and one bindable MattingViewModel. It also
 * provides static inflate and bind factories for AppResources.LayoutRes.matting_activity, built on
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind. The view fields are final and set once
 * in the constructor. mViewModel starts null and is set through the abstract setViewModel, which
 * the implementation uses to mark bindings dirty and request a rebind. getViewModel returns
 * whatever was last stored.
 */
package xyz.talvenor.magiccamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.imageeditor.StickerView;
import com.github.imageeditor.imagezoom.ImageViewTouch;

import xyz.talvenor.magiccamera.AppResources;
import xyz.talvenor.magiccamera.ui.matting.MattingViewModel;

public abstract class MattingActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final ImageViewTouch ivMain;

  @NonNull
  public final StickerView ivSticker;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final LinearLayout layoutSave;

  @NonNull
  public final LinearLayout layoutSelectBg;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatTextView tvRemainCount;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  public MattingViewModel mViewModel;

  /**
   * Views are stored by position, so the implementation must pass them in this order.
   * _localFieldCount is forwarded as given; the implementation passes 4, one for each LiveData it
   * observes.
   */
  public MattingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPreview, AppCompatImageView ivBack, AppCompatImageView ivBg,
      ImageViewTouch ivMain, StickerView ivSticker, LinearLayout layoutBottom,
      LinearLayout layoutTip, LinearLayout layoutSave, LinearLayout layoutSelectBg,
      LinearLayout layoutShare, View topView, AppCompatTextView tvRemainCount,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreview = ivPreview;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivMain = ivMain;
    this.ivSticker = ivSticker;
    this.layoutBottom = layoutBottom;
    this.layoutTip = layoutTip;
    this.layoutSave = layoutSave;
    this.layoutSelectBg = layoutSelectBg;
    this.layoutShare = layoutShare;
    this.topView = topView;
    this.tvRemainCount = tvRemainCount;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public MattingViewModel getViewModel() {
    // Returns the stored model without triggering any rebind.
    return mViewModel;
  }

  /**
   * Abstract so the implementation can pair storing the model with setting its dirty bit and
   * requesting a rebind.
   */
  public abstract void setViewModel(@Nullable MattingViewModel viewModel);

  /**
   * Supplies the default component and forwards to the four-argument overload.
   */
  @NonNull
  public static MattingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static MattingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MattingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated path that actually inflates; the non-deprecated overloads route here.
    return ViewDataBinding.<MattingActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.matting_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MattingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as above, but attaches to root when attachToRoot is true.
    return ViewDataBinding.<MattingActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.matting_activity, root, attachToRoot, component);
  }

  public static MattingActivityBinding bind(@NonNull View view) {
    // Looks up the binding for an inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MattingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because ViewDataBinding.bind returns the base type.
    return (MattingActivityBinding)bind(component, view, AppResources.LayoutRes.matting_activity);
  }
}
