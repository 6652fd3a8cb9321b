/*
 * Concrete binding for the consumable purchase screen that tracks only the view model's loading
 * flag, switching the visibility of the action button, progress bar and goods list. setViewModel,
 * invalidateAll and loading callbacks each OR a bit into mDirtyFlags under the lock and request a
 * rebind. executeBindings then takes and clears the bits, re-registers the loading LiveData and
 * applies the three visibilities; the list's content is not bound here.
 */
package xyz.talvenor.magiccamera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.github.authpay.pay.AbstractPayViewModel;

import xyz.talvenor.magiccamera.AppResources;
import xyz.talvenor.magiccamera.BR;

public class PayConsumableActivityBindingImpl extends PayConsumableActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 4 to 9; slots 0 to 3 are the root, list, progress bar and
        // action button, whose tags the constructor clears, for 10 slots in mapBindings.
        sViewsWithIds.put(AppResources.IdRes.webView, 4);
        sViewsWithIds.put(AppResources.IdRes.ivBack, 5);
        sViewsWithIds.put(AppResources.IdRes.payLayout, 6);
        sViewsWithIds.put(AppResources.IdRes.payTopView, 7);
        sViewsWithIds.put(AppResources.IdRes.topTv1, 8);
        sViewsWithIds.put(AppResources.IdRes.tvGoodsName, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ProgressBar mboundView2;

    public PayConsumableActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PayConsumableActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for viewModel.loading.
        super(bindingComponent, root, 1
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.webkit.WebView) bindings[4]
            );
        this.actionButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.goodsList.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with the invalidate bit so the first pass reads the
        // loading state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits here: 0x1 loading changed, 0x2 view model replaced, 0x4 full invalidate; each
            // lies inside the 0x7 mask executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((xyz.talvenor.magiccamera.ui.pay.PayConsumableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable xyz.talvenor.magiccamera.ui.pay.PayConsumableViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A fieldId other than 0 is ignored and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing under the lock keeps bits set by later callbacks for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AbstractPayViewModel viewModel = mViewModel;
        // Every dirty bit lies inside 0x7, so any pending change re-reads loading; e.g.
        // setViewModel alone gives 0x2 & 0x7 = 2.
        long dirtyLoading = dirtyFlags & 0x7L;
        int actionButtonVisibility = 0;
        int progressVisibility = 0;
        int goodsListVisibility = 0;

        if (dirtyLoading != 0) {
            LiveData<Boolean> viewModelLoading = null;
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
            }
            // Moves the slot-0 observer onto the current loading LiveData, or removes it when
            // there is none.
            updateLiveDataRegistration(0, viewModelLoading);
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
            boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            if (dirtyLoading != 0) {
                dirtyFlags |= loading ? 336L : 168L;
            }
            actionButtonVisibility = loading ? View.GONE : View.VISIBLE;
            progressVisibility = loading ? View.VISIBLE : View.GONE;
            // Loading gives GONE, VISIBLE, INVISIBLE and not loading gives VISIBLE, GONE, VISIBLE;
            // INVISIBLE keeps the list's space.
            goodsListVisibility = loading ? View.INVISIBLE : View.VISIBLE;
        }
        // Same mask as dirtyLoading, so the visibilities applied are always the ones just
        // computed.
        if ((dirtyFlags & 0x7L) != 0) {
            this.actionButton.setVisibility(actionButtonVisibility);
            this.mboundView2.setVisibility(progressVisibility);
            this.goodsList.setVisibility(goodsListVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
