/*
 * Connects the username login layout to a UsernameLoginViewModel in both directions.
 * executeBindings pushes loginEnabled into the login button's enabled state, and username and
 * password into the two inputs. Text watchers write user edits back into those LiveData, and a
 * click on the login button calls login on the model. Observed changes and a new model only set
 * bits in mDirtyFlags and request a rebind. executeBindings then consumes the bits and refreshes
 * only the parts they cover.
 */
package xyz.talvenor.magiccamera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallbacks;

import xyz.talvenor.magiccamera.AppResources;
import xyz.talvenor.magiccamera.BR;

public class UsernameLoginActivityBindingImpl extends UsernameLoginActivityBinding implements ClickCallbacks.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 4 to 6 hold the back button, the avatar and the top tip, which have ids but no
        // expressions. Slots 0 to 3 are the tagged root, the two inputs and the login button.
        sViewsWithIds.put(AppResources.IdRes.ivBack, 4);
        sViewsWithIds.put(AppResources.IdRes.iv1, 5);
        sViewsWithIds.put(AppResources.IdRes.tvTopTip, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    public androidx.databinding.InverseBindingListener passwordWatcher = new androidx.databinding.InverseBindingListener() {
        // Reads the password field's current text and stores it in viewModel.password; with no
        // model or no password LiveData the edit is dropped. The LiveData change returns as bit
        // 0x4 and writes the same text back into passwordInput.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.value
            //         is viewModel.password.setValue(ViewModelPasswordValue)
            java.lang.String ViewModelPasswordValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // viewModel
            xyz.talvenor.magiccamera.ui.login.UsernameLoginViewModel viewModel = UsernameLoginActivityBindingImpl.this.viewModel;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            // The model is read into a local once, so the null check and the later calls see the
            // same object even if setViewModel runs in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.setValue(ViewModelPasswordValue);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener usernameWatcher = new androidx.databinding.InverseBindingListener() {
        // Follows the same path for the username field: its text goes into viewModel.username, and
        // nothing happens without a model or its username LiveData.
        @Override
        public void onChange() {
            // Inverse of viewModel.username.value
            //         is viewModel.username.setValue(ViewModelUsernameValue)
            java.lang.String ViewModelUsernameValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameInput);
            // viewModel
            xyz.talvenor.magiccamera.ui.login.UsernameLoginViewModel viewModel = UsernameLoginActivityBindingImpl.this.viewModel;
            // viewModel.username
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUsername = viewModel.getUsername();

                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {




                    viewModelUsername.setValue(ViewModelUsernameValue);
                }
            }
        }
    };
    /**
     * All bits are set until the constructor's invalidateAll narrows them to the full-rebind bit
     * 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;


    public UsernameLoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: four tagged views and three id-only views, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public UsernameLoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives slots 0, 1 and 2, used for loginEnabled, username and
        // password in both executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (cn.wandersnail.widget.RoundImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the binding tags of the four tagged views once they are held in fields.
        this.usernameInput.setTag(null);
        this.passwordInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loginButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallbacks(this, 1);
        // mCallback1 has to exist before this first pass, because the full rebind hands it to
        // loginButton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in all of 0x19, 0x1a and 0x1c, so this one bit makes executeBindings
                // read every value and attach the watchers and the click listener.
                mDirtyFlags = 0x10L;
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
        // Any id other than BR.viewModel leaves state unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((xyz.talvenor.magiccamera.ui.login.UsernameLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable xyz.talvenor.magiccamera.ui.login.UsernameLoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each registered slot to its handler. The result is true only when a dirty bit was
        // set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what a LiveData observer reports for a value change. Bit 0x1 reruns only the
     * enabled-state block, since 0x1 & 0x1a and 0x1 & 0x1c are both 0.
     */
    public final boolean onChangeViewModelEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches only the usernameInput text block, through mask 0x1a.
     */
    public final boolean onChangeViewModelUsername(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only the passwordInput text block, through mask 0x1c.
     */
    public final boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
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
            // Takes and clears the flags under the lock, so changes during the pass set new bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnabled = null;
        java.lang.String viewModelUsernameGet = null;
        xyz.talvenor.magiccamera.ui.login.UsernameLoginViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUsername = null;
        boolean viewModelEnabledValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPassword = null;
        java.lang.Boolean viewModelEnabledGet = null;
        java.lang.String viewModelPasswordGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means loginEnabled, model or full rebind. A missing or null value unboxes to
            // false, so the button stays disabled until the model reports true.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginEnabled
                        viewModelEnabled = viewModel.getLoginEnabled();
                    }
                    // Registers loginEnabled under slot 0; passing null removes the observer left
                    // from an earlier LiveData.
                    updateLiveDataRegistration(0, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.loginEnabled.getValue()
                        viewModelEnabledGet = viewModelEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loginEnabled.getValue())
                    viewModelEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledGet);
            }
            // 0x1a means username, model or full rebind. The value is passed on unchanged and may
            // be null.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername = viewModel.getUsername();
                    }
                    updateLiveDataRegistration(1, viewModelUsername);


                    if (viewModelUsername != null) {
                        // read viewModel.username.getValue()
                        viewModelUsernameGet = viewModelUsername.getValue();
                    }
            }
            // 0x1c means password, model or full rebind, and is handled like username.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(2, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGet = viewModelPassword.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Writing the text back after an edit has no effect when the characters are unchanged,
            // because TextViewBindingAdapter.setText skips equal text. This keeps the cursor in
            // place and ends the watcher loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full rebind, so each input gets one watcher and the button one
            // listener. Only the after-change inverse callback is supplied.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameWatcher);
            this.loginButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Uses the same equal-text skip as the password field, so typing does not reset the
            // username input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameInput, viewModelUsernameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Follows loginEnabled, and is false while no model or no value is present.
            this.loginButton.setEnabled(viewModelEnabledValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        xyz.talvenor.magiccamera.ui.login.UsernameLoginViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is copied into a local first, so the null check and the login call see the
        // same object. A click while no model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.login();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loginEnabled
        flag 1 (0x2L): viewModel.username
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
