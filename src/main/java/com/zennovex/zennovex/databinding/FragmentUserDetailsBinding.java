/*
 * Base binding for the user details layout: it exposes the layout's twenty views as public final
 * fields along with the @Bindable view model, and offers static inflate and bind factories that
 * return the concrete binding. Text inputs, four switches each paired with a container, a done
 * button and the root scroll view are all assigned once in the constructor and never change. The
 * non-deprecated factories pass DataBindingUtil's default component to the deprecated overloads,
 * which do the work through inflateInternal or bind with this layout's id.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.zennovex.zennovex.R;
import com.zennovex.zennovex.view_models.login.UserDetailsViewModel;
import com.zennovex.zennovex.views.SuperButton;
import com.zennovex.zennovex.views.SuperEditText;
import com.zennovex.zennovex.views.SuperTextView;

public abstract class FragmentUserDetailsBinding extends ViewDataBinding {
    @NonNull
    public final SuperEditText businessId;
    @NonNull
    public final SuperEditText companyName;
    @NonNull
    public final SuperTextView dataAgreementTitle;
    /**
     * The switch field is dataProcessAgreement but its container is
     * dataProcessingAgreementContainer; each field name follows its view id.
     */
    @NonNull
    public final SwitchButton dataProcessAgreement;
    @NonNull
    public final LinearLayout dataProcessingAgreementContainer;
    @NonNull
    public final SwitchButton dataTransferAgreement;
    @NonNull
    public final LinearLayout dataTransferAgreementContainer;
    @NonNull
    public final SwitchButton dataUsageAgreement;
    @NonNull
    public final LinearLayout dataUsageAgreementContainer;
    @NonNull
    public final SuperButton doneButton;
    @NonNull
    public final SuperEditText email;
    @NonNull
    public final SuperEditText firstName;
    @NonNull
    public final SuperEditText lastName;
    @NonNull
    public final SwitchButton marketingEnabled;
    @NonNull
    public final LinearLayout marketingEnabledContainer;
    @NonNull
    public final SuperEditText phoneNumber;
    /**
     * The scroll view is the layout root; the subclass passes bindings[0] here.
     */
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final SuperTextView subtitle;
    @NonNull
    public final SuperTextView termsAndConditions;
    @NonNull
    public final SuperEditText zipCode;

    /**
     * Read by getVm and set only through the subclass's setVm.
     */
    @Bindable
    protected UserDetailsViewModel mVm;

    /**
     * Parameters come in alphabetical order of field name, not layout order, so a caller must
     * match this exact sequence.
     */
    protected FragmentUserDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SuperEditText businessId, SuperEditText companyName, SuperTextView dataAgreementTitle,
        SwitchButton dataProcessAgreement, LinearLayout dataProcessingAgreementContainer,
        SwitchButton dataTransferAgreement, LinearLayout dataTransferAgreementContainer,
        SwitchButton dataUsageAgreement, LinearLayout dataUsageAgreementContainer,
        SuperButton doneButton, SuperEditText email, SuperEditText firstName, SuperEditText lastName,
        SwitchButton marketingEnabled, LinearLayout marketingEnabledContainer,
        SuperEditText phoneNumber, ScrollView scrollView, SuperTextView subtitle,
        SuperTextView termsAndConditions, SuperEditText zipCode) {
        // _localFieldCount goes straight to the base class; the concrete class passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.businessId = businessId;
        this.companyName = companyName;
        this.dataAgreementTitle = dataAgreementTitle;
        this.dataProcessAgreement = dataProcessAgreement;
        this.dataProcessingAgreementContainer = dataProcessingAgreementContainer;
        this.dataTransferAgreement = dataTransferAgreement;
        this.dataTransferAgreementContainer = dataTransferAgreementContainer;
        this.dataUsageAgreement = dataUsageAgreement;
        this.dataUsageAgreementContainer = dataUsageAgreementContainer;
        this.doneButton = doneButton;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.marketingEnabled = marketingEnabled;
        this.marketingEnabledContainer = marketingEnabledContainer;
        this.phoneNumber = phoneNumber;
        this.scrollView = scrollView;
        this.subtitle = subtitle;
        this.termsAndConditions = termsAndConditions;
        this.zipCode = zipCode;
    }

    /**
     * Abstract so that the concrete class decides whether setting the view model schedules a
     * rebind.
     */
    public abstract void setVm(@Nullable UserDetailsViewModel vm);

    @Nullable
    public UserDetailsViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root, which must then be non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserDetailsBinding>inflateInternal(inflater, R.layout.fragment_user_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent, so the caller adds the returned root itself.
        return ViewDataBinding.<FragmentUserDetailsBinding>inflateInternal(inflater, R.layout.fragment_user_details, null, false, component);
    }

    @NonNull
    public static FragmentUserDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be this layout's root for the cast to hold.
        return (FragmentUserDetailsBinding)bind(component, view, R.layout.fragment_user_details);
    }
}
