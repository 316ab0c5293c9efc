/*
 * Base data binding for the list_item_site_detail row. It holds the content, icon and listItemRoot
 * views plus the vm item, and leaves setVm and the binding work to a subclass. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind for this layout id, using
 * DataBindingUtil's default component when none is passed.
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
import com.zennovex.zennovex.fragments.site.SimpleSiteDetailsItem;
import com.zennovex.zennovex.views.SuperImageView;
import com.zennovex.zennovex.views.SuperTextView;

public abstract class ListItemSiteDetailBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView content;

  @NonNull
  public final SuperImageView icon;

  @NonNull
  public final ConstraintLayout listItemRoot;

  @Bindable
  protected SimpleSiteDetailsItem mVm;

  /**
   * _localFieldCount tells the base class how many observables the subclass will watch. The views
   * arrive already located.
   */
  protected ListItemSiteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView content, SuperImageView icon, ConstraintLayout listItemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.icon = icon;
    this.listItemRoot = listItemRoot;
  }

  /**
   * Subclasses store the item and schedule a rebind; getVm only returns what is in mVm.
   */
  public abstract void setVm(@Nullable SimpleSiteDetailsItem vm);

  @Nullable
  public SimpleSiteDetailsItem getVm() {
    return mVm;
  }

  @NonNull
  public static ListItemSiteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads just fill in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSiteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated row is added to that root.
    return ViewDataBinding.<ListItemSiteDetailBinding>inflateInternal(inflater, R.layout.list_item_site_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSiteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSiteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSiteDetailBinding>inflateInternal(inflater, R.layout.list_item_site_detail, null, false, component);
  }

  @NonNull
  public static ListItemSiteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSiteDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding resolved for list_item_site_detail being of this type.
    return (ListItemSiteDetailBinding)bind(component, view, R.layout.list_item_site_detail);
  }
}
