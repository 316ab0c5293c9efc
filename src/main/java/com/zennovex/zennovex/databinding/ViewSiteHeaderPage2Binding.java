/*
 * Binds the view_site_header_page_2 layout the same way: inflate creates the root detached and
 * then optionally adds it to a parent, and bind resolves eight children by id in a fixed order.
 * The first id that cannot be found stops the lookups and is reported in a NullPointerException,
 * so a returned holder has every field set. The root doubles as pageInfo and must be a
 * LinearLayout, because bind casts it unchecked.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.SuperTextView;

@SuppressWarnings("SpellCheckingInspection")
public final class ViewSiteHeaderPage2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton callButton;

  @NonNull
  public final SuperTextView contactHeader;

  @NonNull
  public final SuperTextView contactName;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final LinearLayout dimensions;

  @NonNull
  public final SuperTextView dimensionsTitle;

  @NonNull
  public final ImageButton emailButton;

  @NonNull
  public final LinearLayout openHours;

  @NonNull
  public final LinearLayout pageInfo;

  private ViewSiteHeaderPage2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageButton callButton, @NonNull SuperTextView contactHeader,
      @NonNull SuperTextView contactName, @NonNull TextView contactTitle,
      @NonNull LinearLayout dimensions, @NonNull SuperTextView dimensionsTitle,
      @NonNull ImageButton emailButton, @NonNull LinearLayout openHours,
      @NonNull LinearLayout pageInfo) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.contactHeader = contactHeader;
    this.contactName = contactName;
    this.contactTitle = contactTitle;
    this.dimensions = dimensions;
    this.dimensionsTitle = dimensionsTitle;
    this.emailButton = emailButton;
    this.openHours = openHours;
    this.pageInfo = pageInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSiteHeaderPage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSiteHeaderPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root; when a parent is given
    // it still shapes the layout params.
    View root = inflater.inflate(R.layout.view_site_header_page_2, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSiteHeaderPage2Binding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Each lookup sets id first, so breaking out carries the failing id. For example, if
    // open_hours alone is absent, the first seven checks pass and the message names open_hours.
    missingId: {
      id = R.id.call_button;
      ImageButton callButton = rootView.findViewById(R.id.call_button);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.contact_header;
      SuperTextView contactHeader = rootView.findViewById(R.id.contact_header);
      if (contactHeader == null) {
        break missingId;
      }

      id = R.id.contact_name;
      SuperTextView contactName = rootView.findViewById(R.id.contact_name);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_title;
      TextView contactTitle = rootView.findViewById(R.id.contact_title);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.dimensions;
      LinearLayout dimensions = rootView.findViewById(R.id.dimensions);
      if (dimensions == null) {
        break missingId;
      }

      id = R.id.dimensions_title;
      SuperTextView dimensionsTitle = rootView.findViewById(R.id.dimensions_title);
      if (dimensionsTitle == null) {
        break missingId;
      }

      id = R.id.email_button;
      ImageButton emailButton = rootView.findViewById(R.id.email_button);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.open_hours;
      LinearLayout openHours = rootView.findViewById(R.id.open_hours);
      if (openHours == null) {
        break missingId;
      }

      // Needs no lookup because the info page is the root; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout pageInfo = (LinearLayout) rootView;

      return new ViewSiteHeaderPage2Binding((LinearLayout) rootView, callButton, contactHeader,
          contactName, contactTitle, dimensions, dimensionsTitle, emailButton, openHours, pageInfo);
    }
    // getResourceName converts the numeric id to its package:type/entry name so the exception says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
