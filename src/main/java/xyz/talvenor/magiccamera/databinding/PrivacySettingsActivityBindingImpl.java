/*
 * Implements the privacy settings binding: it finds the views through an index table, watches the
 * view model's personal-ads LiveData and swaps the toggle image between an on and an off drawable.
 * Shared state is the mDirtyFlags bitmask, always changed under synchronized(this). setViewModel
 * sets 0x2, a LiveData change sets 0x1 and invalidateAll sets 0x4. requestRebind schedules
 * executeBindings, which takes and clears the mask before refreshing, so several changes can
 * collapse into one pass.
 */
package xyz.talvenor.magiccamera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import xyz.talvenor.magiccamera.AppResources;
import xyz.talvenor.magiccamera.BR;
import xyz.talvenor.magiccamera.ui.privacy.PrivacySettingsViewModel;

public class PrivacySettingsActivityBindingImpl extends PrivacySettingsActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array built by mapBindings; slots 0 and 1 (root layout and
        // toggle) are absent because they are found through their binding tags, which the
        // constructor then clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.IdRes.topView, 2);
        sViewsWithIds.put(AppResources.IdRes.ivBack, 3);
        sViewsWithIds.put(AppResources.IdRes.tvTitle, 4);
        sViewsWithIds.put(AppResources.IdRes.tvPerMgrTip, 5);
        sViewsWithIds.put(AppResources.IdRes.container, 6);
        sViewsWithIds.put(AppResources.IdRes.tvAdTip, 7);
        sViewsWithIds.put(AppResources.IdRes.tvPersonalAds, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PrivacySettingsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PrivacySettingsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields (id 0, the LiveData handled in onFieldChange);
        // each cast takes the slot that matches the parent's parameter order, for example
        // container from slot 6 and toggle from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.toggle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then schedules the
        // first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 already falls inside the 0x7 mask that
                // executeBindings tests, so any other pending bit it replaces would cause the same
                // full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, meaning a rebind has been requested but executeBindings
            // has not yet cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id is left untouched and reported with
        // false.
        if (BR.viewModel == variableId) {
            // A non-null argument that is not a PrivacySettingsViewModel makes this cast throw
            // ClassCastException.
            setViewModel((PrivacySettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PrivacySettingsViewModel ViewModel) {
        // The field is assigned before the flag is set, so the executeBindings pass that the flag
        // triggers reads the new model; notifyPropertyChanged informs listeners of the @Bindable
        // property.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered through updateLiveDataRegistration(0, ...) in
        // executeBindings; no other id is tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        // A true result makes the base class request a rebind, and bit 0x1 makes the next
        // executeBindings reread the value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so flags set while this pass runs
            // start a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnabled = null;
        boolean viewModelEnabledValue = false;
        xyz.talvenor.magiccamera.ui.privacy.PrivacySettingsViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable toggleAndroidDrawableIcToggleOnToggleAndroidDrawableIcToggleOff = null;

        // Each of the three flags feeds the same single output, so any one of them recomputes the
        // toggle.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getPersonalAds();
                }
                // Re-registered on every pass, so a replaced model or LiveData swaps the observer,
                // and a null removes it.
                updateLiveDataRegistration(0, viewModelEnabled);

                if (viewModelEnabled != null) {
                    // read viewModel.enabled.getValue()
                    viewModelEnabledGetValue = viewModelEnabled.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabled.getValue())
                viewModelEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEnabledValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabled.getValue()) ? @drawable/ic_toggle_on : @drawable/ic_toggle_off
                toggleAndroidDrawableIcToggleOnToggleAndroidDrawableIcToggleOff = viewModelEnabledValue
                        ? AppCompatResources.getDrawable(toggle.getContext(), AppResources.DrawableRes.ic_toggle_on)
                        : AppCompatResources.getDrawable(toggle.getContext(), AppResources.DrawableRes.ic_toggle_off)
                ;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs only when a flag in 0x7 was taken, so a pass with nothing dirty leaves the
            // image as it is.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.toggle, toggleAndroidDrawableIcToggleOnToggleAndroidDrawableIcToggleOff);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
