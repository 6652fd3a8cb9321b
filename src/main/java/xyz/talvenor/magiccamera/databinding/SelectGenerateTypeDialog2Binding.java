/*
 * Provides view binding for the second generate-type dialog layout: it looks up eleven child views
 * of a ConstraintLayout root, including a watch-ad button and its label, and keeps them in final
 * fields. No data binding or observation is involved. inflate always inflates without attaching,
 * adds the view to the parent if requested and passes the root to bind. bind checks every required
 * id in a fixed order and throws on the first absent one, so a returned binding always has all
 * eleven views. getRoot returns the root passed to bind.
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

public final class SelectGenerateTypeDialog2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundButton btnBuy;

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
  public final AppCompatTextView label3;

  @NonNull
  public final AppCompatTextView tvAd;

  @NonNull
  public final AppCompatTextView tvBuy;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVip;

  public SelectGenerateTypeDialog2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton btnBuy, @NonNull RoundButton btnPay, @NonNull RoundButton btnWatchAd,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView label1,
      @NonNull AppCompatTextView label2, @NonNull AppCompatTextView label3,
      @NonNull AppCompatTextView tvAd, @NonNull AppCompatTextView tvBuy,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvVip) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnPay = btnPay;
    this.btnWatchAd = btnWatchAd;
    this.ivClose = ivClose;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.tvAd = tvAd;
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
  public static SelectGenerateTypeDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectGenerateTypeDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after a detached inflate so that root stays the inflated
    // view; when it is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(AppResources.LayoutRes.select_generate_type_dialog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectGenerateTypeDialog2Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its id.
    int id;
    // Each lookup first sets id, so breaking out leaves id holding the view that was not found;
    // the checks run in field order, from btnBuy to tvVip.
    missingId: {
      id = AppResources.IdRes.btnBuy;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant has the id.
      RoundButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = AppResources.IdRes.btnPay;
      RoundButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // The watch-ad button is required like the others, so a layout without it fails to bind.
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

      id = AppResources.IdRes.label3;
      AppCompatTextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvAd;
      AppCompatTextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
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

      // The returned binding's root is rootView cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new SelectGenerateTypeDialog2Binding((ConstraintLayout) rootView, btnBuy, btnPay,
          btnWatchAd, ivClose, label1, label2, label3, tvAd, tvBuy, tvTitle, tvVip);
    }
    // The message carries the package:type/entry name; for example, a missing tvAd produces one
    // ending in ":id/tvAd".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
