/*
 * Abstract binding for the crop_activity layout, exposing its six views as final typed fields: two
 * image views, a CropImageView, an ImageViewTouch, a RoundTextView and a title text. It declares
 * no bindable variable, so its role is typed access to those views. The static inflate and bind
 * methods pass the layout id and a component to ViewDataBinding, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package xyz.talvenor.magiccamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wandersnail.widget.textview.RoundTextView;

import com.github.imageeditor.CropImageView;
import com.github.imageeditor.imagezoom.ImageViewTouch;

import xyz.talvenor.magiccamera.AppResources;

public abstract class CropActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final CropImageView ivCrop;

  @NonNull
  public final ImageViewTouch ivMain;

  @NonNull
  public final View topView;

  @NonNull
  public final RoundTextView tvOk;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Each field is assigned once here, so callers reach views through these fields instead of
   * looking them up again.
   */
  public CropActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, CropImageView ivCrop, ImageViewTouch ivMain, View topView,
      RoundTextView tvOk, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCrop = ivCrop;
    this.ivMain = ivMain;
    this.topView = topView;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CropActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CropActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller sets it as content or
    // adds it itself.
    return ViewDataBinding.<CropActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.crop_activity, null, false, component);
  }

  @NonNull
  public static CropActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CropActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root during inflation.
    return ViewDataBinding.<CropActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.crop_activity, root, attachToRoot, component);
  }

  public static CropActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CropActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from crop_activity; the result is cast to this type.
    return (CropActivityBinding)bind(component, view, AppResources.LayoutRes.crop_activity);
  }
}
