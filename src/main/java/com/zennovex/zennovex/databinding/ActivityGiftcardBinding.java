/*
 * Wraps the gift-card screen: a code entry field, four buttons (apply, ok, scan code, skip), a
 * subtitle, and the LinearLayout root, which is also exposed as rootLayout. The inflate overloads
 * create the tree and pass it to bind. bind looks up six children in order and builds the holder
 * only if all are found, otherwise naming the first missing one.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.SuperButton;
import com.zennovex.zennovex.views.SuperEditText;
import com.zennovex.zennovex.views.SuperTextView;

public final class ActivityGiftcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton applyButton;

  @NonNull
  public final SuperEditText codeEntryText;

  @NonNull
  public final SuperButton okButton;

  /**
   * Same object as rootView; it is taken from the root rather than found by id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SuperButton scanCodeButton;

  @NonNull
  public final SuperButton skipButton;

  @NonNull
  public final SuperTextView subtitle;

  private ActivityGiftcardBinding(@NonNull LinearLayout rootView, @NonNull SuperButton applyButton,
      @NonNull SuperEditText codeEntryText, @NonNull SuperButton okButton,
      @NonNull LinearLayout rootLayout, @NonNull SuperButton scanCodeButton,
      @NonNull SuperButton skipButton, @NonNull SuperTextView subtitle) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.codeEntryText = codeEntryText;
    this.okButton = okButton;
    this.rootLayout = rootLayout;
    this.scanCodeButton = scanCodeButton;
    this.skipButton = skipButton;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is handed to bind whether or not it was attached, so the binding sees the
    // same tree in both cases.
    View root = inflater.inflate(R.layout.activity_giftcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftcardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.apply_button;
      SuperButton applyButton = rootView.findViewById(R.id.apply_button);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.code_entry_text;
      SuperEditText codeEntryText = rootView.findViewById(R.id.code_entry_text);
      if (codeEntryText == null) {
        break missingId;
      }

      id = R.id.ok_button;
      SuperButton okButton = rootView.findViewById(R.id.ok_button);
      if (okButton == null) {
        break missingId;
      }

      // No lookup here, so this step cannot leave the block; id keeps R.id.ok_button until the
      // next assignment, which is harmless because no break comes before it changes.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.scan_code_button;
      SuperButton scanCodeButton = rootView.findViewById(R.id.scan_code_button);
      if (scanCodeButton == null) {
        break missingId;
      }

      id = R.id.skip_button;
      SuperButton skipButton = rootView.findViewById(R.id.skip_button);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      SuperTextView subtitle = rootView.findViewById(R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      // Both the first argument and rootLayout are casts of the same view, so getRoot and
      // rootLayout return one object.
      return new ActivityGiftcardBinding((LinearLayout) rootView, applyButton, codeEntryText,
          okButton, rootLayout, scanCodeButton, skipButton, subtitle);
    }
    // If only skip_button is missing, apply, code entry, ok and scan code are resolved first and
    // the message names skip_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
