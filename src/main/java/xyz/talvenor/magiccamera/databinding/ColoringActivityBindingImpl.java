/*
 * Keeps the coloring screen's count label in step with a view model. The constructor maps the
 * inflated layout into eight view slots. setViewModel and the LiveData callbacks set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits to decide
 * which label properties to rewrite. Two LiveData values are observed, at local field ids 0 and 1:
 * the label's visibility follows the first and its text follows the second.
 */
package xyz.talvenor.magiccamera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.talvenor.magiccamera.AppResources;
import xyz.talvenor.magiccamera.BR;

public class ColoringActivityBindingImpl extends ColoringActivityBinding {

    /**
     * There are no included layouts, so mapBindings receives null for that argument.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their binding slots
    static {
        // Only slots 2 to 7 are found by id; slot 0 is the root and slot 1 is the tvCount label,
        // which the constructor later untags just like the root. These slot numbers must agree
        // with the bindings indexes cast in the three-argument constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.IdRes.topView, 2);
        sViewsWithIds.put(AppResources.IdRes.ivBack, 3);
        sViewsWithIds.put(AppResources.IdRes.tvTitle, 4);
        sViewsWithIds.put(AppResources.IdRes.ivDownload, 5);
        sViewsWithIds.put(AppResources.IdRes.iv, 6);
        sViewsWithIds.put(AppResources.IdRes.tvGenerate, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ColoringActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 through 7; mapBindings fills the array that the other
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ColoringActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two LiveData observation slots, matching the updateLiveDataRegistration
        // ids 0 and 1 used in executeBindings. The casts follow the superclass parameter order, so
        // reordering them would put views in the wrong fields or throw ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[2]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // Starts with a full pass so the label is set up before first display, even when no view
        // model has been given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside both masks used in executeBindings, 0xd and 0xe, so one
                // call refreshes visibility and text together.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by setViewModel or a LiveData change counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; for any other id nothing is stored and false is returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((xyz.talvenor.magiccamera.ui.color.ColoringViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable xyz.talvenor.magiccamera.ui.color.ColoringViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is, like 0x8, inside both masks, so a new view model re-reads both LiveData
            // sources and re-registers observers on them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the boolean source,
        // 1 for the count source; any other id changes nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRemainingCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; 0x1 lies in 0xd but not in 0xe, so
        // the next pass only redoes visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemainingCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRemainingCount, int fieldId) {
        // 0x2 lies in 0xe but not in 0xd, so only the text is rebuilt.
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
        // Copy and reset under the lock: a change arriving while views are being written sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVisibleViewVisibleViewGone = 0;
        java.lang.String viewModelRemainingCountText = null;
        java.lang.Integer viewModelRemainingCountGetValue = null;
        // Read once so the whole pass works on the same object even if setViewModel runs
        // meanwhile.
        xyz.talvenor.magiccamera.ui.BaseConsumablesViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRemainingCount = null;
        boolean viewModelVisibleGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.getCanGenerate();
                }
                // Called even when viewModel is null; registering null drops the observer on any
                // earlier source, so its updates stop reaching this binding.
                updateLiveDataRegistration(0, viewModelVisible);
                // read viewModel.visible.getValue()
                viewModelVisibleGetValue = safeUnbox(viewModelVisible != null ? viewModelVisible.getValue() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    // These bits go only into the local copy and are not read again in this pass.
                    dirtyFlags |= viewModelVisibleGetValue ? 0x20L : 0x10L;
                }
                // read viewModel.visible.getValue() ? View.VISIBLE : View.GONE
                if (!viewModelVisibleGetValue) {
                    viewModelVisibleViewVisibleViewGone = View.GONE;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.remainingCount
                    viewModelRemainingCount = viewModel.getConsumableCount();
                }
                // Slot 1 matches case 1 in onFieldChange, so a later count change sets 0x2.
                updateLiveDataRegistration(1, viewModelRemainingCount);
                if (viewModelRemainingCount != null) {
                    // read viewModel.remainingCount.getValue()
                    viewModelRemainingCountGetValue = viewModelRemainingCount.getValue();
                }
                // read "剩余次数：" + (viewModel.remainingCount.getValue())
                viewModelRemainingCountText = "剩余次数：" + viewModelRemainingCountGetValue;
            }
        }
        // Example: dirty bits 0x1 pass this test, since 0x1 & 0xd is nonzero, and fail the next
        // one, since 0x1 & 0xe is 0. Only visibility is written in that case.
        if ((dirtyFlags & 0xdL) != 0) {
            this.tvCount.setVisibility(viewModelVisibleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelRemainingCountText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visible
        flag 1 (0x2L): viewModel.remainingCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): viewModel.visible.getValue() is false
        flag 5 (0x20L): viewModel.visible.getValue() is true
    flag mapping end*/
}
