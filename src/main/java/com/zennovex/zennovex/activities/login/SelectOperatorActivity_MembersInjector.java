/*
 * Fills the injectable fields of a SelectOperatorActivity from six Dagger providers. injectMembers
 * sets the user, UI, app-update and configuration values through BaseActivity_MembersInjector,
 * then sets the operatorGroupService and picasso fields through the static helpers here.
 * LoginSelectOperatorActivity_MembersInjector also calls those helpers, so they serve that
 * subclass as well.
 */
package com.zennovex.zennovex.activities.login;

import com.squareup.picasso.Picasso;
import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.OperatorGroupService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectOperatorActivity_MembersInjector  implements MembersInjector<SelectOperatorActivity> {
    private final Provider<UserService> userServiceProvider;
    private final Provider<UIComponentService> uiServiceProvider;
    private final Provider<AppUpdateService> appUpdateServiceProvider;
    private final Provider<Configuration> configurationProvider;
    private final Provider<OperatorGroupService> operatorGroupServiceProvider;
    private final Provider<Picasso> picassoProvider;

    /**
     * Only stores the providers. Nothing is built until injectMembers calls get() on each, once
     * per call.
     */
    public SelectOperatorActivity_MembersInjector(Provider<UserService> userServiceProvider, Provider<UIComponentService> uiServiceProvider, Provider<AppUpdateService> appUpdateServiceProvider, Provider<Configuration> configurationProvider, Provider<OperatorGroupService> operatorGroupServiceProvider, Provider<Picasso> picassoProvider) {
        this.userServiceProvider = userServiceProvider;
        this.uiServiceProvider = uiServiceProvider;
        this.appUpdateServiceProvider = appUpdateServiceProvider;
        this.configurationProvider = configurationProvider;
        this.operatorGroupServiceProvider = operatorGroupServiceProvider;
        this.picassoProvider = picassoProvider;
    }

    /**
     * Forwards its six providers to the constructor in the same order and adds no checks of its
     * own.
     */
    public static MembersInjector<SelectOperatorActivity> create(Provider<UserService> userServiceProvider, Provider<UIComponentService> uiServiceProvider, Provider<AppUpdateService> appUpdateServiceProvider, Provider<Configuration> configurationProvider, Provider<OperatorGroupService> operatorGroupServiceProvider, Provider<Picasso> picassoProvider) {
        return new SelectOperatorActivity_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, operatorGroupServiceProvider, picassoProvider);
    }

    /**
     * Base-class fields are set first. If a get() throws, earlier fields stay assigned and later
     * ones keep their prior values.
     */
    @Override
    public void injectMembers(SelectOperatorActivity instance) {
        BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
        BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
        BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
        BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
        injectOperatorGroupService(instance, operatorGroupServiceProvider.get());
        injectPicasso(instance, picassoProvider.get());
    }

    /**
     * Takes a SelectOperatorActivity, so a subclass such as LoginSelectOperatorActivity can be
     * passed. A change to what it sets affects both injectors.
     */
    public static void injectOperatorGroupService(SelectOperatorActivity instance, OperatorGroupService operatorGroupService) {
        instance.operatorGroupService = operatorGroupService;
    }

    /**
     * Writes picasso directly, with no check on the value. A null instance throws
     * NullPointerException.
     */
    public static void injectPicasso(SelectOperatorActivity instance, Picasso picasso) {
        instance.picasso = picasso;
    }
}
