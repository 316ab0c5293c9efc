/*
 * Fills the injectable fields of a SignupActivity from six Dagger providers. injectMembers sets
 * the user, UI, app-update and configuration values through BaseActivity_MembersInjector, then the
 * activity's own signupService and paymentUtil. Unlike several other login injectors that add a
 * second Configuration, this one holds a single Configuration provider, used only for the
 * base-class field.
 */
package com.zennovex.zennovex.activities.login;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.SignupService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;
import com.zennovex.zennovex.utils.VehiclePaymentUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupActivity_MembersInjector  implements MembersInjector<SignupActivity> {
    private final Provider<UserService> userServiceProvider;
    private final Provider<UIComponentService> uiServiceProvider;
    private final Provider<AppUpdateService> appUpdateServiceProvider;
    private final Provider<Configuration> configurationProvider;
    private final Provider<SignupService> signupServiceProvider;
    private final Provider<VehiclePaymentUtil> paymentUtilProvider;


    /**
     * Only stores the providers. A null one fails with NullPointerException when injectMembers
     * reaches its get().
     */
    public SignupActivity_MembersInjector(Provider<UserService> userServiceProvider, Provider<UIComponentService> uiServiceProvider, Provider<AppUpdateService> appUpdateServiceProvider, Provider<Configuration> configurationProvider, Provider<SignupService> signupServiceProvider, Provider<VehiclePaymentUtil> paymentUtilProvider) {
        this.userServiceProvider = userServiceProvider;
        this.uiServiceProvider = uiServiceProvider;
        this.appUpdateServiceProvider = appUpdateServiceProvider;
        this.configurationProvider = configurationProvider;
        this.signupServiceProvider = signupServiceProvider;
        this.paymentUtilProvider = paymentUtilProvider;
    }

    /**
     * Same order as the constructor, with paymentUtilProvider last.
     */
    public static MembersInjector<SignupActivity> create(Provider<UserService> userServiceProvider, Provider<UIComponentService> uiServiceProvider, Provider<AppUpdateService> appUpdateServiceProvider, Provider<Configuration> configurationProvider, Provider<SignupService> signupServiceProvider,Provider<VehiclePaymentUtil> paymentUtilProvider) {
        return new SignupActivity_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, signupServiceProvider, paymentUtilProvider);
    }

    /**
     * Each provider is queried once per call, base-class fields first. A throwing get() leaves the
     * fields already set in place and skips the rest.
     */
    @Override
    public void injectMembers(SignupActivity instance) {
        BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
        BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
        BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
        BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
        injectSignupService(instance, signupServiceProvider.get());
        injectPaymentUtil(instance, paymentUtilProvider.get());
    }

    /**
     * Static, so the field can be set without an injector. It writes the field directly, so a null
     * instance throws NullPointerException.
     */
    public static void injectSignupService(SignupActivity instance, SignupService signupService) {
        instance.signupService = signupService;
    }

    /**
     * Sets paymentUtil last and stores the value as given, with no null check.
     */
    public static void injectPaymentUtil(SignupActivity instance, VehiclePaymentUtil paymentUtil) {
        instance.paymentUtil = paymentUtil;
    }




}
