/*
 * Abstract data-binding base for item_settings, one row of the settings list. It exposes five
 * views as final fields and holds a SettingsItemViewModel variable that a concrete subclass sets
 * through the abstract setVm. Every inflate and bind overload routes to ViewDataBinding with
 * R.layout.item_settings, using DataBindingUtil's default component when none is given.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.activities.user.SettingsItemViewModel;
import com.zennovex.zennovex.views.SuperImageView;
import com.zennovex.zennovex.views.SuperTextView;

/**
 * Data binding base for one settings row.
 */
public abstract class ItemSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout button;

  @NonNull
  public final SuperImageView chevron;

  @NonNull
  public final SuperTextView countLabel;

  @NonNull
  public final SuperImageView icon;

  @NonNull
  public final SuperTextView label;

  /**
   * getVm only returns mVm; this class never assigns it, so it is null until a subclass does.
   */
  @Bindable
  protected SettingsItemViewModel mVm;

  /**
   * The views come in already found; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout button, SuperImageView chevron, SuperTextView countLabel,
      SuperImageView icon, SuperTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.chevron = chevron;
    this.countLabel = countLabel;
    this.icon = icon;
    this.label = label;
  }

  public abstract void setVm(@Nullable SettingsItemViewModel vm);

  @Nullable
  public SettingsItemViewModel getVm() {
    return mVm;
  }

  /**
   * Passing a parent with attachToRoot false lets the inflater give the row layout params from
   * that parent without adding the row to it.
   */
  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated along with the other component-taking overload; the plain overloads forward here
   * with the default component.
   */
  @NonNull
  @Deprecated
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, R.layout.item_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root has no parent and must be attached by
    // the caller.
    return ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, R.layout.item_settings, null, false, component);
  }

  public static ItemSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_settings layout, since that layout id is
    // passed to bind.
    return (ItemSettingsBinding)bind(component, view, R.layout.item_settings);
  }
}
