/*
 * View binding for the vehicle list layout, with no view model or dirty tracking. inflate inflates
 * the layout and hands the root to bind, which looks up the empty text and the list by id and
 * wraps them together with the root. If either view is missing, bind throws with the resource name
 * of the missing id.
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
import com.zennovex.zennovex.views.SuperTextView;

public final class FragmentVehicleListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SuperTextView emptyText;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LinearLayout rootLayout;

    private FragmentVehicleListBinding(@NonNull LinearLayout rootView,
            @NonNull SuperTextView emptyText, @NonNull RecyclerView list,
            @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.emptyText = emptyText;
        this.list = list;
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVehicleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind works on the layout's own root; attaching is
        // done by addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_vehicle_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVehicleListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error below, with id
        // holding the id that failed.
        missingId: {
            id = R.id.empty_text;
            SuperTextView emptyText = rootView.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            // rootLayout is the root view itself, so rootView must be a LinearLayout or this cast
            // throws.
            LinearLayout rootLayout = (LinearLayout) rootView;

            return new FragmentVehicleListBinding((LinearLayout) rootView, emptyText, list,
                    rootLayout);
        }
        // Example: a layout without the list view leaves id as R.id.list, so the message names
        // that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
