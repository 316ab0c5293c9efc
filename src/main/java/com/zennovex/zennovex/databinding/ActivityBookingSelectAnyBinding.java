/*
 * View binding for the activity_booking_select_any layout, a LinearLayout root with a done button,
 * a selection container and a subtitle. bind resolves those three children by id, throwing on the
 * first one that is absent, and exposes the root through both getRoot and the public rootView
 * field.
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

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.SuperButton;
import com.zennovex.zennovex.views.SuperTextView;

public final class ActivityBookingSelectAnyBinding implements ViewBinding {
  /**
   * getRoot returns this field, which holds the same LinearLayout as the public rootView field;
   * the underscore only keeps the two names apart.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final SuperButton buttonDone;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout selectionContainer;

  @NonNull
  public final SuperTextView subtitle;

  private ActivityBookingSelectAnyBinding(@NonNull LinearLayout rootView_,
      @NonNull SuperButton buttonDone, @NonNull LinearLayout rootView,
      @NonNull FrameLayout selectionContainer, @NonNull SuperTextView subtitle) {
    this.rootView_ = rootView_;
    this.buttonDone = buttonDone;
    this.rootView = rootView;
    this.selectionContainer = selectionContainer;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityBookingSelectAnyBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent with attach set to false, so the returned root gets no layout
    // parameters from a parent and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingSelectAnyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_booking_select_any, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingSelectAnyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order is button_done, selection_container, subtitle; for example, with only
    // subtitle missing, the first two lookups succeed, id ends as R.id.subtitle and the exception
    // names it.
    missingId: {
      id = R.id.button_done;
      SuperButton buttonDone = rootView.findViewById(id);
      if (buttonDone == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so a root that is not a LinearLayout fails here
      // with ClassCastException before selection_container is searched.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.selection_container;
      FrameLayout selectionContainer = rootView.findViewById(id);
      if (selectionContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      SuperTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      return new ActivityBookingSelectAnyBinding((LinearLayout) rootView, buttonDone, rootView2,
          selectionContainer, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
