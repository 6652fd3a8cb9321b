/*
 * Holds nineteen views of the main_activity layout as final fields: a FrameLayout, two
 * AppCompatImageViews, twelve ConstraintLayouts and four AppCompatTextViews. It also provides
 * static inflate and bind factories for AppResources.LayoutRes.main_activity. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind. The class is abstract,
 * so a subclass constructor is the only place these fields are assigned. The binding carries no
 * variables; callers use it purely for typed access to the views.
 */
package xyz.talvenor.magiccamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.talvenor.magiccamera.AppResources;

public abstract class MainActivityBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the implementation's bindings array.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppCompatImageView banner;

  @NonNull
  public final AppCompatImageView ivSettings;

  /**
   * The twelve ConstraintLayout fields appear alphabetically, which differs from their slot
   * numbers in sViewsWithIds. The link between name and slot exists only in the implementation's
   * constructor casts.
   */
  @NonNull
  public final ConstraintLayout layoutCartoon;

  @NonNull
  public final ConstraintLayout layoutColorEnhance;

  @NonNull
  public final ConstraintLayout layoutColour;

  @NonNull
  public final ConstraintLayout layoutDefinitionEnhance;

  @NonNull
  public final ConstraintLayout layoutDenoise;

  @NonNull
  public final ConstraintLayout layoutFilter;

  @NonNull
  public final ConstraintLayout layoutGenderExchange;

  @NonNull
  public final ConstraintLayout layoutMatting;

  @NonNull
  public final ConstraintLayout layoutStretch;

  @NonNull
  public final ConstraintLayout layoutStyle;

  @NonNull
  public final ConstraintLayout layoutTime;

  @NonNull
  public final ConstraintLayout layoutZoom;

  /**
   * Each of these four text views takes the slot right after its matching layout in sViewsWithIds.
   * For example, tvColour is slot 17 and layoutColour is slot 16.
   */
  @NonNull
  public final AppCompatTextView tvColorEnhance;

  @NonNull
  public final AppCompatTextView tvColour;

  @NonNull
  public final AppCompatTextView tvDefinitionEnhance;

  @NonNull
  public final AppCompatTextView tvDenoise;

  /**
   * Assigns the nineteen views by position. The implementation passes array slots in exactly this
   * parameter order. Reordering parameters of the same type here without reordering its casts
   * would silently assign views to the wrong fields, for example two ConstraintLayouts trading
   * places.
   */
  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, AppCompatImageView banner, AppCompatImageView ivSettings,
      ConstraintLayout layoutCartoon, ConstraintLayout layoutColorEnhance,
      ConstraintLayout layoutColour, ConstraintLayout layoutDefinitionEnhance,
      ConstraintLayout layoutDenoise, ConstraintLayout layoutFilter,
      ConstraintLayout layoutGenderExchange, ConstraintLayout layoutMatting,
      ConstraintLayout layoutStretch, ConstraintLayout layoutStyle, ConstraintLayout layoutTime,
      ConstraintLayout layoutZoom, AppCompatTextView tvColorEnhance, AppCompatTextView tvColour,
      AppCompatTextView tvDefinitionEnhance, AppCompatTextView tvDenoise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.banner = banner;
    this.ivSettings = ivSettings;
    this.layoutCartoon = layoutCartoon;
    this.layoutColorEnhance = layoutColorEnhance;
    this.layoutColour = layoutColour;
    this.layoutDefinitionEnhance = layoutDefinitionEnhance;
    this.layoutDenoise = layoutDenoise;
    this.layoutFilter = layoutFilter;
    this.layoutGenderExchange = layoutGenderExchange;
    this.layoutMatting = layoutMatting;
    this.layoutStretch = layoutStretch;
    this.layoutStyle = layoutStyle;
    this.layoutTime = layoutTime;
    this.layoutZoom = layoutZoom;
    this.tvColorEnhance = tvColorEnhance;
    this.tvColour = tvColour;
    this.tvDefinitionEnhance = tvDefinitionEnhance;
    this.tvDenoise = tvDenoise;
  }

  /**
   * Supplies the default component and forwards to the four-argument overload.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached: the component overload passes a null parent and attachToRoot false.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id passed here must match the one used in bind, or the cast in the callers would
    // not hold.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.main_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root. With false, root is only used
    // to inflate the views and they stay detached.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.main_activity, root, attachToRoot, component);
  }

  /**
   * Looks up the binding for an already inflated view using the default component.
   */
  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind is declared with the base type.
    return (MainActivityBinding)bind(component, view, AppResources.LayoutRes.main_activity);
  }
}
