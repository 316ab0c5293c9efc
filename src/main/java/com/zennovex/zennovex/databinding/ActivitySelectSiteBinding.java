/*
 * View-binding holder for the site-selection layout, whose root FrameLayout is itself the
 * siteListFragment view. bind makes no lookups: it casts the root once and stores it as both the
 * root and the field.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;

/**
 * A ViewBinding subclass representing the XML layout file
 * R.layout.activity_select_site.
 */
public final class ActivitySelectSiteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout siteListFragment;

  private ActivitySelectSiteBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout siteListFragment) {
    this.rootView = rootView;
    this.siteListFragment = siteListFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and addView is called explicitly, so attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSiteBinding bind(@NonNull View rootView) {
    // No findViewById call would fail on a null root here, so this explicit check produces the
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a FrameLayout throws ClassCastException. There is no missing-id path in
    // this binding.
    FrameLayout siteListFragment = (FrameLayout) rootView;

    return new ActivitySelectSiteBinding((FrameLayout) rootView, siteListFragment);
  }
}
