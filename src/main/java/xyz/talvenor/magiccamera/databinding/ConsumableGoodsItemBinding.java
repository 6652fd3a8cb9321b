/*
 * Abstract binding for the consumable_goods_item layout. It holds the root ConstraintLayout, three
 * text views and the bindable goods object. Its static inflate and bind methods obtain a concrete
 * binding through ViewDataBinding. The overloads without a component argument forward
 * DataBindingUtil's default component to the ones that take it, and getGoods returns whatever the
 * subclass's setGoods stored.
 */
package xyz.talvenor.magiccamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.talvenor.magiccamera.AppResources;
import xyz.talvenor.magiccamera.entity.ConsumableGoods;

public abstract class ConsumableGoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNow;

  @NonNull
  public final AppCompatTextView tvOrigin;

  @Bindable
  public ConsumableGoods mGoods;

  /**
   * Takes views already located by the subclass and keeps them in final fields; _localFieldCount
   * tells the base how many observable slots to reserve.
   */
  public ConsumableGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatTextView tvName, AppCompatTextView tvNow,
      AppCompatTextView tvOrigin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvName = tvName;
    this.tvNow = tvNow;
    this.tvOrigin = tvOrigin;
  }

  public abstract void setGoods(@Nullable ConsumableGoods goods);

  @Nullable
  public ConsumableGoods getGoods() {
    return mGoods;
  }

  @NonNull
  public static ConsumableGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsumableGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root has no parent, and the caller
    // adds it to the hierarchy itself.
    return ViewDataBinding.<ConsumableGoodsItemBinding>inflateInternal(inflater, AppResources.LayoutRes.consumable_goods_item, null, false, component);
  }

  @NonNull
  public static ConsumableGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsumableGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root immediately; passing false lets
    // a caller such as a RecyclerView adapter add it later.
    return ViewDataBinding.<ConsumableGoodsItemBinding>inflateInternal(inflater, AppResources.LayoutRes.consumable_goods_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConsumableGoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsumableGoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already come from consumable_goods_item, since the result of the base lookup
    // is cast to this type.
    return (ConsumableGoodsItemBinding)bind(component, view, AppResources.LayoutRes.consumable_goods_item);
  }
}
