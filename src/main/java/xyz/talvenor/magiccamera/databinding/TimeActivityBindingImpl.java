/*
 * Keeps the views of the time screen in step with a TimeViewModel through three LiveData values:
 * ageData drives the seek bar and the progress label, canGenerate drives the visibility of
 * tvRemain, and count drives the text of tvRemain. Observed changes arrive through onFieldChange,
 * and a new model arrives through setViewModel. Both only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, re-reads only the affected values and
 * pushes them to the views. Moves of the seek bar flow the other way through progressListener,
 * which writes the new progress into ageData.
 */
package xyz.talvenor.magiccamera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.talvenor.magiccamera.AppResources;
import xyz.talvenor.magiccamera.BR;

public class TimeActivityBindingImpl extends TimeActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 4 to 9 of the bindings
     * array, after slots 0 to 3, which mapBindings fills from the tagged views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.IdRes.topView, 4);
        sViewsWithIds.put(AppResources.IdRes.ivBack, 5);
        sViewsWithIds.put(AppResources.IdRes.tvTitle, 6);
        sViewsWithIds.put(AppResources.IdRes.ivDownload, 7);
        sViewsWithIds.put(AppResources.IdRes.iv, 8);
        sViewsWithIds.put(AppResources.IdRes.tvGenerate, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public androidx.databinding.InverseBindingListener progressListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the seek bar reports a change and copies its progress into ageData. It does
        // nothing while no view model or no ageData is set. The stored value then returns through
        // onFieldChange and executeBindings, so the seek bar is set to the number it already
        // shows.
        @Override
        public void onChange() {
            // Inverse of viewModel.ageData.value
            //         is viewModel.ageData.setValue(viewModelAgeDataValue)
            int viewModelAgeDataValue = seekBar.getProgress();
            // viewModel
            xyz.talvenor.magiccamera.ui.faceedit.TimeViewModel viewModel = TimeActivityBindingImpl.this.viewModel;
            // viewModel.ageData
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAgeData = null;
            if (viewModel != null) {
                viewModelAgeData = viewModel.getAgeData();
                if (viewModelAgeData != null) {
                    viewModelAgeData.setValue(viewModelAgeDataValue);
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x10, the
     * full-rebind bit that every update mask in executeBindings includes.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;


    /**
     * Sizes the bindings array at 10: four tagged views plus the six id-only views from
     * sViewsWithIds, with no included layouts.
     */
    public TimeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public TimeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves local field slots 0, 1 and 2. executeBindings registers ageData,
        // canGenerate and count into those slots, and onFieldChange switches on the same numbers.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags of the four tagged views once they are held in fields.
        this.rootLayout.setTag(null);
        this.seekBar.setTag(null);
        this.tvProgress.setTag(null);
        this.tvRemain.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. That pass reads the view model, which is null until
        // setViewModel, and installs the seek bar listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 rather than OR-ing is enough, because 0x10 lies in 0x19, 0x1a and
                // 0x1c. For example 0x10 & 0x1a = 0x10, so every block of executeBindings runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout. Any other id changes nothing and returns
        // false, and a value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((xyz.talvenor.magiccamera.ui.faceedit.TimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable xyz.talvenor.magiccamera.ui.faceedit.TimeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings. The result
        // is true only when a dirty bit was set, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAgeData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCanGenerate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAgeData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAgeData, int fieldId) {
        // fieldId 0 is what a LiveData observer reports for a value change; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanGenerate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanGenerate, int fieldId) {
        // Bit 0x2 reaches only the visibility block: 0x2 & 0x1a is nonzero, while 0x2 & 0x19 and
        // 0x2 & 0x1c are 0.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCount, int fieldId) {
        // Bit 0x4 reaches only the tvRemain text block, through mask 0x1c.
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
        // Copies and zeroes the flags under the lock. A change arriving while the views are being
        // updated then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountText = null;
        int ageDataUnbox = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAgeData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanGenerate = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCount = null;
        xyz.talvenor.magiccamera.ui.faceedit.TimeViewModel viewModel = this.viewModel;
        java.lang.String viewModelAgeDataText = null;
        java.lang.Boolean viewModelCanGenerateGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanGenerate = false;
        int viewModelCanGenerateViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelCountGet = null;
        java.lang.Integer viewModelAgeDataGet = null;

        // 0x1f covers every input bit, so the reads below run only when some value, the model or a
        // full rebind is pending.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means ageData, model or full rebind. After only a count change the flags are
            // 0x4, and 0x4 & 0x19 = 0, so the age reads and the seek bar update are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ageData
                        viewModelAgeData = viewModel.getAgeData();
                    }
                    // Registering under slot 0 makes later ageData changes reach onFieldChange as
                    // slot 0. Passing null, as when no model is set, removes the observer left
                    // from an earlier LiveData.
                    updateLiveDataRegistration(0, viewModelAgeData);


                    // A missing ageData or a null value unboxes to 0. The label shows the value
                    // plus one, so 0 shows "1" and 4 shows "5", while the seek bar gets the raw
                    // value.
                    if (viewModelAgeData != null) {
                        // read viewModel.ageData.getValue()
                        viewModelAgeDataGet = viewModelAgeData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ageData.getValue())
                    ageDataUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgeDataGet);

                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ageData.getValue()) + 1) + ""
                    viewModelAgeDataText = (ageDataUnbox + 1) + "";
            }
            // 0x1a means canGenerate, model or full rebind. A missing or null canGenerate unboxes
            // to false, which hides tvRemain with View.GONE.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canGenerate
                        viewModelCanGenerate = viewModel.getCanGenerate();
                    }
                    updateLiveDataRegistration(1, viewModelCanGenerate);


                    if (viewModelCanGenerate != null) {
                        // read viewModel.canGenerate.getValue()
                        viewModelCanGenerateGet = viewModelCanGenerate.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canGenerate.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCanGenerate = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanGenerateGet);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCanGenerate) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canGenerate.getValue()) ? View.VISIBLE : View.GONE
                    viewModelCanGenerateViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCanGenerate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c means count, model or full rebind, and the value comes from getConsumableCount.
            // String.valueOf turns a null Integer, including the case with no model, into the text
            // "null".
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.getConsumableCount();
                    }
                    updateLiveDataRegistration(2, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.count.getValue()
                        viewModelCountGet = viewModelCount.getValue();
                    }


                    // read viewModel.count.getValue().toString()
                    viewModelCountText = java.lang.String.valueOf(viewModelCountGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // The seek bar and its label are written in the same pass from the same unboxed value,
            // so they always agree.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, ageDataUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, viewModelAgeDataText);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full rebind, so the inverse listener is attached once rather than on
            // every value change. The three plain callbacks are null because only the inverse path
            // is used.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)null, progressListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The visibility of tvRemain comes from canGenerate and its text from count. They are
            // written independently, so a count change updates the text even while the view is
            // hidden.
            this.tvRemain.setVisibility(viewModelCanGenerateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemain, viewModelCountText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.ageData
        flag 1 (0x2L): viewModel.canGenerate
        flag 2 (0x4L): viewModel.count
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canGenerate.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canGenerate.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
