/*
 * Inflates the scan card button layout directly into a parent the caller gives, then binds the
 * scan button from it, using the parent itself as the binding root.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.SuperButton;

import java.util.Objects;

public final class ScanCardButtonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final SuperButton scanButton;

    private ScanCardButtonBinding(@NonNull View rootView, @NonNull SuperButton scanButton) {
        this.rootView = rootView;
        this.scanButton = scanButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ScanCardButtonBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // With a non-null parent and no attach flag, the inflater attaches the inflated views to
        // parent, so bind searches parent and getRoot returns parent.
        inflater.inflate(R.layout.scan_card_button, parent);
        return bind(parent);
    }

    @NonNull
    public static ScanCardButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.scan_button;
            SuperButton scanButton = rootView.findViewById(id);
            if (scanButton == null) {
                break missingId;
            }

            return new ScanCardButtonBinding(rootView, scanButton);
        }
        // Puts the missing scan button's resource name in the exception, so a layout without it
        // fails at bind time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
