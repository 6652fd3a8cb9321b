/*
 * Finds the style-transfer layout's views and keeps three of them in step with the
 * StyleTransViewModel. canGenerate sets tvCount's visibility, the consumable count is tvCount's
 * text, and selectedStyle is tvStyle's text. Model swaps and LiveData changes only OR bits into
 * mDirtyFlags and request a rebind. executeBindings consumes the bits, re-reads only the affected
 * LiveData and writes only the affected view properties. Local field ids 0, 1 and 2 must stay the
 * same in updateLiveDataRegistration, onFieldChange and the count of 3 given to the superclass.
 */
package xyz.talvenor.magiccamera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.wandersnail.widget.textview.RoundTextView;

import xyz.talvenor.magiccamera.AppResources;
import xyz.talvenor.magiccamera.BR;
import xyz.talvenor.magiccamera.ui.style.StyleTransViewModel;

public class StyleTransActivityBindingImpl extends StyleTransActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 9 are found by view id. Slot 0 (root), slot 1 (tvCount) and slot 2 (tvStyle) are
     * not listed; those are the views whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.IdRes.topView, 3);
        sViewsWithIds.put(AppResources.IdRes.ivBack, 4);
        sViewsWithIds.put(AppResources.IdRes.tvTitle, 5);
        sViewsWithIds.put(AppResources.IdRes.ivDownload, 6);
        sViewsWithIds.put(AppResources.IdRes.iv, 7);
        sViewsWithIds.put(AppResources.IdRes.tvChangeStyle, 8);
        sViewsWithIds.put(AppResources.IdRes.tvGenerate, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // bits: 0x1 canGenerate, 0x2 selectedStyle, 0x4 count, 0x8 viewModel, 0x10 everything
    public long mDirtyFlags = -1L;
    public StyleTransActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 sizes the bindings array for indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public StyleTransActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index for each view must match sViewsWithIds and the base constructor's order; for
        // example, bindings[9] is tvGenerate because tvGenerate maps to 9.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (RoundTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the root and of the two expression-bound views once mapping is done.
        this.rootLayout.setTag(null);
        this.tvCount.setTag(null);
        this.tvStyle.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so tvCount and tvStyle get values even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the initial -1. 0x10 is inside 0x19, 0x1a and
                // 0x1c, so all three expressions are recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits raised during an earlier pass also count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable; other ids return false, and a wrongly typed value throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((StyleTransViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StyleTransViewModel viewModel) {
        // The model is stored before its bit is raised, so a pass that sees 0x8 reads the new
        // model.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 lies in all three masks, so swapping the model, even to null, re-reads every
            // LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 are canGenerate, selectedStyle and the consumable count, in the order
        // they are registered in executeBindings. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanGenerate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedStyle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanGenerate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanGenerate, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the binding dirty; true asks
        // the caller to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedStyle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedStyle, int fieldId) {
        // Raises only 0x2, so the next pass touches tvStyle's text and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCount, int fieldId) {
        // Raises only 0x4, which reaches tvCount's text but not its visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear inside the lock, so a change made while views are being updated
            // raises new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountText = null;
        int viewModelCanGenerateViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCount = null;
        java.lang.Integer viewModelCountGetValue = null;
        java.lang.String viewModelSelectedStyleText = null;
        xyz.talvenor.magiccamera.ui.style.StyleTransViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanGenerate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedStyle = null;
        java.lang.Boolean viewModelCanGenerateGetValue = null;
        java.lang.String viewModelSelectedStyleGetValue = null;
        boolean viewModelCanGenerateUnboxed = false;

        // 0x1f is every tracked bit; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is canGenerate, viewModel or everything. A lone 0x2 skips this branch because
            // 0x2 & 0x19 = 0.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canGenerate
                        viewModelCanGenerate = viewModel.getCanGenerate();
                    }
                    // Moves local field 0's observer to the current model's LiveData, so a
                    // replaced model no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelCanGenerate);


                    // A null model, LiveData or value unboxes to false, leaving tvCount GONE.
                    if (viewModelCanGenerate != null) {
                        // read viewModel.canGenerate.getValue()
                        viewModelCanGenerateGetValue = viewModelCanGenerate.getValue();
                    }


                    // read safeUnbox(viewModel.canGenerate.getValue())
                    viewModelCanGenerateUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanGenerateGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelCanGenerateUnboxed) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read safeUnbox(viewModel.canGenerate.getValue()) ? View.VISIBLE : View.GONE
                    viewModelCanGenerateViewVISIBLEViewGONE = ((viewModelCanGenerateUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a is selectedStyle, viewModel or everything. Example: flags 0x2 give 0x2 & 0x1a =
            // 0x2, so the style text is rebuilt while the 0x19 and 0x1c branches are skipped.
            if ((dirtyFlags & 0x1aL) != 0) {


                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedStyle
                            viewModelSelectedStyle = viewModel.getSelectedStyle();
                        }
                        // Local field 1 now follows this model's selectedStyle, matching case 1 in
                        // onFieldChange.
                        updateLiveDataRegistration(1, viewModelSelectedStyle);


                        if (viewModelSelectedStyle != null) {
                            // read viewModel.selectedStyle.getValue()
                            viewModelSelectedStyleGetValue = viewModelSelectedStyle.getValue();
                        }


                        // Concatenation turns a null style into the text "null" rather than an
                        // empty string.
                        viewModelSelectedStyleText = "" + viewModelSelectedStyleGetValue;
                }
            }
            // The count is read from getConsumableCount. "" + 7 gives "7", and a null value gives
            // "null".
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.getConsumableCount();
                    }
                    updateLiveDataRegistration(2, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.count.getValue()
                        viewModelCountGetValue = viewModelCount.getValue();
                    }


                    // read ("") + (viewModel.count.getValue())
                    viewModelCountText = ("") + (viewModelCountGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Visibility and text of tvCount depend on different bits, so either can change
            // without the other.
            this.tvCount.setVisibility(viewModelCanGenerateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelCountText);
        }
        // Written only when a bit in 0x1a was set, so a count change leaves tvStyle untouched.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStyle, viewModelSelectedStyleText);
        }
    }
}
