/*
 * View binding for the activity_basic_fragment layout, a root FrameLayout containing one fragment
 * container. bind looks up the fragment child by id, throwing if it is missing, and exposes the
 * root through both getRoot and rootLayout.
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

public final class ActivityBasicFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  /**
   * This is not a lookup: bind assigns the root view here, so rootLayout and getRoot() return the
   * same object.
   */
  @NonNull
  public final FrameLayout rootLayout;

  private ActivityBasicFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragment,
      @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout parameters; when attachToParent is true the view is
    // added through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_basic_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      FrameLayout rootLayout2 = (FrameLayout) rootView;

      return new ActivityBasicFragmentBinding((FrameLayout) rootView, fragment, rootLayout2);
    }
    // This point is reached only when fragment is absent, since that is the sole lookup; id then
    // holds R.id.fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
