/*
 * Holds typed references to the root ConstraintLayout and eight child views of the
 * select_generate_type_dialog layout, so callers never look views up themselves. The two inflate
 * overloads build the view tree and then call bind, and callers with an already inflated view can
 * call bind directly. bind must find every child, or it throws, so any instance it returns holds
 * only non-null views. Instances carry no state beyond these final view references.
 */
package xyz.talvenor.magiccamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.wandersnail.widget.textview.RoundButton;

import xyz.talvenor.magiccamera.AppResources;

public final class SelectGenerateTypeDialogBinding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final RoundButton btnPay;

  @NonNull
  public final RoundButton btnWatchAd;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView label1;

  @NonNull
  public final AppCompatTextView label2;

  @NonNull
  public final AppCompatTextView tvAd;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the references without checking them, so the non-null guarantee holds only for
   * instances built by bind.
   */
  public SelectGenerateTypeDialogBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull RoundButton btnPay, @NonNull RoundButton btnWatchAd,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView label1,
      @NonNull AppCompatTextView label2, @NonNull AppCompatTextView tvAd,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.btnWatchAd = btnWatchAd;
    this.ivClose = ivClose;
    this.label1 = label1;
    this.label2 = label2;
    this.tvAd = tvAd;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectGenerateTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the layout's root element are not resolved against any
    // container, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectGenerateTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach off even when attachToParent is true, so that inflate
    // returns the layout root rather than the parent; the parent is used only to build layout
    // parameters.
    View root = inflater.inflate(AppResources.LayoutRes.select_generate_type_dialog, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required child fails the same way
    // whichever entry point is used.
    return bind(root);
  }

  @NonNull
  public static SelectGenerateTypeDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its ID.
    int id;
    // Each break leaves the labeled block with id still holding the lookup that failed; reaching
    // the return means all eight lookups succeeded.
    missingId: {
      id = AppResources.IdRes.btnPay;
      // findChildViewById searches the descendants of rootView, so the root itself cannot satisfy
      // a lookup.
      RoundButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = AppResources.IdRes.btnWatchAd;
      RoundButton btnWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAd == null) {
        break missingId;
      }

      id = AppResources.IdRes.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.IdRes.label1;
      AppCompatTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = AppResources.IdRes.label2;
      AppCompatTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvAd;
      AppCompatTextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SelectGenerateTypeDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          btnPay, btnWatchAd, ivClose, label1, label2, tvAd, tvPrice, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the missing view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
