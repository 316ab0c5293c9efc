/*
 * Fills the injectable fields of a SignupAddCreditCardActivity from seven Dagger providers across
 * three injectors. injectMembers sets the user, UI, app-update and base configuration values
 * through BaseActivity_MembersInjector, then the config field through
 * ManageCreditCardActivity_MembersInjector's helper. Finally it sets signupService and
 * couponFeature through the static helpers here. Each provider's get() runs once per injectMembers
 * call, in that order.
 */
package com.zennovex.zennovex.activities.login;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.activities.user.ManageCreditCardActivity_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.CouponFeature;
import com.zennovex.zennovex.services.SignupService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupAddCreditCardActivity_MembersInjector implements MembersInjector<SignupAddCreditCardActivity> {
    private final Provider<UserService> userServiceProvider;
    private final Provider<UIComponentService> uiServiceProvider;
    private final Provider<AppUpdateService> appUpdateServiceProvider;
    private final Provider<Configuration> configurationProvider;
    /**
     * Second Configuration provider, kept apart from configurationProvider because it feeds
     * config, which this class sets only through ManageCreditCardActivity_MembersInjector.
     */
    private final Provider<Configuration> configProvider;
    private final Provider<SignupService> signupServiceProvider;
    private final Provider<CouponFeature> couponFeatureProvider;

    /**
     * Only stores the providers. A null one is not detected until injectMembers calls its get().
     */
    public SignupAddCreditCardActivity_MembersInjector(Provider<UserService> userServiceProvider, Provider<UIComponentService> uiServiceProvider, Provider<AppUpdateService> appUpdateServiceProvider, Provider<Configuration> configurationProvider, Provider<Configuration> configProvider, Provider<SignupService> signupServiceProvider, Provider<CouponFeature> couponFeatureProvider) {
        this.userServiceProvider = userServiceProvider;
        this.uiServiceProvider = uiServiceProvider;
        this.appUpdateServiceProvider = appUpdateServiceProvider;
        this.configurationProvider = configurationProvider;
        this.configProvider = configProvider;
        this.signupServiceProvider = signupServiceProvider;
        this.couponFeatureProvider = couponFeatureProvider;
    }

    /**
     * Parameter order matches the constructor. The two Configuration providers share a type, so
     * passing them swapped compiles but fills each field from the other binding.
     */
    public static MembersInjector<SignupAddCreditCardActivity> create(Provider<UserService> userServiceProvider, Provider<UIComponentService> uiServiceProvider, Provider<AppUpdateService> appUpdateServiceProvider, Provider<Configuration> configurationProvider, Provider<Configuration> configProvider, Provider<SignupService> signupServiceProvider, Provider<CouponFeature> couponFeatureProvider) {
        return new SignupAddCreditCardActivity_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, configProvider, signupServiceProvider, couponFeatureProvider);
    }

    @Override
    public void injectMembers(SignupAddCreditCardActivity instance) {
        BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
        BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
        BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
        BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
        // Because this instance goes to ManageCreditCardActivity_MembersInjector's helper, the
        // config injection follows that helper, and a change there changes this activity too. This
        // get() is also separate from the one above, so the two Configuration fields share an
        // object only if the binding makes them.
        ManageCreditCardActivity_MembersInjector.injectConfig(instance, configProvider.get());
        injectSignupService(instance, signupServiceProvider.get());
        injectCouponFeature(instance, couponFeatureProvider.get());
    }

    public static void injectSignupService(SignupAddCreditCardActivity instance, SignupService signupService) {
        instance.signupService = signupService;
    }

    /**
     * Writes couponFeature directly. A null instance throws NullPointerException.
     */
    public static void injectCouponFeature(SignupAddCreditCardActivity instance, CouponFeature couponFeature) {
        instance.couponFeature = couponFeature;
    }
}
