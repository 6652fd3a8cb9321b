/*
 * Typed access to the six views of filter_activity and to the FilterViewModel the layout binds to.
 * The concrete binding is obtained through the static inflate and bind methods, which pass the
 * layout id to ViewDataBinding. That subclass's constructor passes the found views here, where
 * they are kept in public final fields. setViewModel is left to the subclass to store mViewModel
 * and schedule a rebind; getViewModel reads the stored field back. The component-taking overloads
 * are deprecated, and the others use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import xyz.talvenor.magiccamera.AppResources;
import xyz.talvenor.magiccamera.ui.filter.FilterViewModel;

/**
 * Views of the filter_activity layout, plus the bindable view model: hintImage shows while the
 * selected filter is marked and the view model is visible; filterList lists the filters.
 */
public abstract class FilterActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iv;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView hintImage;

    @NonNull
    public final RecyclerView filterList;

    @NonNull
    public final View topView;

    @NonNull
    public final AppCompatTextView tvTitle;

    @Bindable
    protected FilterViewModel mViewModel;

    /**
     * _localFieldCount is how many observables the subclass may register, so its LiveData slot
     * indices must stay below it.
     */
    protected FilterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView iv, AppCompatImageView ivBack, AppCompatImageView hintImage, RecyclerView filterList, View topView, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.ivBack = ivBack;
        this.hintImage = hintImage;
        this.filterList = filterList;
        this.topView = topView;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the concrete binding, which stores the model and requests a rebind;
     * FilterActivity calls it in onCreate before anything else uses the binding.
     */
    public abstract void setViewModel(@Nullable FilterViewModel viewModel);

    @Nullable
    public FilterViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only lends layout parameters to the inflated view.
     */
    @NonNull
    public static FilterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FilterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FilterActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.filter_activity, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from one.
     */
    @NonNull
    public static FilterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FilterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FilterActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.filter_activity, null, false, component);
    }

    /**
     * Binds the views of an already inflated filter_activity layout instead of inflating a new
     * one.
     */
    public static FilterActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the binding made for this layout id extends
        // FilterActivityBinding.
        return (FilterActivityBinding)bind(component, view, AppResources.LayoutRes.filter_activity);
    }
}
