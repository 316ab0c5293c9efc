/*
 * Wraps the list_item_site row, whose root is a LinearLayout, giving typed access to its address,
 * club, distance, image, name and services views. Both inflate overloads inflate the layout and
 * pass the root to bind, which checks each view by id in that order and throws for the first one
 * missing.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.SuperTextView;

public final class ListItemSiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView address;

  @NonNull
  public final SuperTextView club;

  @NonNull
  public final SuperTextView distance;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SuperTextView name;

  @NonNull
  public final SuperTextView services;

  private ListItemSiteBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView address,
      @NonNull SuperTextView club, @NonNull SuperTextView distance, @NonNull ImageView image,
      @NonNull SuperTextView name, @NonNull SuperTextView services) {
    this.rootView = rootView;
    this.address = address;
    this.club = club;
    this.distance = distance;
    this.image = image;
    this.name = name;
    this.services = services;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row itself is returned while the parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.list_item_site, parent, false);
    // With attachToParent true, a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSiteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run from address to services. For example, if both club and name are absent, the
    // message names club, because the block breaks at the first failure.
    missingId: {
      id = R.id.address;
      SuperTextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.club;
      SuperTextView club = rootView.findViewById(id);
      if (club == null) {
        break missingId;
      }

      id = R.id.distance;
      SuperTextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      SuperTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.services;
      SuperTextView services = rootView.findViewById(id);
      if (services == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ListItemSiteBinding((LinearLayout) rootView, address, club, distance, image, name,
          services);
    }
    // The numeric id of the missing view is turned into its resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
