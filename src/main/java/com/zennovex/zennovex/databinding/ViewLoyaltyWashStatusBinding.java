/*
 * Declares the views of the loyalty wash status layout (an equals sign, a free wash icon, a
 * header, info text and an IconProgressBar) plus the LoyaltyWashViewModel they read from. Static
 * factories inflate or bind the layout through the library, which returns a concrete subclass.
 * That subclass implements setVm and decides how the model's values reach these views. Callers
 * obtain the binding here and then give it a model with setVm.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.view_models.discount.LoyaltyWashViewModel;
import com.zennovex.zennovex.views.IconProgressBar;
import com.zennovex.zennovex.views.SuperImageView;
import com.zennovex.zennovex.views.SuperTextView;

public abstract class ViewLoyaltyWashStatusBinding extends ViewDataBinding {
    @NonNull
    public final SuperTextView equalsSign;
    @NonNull
    public final SuperImageView freeWashIcon;
    @NonNull
    public final SuperTextView header;
    @NonNull
    public final SuperTextView info;
    @NonNull
    public final IconProgressBar progress;
    /**
     * Set by the subclass's setVm and read back through getVm; null until a model is set.
     */
    @Bindable
    protected LoyaltyWashViewModel mVm;

    /**
     * Each view field is assigned once; _localFieldCount tells the base class how many observable
     * fields the subclass will watch.
     */
    protected ViewLoyaltyWashStatusBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SuperTextView equalsSign, SuperImageView freeWashIcon,
        SuperTextView header, SuperTextView info, IconProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.equalsSign = equalsSign;
        this.freeWashIcon = freeWashIcon;
        this.header = header;
        this.info = info;
        this.progress = progress;
    }

    public abstract void setVm(@Nullable LoyaltyWashViewModel vm);

    @Nullable
    public LoyaltyWashViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ViewLoyaltyWashStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component registered through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ViewLoyaltyWashStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go to the library unchanged, so the layout is added to root only
        // when attachToRoot is true.
        return ViewDataBinding.<ViewLoyaltyWashStatusBinding>inflateInternal(inflater, R.layout.view_loyalty_wash_status, root, attachToRoot, component);
    }

    @NonNull
    public static ViewLoyaltyWashStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ViewLoyaltyWashStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root receives no container layout parameters and stays
        // detached.
        return ViewDataBinding.<ViewLoyaltyWashStatusBinding>inflateInternal(inflater, R.layout.view_loyalty_wash_status, null, false, component);
    }

    @NonNull
    public static ViewLoyaltyWashStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ViewLoyaltyWashStatusBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The library builds the binding mapped to this layout resource on the given view, and the
        // result is cast to this type.
        return (ViewLoyaltyWashStatusBinding)bind(component, view, R.layout.view_loyalty_wash_status);
    }
}
