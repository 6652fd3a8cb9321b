/*
 * Keeps the remaining-count label of the cartoon screen in step with three LiveData values from
 * CartoonViewModel. A change in the model or in an observed LiveData sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, re-reads only the values
 * whose bits are set, and writes the tvCount text and visibility. Bits 0x1, 0x2 and 0x4 stand for
 * observed slots 0 to 2, 0x8 for a new view model and 0x10 for a full refresh. Bits 0x20 to 0x100
 * exist only inside a pass and record which branch a boolean took.
 */
package xyz.talvenor.magiccamera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import xyz.talvenor.magiccamera.BR;

public class CartoonActivityBindingImpl extends CartoonActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array filled by mapBindings. Slot 0 (the root)
     * and slot 1 (tvCount) have no entry, because those views are located by tag instead of by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(xyz.talvenor.magiccamera.AppResources.IdRes.topView, 2);
        sViewsWithIds.put(xyz.talvenor.magiccamera.AppResources.IdRes.ivBack, 3);
        sViewsWithIds.put(xyz.talvenor.magiccamera.AppResources.IdRes.tvTitle, 4);
        sViewsWithIds.put(xyz.talvenor.magiccamera.AppResources.IdRes.ivDownload, 5);
        // The view with id iv lands in slot 6, which the constructor passes on as ivPreview.
        sViewsWithIds.put(xyz.talvenor.magiccamera.AppResources.IdRes.iv, 6);
        sViewsWithIds.put(xyz.talvenor.magiccamera.AppResources.IdRes.rgType, 7);
        sViewsWithIds.put(xyz.talvenor.magiccamera.AppResources.IdRes.rbWoman, 8);
        sViewsWithIds.put(xyz.talvenor.magiccamera.AppResources.IdRes.rb2D, 9);
        sViewsWithIds.put(xyz.talvenor.magiccamera.AppResources.IdRes.tvGenerate, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CartoonActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots means the root, tvCount and the nine id views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public CartoonActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observation slots, and they match the cases 0 to 2 in
        // onFieldChange. The argument order must follow the superclass constructor, not the slot
        // numbers.
        super(bindingComponent, root, 3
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
        // Clears the tags that mapBindings used to locate these views, so a later bind of the same
        // tree does not mistake them for unbound views.
        this.rootLayout.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // Starts the first binding pass, so tvCount shows model data as soon as bindings are
        // executed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask tested in executeBindings, so this single bit
                // forces every value to be read again and every view update to run. It is assigned
                // rather than ORed, because it already covers all the other bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that is still set means a change has not yet been written to the views.
            // Reading it under the lock matches the writers, which also hold the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The only variable this layout declares is viewModel; any other id returns false so that
        // the caller knows it was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((xyz.talvenor.magiccamera.ui.cartoon.CartoonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable xyz.talvenor.magiccamera.ui.cartoon.CartoonViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of both the 0x1d and the 0x1a masks, so a new model causes the vip,
            // canGenerate and count values to be read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the ones given to updateLiveDataRegistration in executeBindings: 0
        // is getVipState, 1 is getCanGenerate and 2 is getConsumableCount.
        switch (localFieldId) {
            case 0 :
                return onLimitChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onCanGenerateChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onCountChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onLimitChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false, so no rebind is
        // requested.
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
    public final boolean onCanGenerateChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Sets bit 0x2, which only the 0x1a mask includes, so only the visibility of tvCount is
        // recomputed.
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
    public final boolean onCountChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        // Sets bit 0x4, which falls under the 0x1d mask, so a count change re-reads vip first,
        // because the count text is used only when vip is false.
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
        // The flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVip = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCountVisible = null;
        java.lang.String viewModelVipTvCountText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCount = null;
        java.lang.String viewModelCountValue = null;
        java.lang.Integer viewModelCountGetValue = null;
        xyz.talvenor.magiccamera.ui.cartoon.CartoonViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelCountVisibleGetValue = null;
        int viewModelCountVisibleViewVisibleViewGone = 0;
        java.lang.Boolean viewModelVipGetValue = null;
        boolean viewModelCountVisibleValue = false;
        boolean viewModelVipValue = false;


        // 0x1f covers the five change bits; when none of them is set, no model value is read at
        // all.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d = 0x10|0x8|0x4|0x1. For example, dirtyFlags 0x4 (only the count changed) gives
            // 0x4 & 0x1d = 0x4, so vip is still read in order to decide whether the count text is
            // shown.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vip
                        viewModelVip = viewModel.getVipState();
                    }
                    // Switches observation slot 0 to the current LiveData; a null model gives
                    // null, which leaves that slot unobserved.
                    updateLiveDataRegistration(0, viewModelVip);


                    if (viewModelVip != null) {
                        // read viewModel.vip.getValue()
                        viewModelVipGetValue = viewModelVip.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vip.getValue())
                    viewModelVipValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVipGetValue);
                // A true vip sets bit 0x40 and a false vip sets 0x20; only 0x20 is tested later,
                // and it decides whether the count needs to be read.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(viewModelVipValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // 0x1a = 0x10|0x8|0x2, so visibility is recomputed for a full refresh, a new model or
            // a canGenerate change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countVisible
                        viewModelCountVisible = viewModel.getCanGenerate();
                    }
                    updateLiveDataRegistration(1, viewModelCountVisible);


                    if (viewModelCountVisible != null) {
                        // read viewModel.countVisible.getValue()
                        viewModelCountVisibleGetValue = viewModelCountVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.countVisible.getValue())
                    viewModelCountVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountVisibleGetValue);
                // A null LiveData or a null value unboxes to false, which gives View.GONE; for
                // example, a missing model hides tvCount.
                if((dirtyFlags & 0x1aL) != 0) {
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
        }
        // The count is read only when this pass found vip to be false. When vip is true, slot 2
        // keeps whatever registration it already had.
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.getConsumableCount();
                }
                // Registering slot 2 here means that later count changes reach onCountChanged and
                // set bit 0x4.
                updateLiveDataRegistration(2, viewModelCount);


                // If the value is null, string concatenation writes the literal "null" after the
                // prefix. For example, a value of 3 gives the prefix followed by "3".
                if (viewModelCount != null) {
                    // read viewModel.count.getValue()
                    viewModelCountGetValue = viewModelCount.getValue();
                }


                // read "剩余次数：" + viewModel.count.getValue()
                viewModelCountValue = ("剩余次数：") + (viewModelCountGetValue);
        }
        // When vip is true, the fixed alternative string is used and viewModelCountValue is
        // ignored, which is why the count may stay unread.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vip.getValue()) ? "剩余次数：无限次" : "剩余次数：" + viewModel.count.getValue()
                viewModelVipTvCountText = ((viewModelVipValue) ? ("剩余次数：无限次") : (viewModelCountValue));
        }

        if ((dirtyFlags & 0x1dL) != 0) {
            // Runs under the same 0x1d mask as the text computation above, so the text is set only
            // in passes where it was just recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelVipTvCountText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Uses the value computed under 0x1a; in passes without those bits, the local would be
            // 0 (VISIBLE), so this guard keeps it from being applied.
            this.tvCount.setVisibility(viewModelCountVisibleViewVisibleViewGone);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
