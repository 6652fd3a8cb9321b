/*
 * Holds typed references to the views of the time_activity layout and to the screen's
 * TimeViewModel, including a seek bar and a RoundTextView. Its static factories inflate that
 * layout or wrap a view already inflated from it. Each path ends in ViewDataBinding's
 * inflateInternal or bind, always with this layout's id. Overloads that take no component use
 * DataBindingUtil's default component. The views arrive through the constructor, and setViewModel
 * is left to a subclass.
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
import xyz.talvenor.magiccamera.ui.faceedit.TimeViewModel;

public abstract class TimeActivityBinding extends androidx.databinding.ViewDataBinding {

    
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDownload;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPreview;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar seekBar;
    
    @NonNull
    public final android.view.View topView;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvProgress;
    
    @NonNull
    public final RoundTextView tvSubmit;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRemain;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * Null until set. It is public, but a subclass's setViewModel is the path that can mark
     * bindings dirty; a direct write only stores the reference.
     */
    @Bindable
    public TimeViewModel viewModel;

    /**
     * The views are stored in parameter order. Three arguments are AppCompatImageView and three
     * are AppCompatTextView, so swapping two of the same type still compiles but binds the wrong
     * view.
     */
    public TimeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView ivBack, androidx.appcompat.widget.AppCompatImageView ivDownload,
        androidx.appcompat.widget.AppCompatImageView ivPreview,
        androidx.appcompat.widget.AppCompatSeekBar seekBar, android.view.View topView,
        androidx.appcompat.widget.AppCompatTextView tvProgress, RoundTextView tvSubmit,
        androidx.appcompat.widget.AppCompatTextView tvRemain, androidx.appcompat.widget.AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivDownload = ivDownload;
        this.ivPreview = ivPreview;
        this.seekBar = seekBar;
        this.topView = topView;
        this.tvProgress = tvProgress;
        this.tvSubmit = tvSubmit;
        this.tvRemain = tvRemain;
        this.tvTitle = tvTitle;
    }

    /**
     * Takes null to clear the model.
     */
    public abstract void setViewModel(@Nullable TimeViewModel viewModel);

    /**
     * Returns whatever was last stored in viewModel, or null if nothing was.
     */
    @Nullable
    public TimeViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Fills in the default component. When attachToRoot is false, root only provides layout
     * parameters and the caller attaches the result.
     */
    @NonNull
    public static TimeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses no parent, so the returned root is not attached anywhere until the caller adds it, for
     * example with setContentView.
     */
    @NonNull
    public static TimeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TimeActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<TimeActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.time_activity, null, false, component);
    }

    @Deprecated
    @NonNull
    public static TimeActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends in this call with the time_activity layout id.
        return ViewDataBinding.<TimeActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.time_activity, root, attachToRoot, component);
    }

    /**
     * Wraps a view inflated from time_activity. The binding found for that layout id is cast to
     * this type, so a view from another layout does not fit.
     */
    public static TimeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TimeActivityBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (TimeActivityBinding)bind(component, view, AppResources.LayoutRes.time_activity);
    }
}
