/*
 * Provides view binding for the download-type dialog layout: it looks up eight child views of a
 * ConstraintLayout root once and keeps them in final fields, with no observers or dirty tracking.
 * inflate always inflates detached, attaches the view itself if asked and then calls bind. bind
 * checks each required id in a fixed order and throws on the first one not found, so a binding
 * exists only when all eight views are present. getRoot returns the ConstraintLayout that bind was
 * given.
 */
package xyz.talvenor.magiccamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.wandersnail.widget.textview.RoundButton;

import xyz.talvenor.magiccamera.AppResources;

public final class SelectDownloadTypeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundButton btnBuy;

  @NonNull
  public final RoundButton btnPay;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView label1;

  @NonNull
  public final AppCompatTextView label2;

  @NonNull
  public final AppCompatTextView tvBuy;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVip;

  public SelectDownloadTypeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton btnBuy, @NonNull RoundButton btnPay, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView label1, @NonNull AppCompatTextView label2,
      @NonNull AppCompatTextView tvBuy, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvVip) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnPay = btnPay;
    this.ivClose = ivClose;
    this.label1 = label1;
    this.label2 = label2;
    this.tvBuy = tvBuy;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDownloadTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDownloadTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps root as the inflated view, since inflate with
    // true would return the parent instead; if attachToParent is true while parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(AppResources.LayoutRes.select_download_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDownloadTypeDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its id.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the missing view's id;
    // only when all eight lookups succeed does the block return.
    missingId: {
      id = AppResources.IdRes.btnBuy;
      // findChildViewById searches rootView's children and their descendants, not rootView itself,
      // and returns null when nothing matches.
      RoundButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = AppResources.IdRes.btnPay;
      RoundButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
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

      id = AppResources.IdRes.tvBuy;
      AppCompatTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvVip;
      AppCompatTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the root is of another
      // type.
      return new SelectDownloadTypeDialogBinding((ConstraintLayout) rootView, btnBuy, btnPay,
          ivClose, label1, label2, tvBuy, tvTitle, tvVip);
    }
    // getResourceName returns the package:type/entry form, so a missing btnBuy yields a message
    // ending in ":id/btnBuy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
