/*
 * Gives typed access to the views of the coloring_activity layout and holds the ColoringViewModel
 * bound to it. The static inflate and bind methods give ViewDataBinding the coloring_activity id
 * and a binding component, and it returns the matching concrete binding. The view references are
 * final and are filled once from views the subclass has already found in the tree. Only the
 * subclass can set the model, through setViewModel, and getViewModel returns it, or null if none
 * has been set.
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
import xyz.talvenor.magiccamera.ui.color.ColoringViewModel;

public abstract class ColoringActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivDownload;

    @NonNull
    public final AppCompatImageView ivPreview;

    @NonNull
    public final View topView;

    @NonNull
    public final RoundTextView tvAction;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvCount;

    @Bindable
    public ColoringViewModel viewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will watch; the views arrive
     * already located, in the order of the parameters.
     */
    public ColoringActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivBack, AppCompatImageView ivDownload, AppCompatImageView ivPreview,
        View topView, RoundTextView tvAction, AppCompatTextView tvTitle, AppCompatTextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivDownload = ivDownload;
        this.ivPreview = ivPreview;
        this.topView = topView;
        this.tvAction = tvAction;
        this.tvTitle = tvTitle;
        this.tvCount = tvCount;
    }

    /**
     * Implementations store the model and schedule a rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable ColoringViewModel viewModel);

    @Nullable
    public ColoringViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ColoringActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component on behalf of callers that do not manage
        // components.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColoringActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is created without a parent and is left unattached for the caller to place.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ColoringActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The coloring_activity id is what makes ViewDataBinding return a binding of this type.
        return ViewDataBinding.<ColoringActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.coloring_activity, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ColoringActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ColoringActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.coloring_activity, null, false, component);
    }

    public static ColoringActivityBinding bind(@NonNull View view) {
        // Attaches a binding to a view tree that was already inflated from coloring_activity.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ColoringActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from coloring_activity.
        return (ColoringActivityBinding)bind(component, view, AppResources.LayoutRes.coloring_activity);
    }
}
