/*
 * Concrete binding for the VIP screen that keeps a PayViewModel's loading state and goods list on
 * screen. Changes arrive through setViewModel, invalidateAll and LiveData callbacks routed via
 * onFieldChange, and each only ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and re-reads only the LiveData the bits cover.
 * It then updates the visibilities and the list adapter.
 */
package xyz.talvenor.magiccamera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.github.authpay.pay.AbstractPayViewModel;

import java.util.List;

import mymkmp.lib.entity.AppGoods;

import xyz.talvenor.magiccamera.AppResources;
import xyz.talvenor.magiccamera.BR;
import xyz.talvenor.magiccamera.ui.pay.OpenVipActivity;

public class OpenVipActivityBindingImpl extends OpenVipActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 4 to 10; slots 0 to 3 are the root, list, progress bar and
        // action button, whose tags the constructor clears, and mapBindings fills all 11.
        sViewsWithIds.put(AppResources.IdRes.webView, 4);
        sViewsWithIds.put(AppResources.IdRes.ivBack, 5);
        sViewsWithIds.put(AppResources.IdRes.payLayout, 6);
        sViewsWithIds.put(AppResources.IdRes.payTopView, 7);
        sViewsWithIds.put(AppResources.IdRes.topTv1, 8);
        sViewsWithIds.put(AppResources.IdRes.tvBottom, 9);
        sViewsWithIds.put(AppResources.IdRes.tvBottom1, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ProgressBar mboundView2;

    public OpenVipActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public OpenVipActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is viewModel.loading and slot 1 is viewModel.goods, matching
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.webkit.WebView) bindings[4]
            );
        // Tags on the four bound views are cleared once mapping has used them, and setRootTag then
        // tags the root with this binding.
        this.actionButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.vipList.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with just the invalidate bit, so the first
        // executeBindings reads everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits: 0x1 loading changed, 0x2 goods changed, 0x4 view model replaced, 0x8 full
            // invalidate; plain assignment is enough because 0x8 falls in both masks and so covers
            // any pending bit.
            mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // untouched.
        if (BR.viewModel == variableId) {
            setViewModel((xyz.talvenor.magiccamera.ui.pay.PayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable xyz.talvenor.magiccamera.ui.pay.PayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both the loading mask 0xd and the goods mask 0xe, so a new view model
            // re-reads both LiveData and moves the observers to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for loading and 1 for
        // goods; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelGoods((androidx.lifecycle.MutableLiveData<java.util.List<mymkmp.lib.entity.AppGoods>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 sets the loading bit and reports a change; other field ids return false
        // with nothing set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelGoods(androidx.lifecycle.MutableLiveData<java.util.List<mymkmp.lib.entity.AppGoods>> ViewModelGoods, int fieldId) {
        // 0x2 lies only in the goods mask, so a goods update refreshes the adapter without
        // touching visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means bits set while views are being updated stay
            // for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one view model; getLoading and
        // getGoods come from its AbstractPayViewModel type.
        AbstractPayViewModel viewModel = mViewModel;
        List<AppGoods> viewModelGoods = null;
        int actionButtonVisibility = 0;
        int progressVisibility = 0;
        int vipListVisibility = 0;

        // 0xf covers all four bits; e.g. a goods-only change 0x2 skips the loading branch (0x2 &
        // 0xd is 0) and enters the goods branch (0x2 & 0xe is 2).
        if ((dirtyFlags & 0xfL) != 0) {
            long dirtyLoading = dirtyFlags & 0xdL;
            if (dirtyLoading != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Moves the slot-0 observer onto the current LiveData, or drops it when that is
                // null, so later loading changes come back through onFieldChange.
                updateLiveDataRegistration(0, viewModelLoading);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if (dirtyLoading != 0) {
                    dirtyFlags |= loading ? 672L : 336L;
                }
                actionButtonVisibility = loading ? View.GONE : View.VISIBLE;
                progressVisibility = loading ? View.VISIBLE : View.GONE;
                // INVISIBLE rather than GONE keeps the list's space in the layout while loading.
                vipListVisibility = loading ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<List<AppGoods>> viewModelGoodsData = null;
                if (viewModel != null) {
                    // read viewModel.goods
                    viewModelGoodsData = viewModel.getGoods();
                }
                updateLiveDataRegistration(1, viewModelGoodsData);
                // goods stays null when the view model or its LiveData is null, and updateAdapter then
                // receives null.
                if (viewModelGoodsData != null) {
                    // read viewModel.goods.getValue()
                    viewModelGoods = viewModelGoodsData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.actionButton.setVisibility(actionButtonVisibility);
            this.mboundView2.setVisibility(progressVisibility);
            this.vipList.setVisibility(vipListVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // updateAdapter receives the list view and the goods value, which may be null.
            OpenVipActivity.updateAdapter(this.vipList, viewModelGoods);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
