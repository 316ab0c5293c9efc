/*
 * View-binding holder for the vehicle-selection layout. The inflate methods inflate the layout and
 * pass the root to bind. bind finds the club banner container, the empty-state text and the list
 * by id and builds the holder through the private constructor. The first view not found, checked
 * in that order, ends bind with a NullPointerException naming its resource.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.SuperTextView;

/**
 * A ViewBinding subclass representing the XML layout file
 * R.layout.activity_select_vehicle.
 */
public final class ActivitySelectVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout clubBannerContainer;

  @NonNull
  public final SuperTextView emptyText;

  @NonNull
  public final RecyclerView list;

  private ActivitySelectVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout clubBannerContainer, @NonNull SuperTextView emptyText,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.clubBannerContainer = clubBannerContainer;
    this.emptyText = emptyText;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The explicit addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectVehicleBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this labeled block with id set to that view's id, and the
    // code after the block reports it.
    missingId: {
      id = R.id.club_banner_container;
      FrameLayout clubBannerContainer = rootView.findViewById(R.id.club_banner_container);
      if (clubBannerContainer == null) {
        break missingId;
      }

      id = R.id.empty_text;
      SuperTextView emptyText = rootView.findViewById(R.id.empty_text);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivitySelectVehicleBinding((LinearLayout) rootView, clubBannerContainer,
          emptyText, list);
    }
    // Converts the numeric id into its resource name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
