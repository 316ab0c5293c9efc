/*
 * View-binding holder for the service layout. bind finds the equipment frame, the equipment
 * container, the equipment name and the pager by id, then builds the holder through the private
 * constructor. The root is exposed twice, through getRoot and through the public rootView field,
 * because the root layout itself carries that id. A missing view ends bind with a
 * NullPointerException naming the first id not found in lookup order.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.SuperTextView;

/**
 * A ViewBinding subclass representing the XML layout file
 * R.layout.activity_service.
 */
public final class ActivityServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final FrameLayout equipment;

  @NonNull
  public final LinearLayout equipmentContainer;

  @NonNull
  public final SuperTextView equipmentName;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout rootView;

  private ActivityServiceBinding(@NonNull LinearLayout rootView_, @NonNull FrameLayout equipment,
      @NonNull LinearLayout equipmentContainer, @NonNull SuperTextView equipmentName,
      @NonNull ViewPager pager, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.equipment = equipment;
    this.equipmentContainer = equipmentContainer;
    this.equipmentName = equipmentName;
    this.pager = pager;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and addView is called explicitly, so attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id naming the missing view, so the message after it
    // points at that view.
    missingId: {
      id = R.id.equipment;
      FrameLayout equipment = rootView.findViewById(R.id.equipment);
      if (equipment == null) {
        break missingId;
      }

      id = R.id.equipment_container;
      LinearLayout equipmentContainer = rootView.findViewById(R.id.equipment_container);
      if (equipmentContainer == null) {
        break missingId;
      }

      id = R.id.equipment_name;
      SuperTextView equipmentName = rootView.findViewById(R.id.equipment_name);
      if (equipmentName == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(R.id.pager);
      if (pager == null) {
        break missingId;
      }

      // The root is itself the rootView-id view, so no lookup or null check is needed for it.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // The first argument backs getRoot and the last backs the rootView field. Both are the same
      // object.
      return new ActivityServiceBinding((LinearLayout) rootView, equipment, equipmentContainer,
          equipmentName, pager, rootView_);
    }
    // Resolves the missing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
