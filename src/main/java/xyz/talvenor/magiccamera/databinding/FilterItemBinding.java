/*
 * Declares the binding contract for the filter_item layout: the item and name variables and the
 * roundImage view. Subclasses supply setItem and setName. The inflate and bind overloads all pass
 * AppResources.LayoutRes.filter_item to the ViewDataBinding helpers. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package xyz.talvenor.magiccamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wandersnail.widget.RoundImageView;

import xyz.talvenor.magiccamera.AppResources;
import xyz.talvenor.magiccamera.ui.filter.FilterAdapter;

public abstract class FilterItemBinding extends ViewDataBinding {
  @Bindable
  public FilterAdapter.FilterItem mItem;

  @Bindable
  public String mName;

  @NonNull
  public final RoundImageView roundImage;

  /**
   * _localFieldCount is the number of observed fields the subclass will register, passed straight
   * to ViewDataBinding.
   */
  public FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView roundImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundImage = roundImage;
  }

  @Nullable
  public FilterAdapter.FilterItem getItem() {
    return mItem;
  }

  /**
   * The abstract setters let each implementation decide whether a new value marks the binding
   * dirty.
   */
  public abstract void setItem(@Nullable FilterAdapter.FilterItem item);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setName(@Nullable String name);

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterItemBinding>inflateInternal(inflater, AppResources.LayoutRes.filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<FilterItemBinding>inflateInternal(inflater, AppResources.LayoutRes.filter_item, null, false, component);
  }

  public static FilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the filter_item layout, because the cast assumes the binding created
    // for that layout id.
    return (FilterItemBinding)bind(component, view, AppResources.LayoutRes.filter_item);
  }
}
