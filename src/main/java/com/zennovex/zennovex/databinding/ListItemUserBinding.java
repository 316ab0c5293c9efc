/*
 * Looks up the chevron and name views of the user list item layout and holds them with its
 * LinearLayout root. The inflate methods build the layout and hand its root to bind, which fails
 * at once if either view is absent.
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
import com.zennovex.zennovex.views.SuperImageView;
import com.zennovex.zennovex.views.SuperTextView;

public final class ListItemUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuperImageView chevron;

    @NonNull
    public final SuperTextView name;

    private ListItemUserBinding(@NonNull LinearLayout rootView, @NonNull SuperImageView chevron, @NonNull SuperTextView name) {
        this.rootView = rootView;
        this.chevron = chevron;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach off still gives the root layout parameters suited
        // to parent; the separate addView then attaches it when asked.
        View root = inflater.inflate(R.layout.list_item_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemUserBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before checking, so a break leaves id naming the first missing
        // view. For example, with the chevron present but the name absent, the exception reports
        // the name id.
        missingId: {
            id = R.id.chevron;
            SuperImageView chevron = rootView.findViewById(id);
            if (chevron == null) {
                break missingId;
            }

            id = R.id.name;
            SuperTextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ListItemUserBinding((LinearLayout) rootView, chevron, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
