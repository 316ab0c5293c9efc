/*
 * Declares the views and the view-model slot of the service list item layout, and offers static
 * factories that inflate or bind that layout. Each factory leads into the library's
 * inflateInternal or bind with the layout resource, and the library returns the concrete subclass
 * that implements setVm and the binding pass. Callers hold the result by this type, read the
 * public view fields, and give it a SimpleSiteDetailsServiceItem through setVm.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.fragments.site.SimpleSiteDetailsServiceItem;
import com.zennovex.zennovex.views.SuperImageView;
import com.zennovex.zennovex.views.SuperTextView;

public abstract class ListItemSiteDetailServiceBinding extends ViewDataBinding {
    @NonNull
    public final SuperImageView chevron;
    @NonNull
    public final ConstraintLayout listItemRoot;
    @NonNull
    public final SuperTextView name;
    @NonNull
    public final SuperTextView subtitle;
    /**
     * Holds the item the layout reads from; the subclass's setVm writes it and getVm exposes it,
     * and it may be null before the first setVm.
     */
    @Bindable
    protected SimpleSiteDetailsServiceItem mVm;

    /**
     * The view references are assigned once here from the bindings array the subclass built;
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ListItemSiteDetailServiceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SuperImageView chevron, ConstraintLayout listItemRoot,
        SuperTextView name, SuperTextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chevron = chevron;
        this.listItemRoot = listItemRoot;
        this.name = name;
        this.subtitle = subtitle;
    }

    public abstract void setVm(@Nullable SimpleSiteDetailsServiceItem vm);

    @Nullable
    public SimpleSiteDetailsServiceItem getVm() {
        return mVm;
    }

    @NonNull
    public static ListItemSiteDetailServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so any component registered through DataBindingUtil
        // applies here too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ListItemSiteDetailServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot through lets the library add the inflated layout to root only when
        // it is true.
        return ViewDataBinding.<ListItemSiteDetailServiceBinding>inflateInternal(inflater, R.layout.list_item_site_detail_service, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemSiteDetailServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ListItemSiteDetailServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root view gets no layout parameters from a container and is not
        // attached to anything.
        return ViewDataBinding.<ListItemSiteDetailServiceBinding>inflateInternal(inflater, R.layout.list_item_site_detail_service, null, false, component);
    }

    @NonNull
    public static ListItemSiteDetailServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ListItemSiteDetailServiceBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The library builds the binding mapped to this layout resource on the given view, and the
        // result is cast to this type.
        return (ListItemSiteDetailServiceBinding)bind(component, view, R.layout.list_item_site_detail_service);
    }
}
