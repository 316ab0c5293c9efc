/*
 * Binds the activity_site_details_sliding layout, whose root is a SlidingUpPanelLayout from the
 * sliding-up panel library, and exposes its header and content frames. inflate builds the tree and
 * passes it to bind, which requires both frames and fails on the first one that is absent.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.zennovex.zennovex.R;

public final class ActivitySiteDetailsSlidingBinding implements ViewBinding {
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout header;

  /**
   * The same SlidingUpPanelLayout as rootView, reachable through a public field as well as through
   * getRoot().
   */
  @NonNull
  public final SlidingUpPanelLayout root;

  private ActivitySiteDetailsSlidingBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull FrameLayout content, @NonNull FrameLayout header,
      @NonNull SlidingUpPanelLayout root) {
    this.rootView = rootView;
    this.content = content;
    this.header = header;
    this.root = root;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiteDetailsSlidingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiteDetailsSlidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_site_details_sliding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiteDetailsSlidingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // content is checked before header, so if both are absent the message names content.
      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view is not a SlidingUpPanelLayout.
      SlidingUpPanelLayout root = (SlidingUpPanelLayout) rootView;

      return new ActivitySiteDetailsSlidingBinding((SlidingUpPanelLayout) rootView, content, header,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
