/*
 * Abstract data-binding base for the activity_settings layout. It exposes four views as final
 * fields and holds a SettingsViewModel variable that a concrete subclass sets through the abstract
 * setVm. The static inflate and bind overloads all end in ViewDataBinding's inflateInternal or
 * bind with R.layout.activity_settings. When the caller passes no component, they use
 * DataBindingUtil's default component.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.activities.user.SettingsViewModel;
import com.zennovex.zennovex.views.SuperButton;
import com.zennovex.zennovex.views.SuperTextView;

/**
 * Data binding base for the settings layout; the menu rows are bound into the recycler from vm.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final SuperButton logoutButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperTextView versionDetails;

  /**
   * getVm returns whatever mVm holds; nothing in this class assigns it, so it stays null until a
   * subclass does.
   */
  @Bindable
  protected SettingsViewModel mVm;

  /**
   * The views arrive already located; _localFieldCount is passed through unchanged to
   * ViewDataBinding.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, SuperButton logoutButton, RecyclerView recyclerView,
      SuperTextView versionDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.logoutButton = logoutButton;
    this.recyclerView = recyclerView;
    this.versionDetails = versionDetails;
  }

  public abstract void setVm(@Nullable SettingsViewModel vm);

  @Nullable
  public SettingsViewModel getVm() {
    return mVm;
  }

  /**
   * Forwards to the deprecated four-argument overload with the default component.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are deprecated; the non-deprecated ones reach them with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_settings layout, since that layout id is
    // passed to bind.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
