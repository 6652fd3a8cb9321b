/*
 * Binds the select_login_type_dialog layout, whose root is a LinearLayout, to typed fields for its
 * four required children. inflate builds the view tree and hands it to bind. bind looks up each
 * child by ID and either returns a binding with all of them present or throws a
 * NullPointerException naming the first ID it could not find.
 */
package xyz.talvenor.magiccamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.talvenor.magiccamera.AppResources;

public final class SelectLoginTypeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemDouYin;

  @NonNull
  public final LinearLayout itemQQ;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvTest;

  /**
   * The constructor trusts its arguments; only bind checks that each view exists.
   */
  public SelectLoginTypeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemDouYin, @NonNull LinearLayout itemQQ,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvTest) {
    this.rootView = rootView;
    this.itemDouYin = itemDouYin;
    this.itemQQ = itemQQ;
    this.tvCancel = tvCancel;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLoginTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLoginTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is set, addView below attaches the view
    // instead, so the layout root is still the view that gets bound.
    View root = inflater.inflate(AppResources.LayoutRes.select_login_type_dialog, parent, false);
    // Passing true together with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLoginTypeDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its ID.
    int id;
    // The lookups run in a fixed order, itemDouYin, itemQQ, tvCancel, then tvTest, so if both
    // tvCancel and tvTest are absent, the error names tvCancel.
    missingId: {
      id = AppResources.IdRes.itemDouYin;
      LinearLayout itemDouYin = ViewBindings.findChildViewById(rootView, id);
      if (itemDouYin == null) {
        break missingId;
      }

      id = AppResources.IdRes.itemQQ;
      LinearLayout itemQQ = ViewBindings.findChildViewById(rootView, id);
      if (itemQQ == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvTest;
      AppCompatTextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SelectLoginTypeDialogBinding((LinearLayout) rootView, itemDouYin, itemQQ,
          tvCancel, tvTest);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
