package xyz.talvenor.magiccamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import cn.wandersnail.widget.textview.RoundTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.talvenor.magiccamera.AppResources;
import xyz.talvenor.magiccamera.ui.denoise.DenoiseViewModel;

/**
 * Views of the denoise_activity layout, plus the bindable view model.
 */
public abstract class DenoiseActivityBinding extends ViewDataBinding {
    @NonNull
    public final RoundTextView btnStart;

    @NonNull
    public final AppCompatImageView iv;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivDownload;

    @NonNull
    public final View topView;

    @NonNull
    public final AppCompatTextView tvTitle;

    @Bindable
    protected DenoiseViewModel mViewModel;

    protected DenoiseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundTextView btnStart, AppCompatImageView iv, AppCompatImageView ivBack, AppCompatImageView ivDownload, View topView, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStart = btnStart;
        this.iv = iv;
        this.ivBack = ivBack;
        this.ivDownload = ivDownload;
        this.topView = topView;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable DenoiseViewModel viewModel);

    @Nullable
    public DenoiseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DenoiseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DenoiseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DenoiseActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.denoise_activity, root, attachToRoot, component);
    }

    @NonNull
    public static DenoiseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DenoiseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DenoiseActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.denoise_activity, null, false, component);
    }

    public static DenoiseActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DenoiseActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (DenoiseActivityBinding)bind(component, view, AppResources.LayoutRes.denoise_activity);
    }
}
