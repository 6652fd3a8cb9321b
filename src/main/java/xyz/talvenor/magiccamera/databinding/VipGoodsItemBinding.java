/*
 * Describes one VIP goods item layout. It holds the item's root and the name, price and original
 * price text views, plus a bindable AppGoods, and supplies static inflate and bind factories. The
 * short overloads use DataBindingUtil's default component and end in the deprecated ones, which
 * inflate or bind the vip_goods_item layout through ViewDataBinding. Storing the goods and
 * refreshing the views are left to setGoods in a subclass.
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

import mymkmp.lib.entity.AppGoods;

import xyz.talvenor.magiccamera.AppResources;

public abstract class VipGoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView originPriceText;

  /**
   * Returned by getGoods; the subclass setter stores the value here before scheduling a rebind.
   */
  @Bindable
  protected AppGoods mGoods;

  public VipGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatTextView nameText, AppCompatTextView priceText,
      AppCompatTextView originPriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.priceText = priceText;
    this.originPriceText = originPriceText;
  }

  public abstract void setGoods(@Nullable AppGoods goods);

  @Nullable
  public AppGoods getGoods() {
    return mGoods;
  }

  /**
   * Inflates with the default component; root only supplies layout parameters unless attachToRoot
   * is true.
   */
  @NonNull
  public static VipGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static VipGoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipGoodsItemBinding>inflateInternal(inflater, AppResources.LayoutRes.vip_goods_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VipGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VipGoodsItemBinding>inflateInternal(inflater, AppResources.LayoutRes.vip_goods_item, null, false, component);
  }

  @Deprecated
  public static VipGoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from vip_goods_item.
    return (VipGoodsItemBinding)bind(component, view, AppResources.LayoutRes.vip_goods_item);
  }
}
