/*
 * Holds typed references to the views of the view_site_header_page_1 layout, so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout unattached, optionally add
 * it to a parent, and then pass the root to bind. bind finds each child by id and builds the
 * holder. If any child is absent, bind throws instead, so a holder only exists when every listed
 * view was found. The root must be a RelativeLayout because bind casts it without a type check.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.SuperTextView;

@SuppressWarnings("SpellCheckingInspection")
public final class ViewSiteHeaderPage1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperTextView address;

  @NonNull
  public final SuperTextView club;

  @NonNull
  public final ImageButton coverPageCallButton;

  @NonNull
  public final LinearLayout coverPageFooter;

  @NonNull
  public final SuperTextView distance;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView operatorImage;

  @NonNull
  public final RelativeLayout pageCover;

  private ViewSiteHeaderPage1Binding(@NonNull RelativeLayout rootView,
      @NonNull SuperTextView address, @NonNull SuperTextView club,
      @NonNull ImageButton coverPageCallButton, @NonNull LinearLayout coverPageFooter,
      @NonNull SuperTextView distance, @NonNull ImageView headerImage,
      @NonNull ImageView operatorImage, @NonNull RelativeLayout pageCover) {
    this.rootView = rootView;
    this.address = address;
    this.club = club;
    this.coverPageCallButton = coverPageCallButton;
    this.coverPageFooter = coverPageFooter;
    this.distance = distance;
    this.headerImage = headerImage;
    this.operatorImage = operatorImage;
    this.pageCover = pageCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSiteHeaderPage1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so any layout_
    // attributes on the root element are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSiteHeaderPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so inflate returns the inflated root rather
    // than the parent, while the parent, if given, still supplies layout params. Attaching is done
    // by hand just below.
    View root = inflater.inflate(R.layout.view_site_header_page_1, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true, since it is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSiteHeaderPage1Binding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and id is set before each one, so the first absent view decides
    // the message. For example, with both club and distance absent, id holds R.id.club at the
    // break and only that name is reported.
    missingId: {
      id = R.id.address;
      SuperTextView address = rootView.findViewById(R.id.address);
      if (address == null) {
        break missingId;
      }

      id = R.id.club;
      SuperTextView club = rootView.findViewById(R.id.club);
      if (club == null) {
        break missingId;
      }

      id = R.id.cover_page_call_button;
      ImageButton coverPageCallButton = rootView.findViewById(R.id.cover_page_call_button);
      if (coverPageCallButton == null) {
        break missingId;
      }

      id = R.id.cover_page_footer;
      LinearLayout coverPageFooter = rootView.findViewById(R.id.cover_page_footer);
      if (coverPageFooter == null) {
        break missingId;
      }

      id = R.id.distance;
      SuperTextView distance = rootView.findViewById(R.id.distance);
      if (distance == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = rootView.findViewById(R.id.header_image);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.operator_image;
      ImageView operatorImage = rootView.findViewById(R.id.operator_image);
      if (operatorImage == null) {
        break missingId;
      }

      // Needs no lookup because the page cover is the root itself. The cast throws
      // ClassCastException if the root is some other type.
      RelativeLayout pageCover = (RelativeLayout) rootView;

      return new ViewSiteHeaderPage1Binding((RelativeLayout) rootView, address, club,
          coverPageCallButton, coverPageFooter, distance, headerImage, operatorImage, pageCover);
    }
    // Only reached through a break, so id names the view that was not found. getResourceName turns
    // it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
