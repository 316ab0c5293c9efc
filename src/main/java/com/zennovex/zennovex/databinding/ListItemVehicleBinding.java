/*
 * Holds the five text views of the vehicle list item (country, license number, make and model,
 * plan, year and color) under a LinearLayout root. The inflate methods build the layout and pass
 * its root to bind. bind looks up each view in a fixed order and throws on the first one it cannot
 * find. Callers fill the text fields themselves; nothing here sets values.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.SuperTextView;

public final class ListItemVehicleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuperTextView country;

    @NonNull
    public final SuperTextView licenseNumber;

    /**
     * Plain TextView fields, unlike the SuperTextView ones above, so only the platform TextView
     * API is known to be available on them.
     */
    @NonNull
    public final TextView makeModel;

    @NonNull
    public final TextView plan;

    @NonNull
    public final TextView yearColor;

    private ListItemVehicleBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView country,
            @NonNull SuperTextView licenseNumber, @NonNull TextView makeModel,
            @NonNull TextView plan, @NonNull TextView yearColor) {
        this.rootView = rootView;
        this.country = country;
        this.licenseNumber = licenseNumber;
        this.makeModel = makeModel;
        this.plan = plan;
        this.yearColor = yearColor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout parameters for the root during inflation, while attaching is left
        // to the addView below, so bind always receives the inflated root itself.
        View root = inflater.inflate(R.layout.list_item_vehicle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemVehicleBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order declared and each sets id first. If make_model is missing,
        // country and license_number have already been found, id holds R.id.make_model, and the
        // message names that resource.
        missingId: {
            id = R.id.country;
            SuperTextView country = rootView.findViewById(id);
            if (country == null) {
                break missingId;
            }

            id = R.id.license_number;
            SuperTextView licenseNumber = rootView.findViewById(id);
            if (licenseNumber == null) {
                break missingId;
            }

            id = R.id.make_model;
            TextView makeModel = rootView.findViewById(id);
            if (makeModel == null) {
                break missingId;
            }

            id = R.id.plan;
            TextView plan = rootView.findViewById(id);
            if (plan == null) {
                break missingId;
            }

            id = R.id.year_color;
            TextView yearColor = rootView.findViewById(id);
            if (yearColor == null) {
                break missingId;
            }

            // Casting to LinearLayout fails with ClassCastException if bind is given a root of
            // another type.
            return new ListItemVehicleBinding((LinearLayout) rootView, country, licenseNumber,
                    makeModel, plan, yearColor);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
