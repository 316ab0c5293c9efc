/*
 * Fills the injectable fields of a SettingsActivity from ten providers captured at construction.
 * injectMembers writes the four BaseActivity values through BaseActivity_MembersInjector, then
 * chatService, config, userAppService, operatorService, operatorGroupService and vm in that order,
 * each by a static setter that simply assigns the field. Each provider is queried once per
 * injection.
 */
package com.zennovex.zennovex.activities.user;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.ChatService;
import com.zennovex.zennovex.services.OperatorGroupService;
import com.zennovex.zennovex.services.OperatorService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserAppService;
import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseActivity fields, then the six SettingsActivity fields.
 */
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<AppUpdateService> appUpdateServiceProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<ChatService> chatServiceProvider;

  /**
   * A second Configuration provider, separate from configurationProvider; it feeds
   * SettingsActivity.config and sits between chatServiceProvider and userAppServiceProvider, so
   * callers passing arguments by position must keep that slot or the two Configuration fields
   * trade values.
   */
  private final Provider<Configuration> configProvider;

  private final Provider<UserAppService> userAppServiceProvider;

  private final Provider<OperatorService> operatorServiceProvider;

  private final Provider<OperatorGroupService> operatorGroupServiceProvider;

  /**
   * The view model comes straight from a Provider, so each injectMembers call gets whatever object
   * that binding yields, rather than one built through a factory as NotificationsActivity's view
   * model is.
   */
  private final Provider<SettingsViewModel> vmProvider;

  /**
   * Stores all ten providers without calling any of them; values are resolved only in
   * injectMembers.
   */
  public SettingsActivity_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider, Provider<ChatService> chatServiceProvider,
      Provider<Configuration> configProvider, Provider<UserAppService> userAppServiceProvider,
      Provider<OperatorService> operatorServiceProvider,
      Provider<OperatorGroupService> operatorGroupServiceProvider,
      Provider<SettingsViewModel> vmProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.configurationProvider = configurationProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.configProvider = configProvider;
    this.userAppServiceProvider = userAppServiceProvider;
    this.operatorServiceProvider = operatorServiceProvider;
    this.operatorGroupServiceProvider = operatorGroupServiceProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider, Provider<ChatService> chatServiceProvider,
      Provider<Configuration> configProvider, Provider<UserAppService> userAppServiceProvider,
      Provider<OperatorService> operatorServiceProvider,
      Provider<OperatorGroupService> operatorGroupServiceProvider,
      Provider<SettingsViewModel> vmProvider) {
    return new SettingsActivity_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, chatServiceProvider, configProvider, userAppServiceProvider, operatorServiceProvider, operatorGroupServiceProvider, vmProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // If any get() throws, the fields before it stay written and those after it, possibly vm, stay
    // unset.
    BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    injectChatService(instance, chatServiceProvider.get());
    injectConfig(instance, configProvider.get());
    injectUserAppService(instance, userAppServiceProvider.get());
    injectOperatorService(instance, operatorServiceProvider.get());
    injectOperatorGroupService(instance, operatorGroupServiceProvider.get());
    // vm is the last field written, so when injectMembers returns normally every one of the ten
    // fields has been assigned.
    injectVm(instance, vmProvider.get());
  }

  /**
   * Each setter is public and static, so a caller holding values can set a single field without
   * any providers.
   */
  public static void injectChatService(SettingsActivity instance, ChatService chatService) {
    instance.chatService = chatService;
  }

  public static void injectConfig(SettingsActivity instance, Configuration config) {
    instance.config = config;
  }

  public static void injectUserAppService(SettingsActivity instance,
      UserAppService userAppService) {
    instance.userAppService = userAppService;
  }

  public static void injectOperatorService(SettingsActivity instance,
      OperatorService operatorService) {
    instance.operatorService = operatorService;
  }

  public static void injectOperatorGroupService(SettingsActivity instance,
      OperatorGroupService operatorGroupService) {
    instance.operatorGroupService = operatorGroupService;
  }

  /**
   * Stores the view model as given; nothing here ties it to the activity's lifecycle or checks for
   * null.
   */
  public static void injectVm(SettingsActivity instance, SettingsViewModel vm) {
    instance.vm = vm;
  }
}
