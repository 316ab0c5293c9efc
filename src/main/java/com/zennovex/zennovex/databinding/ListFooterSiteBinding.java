package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;

/**
 * A view Binding object can inflate XML layout resources and provide access to {@link View}s
 * with IDs in that layout.
 */
public final class ListFooterSiteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ListFooterSiteBinding(
        @NonNull LinearLayout rootView        ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates the layout resource R.layout.list_footer_site.
     *
     * @param inflater The LayoutInflater used to inflate the resource.
     * @return A new view binding object wrapping the inflated layout.
     */
    @NonNull
    public static ListFooterSiteBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout resource R.layout.list_footer_site.
     *
     * @param inflater The LayoutInflater used to inflate the resource.
     * @param root The root to nest the inflated resource into.
     * @param attachToRoot Whether the inflated hierarchy should be attached to the
     *     root parameter?
     * @return A new view binding object wrapping the inflated layout.
     */
    @NonNull
    public static ListFooterSiteBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Inflated detached, then added manually, so the parent's layout params apply either way.
        View rootView = inflater.inflate(R.layout.list_footer_site, root, false);
        if (attachToRoot) {
            // attachToRoot true with a null root throws a NullPointerException here.
            root.addView(rootView);
        }

        return bind(rootView);
    }

    /**
     * Binds views present in the root view inflated from resource ID R.layout.list_footer_site.
     *
     * @param root View passed to the binding as the resource's root.
     * @return A new view binding object wrapping the Views present in the root view inflated
     *     from resource ID R.layout.list_footer_site.
     * @throws NullPointerException when root is null.
     */
    @NonNull
    public static ListFooterSiteBinding bind(@NonNull View root) {

        // This layout has no id-bound children, so the root is the only thing checked.
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root is not a LinearLayout.
        return new ListFooterSiteBinding((LinearLayout) root       );
    }
}
