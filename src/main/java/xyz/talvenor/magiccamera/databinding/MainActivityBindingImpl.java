/*
 * Concrete main-layout binding. mapBindings scans the root for the nineteen ids in sViewsWithIds
 * and fills a twenty-slot array whose slot 0 is the root ScrollView. The constructor casts each
 * slot into its parent field and keeps the root in rootScrollView. No variables or observed fields
 * exist. The rebind cycle only moves the dirty flag to 0x1 on invalidation and back to 0 in
 * executeBindings, without touching any view.
 */
package xyz.talvenor.magiccamera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.talvenor.magiccamera.AppResources;

public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is reserved for the root, so these 19 entries plus the root give the array length of
     * 20 passed to mapBindings. Adding an id here means raising that length and adding a matching
     * cast.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.IdRes.banner, 1);
        sViewsWithIds.put(AppResources.IdRes.ivSettings, 2);
        sViewsWithIds.put(AppResources.IdRes.adContainer, 3);
        sViewsWithIds.put(AppResources.IdRes.layoutCartoon, 4);
        sViewsWithIds.put(AppResources.IdRes.layoutFilter, 5);
        sViewsWithIds.put(AppResources.IdRes.layoutMatting, 6);
        sViewsWithIds.put(AppResources.IdRes.layoutTime, 7);
        sViewsWithIds.put(AppResources.IdRes.layoutGenderExchange, 8);
        sViewsWithIds.put(AppResources.IdRes.layoutZoom, 9);
        sViewsWithIds.put(AppResources.IdRes.layoutDefinitionEnhance, 10);
        sViewsWithIds.put(AppResources.IdRes.tvDefinitionEnhance, 11);
        sViewsWithIds.put(AppResources.IdRes.layoutColorEnhance, 12);
        sViewsWithIds.put(AppResources.IdRes.tvColorEnhance, 13);
        sViewsWithIds.put(AppResources.IdRes.layoutDenoise, 14);
        sViewsWithIds.put(AppResources.IdRes.tvDenoise, 15);
        sViewsWithIds.put(AppResources.IdRes.layoutColour, 16);
        sViewsWithIds.put(AppResources.IdRes.tvColour, 17);
        sViewsWithIds.put(AppResources.IdRes.layoutStyle, 18);
        sViewsWithIds.put(AppResources.IdRes.layoutStretch, 19);
    }
    // views
    @NonNull
    public final ScrollView rootScrollView;

    public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the Object[20] from the view tree, then hands it to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0. Slots are taken in the parent's parameter order rather than numeric
        // order. For example, adContainer comes from slot 3, banner from 1 and ivSettings from 2,
        // matching the ids put in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Slot 0 always holds the root view, cast here to ScrollView.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then schedules the first
        // rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x1 is the only bit in use here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as accepted while storing nothing, since there is no variable field.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is updated from data.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
