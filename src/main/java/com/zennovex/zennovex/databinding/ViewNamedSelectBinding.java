/*
 * Wraps the view_named_select layout, a LinearLayout holding a SuperTextView label, a SelectView
 * and a separator, as typed fields. Both inflate overloads build the layout and pass its root to
 * bind, which finds each child by id and throws if one is absent, so every returned binding holds
 * all three views.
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
import com.zennovex.zennovex.views.SelectView;
import com.zennovex.zennovex.views.SuperTextView;

public final class ViewNamedSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView name;

  @NonNull
  public final SelectView select;

  @NonNull
  public final View separator;

  private ViewNamedSelectBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView name,
      @NonNull SelectView select, @NonNull View separator) {
    this.rootView = rootView;
    this.name = name;
    this.select = select;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNamedSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNamedSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards when asked; with attachToParent true, a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_named_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNamedSelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    // Lookups run in the order name, select, separator; the first one that finds nothing breaks
    // out with id still naming it.
    missingId: {
      id = R.id.name;
      SuperTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select;
      SelectView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ViewNamedSelectBinding((LinearLayout) rootView, name, select, separator);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
