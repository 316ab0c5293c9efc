/*
 * View-binding holder for the operator-selection layout. The inflate methods inflate the layout
 * and hand the root to bind. bind looks up the list, the page indicator and the subtitle by id and
 * passes them to the private constructor. If the layout loses any of these views, bind fails with
 * a NullPointerException naming the first missing id.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.PageIndicator;
import com.zennovex.zennovex.views.SuperTextView;

/**
 * A ViewBinding subclass representing the XML layout file
 * R.layout.activity_select_operator.
 */
public final class ActivitySelectOperatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final SuperTextView subtitle;

  private ActivitySelectOperatorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list,
      @NonNull PageIndicator pageIndicator, @NonNull SuperTextView subtitle) {
    this.rootView = rootView;
    this.list = list;
    this.pageIndicator = pageIndicator;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach set to false. Adding to the parent
    // happens explicitly below, and when attachToParent is true a non-null parent is required.
    View root = inflater.inflate(R.layout.activity_select_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectOperatorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id holding the missing view's id. A
    // complete lookup returns from inside the block.
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      PageIndicator pageIndicator = rootView.findViewById(R.id.page_indicator);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.subtitle;
      SuperTextView subtitle = rootView.findViewById(R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new ActivitySelectOperatorBinding((LinearLayout) rootView, list,
          pageIndicator, subtitle);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
