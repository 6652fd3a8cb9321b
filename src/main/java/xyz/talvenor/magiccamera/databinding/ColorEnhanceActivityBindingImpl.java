/*
 * Keeps tvCount and tvAction on the color-enhance screen in step with three LiveData values of
 * ColorEnhanceViewModel. Model or LiveData changes set bits in mDirtyFlags and request a rebind,
 * and executeBindings takes and clears those bits and updates only what they touch. Bits 0x1, 0x2
 * and 0x4 stand for observed slots 0 to 2, 0x8 for a new model and 0x10 for a full refresh. The
 * three outputs are independent: each reads one LiveData and writes one view property, so its mask
 * is 0x18 plus its own slot bit.
 */
package xyz.talvenor.magiccamera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import xyz.talvenor.magiccamera.BR;

public class ColorEnhanceActivityBindingImpl extends ColorEnhanceActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 (root), slot 1 (tvCount) and
     * slot 2 (tvAction) are absent, because they are found by tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(xyz.talvenor.magiccamera.AppResources.IdRes.topView, 3);
        sViewsWithIds.put(xyz.talvenor.magiccamera.AppResources.IdRes.ivBack, 4);
        sViewsWithIds.put(xyz.talvenor.magiccamera.AppResources.IdRes.tvTitle, 5);
        sViewsWithIds.put(xyz.talvenor.magiccamera.AppResources.IdRes.ivDownload, 6);
        // The view with id iv occupies slot 7 and is handed to the superclass as ivPreview.
        sViewsWithIds.put(xyz.talvenor.magiccamera.AppResources.IdRes.iv, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ColorEnhanceActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the two tagged text views and the five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ColorEnhanceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves LiveData slots 0 to 2, which must match the cases in onFieldChange and
        // the slot numbers used in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[3]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAction.setTag(null);
        // Removes the lookup tags from the tagged views after mapBindings has used them.
        this.tvCount.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first pass writes all three bound properties.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of 0x19, 0x1a and 0x1c, so a full refresh re-reads all three
                // LiveData values and applies all three view updates.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a change has been recorded but not yet applied; the read is
            // locked like every write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable here; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((xyz.talvenor.magiccamera.ui.color.ColorEnhanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable xyz.talvenor.magiccamera.ui.color.ColorEnhanceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls under all three masks, so swapping the model re-registers and re-reads
            // every LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is getCanGenerate, 1 is getConsumableCount and 2 is getCompletedLiveData, matching the
        // updateLiveDataRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onCanGenerateChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onCountChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onCompletedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onCanGenerateChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and no rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCountChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        // Bit 0x2 belongs only to the 0x1a mask, so just the tvCount text is rebuilt.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onCompletedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Bit 0x4 belongs only to 0x1c, so just the visibility of tvAction is recomputed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means bits set during this pass survive into the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelActionHidden = null;
        int viewModelCountVisibleViewVisibleViewGone = 0;
        java.lang.Boolean viewModelCountVisibleGetValue = null;
        java.lang.Integer viewModelCountGetValue = null;
        java.lang.String viewModelCountValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCountVisible = null;
        xyz.talvenor.magiccamera.ui.color.ColorEnhanceViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCount = null;
        int viewModelActionHiddenViewGoneViewVisible = 0;
        java.lang.Boolean viewModelActionHiddenGetValue = null;
        boolean viewModelCountVisibleValue = false;
        boolean viewModelActionHiddenValue = false;


        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10|0x8|0x1; for example, a lone canGenerate change (0x1) recomputes only
            // the visibility of tvCount.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countVisible
                        viewModelCountVisible = viewModel.getCanGenerate();
                    }
                    // Observation slot 0 moves to the current LiveData, or is left unobserved when
                    // the model is null.
                    updateLiveDataRegistration(0, viewModelCountVisible);


                    if (viewModelCountVisible != null) {
                        // read viewModel.countVisible.getValue()
                        viewModelCountVisibleGetValue = viewModelCountVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.countVisible.getValue())
                    viewModelCountVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountVisibleGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelCountVisibleValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.countVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelCountVisibleViewVisibleViewGone = ((viewModelCountVisibleValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.getConsumableCount();
                    }
                    // Registering here routes later count changes to onCountChanged (bit 0x2).
                    updateLiveDataRegistration(1, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.count.getValue()
                        viewModelCountGetValue = viewModelCount.getValue();
                    }


                    // read "剩余次数：" + viewModel.count.getValue()
                    viewModelCountValue = "剩余次数：" + viewModelCountGetValue;
            }
            // 0x1c = 0x10|0x8|0x4, so the action view is affected only by the completed LiveData,
            // a new model or a full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionHidden
                        viewModelActionHidden = viewModel.getCompletedLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelActionHidden);


                    if (viewModelActionHidden != null) {
                        // read viewModel.actionHidden.getValue()
                        viewModelActionHiddenGetValue = viewModelActionHidden.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.actionHidden.getValue())
                    viewModelActionHiddenValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActionHiddenGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelActionHiddenValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.actionHidden.getValue()) ? View.GONE : View.VISIBLE
                    viewModelActionHiddenViewGoneViewVisible = ((viewModelActionHiddenValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // Each view update uses the mask that computed its value, because outside that mask the
        // local still holds its default of 0 (VISIBLE) or null.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.tvAction.setVisibility(viewModelActionHiddenViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.tvCount.setVisibility(viewModelCountVisibleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs only when 0x1a produced a fresh text, so a pass that only changes visibility
            // leaves the text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelCountValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
