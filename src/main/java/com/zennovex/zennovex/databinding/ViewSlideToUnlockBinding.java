/*
 * Binds the view_slide_to_unlock layout, exposing its RelativeLayout root and the handle image.
 * inflate creates the root unattached, optionally adds it to a parent, and passes it to bind. bind
 * looks up handle by id and throws a NullPointerException naming that id if the handle is absent.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;

@SuppressWarnings("SpellCheckingInspection")
public final class ViewSlideToUnlockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView handle;

  private ViewSlideToUnlockBinding(@NonNull RelativeLayout rootView, @NonNull ImageView handle) {
    this.rootView = rootView;
    this.handle = handle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSlideToUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no parent-derived layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSlideToUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned. parent must be non-null when
    // attachToParent is true, because it is then used to add the view.
    View root = inflater.inflate(R.layout.view_slide_to_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSlideToUnlockBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // With a single lookup, the only id that can reach the message is R.id.handle.
    missingId: {
      id = R.id.handle;
      ImageView handle = rootView.findViewById(R.id.handle);
      if (handle == null) {
        break missingId;
      }

      // The cast is checked only after the handle lookup succeeds, so a non-RelativeLayout root
      // fails with ClassCastException rather than the missing-view error.
      return new ViewSlideToUnlockBinding((RelativeLayout) rootView, handle);
    }
    // getResourceName yields the package:type/entry name of the id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
