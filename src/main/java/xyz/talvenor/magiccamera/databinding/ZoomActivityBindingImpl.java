/*
 * Keeps tvZoom's text and tvPickImage's visibility in step with the ZoomViewModel's resultSize and
 * enhancing LiveData. setViewModel and LiveData changes only set dirty bits and request a rebind.
 * executeBindings, run later by the framework, takes and clears the bits under the lock and
 * re-registers each LiveData it reads, so that later values reach onFieldChange. It then writes
 * only the views whose bits were set, and invalidateAll forces both updates.
 */
package xyz.talvenor.magiccamera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import xyz.talvenor.magiccamera.AppResources;
import xyz.talvenor.magiccamera.BR;

/**
 * Binding slots: 0 is the root, 1 tvZoom and 2 tvPickImage (found by tag), 3 to 7 the views in
 * sViewsWithIds. Dirty bits: 0x1 resultSize, 0x2 enhancing, 0x4 viewModel, 0x8 everything.
 */
public class ZoomActivityBindingImpl extends ZoomActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.IdRes.topView, 3);
        sViewsWithIds.put(AppResources.IdRes.ivBack, 4);
        sViewsWithIds.put(AppResources.IdRes.tvTitle, 5);
        sViewsWithIds.put(AppResources.IdRes.ivDownload, 6);
        sViewsWithIds.put(AppResources.IdRes.iv, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ZoomActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, the two tag-found text views and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ZoomActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData slots: 0 resultSize, 1 enhancing.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[3]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tags of these two views served only to find them in mapBindings and are cleared once
        // they are mapped.
        this.tvPickImage.setTag(null);
        this.tvZoom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches both masks 0xd and 0xe, so the next executeBindings re-reads
                // resultSize and enhancing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable exists in this layout; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((xyz.talvenor.magiccamera.ui.zoom.ZoomViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable xyz.talvenor.magiccamera.ui.zoom.ZoomViewModel ViewModel) {
        // The field is written before the lock is taken; the flag set under the lock makes the
        // next executeBindings read this value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of BR.viewModel about the change; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes arrive with fieldId 0, meaning the whole value changed, and local slots
        // above 1 are not registered here. Example: enhancing posts true, so onFieldChange(1,
        // liveData, 0) sets 0x2 and the rebind hides tvPickImage.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        // Returning true makes the base class request a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy, then clear under the lock, so a change arriving during the pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile.
        xyz.talvenor.magiccamera.ui.zoom.ZoomViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelResultSize = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnhancing = null;
        java.lang.String viewModelResultSizeGetValue = null;
        // VISIBLE by default, so a null model or an unset enhancing value shows tvPickImage.
        int viewModelEnhancingViewGoneViewVisible = View.VISIBLE;

        // 0xd = resultSize | viewModel | all
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.resultSize
                viewModelResultSize = viewModel.getResultSize();
            }
            // Passing null unregisters slot 0, so a removed model stops sending updates; a new
            // LiveData replaces the old observer.
            updateLiveDataRegistration(0, viewModelResultSize);
            if (viewModelResultSize != null) {
                viewModelResultSizeGetValue = viewModelResultSize.getValue();
            }
        }
        // 0xe = enhancing | viewModel | all
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.enhancing
                viewModelEnhancing = viewModel.getEnhancing();
            }
            updateLiveDataRegistration(1, viewModelEnhancing);
            // read viewModel.enhancing.getValue() ? View.GONE : View.VISIBLE
            if (safeUnbox(viewModelEnhancing != null ? viewModelEnhancing.getValue() : null)) {
                viewModelEnhancingViewGoneViewVisible = View.GONE;
            }
        }
        // Example: with only 0x2 dirty, 0x2 & 0xd is 0, so tvZoom keeps its text and only
        // tvPickImage's visibility is set.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZoom, viewModelResultSizeGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.tvPickImage.setVisibility(viewModelEnhancingViewGoneViewVisible);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
