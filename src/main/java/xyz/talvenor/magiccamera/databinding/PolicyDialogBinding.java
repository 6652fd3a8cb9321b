/*
 * Wraps the policy dialog layout, exposing its root LinearLayout and six required children: a
 * button row, a divider, title and content texts and two RoundTextView buttons. Both inflate
 * overloads end in bind, which finds each child under the root. It builds the binding only if all
 * six exist and otherwise throws NullPointerException naming the missing resource.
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

import cn.wandersnail.widget.textview.RoundTextView;

import xyz.talvenor.magiccamera.AppResources;

public final class PolicyDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final RoundTextView negativeButton;

  @NonNull
  public final RoundTextView positiveButton;

  public PolicyDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonLayout,
      @NonNull View dividerLine, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView contentText, @NonNull RoundTextView negativeButton,
      @NonNull RoundTextView positiveButton) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.dividerLine = dividerLine;
    this.titleText = titleText;
    this.contentText = contentText;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(AppResources.LayoutRes.policy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out with id naming that view and skips the constructor; lookups go in
    // order, so only the first missing view is reported.
    missingId: {
      // Field names differ from ids here: btnLayout fills buttonLayout, line1 fills dividerLine
      // and tv1 fills titleText.
      id = AppResources.IdRes.btnLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.line1;
      // Typed as a plain View, so any view type with this id passes.
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = AppResources.IdRes.tv1;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvContent;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvNegative;
      // A view with this id that is not a RoundTextView fails with ClassCastException at this
      // assignment, since the generic lookup casts on return.
      RoundTextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvPositive;
      RoundTextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new PolicyDialogBinding((LinearLayout) rootView, buttonLayout, dividerLine, titleText,
          contentText, negativeButton, positiveButton);
    }
    // Resolves the numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
