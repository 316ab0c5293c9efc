/*
 * Declares the data-binding contract for the fragment_simple_site_details layout: one RecyclerView
 * field plus a bindable view model held in mVm. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The
 * non-deprecated overloads supply DataBindingUtil.getDefaultComponent() as the component. setVm is
 * abstract; FragmentSimpleSiteDetailsBindingImpl implements it by storing the model and scheduling
 * a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.fragments.site.SimpleSiteDetailsViewModel;

public abstract class FragmentSimpleSiteDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * Written by the subclass's setVm and returned by getVm. It stays null until a model is set, and
   * the bindings treat null as having no items.
   */
  @Bindable
  protected SimpleSiteDetailsViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the subclass
   * passes 1, for the model's item list.
   */
  protected FragmentSimpleSiteDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setVm(@Nullable SimpleSiteDetailsViewModel vm);

  @Nullable
  public SimpleSiteDetailsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSimpleSiteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * LayoutInflaters without DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentSimpleSiteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library builds the concrete binding for this layout id. The cast assumes the layout is
    // registered to this binding class.
    return (FragmentSimpleSiteDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_simple_site_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSimpleSiteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * LayoutInflaters without DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentSimpleSiteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a container
    // itself.
    return (FragmentSimpleSiteDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_simple_site_details, null, false, component);
  }

  public static FragmentSimpleSiteDetailsBinding bind(@NonNull View view) {
    // Delegates using the default component, which is the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * LayoutInflaters without DataBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentSimpleSiteDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on the library to look up the binding for this layout id on the given view; the cast
    // fixes the result's type.
    return (FragmentSimpleSiteDetailsBinding)bind(component, view, R.layout.fragment_simple_site_details);
  }
}
