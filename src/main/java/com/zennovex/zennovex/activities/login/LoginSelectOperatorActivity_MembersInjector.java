/*
 * Fills the injectable fields of a LoginSelectOperatorActivity in three layers. injectMembers
 * first sets the user, UI, app-update and configuration values through
 * BaseActivity_MembersInjector. It then sets the operator-group service and Picasso instance
 * through SelectOperatorActivity_MembersInjector's static helpers, and finally this activity's own
 * pref field. Each of the seven providers is queried once per injectMembers call, in that order.
 */
package com.zennovex.zennovex.activities.login;

import com.squareup.picasso.Picasso;
import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.OperatorGroupService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;
import com.zennovex.zennovex.utils.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginSelectOperatorActivity_MembersInjector  implements MembersInjector<LoginSelectOperatorActivity> {
    private final Provider<UserService> userServiceProvider;
    private final Provider<UIComponentService> uiServiceProvider;
    private final Provider<AppUpdateService> appUpdateServiceProvider;
    private final Provider<Configuration> configurationProvider;
    private final Provider<OperatorGroupService> operatorGroupServiceProvider;
    private final Provider<Picasso> picassoProvider;
    /**
     * The only provider here whose field is set by this class's own helper. The others feed fields
     * set through the helpers of other injectors.
     */
    private final Provider<Preferences> prefProvider;

    /**
     * Stores the providers only. A null one is not caught until its get() is called in
     * injectMembers.
     */
    public LoginSelectOperatorActivity_MembersInjector(Provider<UserService> userServiceProvider, Provider<UIComponentService> uiServiceProvider, Provider<AppUpdateService> appUpdateServiceProvider, Provider<Configuration> configurationProvider, Provider<OperatorGroupService> operatorGroupServiceProvider, Provider<Picasso> picassoProvider, Provider<Preferences> prefProvider) {
        this.userServiceProvider = userServiceProvider;
        this.uiServiceProvider = uiServiceProvider;
        this.appUpdateServiceProvider = appUpdateServiceProvider;
        this.configurationProvider = configurationProvider;
        this.operatorGroupServiceProvider = operatorGroupServiceProvider;
        this.picassoProvider = picassoProvider;
        this.prefProvider = prefProvider;
    }

    public static MembersInjector<LoginSelectOperatorActivity> create(Provider<UserService> userServiceProvider, Provider<UIComponentService> uiServiceProvider, Provider<AppUpdateService> appUpdateServiceProvider, Provider<Configuration> configurationProvider, Provider<OperatorGroupService> operatorGroupServiceProvider, Provider<Picasso> picassoProvider, Provider<Preferences> prefProvider) {
        return new LoginSelectOperatorActivity_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, operatorGroupServiceProvider, picassoProvider, prefProvider);
    }

    /**
     * A get() that throws stops the sequence, leaving earlier fields set and later ones untouched.
     */
    @Override
    public void injectMembers(LoginSelectOperatorActivity instance) {
        BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
        BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
        BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
        BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
        // Passing this instance to SelectOperatorActivity_MembersInjector's helpers compiles only
        // because LoginSelectOperatorActivity is a SelectOperatorActivity, so operatorGroupService
        // and picasso are fields of that parent. Changing those helpers changes this injection
        // too.
        SelectOperatorActivity_MembersInjector.injectOperatorGroupService(instance, operatorGroupServiceProvider.get());
        SelectOperatorActivity_MembersInjector.injectPicasso(instance, picassoProvider.get());
        injectPref(instance, prefProvider.get());
    }

    /**
     * Writes the field directly. A null instance throws NullPointerException.
     */
    public static void injectPref(LoginSelectOperatorActivity instance, Preferences pref) {
        instance.pref = pref;
    }
}
