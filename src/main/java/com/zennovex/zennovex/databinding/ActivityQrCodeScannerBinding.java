/*
 * Wraps the activity_qr_code_scanner layout as typed fields; its RelativeLayout root holds a frame
 * container for the scanner and a helper text. Both inflate overloads inflate the layout detached,
 * attach it by hand when asked, and hand the root to bind. bind finds each child by id and, if
 * either is absent, fails with the missing view's resource name.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.SuperTextView;

public final class ActivityQrCodeScannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout scannerContainer;

  @NonNull
  public final SuperTextView scannerHelperText;

  private ActivityQrCodeScannerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout scannerContainer, @NonNull SuperTextView scannerHelperText) {
    this.rootView = rootView;
    this.scannerContainer = scannerContainer;
    this.scannerHelperText = scannerHelperText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root view itself comes back for bind; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qr_code_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeScannerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported in the exception.
    int id;
    // The block exits at the first missing view with id still set to it, so the exception names
    // exactly which lookup failed.
    missingId: {
      id = R.id.scanner_container;
      FrameLayout scannerContainer = rootView.findViewById(id);
      if (scannerContainer == null) {
        break missingId;
      }

      id = R.id.scanner_helper_text;
      SuperTextView scannerHelperText = rootView.findViewById(id);
      if (scannerHelperText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityQrCodeScannerBinding((RelativeLayout) rootView, scannerContainer,
          scannerHelperText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
