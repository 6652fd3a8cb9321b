/*
 * Concrete login binding. mapBindings finds the root ConstraintLayout and six id-bearing views,
 * the constructor passes six of them to the parent and keeps the root. Nothing is observed and no
 * variable is held. The dirty-flag cycle therefore runs from 0x1, set by invalidateAll, to 0,
 * cleared by executeBindings, and no view is written during a rebind.
 */
package xyz.talvenor.magiccamera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.talvenor.magiccamera.AppResources;

public class LoginActivityBindingImpl extends LoginActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so these
     * six slots plus the root give the array length of 7 used below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.IdRes.iv1, 1);
        sViewsWithIds.put(AppResources.IdRes.tvTopTip, 2);
        sViewsWithIds.put(AppResources.IdRes.btnWXLogin, 3);
        sViewsWithIds.put(AppResources.IdRes.tvSelectLoginType, 4);
        sViewsWithIds.put(AppResources.IdRes.chkAgree, 5);
        sViewsWithIds.put(AppResources.IdRes.tvAgreeText, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public LoginActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an Object[7] indexed by sViewsWithIds slots, with the root at 0, then delegates to
        // the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LoginActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing is observed. Slots are cast in the parent's parameter
        // order, not slot order. For example, btnWxLogin comes from slot 3, which sViewsWithIds
        // maps from btnWXLogin, and ivAvatar comes from slot 1, mapped from iv1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (cn.wandersnail.widget.RoundImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then sets the dirty flag
        // and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; 0x1 is the only bit this class
                // sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing; the class has no variable field to store it
        // in.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on data, so a rebind only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
