/*
 * Gives typed access to the views of the color_enhance_activity layout and holds the
 * ColorEnhanceViewModel it is bound to. The static inflate and bind methods pass this layout id
 * and a binding component to ViewDataBinding, which creates the concrete subclass. That subclass
 * passes in views it has already located, so each final field is set once in the constructor.
 * setViewModel is implemented by the subclass, and getViewModel returns the last model stored
 * there, or null if none was set.
 */
package xyz.talvenor.magiccamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wandersnail.widget.textview.RoundTextView;

import xyz.talvenor.magiccamera.AppResources;
import xyz.talvenor.magiccamera.ui.color.ColorEnhanceViewModel;

public abstract class ColorEnhanceActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivPreview;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivDownload;

    @NonNull
    public final View topView;

    @NonNull
    public final RoundTextView tvAction;

    @NonNull
    public final AppCompatTextView tvCount;

    @NonNull
    public final AppCompatTextView tvTitle;

    @Bindable
    public ColorEnhanceViewModel viewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve for the
     * subclass; the view arguments are final references into the inflated tree.
     */
    public ColorEnhanceActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView ivPreview, AppCompatImageView ivBack,
        AppCompatImageView ivDownload, View topView, RoundTextView tvAction, AppCompatTextView tvCount,
        AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPreview = ivPreview;
        this.ivBack = ivBack;
        this.ivDownload = ivDownload;
        this.topView = topView;
        this.tvAction = tvAction;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the model and request a rebind; null is accepted and makes the bound
     * views fall back to their defaults.
     */
    public abstract void setViewModel(@Nullable ColorEnhanceViewModel viewModel);

    @Nullable
    public ColorEnhanceViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ColorEnhanceActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component, so the deprecated four-argument form is only
        // needed for a custom component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColorEnhanceActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent and is not attached, so the caller has to add it
        // to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ColorEnhanceActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The color_enhance_activity id selects which binding class ViewDataBinding creates, so
        // the returned object can be cast to this type.
        return ViewDataBinding.<ColorEnhanceActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.color_enhance_activity, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ColorEnhanceActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ColorEnhanceActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.color_enhance_activity, null, false, component);
    }

    public static ColorEnhanceActivityBinding bind(@NonNull View view) {
        // For a tree that was already inflated from color_enhance_activity, for example one set
        // through setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ColorEnhanceActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view that came from color_enhance_activity.
        return (ColorEnhanceActivityBinding)bind(component, view, AppResources.LayoutRes.color_enhance_activity);
    }
}
