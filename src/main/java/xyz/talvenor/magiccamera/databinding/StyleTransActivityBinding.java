/*
 * Holds typed references to the views of the style_trans_activity layout and to the screen's
 * StyleTransViewModel. Static factories create the binding either by inflating that layout or by
 * wrapping a view already inflated from it. Each inflate path ends in
 * ViewDataBinding.inflateInternal and each bind path in ViewDataBinding's bind, always with this
 * layout's id. Variants without a component argument supply DataBindingUtil's default component. A
 * subclass provides the views and implements setViewModel.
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
import xyz.talvenor.magiccamera.ui.style.StyleTransViewModel;

public abstract class StyleTransActivityBinding extends androidx.databinding.ViewDataBinding {

    
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iv;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDownload;
    
    @NonNull
    public final android.view.View topView;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvChangeStyle;
    
    @NonNull
    public final RoundTextView tvGenerate;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCount;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStyle;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * Null until set. Assign it through setViewModel, because a direct write sets no dirty bit and
     * schedules no rebind, so tvCount and tvStyle would keep their old values.
     */
    @Bindable
    public StyleTransViewModel viewModel;

    /**
     * The views are stored in parameter order. Three arguments are AppCompatImageView and four are
     * AppCompatTextView, so swapping two of the same type compiles but wires the wrong view.
     */
    public StyleTransActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView iv, androidx.appcompat.widget.AppCompatImageView ivBack,
        androidx.appcompat.widget.AppCompatImageView ivDownload, android.view.View topView,
        androidx.appcompat.widget.AppCompatTextView tvChangeStyle, RoundTextView tvGenerate,
        androidx.appcompat.widget.AppCompatTextView tvCount, androidx.appcompat.widget.AppCompatTextView tvStyle,
        androidx.appcompat.widget.AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.ivBack = ivBack;
        this.ivDownload = ivDownload;
        this.topView = topView;
        this.tvChangeStyle = tvChangeStyle;
        this.tvGenerate = tvGenerate;
        this.tvCount = tvCount;
        this.tvStyle = tvStyle;
        this.tvTitle = tvTitle;
    }

    /**
     * Accepts null to clear the model. The implementation marks every bound property dirty and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable StyleTransViewModel viewModel);

    @Nullable
    public StyleTransViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Goes through the four-argument overload with the default component; attachToRoot decides
     * whether the new tree is added to root.
     */
    @NonNull
    public static StyleTransActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the returned root is detached and the caller adds it, for example
     * with setContentView.
     */
    @NonNull
    public static StyleTransActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StyleTransActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<StyleTransActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.style_trans_activity, null, false, component);
    }

    @Deprecated
    @NonNull
    public static StyleTransActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here; when root is given, the new root view's layout
        // parameters come from it.
        return ViewDataBinding.<StyleTransActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.style_trans_activity, root, attachToRoot, component);
    }

    /**
     * Wraps an existing view. The view must be from style_trans_activity, because the binding
     * found for that layout id is cast to this type.
     */
    public static StyleTransActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StyleTransActivityBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (StyleTransActivityBinding)bind(component, view, AppResources.LayoutRes.style_trans_activity);
    }
}
