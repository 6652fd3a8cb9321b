/*
 * Gives typed access to the five views of the feedback_activity layout. The static inflate and
 * bind methods are the entry points: each passes this layout's id to ViewDataBinding, which
 * inflates or binds the views and returns the concrete binding. That subclass's constructor then
 * hands the found views to the protected constructor here, which stores them in the public final
 * fields. The overloads without a component pass DataBindingUtil's default component; the ones
 * taking a component are deprecated.
 */
package xyz.talvenor.magiccamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import cn.wandersnail.widget.textview.RoundTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.talvenor.magiccamera.AppResources;

/**
 * Binding for the feedback layout. It declares no variables and only holds view references.
 */
public abstract class FeedbackActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etContent;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final View topView;

    @NonNull
    public final RoundTextView tvSubmit;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * _localFieldCount is the number of observable slots the subclass watches;
     * FeedbackActivityBindingImpl passes 0 because it observes nothing.
     */
    protected FeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatEditText etContent, AppCompatImageView ivBack, View topView, RoundTextView tvSubmit, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.ivBack = ivBack;
        this.topView = topView;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both inflate paths end here or in the two-argument variant, which differ only in the parent
     * and attach flag they pass.
     */
    @NonNull
    @Deprecated
    public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FeedbackActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.feedback_activity, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root view gets no layout parameters from one.
     */
    @NonNull
    public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FeedbackActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.feedback_activity, null, false, component);
    }

    /**
     * Binds the views of a layout that is already inflated, such as one set with setContentView,
     * instead of inflating a new one.
     */
    public static FeedbackActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedbackActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the binding created for this layout id is
        // FeedbackActivityBindingImpl, a subclass of this type.
        return (FeedbackActivityBinding)bind(component, view, AppResources.LayoutRes.feedback_activity);
    }
}
