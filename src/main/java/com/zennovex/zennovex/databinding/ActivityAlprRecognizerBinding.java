/*
 * View binding for the activity_alpr_recognizer layout, whose root is a RelativeLayout holding a
 * fragment container, an info text, a progress bar and a view-finder container. inflate creates
 * the tree and delegates to bind, which resolves the four children by id into public final fields
 * and throws if any of them is absent.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.SuperTextView;

public final class ActivityAlprRecognizerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout alprFragment;

  @NonNull
  public final SuperTextView info;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout viewFinderContainer;

  /**
   * The constructor is private; instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityAlprRecognizerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout alprFragment, @NonNull SuperTextView info, @NonNull ProgressBar progress,
      @NonNull FrameLayout viewFinderContainer) {
    this.rootView = rootView;
    this.alprFragment = alprFragment;
    this.info = info;
    this.progress = progress;
    this.viewFinderContainer = viewFinderContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlprRecognizerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlprRecognizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by a separate addView call after a detached inflate, so a true
    // flag with a null parent throws.
    View root = inflater.inflate(R.layout.activity_alpr_recognizer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlprRecognizerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and id is overwritten before each one, so a break leaves the
    // missing view's id for the error message below.
    missingId: {
      id = R.id.alpr_fragment;
      FrameLayout alprFragment = rootView.findViewById(id);
      if (alprFragment == null) {
        break missingId;
      }

      id = R.id.info;
      SuperTextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.view_finder_container;
      FrameLayout viewFinderContainer = rootView.findViewById(id);
      if (viewFinderContainer == null) {
        break missingId;
      }

      // The root cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAlprRecognizerBinding((RelativeLayout) rootView, alprFragment, info,
          progress, viewFinderContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
