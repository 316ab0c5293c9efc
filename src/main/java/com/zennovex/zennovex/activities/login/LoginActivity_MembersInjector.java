/*
 * Fills the injectable fields of a LoginActivity from six Dagger providers. injectMembers sets the
 * user, UI, app-update and base configuration values through BaseActivity_MembersInjector, then
 * sets the activity's own config and signupService. Providers are only stored at construction, and
 * each is queried once per injectMembers call.
 */
package com.zennovex.zennovex.activities.login;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.SignupService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector  implements MembersInjector<LoginActivity> {
    private final Provider<UserService> userServiceProvider;
    private final Provider<UIComponentService> uiServiceProvider;
    private final Provider<AppUpdateService> appUpdateServiceProvider;
    private final Provider<Configuration> configurationProvider;
    /**
     * A separate Configuration provider for the subclass field config. It is the same provider
     * object as configurationProvider only if the caller passes one for both.
     */
    private final Provider<Configuration> configProvider;
    private final Provider<SignupService> signupServiceProvider;

    public LoginActivity_MembersInjector(Provider<UserService> userServiceProvider, Provider<UIComponentService> uiServiceProvider, Provider<AppUpdateService> appUpdateServiceProvider, Provider<Configuration> configurationProvider, Provider<Configuration> configProvider, Provider<SignupService> signupServiceProvider) {
        this.userServiceProvider = userServiceProvider;
        this.uiServiceProvider = uiServiceProvider;
        this.appUpdateServiceProvider = appUpdateServiceProvider;
        this.configurationProvider = configurationProvider;
        this.configProvider = configProvider;
        this.signupServiceProvider = signupServiceProvider;
    }

    /**
     * Same parameter order as the constructor. The two adjacent Configuration parameters share a
     * type, so an accidental swap still compiles.
     */
    public static MembersInjector<LoginActivity> create(Provider<UserService> userServiceProvider, Provider<UIComponentService> uiServiceProvider, Provider<AppUpdateService> appUpdateServiceProvider, Provider<Configuration> configurationProvider, Provider<Configuration> configProvider, Provider<SignupService> signupServiceProvider) {
        return new LoginActivity_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, configProvider, signupServiceProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
        BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
        BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
        BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
        // This is its own get() call, apart from the base configuration's, so whether config and
        // the base field hold one object depends on how Configuration is bound.
        injectConfig(instance, configProvider.get());
        injectSignupService(instance, signupServiceProvider.get());
    }

    public static void injectConfig(LoginActivity instance, Configuration config) {
        instance.config = config;
    }

    /**
     * Static, so signupService can be set without an injector instance. A null instance throws
     * NullPointerException on the assignment.
     */
    public static void injectSignupService(LoginActivity instance, SignupService signupService) {
        instance.signupService = signupService;
    }
}
