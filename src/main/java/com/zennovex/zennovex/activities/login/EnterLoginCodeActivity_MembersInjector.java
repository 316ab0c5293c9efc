/*
 * Fills the injectable fields of an EnterLoginCodeActivity from seven Dagger providers held since
 * construction. injectMembers first passes the user, UI, app-update and base configuration values
 * to the shared BaseActivity_MembersInjector helpers. It then sets this activity's own config,
 * pref and operatorService fields through the static inject methods below. No provider is asked
 * for a value until injectMembers runs, and each one is asked exactly once per call.
 */
package com.zennovex.zennovex.activities.login;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.OperatorService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;
import com.zennovex.zennovex.utils.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterLoginCodeActivity_MembersInjector  implements MembersInjector<EnterLoginCodeActivity> {
    private final Provider<UserService> userServiceProvider;
    private final Provider<UIComponentService> uiServiceProvider;
    private final Provider<AppUpdateService> appUpdateServiceProvider;
    private final Provider<Configuration> configurationProvider;
    /**
     * A second Configuration provider, kept apart from configurationProvider because it feeds the
     * subclass field config rather than the base-class one.
     */
    private final Provider<Configuration> configProvider;
    private final Provider<Preferences> prefProvider;
    private final Provider<OperatorService> operatorServiceProvider;

    /**
     * Only stores the providers. A null provider is not rejected here and surfaces as a
     * NullPointerException when injectMembers calls its get().
     */
    public EnterLoginCodeActivity_MembersInjector(Provider<UserService> userServiceProvider, Provider<UIComponentService> uiServiceProvider, Provider<AppUpdateService> appUpdateServiceProvider, Provider<Configuration> configurationProvider, Provider<Configuration> configProvider, Provider<Preferences> prefProvider, Provider<OperatorService> operatorServiceProvider) {
        this.userServiceProvider = userServiceProvider;
        this.uiServiceProvider = uiServiceProvider;
        this.appUpdateServiceProvider = appUpdateServiceProvider;
        this.configurationProvider = configurationProvider;
        this.configProvider = configProvider;
        this.prefProvider = prefProvider;
        this.operatorServiceProvider = operatorServiceProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor. The two Configuration
     * parameters share a type, so swapping them still compiles but fills each field from the other
     * binding.
     */
    public static MembersInjector<EnterLoginCodeActivity> create(Provider<UserService> userServiceProvider, Provider<UIComponentService> uiServiceProvider, Provider<AppUpdateService> appUpdateServiceProvider, Provider<Configuration> configurationProvider, Provider<Configuration> configProvider, Provider<Preferences> prefProvider, Provider<OperatorService> operatorServiceProvider) {
        return new EnterLoginCodeActivity_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, configProvider, prefProvider, operatorServiceProvider);
    }

    @Override
    public void injectMembers(EnterLoginCodeActivity instance) {
        // Base-class fields are set before subclass fields. If any get() throws, the fields set so
        // far stay assigned and the rest keep their prior values.
        BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
        BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
        BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
        BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
        // This get() is separate from the configurationProvider.get() above, so whether config and
        // the base configuration share one object depends on how Configuration is bound.
        injectConfig(instance, configProvider.get());
        injectPref(instance, prefProvider.get());
        injectOperatorService(instance, operatorServiceProvider.get());
    }

    /**
     * Writes the field directly, with no check on the value. A null instance throws
     * NullPointerException here.
     */
    public static void injectConfig(EnterLoginCodeActivity instance, Configuration config) {
        instance.config = config;
    }

    public static void injectPref(EnterLoginCodeActivity instance, Preferences pref) {
        instance.pref = pref;
    }

    public static void injectOperatorService(EnterLoginCodeActivity instance, OperatorService operatorService) {
        instance.operatorService = operatorService;
    }
}
