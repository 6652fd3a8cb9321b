/*
 * Gives typed access to the views of the cartoon_activity layout and holds the CartoonViewModel
 * that layout is bound to. The static inflate and bind methods pass the layout resource id and a
 * binding component to ViewDataBinding, which builds the concrete subclass and its view
 * references. The constructor receives views that have already been located, so each final field
 * is set once and never changes. The subclass implements setViewModel; getViewModel returns
 * whatever was last stored and is null before the first call.
 */
package xyz.talvenor.magiccamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wandersnail.widget.textview.RoundTextView;

import xyz.talvenor.magiccamera.AppResources;
import xyz.talvenor.magiccamera.ui.cartoon.CartoonViewModel;

public abstract class CartoonActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivPreview;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivDownload;

    @NonNull
    public final RadioButton rb2D;

    @NonNull
    public final RadioButton rbWoman;

    @NonNull
    public final RadioGroup rgType;

    @NonNull
    public final View topView;

    @NonNull
    public final RoundTextView tvGenerate;

    @NonNull
    public final AppCompatTextView tvCount;

    @NonNull
    public final AppCompatTextView tvTitle;

    @Bindable
    public CartoonViewModel viewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches, and every view
     * argument is already found in the inflated tree, so none of these fields is ever reassigned.
     */
    public CartoonActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivPreview, AppCompatImageView ivBack, AppCompatImageView ivDownload,
        RadioButton rb2D, RadioButton rbWoman, RadioGroup rgType, View topView,
        RoundTextView tvGenerate, AppCompatTextView tvCount, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPreview = ivPreview;
        this.ivBack = ivBack;
        this.ivDownload = ivDownload;
        this.rb2D = rb2D;
        this.rbWoman = rbWoman;
        this.rgType = rgType;
        this.topView = topView;
        this.tvGenerate = tvGenerate;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the model, mark the binding dirty and request a rebind; passing null
     * is allowed and blanks out anything bound from the model.
     */
    public abstract void setViewModel(@Nullable CartoonViewModel viewModel);

    @Nullable
    public CartoonViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static CartoonActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, so callers that do not manage components
        // never need to pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CartoonActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root view is inflated with a null parent and attachToRoot
        // false, so the caller must attach it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CartoonActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cartoon_activity layout id tells ViewDataBinding which concrete binding class to
        // create for this layout.
        return ViewDataBinding.<CartoonActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.cartoon_activity, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CartoonActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CartoonActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.cartoon_activity, null, false, component);
    }

    public static CartoonActivityBinding bind(@NonNull View view) {
        // Binds a view tree that was already inflated from cartoon_activity, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartoonActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from the cartoon_activity layout, because the
        // layout id selects the binding class that is returned.
        return (CartoonActivityBinding)bind(component, view, AppResources.LayoutRes.cartoon_activity);
    }
}
