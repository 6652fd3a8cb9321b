package xyz.talvenor.magiccamera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import xyz.talvenor.magiccamera.AppResources;
import xyz.talvenor.magiccamera.BR;

/**
 * Binding slots: 0 is the root, 1 btnConfirm (found by tag), 2 to 7 the views in sViewsWithIds.
 * Dirty bits: 0x1 enhanceSuccess, 0x2 viewModel, 0x4 everything.
 */
public class DefinitionEnhanceActivityBindingImpl extends DefinitionEnhanceActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.IdRes.topView, 2);
        sViewsWithIds.put(AppResources.IdRes.ivBack, 3);
        sViewsWithIds.put(AppResources.IdRes.tvTitle, 4);
        sViewsWithIds.put(AppResources.IdRes.ivDownload, 5);
        sViewsWithIds.put(AppResources.IdRes.iv, 6);
        sViewsWithIds.put(xyz.talvenor.magiccamera.R.id.tvSecond, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DefinitionEnhanceActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DefinitionEnhanceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot: 0 enhanceSuccess.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((xyz.talvenor.magiccamera.ui.repair.DefinitionEnhanceViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable xyz.talvenor.magiccamera.ui.repair.DefinitionEnhanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        xyz.talvenor.magiccamera.ui.repair.DefinitionEnhanceViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnhanceSuccess = null;
        int viewModelEnhanceSuccessViewGoneViewVisible = View.VISIBLE;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.enhanceSuccess
                viewModelEnhanceSuccess = viewModel.getEnhanceSuccess();
            }
            updateLiveDataRegistration(0, viewModelEnhanceSuccess);
            // read viewModel.enhanceSuccess.getValue() ? View.GONE : View.VISIBLE
            if (safeUnbox(viewModelEnhanceSuccess != null ? viewModelEnhanceSuccess.getValue() : null)) {
                viewModelEnhanceSuccessViewGoneViewVisible = View.GONE;
            }
            this.btnConfirm.setVisibility(viewModelEnhanceSuccessViewGoneViewVisible);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
