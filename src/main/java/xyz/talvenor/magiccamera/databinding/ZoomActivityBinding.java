/*
 * Typed access to the seven views of zoom_activity and to the ZoomViewModel the layout binds to.
 * The concrete binding is obtained through the static inflate and bind methods, which pass the
 * layout id to ViewDataBinding. ZoomActivityBindingImpl's constructor passes the found views here,
 * where they are kept in public final fields. It also implements setViewModel and, on each rebind,
 * writes tvZoom's text and tvPickImage's visibility from the model's LiveData. The
 * component-taking overloads are deprecated, and the others use DataBindingUtil's default
 * component.
 */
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
import xyz.talvenor.magiccamera.ui.zoom.ZoomViewModel;

/**
 * Views of the zoom_activity layout, plus the bindable view model: tvZoom shows the picture size and
 * tvPickImage hides once the enlarged picture is there.
 */
public abstract class ZoomActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iv;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivDownload;

    @NonNull
    public final View topView;

    @NonNull
    public final RoundTextView tvPickImage;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvZoom;

    /**
     * Stored by ZoomActivityBindingImpl.setViewModel, which also sets the viewModel dirty bit;
     * executeBindings reads it from here. With null, the next rebind leaves tvZoom without text
     * and tvPickImage visible.
     */
    @Bindable
    protected ZoomViewModel mViewModel;

    /**
     * ZoomActivityBindingImpl passes 2 for its two LiveData slots. tvZoom and tvPickImage arrive
     * from tag-found slots, and the other views from id-mapped ones.
     */
    protected ZoomActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView iv, AppCompatImageView ivBack, AppCompatImageView ivDownload, View topView, RoundTextView tvPickImage, AppCompatTextView tvTitle, AppCompatTextView tvZoom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.ivBack = ivBack;
        this.ivDownload = ivDownload;
        this.topView = topView;
        this.tvPickImage = tvPickImage;
        this.tvTitle = tvTitle;
        this.tvZoom = tvZoom;
    }

    /**
     * Null is accepted and makes the next rebind clear the text and show tvPickImage.
     */
    public abstract void setViewModel(@Nullable ZoomViewModel viewModel);

    @Nullable
    public ZoomViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only lends layout parameters to the inflated view.
     */
    @NonNull
    public static ZoomActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZoomActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ZoomActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.zoom_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ZoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZoomActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ZoomActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.zoom_activity, null, false, component);
    }

    /**
     * Binds the views of an already inflated zoom_activity layout instead of inflating a new one.
     */
    public static ZoomActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZoomActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the binding made for this layout id is ZoomActivityBindingImpl.
        return (ZoomActivityBinding)bind(component, view, AppResources.LayoutRes.zoom_activity);
    }
}
