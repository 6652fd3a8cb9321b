/*
 * Concrete binding for the goods list item. The constructor collects the root and three text views
 * into four slots, clears the root's tag and schedules a first pass. It observes no LiveData, and
 * executeBindings only resets mDirtyFlags, so no view is written here. setGoods just stores the
 * object for getGoods, and hasPendingBindings stays true from construction until that first pass
 * runs.
 */
package xyz.talvenor.magiccamera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.talvenor.magiccamera.AppResources;
import xyz.talvenor.magiccamera.BR;

public class ConsumableGoodsItemBindingImpl extends ConsumableGoodsItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their binding slots
    static {
        // The root is slot 0, and the three text views are looked up by id into slots 1 to 3,
        // matching the casts in the three-argument constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.IdRes.tvName, 1);
        sViewsWithIds.put(AppResources.IdRes.tvNow, 2);
        sViewsWithIds.put(AppResources.IdRes.tvOrigin, 3);
    }

    public ConsumableGoodsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ConsumableGoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange never has a slot to
        // report.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here because the only pending case is the whole layout.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.goods is recognised; other ids leave the binding unchanged and return false.
        if (BR.goods == variableId) {
            setGoods((xyz.talvenor.magiccamera.entity.ConsumableGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoods(@Nullable xyz.talvenor.magiccamera.entity.ConsumableGoods Goods) {
        // Sets no dirty bit and requests no rebind; the value is only held for getGoods.
        this.mGoods = Goods;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
