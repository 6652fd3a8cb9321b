/*
 * Concrete data binding for settings_activity: it maps the layout's views into slot indices, hands
 * them to the base class fields, and manages a dirty flag that controls rebinding. The static
 * block assigns each view ID a slot from 1 to 34, and slot 0 is the root ScrollView. mapBindings
 * walks the view tree once and fills a 35-entry array, which the second constructor casts into the
 * base constructor's arguments. The layout has no variables or observed fields, so executeBindings
 * only clears the flag, and setVariable and onFieldChange do nothing with their inputs.
 */
package xyz.talvenor.magiccamera.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.talvenor.magiccamera.AppResources;

public class SettingsActivityBindingImpl extends SettingsActivityBinding {

    /**
     * There are no included layouts, so this stays null.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the indices read in the second constructor; for
        // example, contactBg is slot 10, so bindings[10] becomes the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.IdRes.topViewLayout, 1);
        sViewsWithIds.put(AppResources.IdRes.topView, 2);
        sViewsWithIds.put(AppResources.IdRes.ivClose, 3);
        sViewsWithIds.put(AppResources.IdRes.iv_head, 4);
        sViewsWithIds.put(AppResources.IdRes.tvUserName, 5);
        sViewsWithIds.put(AppResources.IdRes.tvUserNameSub, 6);
        sViewsWithIds.put(AppResources.IdRes.tvVip, 7);
        sViewsWithIds.put(AppResources.IdRes.tvRenew, 8);
        sViewsWithIds.put(AppResources.IdRes.settingItemCL, 9);
        sViewsWithIds.put(AppResources.IdRes.contactBg, 10);
        sViewsWithIds.put(AppResources.IdRes.ivContact, 11);
        sViewsWithIds.put(AppResources.IdRes.tvContact, 12);
        sViewsWithIds.put(AppResources.IdRes.tvFeedback, 13);
        sViewsWithIds.put(AppResources.IdRes.ivFeedback, 14);
        sViewsWithIds.put(AppResources.IdRes.tvReport, 15);
        sViewsWithIds.put(AppResources.IdRes.ivReport, 16);
        sViewsWithIds.put(AppResources.IdRes.tvPolicy, 17);
        sViewsWithIds.put(AppResources.IdRes.ivPolicy, 18);
        sViewsWithIds.put(AppResources.IdRes.tvPolicy1, 19);
        sViewsWithIds.put(AppResources.IdRes.tvAgreement, 20);
        sViewsWithIds.put(AppResources.IdRes.ivAgreement, 21);
        sViewsWithIds.put(AppResources.IdRes.tvAgreement1, 22);
        sViewsWithIds.put(AppResources.IdRes.tvPersonalInfo, 23);
        sViewsWithIds.put(AppResources.IdRes.ivPersonalInfo, 24);
        sViewsWithIds.put(AppResources.IdRes.tvSdkList, 25);
        sViewsWithIds.put(AppResources.IdRes.ivSdkList, 26);
        sViewsWithIds.put(AppResources.IdRes.tvPermission, 27);
        sViewsWithIds.put(AppResources.IdRes.ivPermission, 28);
        sViewsWithIds.put(AppResources.IdRes.tvPermission1, 29);
        sViewsWithIds.put(AppResources.IdRes.tvAccount, 30);
        sViewsWithIds.put(AppResources.IdRes.ivAccount, 31);
        sViewsWithIds.put(AppResources.IdRes.tvAccount1, 32);
        sViewsWithIds.put(AppResources.IdRes.tvLogout, 33);
        sViewsWithIds.put(AppResources.IdRes.tvIcp, 34);
    }
    // views
    @NonNull
    public final ScrollView scrollRoot;

    public SettingsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 covers the 34 ID slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public SettingsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's alphabetical parameter order, so slot numbers jump
        // around; ivAccount, the second argument, comes from slot 31.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (cn.wandersnail.widget.RoundImageView) bindings[4]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (cn.wandersnail.widget.textview.RoundButton) bindings[33]
            , (android.view.View) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Slot 0 is always the root, which this layout declares as a ScrollView.
        this.scrollRoot = (ScrollView) bindings[0];
        // Clears the layout tag that mapBindings uses to recognise the root, so the tag no longer
        // marks the view once it has been bound.
        this.scrollRoot.setTag(null);
        // Stores this binding on the root view, so it can be found again from that view.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind; with no expressions, the rebind only clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables; the field starts as
                // all ones, and this call overwrites it to 1 at the end of construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writes in invalidateAll and executeBindings, so a rebind running on
        // another thread is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable ID and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; afterwards, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
