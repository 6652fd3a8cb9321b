/*
 * Concrete binding for splash_activity: mapBindings fills a five-entry array in which slot 0 is
 * the root FrameLayout and slots 1 to 4 come from the ID table in the static block. The
 * constructor passes those slots to the base fields, tags the root with this binding and marks it
 * dirty. With no variables or expressions, executeBindings only clears the dirty flag.
 */
package xyz.talvenor.magiccamera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.talvenor.magiccamera.AppResources;

public class SplashActivityBindingImpl extends SplashActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots must agree with the constructor's reads; container is slot 4, so it comes from
        // bindings[4] as the first argument.
        sViewsWithIds.put(AppResources.IdRes.layoutInit, 1);
        sViewsWithIds.put(AppResources.IdRes.tv, 2);
        sViewsWithIds.put(AppResources.IdRes.customSplashContainer, 3);
        sViewsWithIds.put(AppResources.IdRes.container, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public SplashActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the four ID slots plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SplashActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Removes the layout tag from the root now that the binding has claimed it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which does no work beyond clearing the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable ID and ignores the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag completes the binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
