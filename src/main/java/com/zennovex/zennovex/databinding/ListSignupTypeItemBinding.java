/*
 * Holds the detail and title text views and the AutofitLayout around the title for the signup type
 * list item, under a ConstraintLayout root. inflate builds the layout and passes its root to bind.
 * bind requires all three views and throws with the name of the first one not found.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.SuperTextView;

import me.grantland.widget.AutofitLayout;

public final class ListSignupTypeItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SuperTextView detail;

    @NonNull
    public final SuperTextView title;

    /**
     * Typed as the library's AutofitLayout, so a view with this id of another type makes the
     * assignment in bind throw ClassCastException.
     */
    @NonNull
    public final AutofitLayout titleLayout;

    private ListSignupTypeItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull SuperTextView detail, @NonNull SuperTextView title,
            @NonNull AutofitLayout titleLayout) {
        this.rootView = rootView;
        this.detail = detail;
        this.title = title;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListSignupTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListSignupTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching lets parent supply the root's layout
        // parameters; attaching is done separately so bind receives the inflated root.
        View root = inflater.inflate(R.layout.list_signup_type_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListSignupTypeItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.detail;
            SuperTextView detail = rootView.findViewById(id);
            if (detail == null) {
                break missingId;
            }

            id = R.id.title;
            SuperTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_layout;
            AutofitLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            return new ListSignupTypeItemBinding((ConstraintLayout) rootView, detail, title,
                    titleLayout);
        }
        // Reached only through a break, with id set to the lookup that returned null, for example
        // R.id.title_layout when detail and title were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
