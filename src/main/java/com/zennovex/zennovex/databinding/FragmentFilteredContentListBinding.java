/*
 * Holds direct references to the root LinearLayout, the empty-state text, the list and the filter
 * selector of fragment_filtered_content_list, with no variables or rebinding. inflate builds the
 * view tree and hands its root to bind. bind looks up each child by id in a fixed order and throws
 * on the first one that is absent, so a returned binding has every field set.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.NamedSelectView;
import com.zennovex.zennovex.views.SuperTextView;

public final class FragmentFilteredContentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView emptyText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NamedSelectView selectFilter;

  private FragmentFilteredContentListBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView emptyText, @NonNull RecyclerView list,
      @NonNull NamedSelectView selectFilter) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.list = list;
    this.selectFilter = selectFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilteredContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilteredContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent, which is what
    // bind needs. Attaching is then done by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_filtered_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilteredContentListBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.empty_text;
      SuperTextView emptyText = rootView.findViewById(R.id.empty_text);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.select_filter;
      NamedSelectView selectFilter = rootView.findViewById(R.id.select_filter);
      if (selectFilter == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout.
      return new FragmentFilteredContentListBinding((LinearLayout) rootView, emptyText, list,
          selectFilter);
    }
    // If only the list were absent, id would still hold R.id.list here, and the message would end
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
