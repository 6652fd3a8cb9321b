/*
 * Concrete binding for the crop screen. mapBindings fills seven slots, with the root at 0 and the
 * six named views at 1 to 6, and the constructor passes them to the superclass in its parameter
 * order. There are no variables or observed fields, so the rebind cycle is just setting and
 * clearing one dirty bit.
 */
package xyz.talvenor.magiccamera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.talvenor.magiccamera.AppResources;

public class CropActivityBindingImpl extends CropActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their binding slots
    static {
        // These slots must match the bindings indexes in the three-argument constructor; for
        // example, ivMain is put at 4 and read back from bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.IdRes.topView, 1);
        sViewsWithIds.put(AppResources.IdRes.ivBack, 2);
        sViewsWithIds.put(AppResources.IdRes.tvTitle, 3);
        sViewsWithIds.put(AppResources.IdRes.ivMain, 4);
        sViewsWithIds.put(AppResources.IdRes.ivCrop, 5);
        sViewsWithIds.put(AppResources.IdRes.tvOk, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CropActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CropActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing in this layout is tracked for changes.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.github.imageeditor.CropImageView) bindings[5]
            , (com.github.imageeditor.imagezoom.ImageViewTouch) bindings[4]
            , (android.view.View) bindings[1]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This single bit marks the layout as pending until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no change is ever reported.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
