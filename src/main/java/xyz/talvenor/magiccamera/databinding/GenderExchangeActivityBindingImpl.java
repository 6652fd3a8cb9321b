/*
 * Binds a GenderExchangeViewModel to the remaining-count label (tvRemaining), driving both its
 * visibility and its text. setViewModel and the two LiveData callbacks set bits in mDirtyFlags.
 * executeBindings then takes and clears those bits under the lock and reads each LiveData again.
 * It re-registers observers in slots 0 and 1, so later changes call back through onFieldChange.
 * The other views are only looked up for callers to use.
 */
package xyz.talvenor.magiccamera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.talvenor.magiccamera.AppResources;
import xyz.talvenor.magiccamera.BR;

public class GenderExchangeActivityBindingImpl extends GenderExchangeActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedViews = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Lists ids for slots 2 to 10. Slot 0 (root) and slot 1 (tvRemaining) are the views whose
        // tags the constructor clears.
        sViewsWithIds.put(AppResources.IdRes.topView, 2);
        sViewsWithIds.put(AppResources.IdRes.ivBack, 3);
        sViewsWithIds.put(AppResources.IdRes.tvTitle, 4);
        sViewsWithIds.put(AppResources.IdRes.ivDownload, 5);
        sViewsWithIds.put(AppResources.IdRes.iv, 6);
        sViewsWithIds.put(AppResources.IdRes.rgGender, 7);
        sViewsWithIds.put(AppResources.IdRes.rbMale, 8);
        sViewsWithIds.put(AppResources.IdRes.rbFemale, 9);
        sViewsWithIds.put(AppResources.IdRes.tvGenerate, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GenderExchangeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array length: the root plus slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludedViews, sViewsWithIds));
    }
    public GenderExchangeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields, matching the two ids onFieldChange handles.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[7]
            , (android.view.View) bindings[2]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRemaining.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside 0xf, 0xd and 0xe, so the first pass sets both the visibility and
                // the text.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted. Others return false.
        if (BR.viewModel == variableId) {
            setViewModel((xyz.talvenor.magiccamera.ui.faceedit.GenderExchangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable xyz.talvenor.magiccamera.ui.faceedit.GenderExchangeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is included in both 0xd and 0xe, so a new view model refreshes visibility and
            // text together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered for visibility, slot 1 the one for the count.
        switch (localFieldId) {
            case 0 :
                return onChangeCountVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeRemainingCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemainingCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> RemainingCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read through the BaseConsumablesViewModel type, so only getCanGenerate
        // and getConsumableCount are used.
        xyz.talvenor.magiccamera.ui.BaseConsumablesViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCountVisible = null;
        int viewModelCountVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelCountVisibleValue = false;
        java.lang.Integer viewModelRemainingCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRemainingCount = null;
        java.lang.String viewModelRemainingCountText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is countVisible, viewModel or invalidate.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.countVisible
                        viewModelCountVisible = viewModel.getCanGenerate();
                    }

                    // Registering even a null LiveData replaces whatever slot 0 observed before.
                    updateLiveDataRegistration(0, viewModelCountVisible);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.countVisible.getValue())
                    viewModelCountVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountVisible != null ? viewModelCountVisible.getValue() : null);
                // Bits 0x10 and 0x20 live only in the local copy and are never written back.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelCountVisibleValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.countVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelCountVisibleViewVISIBLEViewGONE = ((viewModelCountVisibleValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is remainingCount, viewModel or invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remainingCount
                        viewModelRemainingCount = viewModel.getConsumableCount();
                    }

                    updateLiveDataRegistration(1, viewModelRemainingCount);


                    if (viewModelRemainingCount != null) {
                        // read viewModel.remainingCount.getValue()
                        viewModelRemainingCountGetValue = viewModelRemainingCount.getValue();
                    }


                    // "remaining count: " + viewModel.remainingCount.getValue()
                    viewModelRemainingCountText = "\u5269\u4f59\u6b21\u6570\uff1a" + viewModelRemainingCountGetValue;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.tvRemaining.setVisibility(viewModelCountVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemaining, viewModelRemainingCountText);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x8 before
     * any pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countVisible
        flag 1 (0x2L): viewModel.remainingCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.countVisible.getValue()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.countVisible.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
