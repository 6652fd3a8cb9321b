/*
 * Binds a FilterViewModel to the filter screen, so that only the views whose inputs changed are
 * updated. setViewModel and the LiveData callbacks set bits in mDirtyFlags and request a rebind;
 * onFieldChange routes the callbacks by local field id 0, 1 or 2. executeBindings then takes and
 * clears those bits under the object lock. It reads the selected item, the visible flag and the
 * filter list, and re-registers the LiveData observers. Finally it sets hintImage visibility and
 * passes the list to FilterActivity.bindFilters.
 */
package xyz.talvenor.magiccamera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.talvenor.magiccamera.AppResources;
import xyz.talvenor.magiccamera.BR;

public class FilterActivityBindingImpl extends FilterActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedViews = null;
    /**
     * Maps view ids without binding expressions to their slot in the bindings array. Slots 0 to 2
     * are absent here, and the constructor clears the tags on those three views after mapping.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.IdRes.topView, 3);
        sViewsWithIds.put(AppResources.IdRes.ivBack, 4);
        sViewsWithIds.put(AppResources.IdRes.tvTitle, 5);
        sViewsWithIds.put(AppResources.IdRes.iv, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public FilterActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array length: slot 0 for the root plus slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedViews, sViewsWithIds));
    }
    public FilterActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the three LiveData ids that
        // onFieldChange handles.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.hintImage.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.filterList.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to compute every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x10 (flag 4) lies inside every mask executeBindings
                // tests first (0x1f, 0x1b and 0x1c), so the next pass refreshes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the per-pass helper bits above 0x10, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, and the variable is left
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((xyz.talvenor.magiccamera.ui.filter.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable xyz.talvenor.magiccamera.ui.filter.FilterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 3 (0x8) is included in both 0x1b and 0x1c, so a new view model refreshes both
            // hintImage visibility and the filter list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for
        // selected, 1 for visible, 2 for filters.
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((androidx.lifecycle.MutableLiveData<xyz.talvenor.magiccamera.ui.filter.FilterAdapter.FilterItem>) object, fieldId);
            case 1 :
                return onChangeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFilterList((androidx.lifecycle.MutableLiveData<java.util.List<xyz.talvenor.magiccamera.ui.filter.FilterAdapter.FilterItem>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSelected(androidx.lifecycle.MutableLiveData<xyz.talvenor.magiccamera.ui.filter.FilterAdapter.FilterItem> Selected, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Returning true marks the binding as
        // needing another pass; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterList(androidx.lifecycle.MutableLiveData<java.util.List<xyz.talvenor.magiccamera.ui.filter.FilterAdapter.FilterItem>> FilterList, int fieldId) {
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
            // Copies and clears under the lock, so a change that arrives during this pass sets
            // fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSelectedGetValueNotNull = false;
        xyz.talvenor.magiccamera.ui.filter.FilterViewModel viewModel = mViewModel;
        boolean viewModelVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<xyz.talvenor.magiccamera.ui.filter.FilterAdapter.FilterItem> viewModelSelected = null;
        xyz.talvenor.magiccamera.ui.filter.FilterAdapter.FilterItem viewModelSelectedGetValue = null;
        int viewModelVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<xyz.talvenor.magiccamera.ui.filter.FilterAdapter.FilterItem>> viewModelFilters = null;
        java.util.List<xyz.talvenor.magiccamera.ui.filter.FilterAdapter.FilterItem> viewModelFiltersGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisible = null;
        boolean viewModelSelectedGetValueSelected = false;
        boolean viewModelSelectedGetValueSelectedViewModelVisible = false;

        // 0x1f covers flags 0 to 4, meaning every external input.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b covers selected, visible, viewModel and invalidate. A change in visible also
            // rereads selected because hintImage visibility depends on both.
            if ((dirtyFlags & 0x1bL) != 0) {
                    // read viewModel.selected
                    viewModelSelected = (viewModel != null) ? viewModel.getSelectedFilter() : null;

                    // Slot 0 ties this LiveData to onChangeSelected and replaces whatever was
                    // observed in that slot before, even when the new value is null.
                    updateLiveDataRegistration(0, viewModelSelected);


                    // read viewModel.selected.getValue()
                    viewModelSelectedGetValue = (viewModelSelected != null) ? viewModelSelected.getValue() : null;

                    // read (viewModel.selected.getValue()) != (null)
                    viewModelSelectedGetValueNotNull = (viewModelSelectedGetValue) != (null);
                // Bits 0x100 and 0x80 exist only in the local copy and pick the branch below; they
                // never reach mDirtyFlags.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(viewModelSelectedGetValueNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.filters
                    viewModelFilters = (viewModel != null) ? viewModel.getFilters() : null;

                    updateLiveDataRegistration(2, viewModelFilters);


                    // read viewModel.filters.getValue()
                    viewModelFiltersGetValue = (viewModelFilters != null) ? viewModelFilters.getValue() : null;
            }
        }

        // The item's selected field is read only when an item is present, so a null value leaves
        // viewModelSelectedGetValueSelected false.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModelSelectedGetValue != null) {
                    // read viewModel.selected.getValue().selected
                    viewModelSelectedGetValueSelected = viewModelSelectedGetValue.selected;
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

                // read ((viewModel.selected.getValue()) != (null)) && (viewModel.selected.getValue().selected)
                viewModelSelectedGetValueSelectedViewModelVisible = (viewModelSelectedGetValueNotNull) && (viewModelSelectedGetValueSelected);
            if((dirtyFlags & 0x1bL) != 0) {
                if(viewModelSelectedGetValueSelectedViewModelVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // The visible LiveData is read and observed only when an item is present and selected
        // (0x400). Otherwise viewModelVisibleGetValue stays false and slot 1 is not re-registered
        // in this pass.
        if ((dirtyFlags & 0x400L) != 0) {
            if (viewModel != null) {
                // read viewModel.visible
                viewModelVisible = viewModel.getVisible();
            }

            updateLiveDataRegistration(1, viewModelVisible);


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visible.getValue())
            viewModelVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisible != null ? viewModelVisible.getValue() : null);
        }

        // Example: item present, item.selected true and visible true gives VISIBLE. If the visible
        // LiveData holds null, safeUnbox yields false, giving GONE.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read ((viewModel.selected.getValue()) != (null)) && (viewModel.selected.getValue().selected && androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visible.getValue()))
                viewModelSelectedGetValueSelectedViewModelVisible = (viewModelSelectedGetValueSelectedViewModelVisible) && (viewModelVisibleGetValue);
            if((dirtyFlags & 0x1bL) != 0) {
                if(viewModelSelectedGetValueSelectedViewModelVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read ((viewModel.selected.getValue()) != (null)) && (viewModel.selected.getValue().selected && androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visible.getValue())) ? View.VISIBLE : View.GONE
            viewModelVisibleViewVISIBLEViewGONE = ((viewModelSelectedGetValueSelectedViewModelVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            this.hintImage.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The list may be null when the view model, its filters LiveData or that LiveData's
            // value is null. bindFilters receives it unchanged.
            xyz.talvenor.magiccamera.ui.filter.FilterActivity.bindFilters(this.filterList, viewModelFiltersGetValue);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x10 before
     * any pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel.visible
        flag 2 (0x4L): viewModel.filters
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): selected item present, selected and visible ? View.VISIBLE : View.GONE
        flag 6 (0x40L): selected item present, selected and visible ? View.VISIBLE : View.GONE
        flag 7 (0x80L): (viewModel.selected.getValue()) != (null)
        flag 8 (0x100L): (viewModel.selected.getValue()) != (null)
        flag 9 (0x200L): (viewModel.selected.getValue()) != (null) && viewModel.selected.getValue().selected
        flag 10 (0x400L): (viewModel.selected.getValue()) != (null) && viewModel.selected.getValue().selected
    flag mapping end*/
}
