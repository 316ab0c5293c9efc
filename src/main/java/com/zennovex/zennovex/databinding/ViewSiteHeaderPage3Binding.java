/*
 * Wraps the view_site_header_page_3 layout, whose only bound view is the root FrameLayout, exposed
 * both through getRoot and as pageMap.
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

@SuppressWarnings("SpellCheckingInspection")
public final class ViewSiteHeaderPage3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout pageMap;

  private ViewSiteHeaderPage3Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout pageMap) {
    this.rootView = rootView;
    this.pageMap = pageMap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSiteHeaderPage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSiteHeaderPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_site_header_page_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSiteHeaderPage3Binding bind(@NonNull View rootView) {
    // Guards the only dereference-free path: with no child lookups, a null root would otherwise
    // reach the constructor unchecked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException here.
    FrameLayout pageMap = (FrameLayout) rootView;

    return new ViewSiteHeaderPage3Binding((FrameLayout) rootView, pageMap);
  }
}
