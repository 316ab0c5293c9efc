/*
 * Base data binding for the list_item_site_detail_header row. It exposes no views of its own and
 * carries only a SimpleSiteDetailsHeaderItem as vm, leaving setVm and the binding work to a
 * subclass. The static inflate and bind overloads all end in ViewDataBinding's helpers for this
 * layout id, using DataBindingUtil's default component when none is given.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.fragments.site.SimpleSiteDetailsHeaderItem;

public abstract class ListItemSiteDetailHeaderBinding extends ViewDataBinding {
  @Bindable
  protected SimpleSiteDetailsHeaderItem mVm;

  protected ListItemSiteDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * getVm only returns what a subclass stores in mVm.
   */
  public abstract void setVm(@Nullable SimpleSiteDetailsHeaderItem vm);

  @Nullable
  public SimpleSiteDetailsHeaderItem getVm() {
    return mVm;
  }

  @NonNull
  public static ListItemSiteDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSiteDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSiteDetailHeaderBinding>inflateInternal(inflater, R.layout.list_item_site_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSiteDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSiteDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the row is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ListItemSiteDetailHeaderBinding>inflateInternal(inflater, R.layout.list_item_site_detail_header, null, false, component);
  }

  @NonNull
  public static ListItemSiteDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSiteDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding resolved for list_item_site_detail_header being of this type.
    return (ListItemSiteDetailHeaderBinding)bind(component, view, R.layout.list_item_site_detail_header);
  }
}
