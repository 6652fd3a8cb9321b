/*
 * Binds four LiveData values of a MattingViewModel to three views. getAvailable drives the
 * visibility of ivPreview and layoutTip, getCanGenerate drives tvRemainCount's visibility, and
 * getVipStatus together with getConsumableCount produce tvRemainCount's text. Changes arrive
 * through onFieldChange or setViewModel, each of which ORs a bit into mDirtyFlags. executeBindings
 * takes and clears those bits under the lock, then recomputes only the view properties whose masks
 * intersect them. updateLiveDataRegistration ties each LiveData to a local field id from 0 to 3,
 * and those ids are the cases onFieldChange switches on.
 */
package xyz.talvenor.magiccamera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import xyz.talvenor.magiccamera.AppResources;
import xyz.talvenor.magiccamera.BR;
import xyz.talvenor.magiccamera.ui.matting.MattingViewModel;

public class MattingActivityBindingImpl extends MattingActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 do not appear here: they hold tvRemainCount, ivPreview and layoutTip, the three
     * views executeBindings writes, and they are not located by id. Slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.IdRes.topView, 4);
        sViewsWithIds.put(AppResources.IdRes.ivBack, 5);
        sViewsWithIds.put(AppResources.IdRes.tvTitle, 6);
        sViewsWithIds.put(AppResources.IdRes.ivBg, 7);
        sViewsWithIds.put(AppResources.IdRes.ivMain, 8);
        sViewsWithIds.put(AppResources.IdRes.ivSticker, 9);
        sViewsWithIds.put(AppResources.IdRes.layoutBottom, 10);
        sViewsWithIds.put(AppResources.IdRes.layout_select_bg, 11);
        sViewsWithIds.put(AppResources.IdRes.layoutShare, 12);
        sViewsWithIds.put(AppResources.IdRes.layoutSave, 13);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public MattingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 14: root at slot 0, slots 1 to 3 for the views that carry bindings, and slots 4
        // to 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public MattingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 reserves observer ids 0 to 3 for the LiveData values registered in
        // executeBindings. Casts follow the parent's parameter order, not slot order. For example,
        // ivPreview comes from slot 2, layoutTip from 3 and tvRemainCount from 1.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.github.imageeditor.imagezoom.ImageViewTouch) bindings[8]
            , (com.github.imageeditor.StickerView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Only the views at slots 0 to 3 have their tags cleared after mapping. Views found
        // through sViewsWithIds are left as they are.
        this.ivPreview.setTag(null);
        this.layoutTip.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRemainCount.setTag(null);
        setRootTag(root);
        // Sets 0x20, which every mask in executeBindings includes, so the first rebind reads all
        // four LiveData values and writes all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding pending bits. 0x20 alone already selects
                // every branch, so nothing is lost.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial all-ones value before invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // that is not a MattingViewModel fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((xyz.talvenor.magiccamera.ui.matting.MattingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable xyz.talvenor.magiccamera.ui.matting.MattingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of the 0x31, 0x3a and 0x34 masks, so a new model (or null) re-reads
            // every LiveData and re-registers the observers. Listeners of BR.viewModel are then
            // notified before the rebind is requested.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration: 0 getAvailable, 1
        // getVipStatus, 2 getCanGenerate, 3 getConsumableCount. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onAvailableChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onUnlimitedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onRemainVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onRemainCountChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onAvailableChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAvailable, int fieldId) {
        // fieldId 0 means the whole LiveData value changed. Only then is 0x1 set and true
        // returned, so a rebind follows. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUnlimitedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVipStatus, int fieldId) {
        // Bit 0x2 lies only in the 0x3a mask, so this change recomputes just tvRemainCount's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRemainVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanGenerate, int fieldId) {
        // Bit 0x4 lies only in the 0x34 mask, which sets tvRemainCount's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRemainCountChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelConsumableCount, int fieldId) {
        // Bit 0x8 lies in 0x3a. A count change therefore re-reads getVipStatus first, and the
        // count itself is read only if that yields false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and reset under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        MattingViewModel viewModel = mViewModel;
        // These defaults stand when a group is not dirty. Each is written to a view only under the
        // same mask that computes it, so a default never overwrites a view.
        boolean viewModelVipStatusGet = false;
        int viewModelAvailableVisibility = 0;
        int viewModelCanGenerateVisibility = 0;
        String viewModelConsumableCountText = null;
        String tvRemainCountText = null;
        LiveData<Boolean> viewModelAvailable = null;
        LiveData<Boolean> viewModelVipStatus = null;
        LiveData<Boolean> viewModelCanGenerate = null;
        LiveData<Integer> viewModelConsumableCount = null;

        // 0x3f covers all six input bits. The masks below are 0x31 = 0x20|0x10|0x1 for
        // availability, 0x3a = 0x20|0x10|0x8|0x2 for the text, and 0x34 = 0x20|0x10|0x4 for
        // tvRemainCount's visibility.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.available
                    viewModelAvailable = viewModel.getAvailable();
                }
                // Registering on every pass moves the observer to the LiveData the current model
                // returns. With a null model it passes null for id 0.
                updateLiveDataRegistration(0, viewModelAvailable);
                // safeUnbox turns a null LiveData or a null value into false, which makes
                // ivPreview and layoutTip GONE.
                boolean viewModelAvailableGet = safeUnbox(viewModelAvailable != null ? viewModelAvailable.getValue() : null);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelAvailableGet) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                viewModelAvailableVisibility = viewModelAvailableGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.vipStatus
                    viewModelVipStatus = viewModel.getVipStatus();
                }
                updateLiveDataRegistration(1, viewModelVipStatus);
                viewModelVipStatusGet = safeUnbox(viewModelVipStatus != null ? viewModelVipStatus.getValue() : null);
                if ((dirtyFlags & 0x3aL) != 0) {
                    // 0x40 is set when getVipStatus yields false and gates the consumable-count
                    // read below. 0x80 marks the true case.
                    if (viewModelVipStatusGet) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.canGenerate
                    viewModelCanGenerate = viewModel.getCanGenerate();
                }
                updateLiveDataRegistration(2, viewModelCanGenerate);
                // As with availability, a missing LiveData or value counts as false, so
                // tvRemainCount becomes GONE.
                boolean viewModelCanGenerateGet = safeUnbox(viewModelCanGenerate != null ? viewModelCanGenerate.getValue() : null);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelCanGenerateGet) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                viewModelCanGenerateVisibility = viewModelCanGenerateGet ? View.VISIBLE : View.GONE;
            }
        }
        // the remaining count is only read when the user has no unlimited use
        if ((dirtyFlags & 0x40L) != 0) {
            // Example: only 0x8 is dirty. 0x8 & 0x3a is nonzero, so getVipStatus is read; if it is
            // false, 0x40 is set and this block runs. A count of 3 then gives the fixed prefix
            // followed by 3.
            if (viewModel != null) {
                // read viewModel.consumableCount
                viewModelConsumableCount = viewModel.getConsumableCount();
            }
            // Registered only inside this branch, so while getVipStatus yields true the count is
            // not read here.
            updateLiveDataRegistration(3, viewModelConsumableCount);
            // String.valueOf receives an Integer, so a null LiveData or null value appends the
            // text null to the prefix.
            viewModelConsumableCountText = "剩余次数：" + String.valueOf(viewModelConsumableCount != null ? viewModelConsumableCount.getValue() : null);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // When getVipStatus yields true the fixed literal is used, and
            // viewModelConsumableCountText stays null because 0x40 was not set.
            tvRemainCountText = viewModelVipStatusGet ? "剩余次数：无限次" : viewModelConsumableCountText;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Both views always share one visibility, either both VISIBLE or both GONE.
            this.ivPreview.setVisibility(viewModelAvailableVisibility);
            this.layoutTip.setVisibility(viewModelAvailableVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Visibility and text of tvRemainCount are driven by separate masks, so either can
            // change without the other.
            this.tvRemainCount.setVisibility(viewModelCanGenerateVisibility);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.tvRemainCount, tvRemainCountText);
        }
    }
    // dirty flag: 0x1-0x8 live data fields, 0x10 viewModel, 0x20 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
