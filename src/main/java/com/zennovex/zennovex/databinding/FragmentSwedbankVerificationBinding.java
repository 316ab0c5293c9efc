/*
 * Base binding for the verification layout: it holds the layout's three views and the view model
 * field, and offers static factories that inflate or bind the layout and return the concrete
 * binding. Each overload without a component argument forwards to the deprecated overload that
 * takes one, passing DataBindingUtil's default component. setVm is left to the subclass, which
 * also schedules the rebind.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.fragments.payment.swedbank.SwedbankVerificationViewModel;

public abstract class FragmentSwedbankVerificationBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragment;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final FrameLayout rootLayout;

    @Bindable
    protected SwedbankVerificationViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass registers.
     */
    protected FragmentSwedbankVerificationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout fragment, ProgressBar progress, FrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragment = fragment;
        this.progress = progress;
        this.rootLayout = rootLayout;
    }

    public abstract void setVm(@Nullable SwedbankVerificationViewModel vm);

    @Nullable
    public SwedbankVerificationViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentSwedbankVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSwedbankVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root, so root must then be
        // non-null.
        return ViewDataBinding.<FragmentSwedbankVerificationBinding>inflateInternal(inflater, R.layout.fragment_swedbank_verification, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSwedbankVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSwedbankVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent and not attached; the caller is responsible for adding the
        // returned root to a view tree.
        return ViewDataBinding.<FragmentSwedbankVerificationBinding>inflateInternal(inflater, R.layout.fragment_swedbank_verification, null, false, component);
    }

    @NonNull
    public static FragmentSwedbankVerificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSwedbankVerificationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of this layout; the base bind uses the layout id to pick the
        // concrete class that the cast expects.
        return (FragmentSwedbankVerificationBinding)bind(component, view, R.layout.fragment_swedbank_verification);
    }
}
