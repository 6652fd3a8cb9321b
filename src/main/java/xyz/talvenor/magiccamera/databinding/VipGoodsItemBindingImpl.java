/*
 * Fills one goods item's name, current price and original price from an AppGoods. The goods object
 * is plain and not observed, so the views change only when setGoods is called. setGoods sets bit
 * 0x1 and requests a rebind, and executeBindings then reads the three getters and writes all three
 * texts in one pass.
 */
package xyz.talvenor.magiccamera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.talvenor.magiccamera.BR;

public class VipGoodsItemBindingImpl extends VipGoodsItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-only views, every view is found through its binding tag, which fills slots 0 to
     * 3.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to the full-rebind bit
     * 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;


    public VipGoodsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public VipGoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for observation, so onFieldChange
        // has no slots to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.originPriceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and the update mask 0x3 includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.goods changes nothing and returns false.
        if (BR.goods == variableId) {
            setGoods((mymkmp.lib.entity.AppGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable mymkmp.lib.entity.AppGoods Goods) {
        // Calling again with the same object still marks it dirty and rebinds. That is how changed
        // fields of an AppGoods reach the views, since they are not observed.
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, every call returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setGoods during the pass triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsNowPrice = null;
        java.lang.String goodsName = null;
        java.lang.String goodsNowPriceText = null;
        java.lang.String goodsOriginPrice = null;
        java.lang.String goodsOriginPriceText = null;
        mymkmp.lib.entity.AppGoods goods = this.mGoods;

        // 0x3 means the goods changed or a full rebind is pending; both bits lead to the same
        // work.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null goods all three strings stay null. Concatenating with "" then gives
                // the text "null" for both prices, while the name is passed on as null.
                if (goods != null) {
                    // read goods.originPrice
                    goodsOriginPrice = goods.getOriginPrice();
                    // read goods.name
                    goodsName = goods.getName();
                    // read goods.nowPrice
                    goodsNowPrice = goods.getNowPrice();
                }


                // read (goods.originPrice) + ("")
                goodsOriginPriceText = (goodsOriginPrice) + ("");


                // read (goods.nowPrice) + ("")
                goodsNowPriceText = (goodsNowPrice) + ("");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three texts are written together, so an item never shows the name of one goods
            // with the prices of another.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, goodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, goodsNowPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originPriceText, goodsOriginPriceText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
    flag mapping end*/
}
