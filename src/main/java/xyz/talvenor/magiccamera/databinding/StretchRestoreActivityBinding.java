/*
 * Holds typed references to the views of the stretch_restore_activity layout and to the screen's
 * StretchRestoreViewModel. Its static factories either inflate that layout or wrap a view already
 * inflated from it. Every factory ends in one of the ViewDataBinding entry points, inflateInternal
 * or bind, and passes this layout's id. Overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package xyz.talvenor.magiccamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wandersnail.widget.textview.RoundTextView;

import xyz.talvenor.magiccamera.AppResources;
import xyz.talvenor.magiccamera.ui.repair.StretchRestoreViewModel;

public abstract class StretchRestoreActivityBinding extends androidx.databinding.ViewDataBinding {

    
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iv;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDownload;
    
    @NonNull
    public final android.view.View topView;
    
    @NonNull
    public final RoundTextView btnRestore;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvValue;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * Null until set. Go through setViewModel, because writing the field directly stores the model
     * but sets no dirty bit and requests no rebind, so the views keep their old values.
     */
    @Bindable
    public StretchRestoreViewModel viewModel;

    /**
     * The views are stored in parameter order. iv, ivBack and ivDownload share a type, as do
     * tvValue and tvTitle, so swapped arguments still compile but bind the wrong views.
     */
    public StretchRestoreActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView iv, androidx.appcompat.widget.AppCompatImageView ivBack,
        androidx.appcompat.widget.AppCompatImageView ivDownload, android.view.View topView,
        RoundTextView btnRestore, androidx.appcompat.widget.AppCompatTextView tvValue,
        androidx.appcompat.widget.AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.ivBack = ivBack;
        this.ivDownload = ivDownload;
        this.topView = topView;
        this.btnRestore = btnRestore;
        this.tvValue = tvValue;
        this.tvTitle = tvTitle;
    }

    /**
     * Null is accepted and clears the model; the implementation also marks all bound properties
     * dirty.
     */
    public abstract void setViewModel(@Nullable StretchRestoreViewModel viewModel);

    @Nullable
    public StretchRestoreViewModel getViewModel() {
        return viewModel;
    }

    /**
     * With attachToRoot true the new tree is added to root, otherwise root only supplies layout
     * parameters.
     */
    @NonNull
    public static StretchRestoreActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root itself, for example
     * through setContentView.
     */
    @NonNull
    public static StretchRestoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StretchRestoreActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<StretchRestoreActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.stretch_restore_activity, null, false, component);
    }

    @Deprecated
    @NonNull
    public static StretchRestoreActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StretchRestoreActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.stretch_restore_activity, root, attachToRoot, component);
    }

    /**
     * The view must come from stretch_restore_activity, because the binding found for that layout
     * id is cast to this type.
     */
    public static StretchRestoreActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StretchRestoreActivityBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (StretchRestoreActivityBinding)bind(component, view, AppResources.LayoutRes.stretch_restore_activity);
    }
}
