/*
 * Locates the views of the stretch-restore layout, observes three LiveData values of the
 * StretchRestoreViewModel and writes them into those views. A new model (setViewModel) or a
 * changed LiveData value (onFieldChange) only ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the bits and recomputes just the expressions whose mask
 * they hit. canGenerate sets tvValue's visibility, the consumable count becomes tvValue's text,
 * and generated decides whether btnRestore shows. Local field ids 0, 1 and 2 must agree between
 * updateLiveDataRegistration, onFieldChange and the count of 3 given to the superclass.
 */
package xyz.talvenor.magiccamera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.wandersnail.widget.textview.RoundTextView;

import xyz.talvenor.magiccamera.AppResources;
import xyz.talvenor.magiccamera.BR;
import xyz.talvenor.magiccamera.ui.repair.StretchRestoreViewModel;

public class StretchRestoreActivityBindingImpl extends StretchRestoreActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 7 of the bindings array are found by view id. Slots 0 to 2 are absent here: they
     * are the root, tvValue and btnRestore, the views whose tags the constructor clears.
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
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // bits: 0x1 canGenerate, 0x2 generated, 0x4 count, 0x8 viewModel, 0x10 everything
    public long mDirtyFlags = -1L;
    /**
     * The 8 is the length of the bindings array, one slot for each index from 0 to 7 used by the
     * next constructor.
     */
    public StretchRestoreActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public StretchRestoreActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields. Each index must match sViewsWithIds and
        // the base constructor's parameter order; for example, bindings[7] is iv because iv's id
        // maps to 7.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[3]
            , (RoundTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Runs after mapping, so only the root tag set below is left on these views.
        this.rootLayout.setTag(null);
        this.btnRestore.setTag(null);
        this.tvValue.setTag(null);
        // Stores this binding on the root view so a lookup from that view can find it.
        setRootTag(root);
        // The first executeBindings therefore fills all three view properties even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit, including the -1 from the field initialiser. 0x10 lies
                // inside the masks 0x19, 0x1a and 0x1c, so every expression is recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits set while a previous pass was running also count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable exists. A value of another type fails the cast with
        // ClassCastException, and other ids return false with nothing changed.
        if (BR.viewModel == variableId) {
            setViewModel((StretchRestoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StretchRestoreViewModel viewModel) {
        // Written before the bit is set, so any pass that sees 0x8 reads the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is inside all three masks, so a new model, or null, refreshes every view
            // property and re-points all three LiveData observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 is canGenerate, 1 is
        // generated and 2 is the consumable count. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanGenerate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelGenerated((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanGenerate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanGenerate, int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed. Returning true tells the caller a
        // rebind is needed; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelGenerated(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGenerated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCount, int fieldId) {
        // Sets only the count bit, so the next pass updates nothing but tvValue's text.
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
            // Snapshot and clear under the lock. A change arriving during this pass sets fresh
            // bits and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountText = null;
        int viewModelCanGenerateViewVISIBLEViewGONE = 0;
        int viewModelGeneratedViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCount = null;
        xyz.talvenor.magiccamera.ui.repair.StretchRestoreViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanGenerate = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGenerated = null;
        java.lang.Integer viewModelCountGetValue = null;
        java.lang.Boolean viewModelCanGenerateGetValue = null;
        java.lang.Boolean viewModelGeneratedGetValue = null;
        boolean viewModelCanGenerateUnboxed = false;

        // 0x1f covers every tracked bit; when none is set, no LiveData is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means canGenerate, viewModel or everything. For example, flags of 0x1 give 0x1
            // & 0x1a = 0 and 0x1 & 0x1c = 0, so only this branch runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canGenerate
                        viewModelCanGenerate = viewModel.getCanGenerate();
                    }
                    // Points local field 0 at the current model's LiveData, so a replaced model's
                    // LiveData no longer marks this binding dirty.
                    updateLiveDataRegistration(0, viewModelCanGenerate);


                    // A null model, LiveData or value unboxes to false, so tvValue stays GONE
                    // until canGenerate holds true.
                    if (viewModelCanGenerate != null) {
                        // read viewModel.canGenerate.getValue()
                        viewModelCanGenerateGetValue = viewModelCanGenerate.getValue();
                    }


                    // read safeUnbox(viewModel.canGenerate.getValue())
                    viewModelCanGenerateUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanGenerateGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelCanGenerateUnboxed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(viewModel.canGenerate.getValue()) ? View.VISIBLE : View.GONE
                    viewModelCanGenerateViewVISIBLEViewGONE = ((viewModelCanGenerateUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Inverted mapping: generated true hides btnRestore (GONE), while false or null shows
            // it (VISIBLE).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.generated
                        viewModelGenerated = viewModel.getGenerated();
                    }
                    updateLiveDataRegistration(1, viewModelGenerated);


                    if (viewModelGenerated != null) {
                        // read viewModel.generated.getValue()
                        viewModelGeneratedGetValue = viewModelGenerated.getValue();
                    }

                    // read safeUnbox(viewModel.generated.getValue())
                    boolean viewModelGeneratedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGeneratedGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelGeneratedUnboxed) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read safeUnbox(viewModel.generated.getValue()) ? View.GONE : View.VISIBLE
                    viewModelGeneratedViewGONEViewVISIBLE = ((viewModelGeneratedUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The value comes from getConsumableCount. Concatenation with an empty string turns 5
            // into "5" and a null value into the text "null".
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
        if ((dirtyFlags & 0x1aL) != 0) {

            // Each view property is written only when its mask is hit; a count change alone (0x4)
            // skips both setVisibility calls.
            this.btnRestore.setVisibility(viewModelGeneratedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.tvValue.setVisibility(viewModelCanGenerateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // tvValue's visibility and text come from different bits, so each can update without
            // the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, viewModelCountText);
        }
    }
}
