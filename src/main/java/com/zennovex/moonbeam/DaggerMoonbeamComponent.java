/*
 * Builds the app's object graph and fills the injected fields of activities, fragments, view
 * models and the MoonbeamApplication from it. At construction it only links one javax.inject
 * Provider per dependency, from the application context and HTTP stack, through the Retrofit API
 * interfaces, to the service layer; no dependency object exists yet. The first get() on a provider
 * builds that object and, in turn, any inputs not built so far. Providers wrapped in DoubleCheck
 * keep their first result for the component's lifetime, so every screen shares those services,
 * while bare factories and the private helper methods build a fresh object per request. A
 * component can only be obtained from Builder.build(), which requires an AppModule and a
 * ReactNativeModule and defaults the other three modules.
 */
package com.zennovex.moonbeam;

import android.app.Application;
import android.content.Context;

import com.facebook.react.ReactInstanceManager;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.CurrentConfiguration;
import com.zennovex.zennovex.CurrentConfiguration_Factory;
import com.zennovex.zennovex.ResourceConfiguration;
import com.zennovex.zennovex.ResourceConfiguration_Factory;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.activities.EntryActivity;
import com.zennovex.zennovex.activities.EntryActivity_MembersInjector;
import com.zennovex.zennovex.activities.booking.BookingActivity;
import com.zennovex.zennovex.activities.booking.BookingActivity_MembersInjector;
import com.zennovex.zennovex.activities.booking.BookingConfirmationActivity;
import com.zennovex.zennovex.activities.booking.BookingDetailsActivity;
import com.zennovex.zennovex.activities.booking.BookingDetailsActivity_MembersInjector;
import com.zennovex.zennovex.activities.booking.BookingListActivity;
import com.zennovex.zennovex.activities.booking.BookingListActivity_MembersInjector;
import com.zennovex.zennovex.activities.equipment.AlprRecognizerActivity;
import com.zennovex.zennovex.activities.equipment.AlprRecognizerActivity_MembersInjector;
import com.zennovex.zennovex.activities.equipment.EquipmentListActivity;
import com.zennovex.zennovex.activities.equipment.EquipmentWarningActivity;
import com.zennovex.zennovex.activities.equipment.OperationActivity;
import com.zennovex.zennovex.activities.equipment.OperationActivity_MembersInjector;
import com.zennovex.zennovex.activities.equipment.QRCodeScannerActivity;
import com.zennovex.zennovex.activities.equipment.SelectOperationOptionActivity;
import com.zennovex.zennovex.activities.equipment.SelectOperationOptionActivity_MembersInjector;
import com.zennovex.zennovex.activities.equipment.SelectVehicleActivity;
import com.zennovex.zennovex.activities.equipment.SelectVehicleActivity_MembersInjector;
import com.zennovex.zennovex.activities.login.EnterLoginCodeActivity;
import com.zennovex.zennovex.activities.login.EnterLoginCodeActivity_MembersInjector;
import com.zennovex.zennovex.activities.login.EstimateLocationActivity;
import com.zennovex.zennovex.activities.login.EstimateLocationActivity_MembersInjector;
import com.zennovex.zennovex.activities.login.LoginActivity;
import com.zennovex.zennovex.activities.login.LoginActivity_MembersInjector;
import com.zennovex.zennovex.activities.login.LoginFailedActivity;
import com.zennovex.zennovex.activities.login.LoginSelectOperatorActivity;
import com.zennovex.zennovex.activities.login.LoginSelectOperatorActivity_MembersInjector;
import com.zennovex.zennovex.activities.login.SelectOperatorActivity;
import com.zennovex.zennovex.activities.login.SelectOperatorActivity_MembersInjector;
import com.zennovex.zennovex.activities.login.SignupActivity;
import com.zennovex.zennovex.activities.login.SignupActivity_MembersInjector;
import com.zennovex.zennovex.activities.login.SignupAddCreditCardActivity;
import com.zennovex.zennovex.activities.login.SignupAddCreditCardActivity_MembersInjector;
import com.zennovex.zennovex.activities.login.SignupAddVehicleActivity;
import com.zennovex.zennovex.activities.login.SignupAddVehicleActivity_MembersInjector;
import com.zennovex.zennovex.activities.login.SignupFlowActivity;
import com.zennovex.zennovex.activities.login.SignupFlowActivity_MembersInjector;
import com.zennovex.zennovex.activities.login.SignupNotAllowedActivity;
import com.zennovex.zennovex.activities.login.SignupTypeActivity;
import com.zennovex.zennovex.activities.login.SignupTypeActivity_MembersInjector;
import com.zennovex.zennovex.activities.login.SignupUserDetailsActivity;
import com.zennovex.zennovex.activities.login.SignupUserDetailsActivity_MembersInjector;
import com.zennovex.zennovex.activities.login.SuggestOperatorActivity;
import com.zennovex.zennovex.activities.login.SuggestOperatorActivity_MembersInjector;
import com.zennovex.zennovex.activities.payment.OffersActivity;
import com.zennovex.zennovex.activities.payment.OffersActivity_MembersInjector;
import com.zennovex.zennovex.activities.payment.PaymentAuthorizationActivityBase_MembersInjector;
import com.zennovex.zennovex.activities.payment.swedbank.SwedbankAddPaymentInstrumentActivity;
import com.zennovex.zennovex.activities.payment.swedbank.SwedbankAddPaymentInstrumentActivity_MembersInjector;
import com.zennovex.zennovex.activities.payment.swedbank.SwedbankPaymentAuthorizationActivity;
import com.zennovex.zennovex.activities.payment.swedbank.SwedbankSignupAddPaymentInstrumentActivity;
import com.zennovex.zennovex.activities.payment.swedbank.SwedbankSignupAddPaymentInstrumentActivity_MembersInjector;
import com.zennovex.zennovex.activities.product.PurchaseProductFragmentActivity;
import com.zennovex.zennovex.activities.product.PurchaseProductFragmentActivity_MembersInjector;
import com.zennovex.zennovex.activities.product.SelectProductFragmentActivity;
import com.zennovex.zennovex.activities.product.SelectProductFragmentActivity_MembersInjector;
import com.zennovex.zennovex.activities.site.SelectSiteActivity;
import com.zennovex.zennovex.activities.site.ServiceActivity;
import com.zennovex.zennovex.activities.site.ServiceActivity_MembersInjector;
import com.zennovex.zennovex.activities.site.SiteDetailsActivity;
import com.zennovex.zennovex.activities.site.SiteDetailsActivity_MembersInjector;
import com.zennovex.zennovex.activities.site.SiteListActivity;
import com.zennovex.zennovex.activities.site.SiteListActivity_MembersInjector;
import com.zennovex.zennovex.activities.user.AddCreditCardActivity;
import com.zennovex.zennovex.activities.user.AddVehicleActivity;
import com.zennovex.zennovex.activities.user.AddVehicleActivity_MembersInjector;
import com.zennovex.zennovex.activities.user.BraintreePaymentConfirmationActivity;
import com.zennovex.zennovex.activities.user.ChatActivity;
import com.zennovex.zennovex.activities.user.ChatActivity_MembersInjector;
import com.zennovex.zennovex.activities.user.ManageAccountActivity;
import com.zennovex.zennovex.activities.user.ManageBillingActivity;
import com.zennovex.zennovex.activities.user.ManageCreditCardActivity_MembersInjector;
import com.zennovex.zennovex.activities.user.ManageUserActivity;
import com.zennovex.zennovex.activities.user.ManageVehicleActivityBase_MembersInjector;
import com.zennovex.zennovex.activities.user.NotificationsActivity;
import com.zennovex.zennovex.activities.user.NotificationsActivity_MembersInjector;
import com.zennovex.zennovex.activities.user.PaymentConfirmationActivityBase_MembersInjector;
import com.zennovex.zennovex.activities.user.PaymentHistoryActivity;
import com.zennovex.zennovex.activities.user.PaymentHistoryActivity_MembersInjector;
import com.zennovex.zennovex.activities.user.RemoveVehicleActivity;
import com.zennovex.zennovex.activities.user.RemoveVehicleActivity_MembersInjector;
import com.zennovex.zennovex.activities.user.SettingsActivity;
import com.zennovex.zennovex.activities.user.SettingsActivity_MembersInjector;
import com.zennovex.zennovex.activities.user.SettingsViewModel;
import com.zennovex.zennovex.activities.user.StripePaymentConfirmationActivity;
import com.zennovex.zennovex.activities.user.UserListActivity;
import com.zennovex.zennovex.activities.user.UserListActivity_MembersInjector;
import com.zennovex.zennovex.activities.user.VehicleListActivity;
import com.zennovex.zennovex.activities.user.VehicleListActivity_MembersInjector;
import com.zennovex.zennovex.activities.user.coupon.AddCouponActivity;
import com.zennovex.zennovex.activities.user.coupon.AddCouponActivity_MembersInjector;
import com.zennovex.zennovex.activities.user.coupon.AddCouponFlowActivity;
import com.zennovex.zennovex.activities.user.coupon.AddCouponFlowActivity_MembersInjector;
import com.zennovex.zennovex.activities.user.coupon.CouponAppliedInfoActivity;
import com.zennovex.zennovex.activities.user.coupon.SettingsAddCouponActivity;
import com.zennovex.zennovex.activities.user.coupon.SettingsAddCouponActivity_MembersInjector;
import com.zennovex.zennovex.activities.vehicle.AddVehicleFlowActivity;
import com.zennovex.zennovex.activities.vehicle.AddVehicleFlowActivity_MembersInjector;
import com.zennovex.zennovex.apis.AppApi;
import com.zennovex.zennovex.apis.BookingApi;
import com.zennovex.zennovex.apis.CarQueryApi;
import com.zennovex.zennovex.apis.CustomerApi;
import com.zennovex.zennovex.apis.EquipmentApi;
import com.zennovex.zennovex.apis.GeoCodingApi;
import com.zennovex.zennovex.apis.OperationApi;
import com.zennovex.zennovex.apis.OperationPermissionApi;
import com.zennovex.zennovex.apis.OperatorGroupApi;
import com.zennovex.zennovex.apis.PaymentApi;
import com.zennovex.zennovex.apis.ProductApi;
import com.zennovex.zennovex.apis.SiteApi;
import com.zennovex.zennovex.apis.UserApi;
import com.zennovex.zennovex.apis.UserAppApi;
import com.zennovex.zennovex.apis.VehicleApi;
import com.zennovex.zennovex.application.ZennovexApplicationBase_MembersInjector;
import com.zennovex.zennovex.fragments.AppUpdateFragment;
import com.zennovex.zennovex.fragments.BaseFragment_MembersInjector;
import com.zennovex.zennovex.fragments.booking.SelectBookingAdditionalInfoFragment;
import com.zennovex.zennovex.fragments.booking.SelectBookingProductFragment;
import com.zennovex.zennovex.fragments.booking.SelectBookingProductFragment_MembersInjector;
import com.zennovex.zennovex.fragments.booking.SelectBookingTimeslotFragment;
import com.zennovex.zennovex.fragments.booking.SelectBookingTimeslotFragment_MembersInjector;
import com.zennovex.zennovex.fragments.booking.SelectBookingVehicleFragment;
import com.zennovex.zennovex.fragments.booking.SelectBookingVehicleFragment_MembersInjector;
import com.zennovex.zennovex.fragments.booking.SelectUserBookingFragment;
import com.zennovex.zennovex.fragments.booking.SelectUserBookingFragment_MembersInjector;
import com.zennovex.zennovex.fragments.coupon.CouponFragment;
import com.zennovex.zennovex.fragments.coupon.CouponFragment_MembersInjector;
import com.zennovex.zennovex.fragments.equipment.EquipmentFragment;
import com.zennovex.zennovex.fragments.equipment.EquipmentFragment_MembersInjector;
import com.zennovex.zennovex.fragments.equipment.EquipmentListFragment;
import com.zennovex.zennovex.fragments.equipment.EquipmentListFragment_MembersInjector;
import com.zennovex.zennovex.fragments.payment.swedbank.SwedbankSelectPaymentInstrumentFragment;
import com.zennovex.zennovex.fragments.payment.swedbank.SwedbankSelectPaymentInstrumentFragment_MembersInjector;
import com.zennovex.zennovex.fragments.payment.swedbank.SwedbankSelectPaymentInstrumentViewModel;
import com.zennovex.zennovex.fragments.payment.swedbank.SwedbankVerificationFragment;
import com.zennovex.zennovex.fragments.payment.swedbank.SwedbankVerificationFragment_MembersInjector;
import com.zennovex.zennovex.fragments.payment.swedbank.SwedbankVerificationViewModel;
import com.zennovex.zennovex.fragments.product.PurchaseProductFragment;
import com.zennovex.zennovex.fragments.product.PurchaseProductFragment_MembersInjector;
import com.zennovex.zennovex.fragments.product.PurchaseProductViewModel;
import com.zennovex.zennovex.fragments.product.SelectProductFragment;
import com.zennovex.zennovex.fragments.product.SelectProductFragment_MembersInjector;
import com.zennovex.zennovex.fragments.signup.SignupFragment;
import com.zennovex.zennovex.fragments.signup.SignupFragment_MembersInjector;
import com.zennovex.zennovex.fragments.signup.UserDetailsFragment;
import com.zennovex.zennovex.fragments.signup.UserDetailsFragment_MembersInjector;
import com.zennovex.zennovex.fragments.site.ServiceListFragment;
import com.zennovex.zennovex.fragments.site.SimpleSiteDetailsFragment;
import com.zennovex.zennovex.fragments.site.SimpleSiteDetailsFragment_MembersInjector;
import com.zennovex.zennovex.fragments.site.SimpleSiteDetailsViewModel;
import com.zennovex.zennovex.fragments.site.SimpleSiteHeaderFragment;
import com.zennovex.zennovex.fragments.site.SimpleSiteHeaderFragment_MembersInjector;
import com.zennovex.zennovex.fragments.site.SiteHeaderFragment;
import com.zennovex.zennovex.fragments.site.SiteHeaderFragment_MembersInjector;
import com.zennovex.zennovex.fragments.site.SiteListFragment;
import com.zennovex.zennovex.fragments.site.SiteListFragment_MembersInjector;
import com.zennovex.zennovex.fragments.user.ManageVehicleFragment;
import com.zennovex.zennovex.fragments.user.ManageVehicleFragment_MembersInjector;
import com.zennovex.zennovex.fragments.user.VehicleListEnhancedFragment;
import com.zennovex.zennovex.fragments.user.VehicleListEnhancedFragment_MembersInjector;
import com.zennovex.zennovex.fragments.user.VehicleListEnhancedViewModel;
import com.zennovex.zennovex.fragments.user.VehicleListFragment;
import com.zennovex.zennovex.fragments.user.VehicleListFragment_MembersInjector;
import com.zennovex.zennovex.managers.VehicleManager;
import com.zennovex.zennovex.modules.ApiModule;
import com.zennovex.zennovex.modules.ApiModule_ProvideGsonFactory;
import com.zennovex.zennovex.modules.ApiModule_ProvideNetworkHooksFactory;
import com.zennovex.zennovex.modules.ApiModule_ProvideNetworkTrafficListenerFactory;
import com.zennovex.zennovex.modules.ApiModule_ProvideOkHttpClientFactory;
import com.zennovex.zennovex.modules.ApiModule_ProvidePicassoFactory;
import com.zennovex.zennovex.modules.ApiModule_ProvideRetrofitFactory;
import com.zennovex.zennovex.modules.ApiModule_ProvideVehicleApiFactory;
import com.zennovex.zennovex.modules.ApiModule_ProvidesAppApiFactory;
import com.zennovex.zennovex.modules.ApiModule_ProvidesBookingApiFactory;
import com.zennovex.zennovex.modules.ApiModule_ProvidesCarQueryApiFactory;
import com.zennovex.zennovex.modules.ApiModule_ProvidesCustomerApiFactory;
import com.zennovex.zennovex.modules.ApiModule_ProvidesEquipmentApiFactory;
import com.zennovex.zennovex.modules.ApiModule_ProvidesGeoCodingApiFactory;
import com.zennovex.zennovex.modules.ApiModule_ProvidesOperationApiFactory;
import com.zennovex.zennovex.modules.ApiModule_ProvidesOperationPermissionApiFactory;
import com.zennovex.zennovex.modules.ApiModule_ProvidesOperatorGroupApiFactory;
import com.zennovex.zennovex.modules.ApiModule_ProvidesPaymentApiFactory;
import com.zennovex.zennovex.modules.ApiModule_ProvidesProductApiFactory;
import com.zennovex.zennovex.modules.ApiModule_ProvidesSiteApiFactory;
import com.zennovex.zennovex.modules.ApiModule_ProvidesUserApiFactory;
import com.zennovex.zennovex.modules.ApiModule_ProvidesUserAppApiFactory;
import com.zennovex.zennovex.modules.AppModule;
import com.zennovex.zennovex.modules.AppModule_ProvideAlprRecognizerFactory;
import com.zennovex.zennovex.modules.AppModule_ProvideApplicationContextFactory;
import com.zennovex.zennovex.modules.AppModule_ProvideApplicationFactory;
import com.zennovex.zennovex.modules.AppModule_ProvideConfigurationFactory;
import com.zennovex.zennovex.modules.AppModule_ProvidePreferencesFactory;
import com.zennovex.zennovex.modules.ReactNativeModule;
import com.zennovex.zennovex.modules.ReactNativeModule_ProvidesReactInstanceManagerFactory;
import com.zennovex.zennovex.modules.ServiceModule;
import com.zennovex.zennovex.modules.ServiceModule_ProvideLocationServiceFactory;
import com.zennovex.zennovex.modules.ServiceModule_ProvidePaymentMethodServiceFactory;
import com.zennovex.zennovex.modules.ServiceModule_ProvideUserServiceFactory;
import com.zennovex.zennovex.modules.ServiceModule_ProvidesAppUpdateServiceFactory;
import com.zennovex.zennovex.modules.ServiceModule_ProvidesApplyCouponServiceFactory;
import com.zennovex.zennovex.modules.ServiceModule_ProvidesAttentionServiceFactory;
import com.zennovex.zennovex.modules.ServiceModule_ProvidesBookingServiceFactory;
import com.zennovex.zennovex.modules.ServiceModule_ProvidesCarQueryServiceFactory;
import com.zennovex.zennovex.modules.ServiceModule_ProvidesChatServiceFactory;
import com.zennovex.zennovex.modules.ServiceModule_ProvidesCouponFeatureFactory;
import com.zennovex.zennovex.modules.ServiceModule_ProvidesEquipmentServiceFactory;
import com.zennovex.zennovex.modules.ServiceModule_ProvidesEquipmentStateServiceFactory;
import com.zennovex.zennovex.modules.ServiceModule_ProvidesGeoCodingServiceFactory;
import com.zennovex.zennovex.modules.ServiceModule_ProvidesIdServiceFactory;
import com.zennovex.zennovex.modules.ServiceModule_ProvidesLoyaltyWashServiceFactory;
import com.zennovex.zennovex.modules.ServiceModule_ProvidesNotificationServiceFactory;
import com.zennovex.zennovex.modules.ServiceModule_ProvidesOperationInfoFeatureFactory;
import com.zennovex.zennovex.modules.ServiceModule_ProvidesOperationPermissionServiceFactory;
import com.zennovex.zennovex.modules.ServiceModule_ProvidesOperationServiceFactory;
import com.zennovex.zennovex.modules.ServiceModule_ProvidesOperatorGroupServiceFactory;
import com.zennovex.zennovex.modules.ServiceModule_ProvidesOperatorServiceFactory;
import com.zennovex.zennovex.modules.ServiceModule_ProvidesProductServiceFactory;
import com.zennovex.zennovex.modules.ServiceModule_ProvidesSignupFlowServiceFactory;
import com.zennovex.zennovex.modules.ServiceModule_ProvidesSiteServiceFactory;
import com.zennovex.zennovex.modules.ServiceModule_ProvidesSocketIOServiceFactory;
import com.zennovex.zennovex.modules.ServiceModule_ProvidesTextFormatterFactory;
import com.zennovex.zennovex.modules.ServiceModule_ProvidesUserAppServiceFactory;
import com.zennovex.zennovex.modules.ServiceModule_ProvidesVehicleServiceFactory;
import com.zennovex.zennovex.notifications.PaymentNotificationSource;
import com.zennovex.zennovex.notifications.PaymentNotificationSource_Factory;
import com.zennovex.zennovex.notifications.SubscriptionNotificationSource;
import com.zennovex.zennovex.notifications.SubscriptionNotificationSource_Factory;
import com.zennovex.zennovex.react_native.ReactNativeApplicationBase_MembersInjector;
import com.zennovex.zennovex.react_native.ZennovexReactNativePackage;
import com.zennovex.zennovex.react_native.ZennovexReactNativePackage_Factory;
import com.zennovex.zennovex.react_native.activities.PaymentRedirectActivity;
import com.zennovex.zennovex.react_native.activities.ReactNativeActivityBase_MembersInjector;
import com.zennovex.zennovex.react_native.activities.SitesActivity;
import com.zennovex.zennovex.react_native.activities.SitesActivity_MembersInjector;
import com.zennovex.zennovex.react_native.activities.ZendeskChatActivity;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.AppUpdateServiceImpl;
import com.zennovex.zennovex.services.AppUpdateServiceImpl_Factory;
import com.zennovex.zennovex.services.ApplyCouponService;
import com.zennovex.zennovex.services.ApplyCouponServiceImpl;
import com.zennovex.zennovex.services.ApplyCouponServiceImpl_Factory;
import com.zennovex.zennovex.services.AttentionService;
import com.zennovex.zennovex.services.AttentionServiceImpl;
import com.zennovex.zennovex.services.AttentionServiceImpl_Factory;
import com.zennovex.zennovex.services.BookingService;
import com.zennovex.zennovex.services.BookingServiceImpl;
import com.zennovex.zennovex.services.BookingServiceImpl_Factory;
import com.zennovex.zennovex.services.CarQueryService;
import com.zennovex.zennovex.services.CarQueryServiceImpl;
import com.zennovex.zennovex.services.CarQueryServiceImpl_Factory;
import com.zennovex.zennovex.services.ChatService;
import com.zennovex.zennovex.services.CouponFeature;
import com.zennovex.zennovex.services.CouponFeatureImpl;
import com.zennovex.zennovex.services.CouponFeatureImpl_Factory;
import com.zennovex.zennovex.services.EquipmentService;
import com.zennovex.zennovex.services.EquipmentServiceImpl;
import com.zennovex.zennovex.services.EquipmentServiceImpl_Factory;
import com.zennovex.zennovex.services.GeoCodingService;
import com.zennovex.zennovex.services.GeoCodingServiceImpl;
import com.zennovex.zennovex.services.GeoCodingServiceImpl_Factory;
import com.zennovex.zennovex.services.IdService;
import com.zennovex.zennovex.services.IdServiceImpl;
import com.zennovex.zennovex.services.IdServiceImpl_Factory;
import com.zennovex.zennovex.services.LocationService;
import com.zennovex.zennovex.services.LocationServiceImpl_Factory;
import com.zennovex.zennovex.services.NotificationService;
import com.zennovex.zennovex.services.NotificationServiceImpl;
import com.zennovex.zennovex.services.NotificationServiceImpl_Factory;
import com.zennovex.zennovex.services.OperationPermissionService;
import com.zennovex.zennovex.services.OperationPermissionServiceImpl;
import com.zennovex.zennovex.services.OperationPermissionServiceImpl_Factory;
import com.zennovex.zennovex.services.OperationService;
import com.zennovex.zennovex.services.OperationServiceImpl;
import com.zennovex.zennovex.services.OperationServiceImpl_Factory;
import com.zennovex.zennovex.services.OperatorGroupService;
import com.zennovex.zennovex.services.OperatorGroupServiceImpl;
import com.zennovex.zennovex.services.OperatorGroupServiceImpl_Factory;
import com.zennovex.zennovex.services.OperatorService;
import com.zennovex.zennovex.services.OperatorServiceImpl;
import com.zennovex.zennovex.services.OperatorServiceImpl_Factory;
import com.zennovex.zennovex.services.PaymentMethodService;
import com.zennovex.zennovex.services.PaymentMethodServiceImpl;
import com.zennovex.zennovex.services.PaymentMethodServiceImpl_Factory;
import com.zennovex.zennovex.services.ProductService;
import com.zennovex.zennovex.services.ProductServiceImpl;
import com.zennovex.zennovex.services.ProductServiceImpl_Factory;
import com.zennovex.zennovex.services.SignupService;
import com.zennovex.zennovex.services.SignupServiceImpl;
import com.zennovex.zennovex.services.SignupServiceImpl_Factory;
import com.zennovex.zennovex.services.SiteService;
import com.zennovex.zennovex.services.SiteServiceImpl;
import com.zennovex.zennovex.services.SiteServiceImpl_Factory;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserAppService;
import com.zennovex.zennovex.services.UserAppServiceImpl;
import com.zennovex.zennovex.services.UserAppServiceImpl_Factory;
import com.zennovex.zennovex.services.UserService;
import com.zennovex.zennovex.services.UserServiceImpl;
import com.zennovex.zennovex.services.UserServiceImpl_Factory;
import com.zennovex.zennovex.services.VehicleService;
import com.zennovex.zennovex.services.VehicleServiceImpl;
import com.zennovex.zennovex.services.VehicleServiceImpl_Factory;
import com.zennovex.zennovex.services.equipment_state_service.socket.EquipmentStateService;
import com.zennovex.zennovex.services.equipment_state_service.socket.EquipmentStateServiceImpl;
import com.zennovex.zennovex.services.equipment_state_service.socket.EquipmentStateServiceImpl_Factory;
import com.zennovex.zennovex.services.equipment_state_service.socket.SocketIOService;
import com.zennovex.zennovex.services.equipment_state_service.socket.SocketIOServiceImpl;
import com.zennovex.zennovex.services.equipment_state_service.socket.SocketIOServiceImpl_Factory;
import com.zennovex.zennovex.utils.NetworkHooks;
import com.zennovex.zennovex.utils.NetworkTrafficListener;
import com.zennovex.zennovex.utils.OperationPaymentUtil;
import com.zennovex.zennovex.utils.PaymentPaymentUtil;
import com.zennovex.zennovex.utils.PersistentPreferences;
import com.zennovex.zennovex.utils.PersistentPreferences_Factory;
import com.zennovex.zennovex.utils.Preferences;
import com.zennovex.zennovex.utils.ProductPaymentUtil;
import com.zennovex.zennovex.utils.TextFormatter;
import com.zennovex.zennovex.utils.TextFormatterFactory;
import com.zennovex.zennovex.utils.VehiclePaymentUtil;
import com.zennovex.zennovex.view_models.PageIndicatorViewModel;
import com.zennovex.zennovex.view_models.PageIndicatorViewModel_Factory;
import com.zennovex.zennovex.view_models.ViewModel;
import com.zennovex.zennovex.view_models.discount.LoyaltyWashHelper;
import com.zennovex.zennovex.view_models.discount.LoyaltyWashHelper_Factory;
import com.zennovex.zennovex.view_models.discount.LoyaltyWashHelper_MembersInjector;
import com.zennovex.zennovex.view_models.discount.LoyaltyWashService;
import com.zennovex.zennovex.view_models.discount.LoyaltyWashViewModel;
import com.zennovex.zennovex.view_models.login.EnterLoginCodeViewModel;
import com.zennovex.zennovex.view_models.login.EnterLoginCodeViewModel_MembersInjector;
import com.zennovex.zennovex.view_models.login.LoginViewModel;
import com.zennovex.zennovex.view_models.login.LoginViewModel_MembersInjector;
import com.zennovex.zennovex.view_models.login.SignupTypeViewModel;
import com.zennovex.zennovex.view_models.login.SignupTypeViewModel_MembersInjector;
import com.zennovex.zennovex.view_models.login.SignupViewModel;
import com.zennovex.zennovex.view_models.login.SignupViewModel_MembersInjector;
import com.zennovex.zennovex.view_models.login.SwedbankSignupAddPaymentInstrumentViewModel;
import com.zennovex.zennovex.view_models.login.SwedbankSignupAddPaymentInstrumentViewModel_Factory;
import com.zennovex.zennovex.view_models.login.UserDetailsViewModel;
import com.zennovex.zennovex.view_models.login.UserDetailsViewModel_MembersInjector;
import com.zennovex.zennovex.view_models.notifications.NotificationViewModelFactory;
import com.zennovex.zennovex.view_models.operation.OperationInfoFeature;
import com.zennovex.zennovex.view_models.operation.OperationInfoWithPhoneCallSupport;
import com.zennovex.zennovex.view_models.operation.OperationInfoWithPhoneCallSupport_Factory;
import com.zennovex.zennovex.view_models.operation.OperationInfo_Factory;
import com.zennovex.zennovex.view_models.product.ProductSelectorViewModel;
import com.zennovex.zennovex.view_models.product.ProductSelectorViewModel_MembersInjector;
import com.zennovex.zennovex.view_models.user.AccountViewModel;
import com.zennovex.zennovex.view_models.user.AccountViewModel_MembersInjector;
import com.zennovex.zennovex.view_models.user.CreditCardViewModel;
import com.zennovex.zennovex.view_models.user.CreditCardViewModel_MembersInjector;
import com.zennovex.zennovex.view_models.user.PaymentHistoryViewModel;
import com.zennovex.zennovex.view_models.user.PaymentHistoryViewModel_MembersInjector;
import com.zennovex.zennovex.view_models.user.UserViewModel;
import com.zennovex.zennovex.view_models.user.UserViewModel_MembersInjector;
import com.zennovex.zennovex.view_models.user.VehicleViewModel;
import com.zennovex.zennovex.view_models.user.VehicleViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fi.brivevo.alpr.AlprRecognizerPool;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Every memoized instance lives in a DoubleCheck held by this object. Two components built from
 * two builders therefore have separate UserService, Retrofit, OkHttpClient and the rest, and
 * screens share state only when they are injected from the same component.
 */
@SuppressWarnings({"unused","deprecation"})
public final class DaggerMoonbeamComponent implements MoonbeamComponent {
  // Kept past construction because loyaltyWashService(), operationInfoFeature() and
  // textFormatter() call ServiceModule provider methods directly each time a screen is injected,
  // long after initialize has finished.
  private final ServiceModule serviceModule;

  // Kept past construction because textFormatter() and resourceConfiguration() ask it for the
  // application context on every call, instead of going through provideApplicationContextProvider.
  private final AppModule appModule;

  private final DaggerMoonbeamComponent moonbeamComponent = this;

  // Unscoped: every get() builds a new ResourceConfiguration from the application context. Both
  // currentConfigurationProvider and idServiceImplProvider read it, so they never share an
  // instance.
  private Provider<ResourceConfiguration> resourceConfigurationProvider;

  // Unscoped as well. Its main reader is the memoized Configuration provider, which calls get()
  // once, so in practice the Configuration wraps one CurrentConfiguration built on first use.
  private Provider<CurrentConfiguration> currentConfigurationProvider;

  // Not memoized here. Each get() calls the AppModule method again, which returns whatever context
  // that module holds.
  private Provider<Context> provideApplicationContextProvider;

  // Memoized, so the OkHttpClient, the Retrofit instance and UserServiceImpl all receive the same
  // NetworkHooks object.
  private Provider<NetworkHooks> provideNetworkHooksProvider;

  // Memoized and shared by the OkHttpClient and UserServiceImpl, so traffic seen by either goes to
  // one listener.
  private Provider<NetworkTrafficListener> provideNetworkTrafficListenerProvider;

  // Memoized Application, read by the OkHttpClient, Picasso and the chat service module method.
  private Provider<Application> provideApplicationProvider;

  // One OkHttpClient per component, reused by Retrofit, by Picasso for image loading and by
  // UserServiceImpl. Connection pools and interceptors set on it therefore apply to all three.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  // The Configuration that nearly every injector reads. It is memoized, so all screens see the
  // same object, built once from a CurrentConfiguration.
  private Provider<Configuration> provideConfigurationProvider;

  // Unscoped, but its only reader here is the memoized Retrofit provider, which asks for a Gson
  // once when Retrofit is first built.
  private Provider<Gson> provideGsonProvider;

  // One Retrofit per component. Every *Api provider below creates its interface from this one
  // instance, so they share its base URL, client and converter.
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<UserApi> providesUserApiProvider;

  // Unscoped factory, read only through providePreferencesProvider, which memoizes the result.
  private Provider<PersistentPreferences> persistentPreferencesProvider;

  // The shared Preferences handed to screens, services and the socket service, all one instance.
  private Provider<Preferences> providePreferencesProvider;

  private Provider<CustomerApi> providesCustomerApiProvider;

  // Raw factory for the concrete class. Consumers never read it directly; they get UserService
  // through provideUserServiceProvider, which memoizes whatever ServiceModule returns from it. The
  // same pairing of an *ImplProvider and a memoized interface provider is repeated for most
  // services below.
  private Provider<UserServiceImpl> userServiceImplProvider;

  private Provider<UserService> provideUserServiceProvider;

  // Supplies uiService to every activity and fragment injector through the two base-class
  // injectors.
  private Provider<UIComponentService> providesUIComponentServiceProvider;

  private Provider<AppApi> providesAppApiProvider;

  private Provider<AppUpdateServiceImpl> appUpdateServiceImplProvider;

  private Provider<AppUpdateService> providesAppUpdateServiceProvider;

  // Itself wrapped in DoubleCheck, and wrapped again by providesCouponFeatureProvider. At most one
  // CouponFeatureImpl is built per component.
  private Provider<CouponFeatureImpl> couponFeatureImplProvider;

  private Provider<CouponFeature> providesCouponFeatureProvider;

  private Provider<SignupServiceImpl> signupServiceImplProvider;

  private Provider<SignupService> providesSignupFlowServiceProvider;

  private Provider<OperatorGroupApi> providesOperatorGroupApiProvider;

  private Provider<SiteApi> providesSiteApiProvider;

  private Provider<OperatorGroupServiceImpl> operatorGroupServiceImplProvider;

  private Provider<OperatorGroupService> providesOperatorGroupServiceProvider;

  private Provider<OperatorServiceImpl> operatorServiceImplProvider;

  private Provider<OperatorService> providesOperatorServiceProvider;

  private Provider<LocationService> provideLocationServiceProvider;

  private Provider<SiteServiceImpl> siteServiceImplProvider;

  private Provider<SiteService> providesSiteServiceProvider;

  private Provider<ChatService> providesChatServiceProvider;

  private Provider<AttentionServiceImpl> attentionServiceImplProvider;

  private Provider<AttentionService> providesAttentionServiceProvider;

  private Provider<BookingApi> providesBookingApiProvider;

  private Provider<BookingServiceImpl> bookingServiceImplProvider;

  private Provider<BookingService> providesBookingServiceProvider;

  private Provider<NotificationServiceImpl> notificationServiceImplProvider;

  private Provider<VehicleApi> provideVehicleApiProvider;

  private Provider<VehicleServiceImpl> vehicleServiceImplProvider;

  private Provider<VehicleService> providesVehicleServiceProvider;

  // Unscoped. Passed as a provider into the notification service module method, which is memoized,
  // so how often a source is built depends on that module method.
  private Provider<SubscriptionNotificationSource> subscriptionNotificationSourceProvider;

  private Provider<PaymentApi> providesPaymentApiProvider;

  private Provider<SocketIOServiceImpl> socketIOServiceImplProvider;

  private Provider<SocketIOService> providesSocketIOServiceProvider;

  private Provider<PaymentMethodServiceImpl> paymentMethodServiceImplProvider;

  private Provider<PaymentMethodService> providePaymentMethodServiceProvider;

  // Unscoped, like the subscription source, and handed to the same notification module method.
  private Provider<PaymentNotificationSource> paymentNotificationSourceProvider;

  private Provider<NotificationService> providesNotificationServiceProvider;

  private Provider<UserAppApi> providesUserAppApiProvider;

  private Provider<IdServiceImpl> idServiceImplProvider;

  private Provider<IdService> providesIdServiceProvider;

  private Provider<UserAppServiceImpl> userAppServiceImplProvider;

  private Provider<UserAppService> providesUserAppServiceProvider;

  private Provider<OperationPermissionApi> providesOperationPermissionApiProvider;

  private Provider<OperationPermissionServiceImpl> operationPermissionServiceImplProvider;

  private Provider<OperationPermissionService> providesOperationPermissionServiceProvider;

  private Provider<ProductApi> providesProductApiProvider;

  private Provider<ProductServiceImpl> productServiceImplProvider;

  private Provider<ProductService> providesProductServiceProvider;

  private Provider<OperationApi> providesOperationApiProvider;

  private Provider<OperationServiceImpl> operationServiceImplProvider;

  private Provider<OperationService> providesOperationServiceProvider;

  private Provider<EquipmentStateServiceImpl> equipmentStateServiceImplProvider;

  private Provider<EquipmentStateService> providesEquipmentStateServiceProvider;

  // Unscoped and never read by an injector directly. It is handed, still as a provider, to
  // ServiceModule each time operationInfoFeature() runs.
  private Provider<OperationInfoWithPhoneCallSupport> operationInfoWithPhoneCallSupportProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<EquipmentApi> providesEquipmentApiProvider;

  private Provider<EquipmentServiceImpl> equipmentServiceImplProvider;

  private Provider<EquipmentService> providesEquipmentServiceProvider;

  // One AlprRecognizerPool per component, read by AlprRecognizerActivity.
  private Provider<AlprRecognizerPool> provideAlprRecognizerProvider;

  private Provider<ApplyCouponServiceImpl> applyCouponServiceImplProvider;

  private Provider<ApplyCouponService> providesApplyCouponServiceProvider;

  // Memoized, so every reader of this provider gets the same view model object for the component's
  // lifetime.
  private Provider<SwedbankSignupAddPaymentInstrumentViewModel> swedbankSignupAddPaymentInstrumentViewModelProvider;

  private Provider<CarQueryApi> providesCarQueryApiProvider;

  private Provider<CarQueryServiceImpl> carQueryServiceImplProvider;

  private Provider<CarQueryService> providesCarQueryServiceProvider;

  private Provider<GeoCodingApi> providesGeoCodingApiProvider;

  private Provider<GeoCodingServiceImpl> geoCodingServiceImplProvider;

  private Provider<GeoCodingService> providesGeoCodingServiceProvider;

  // One ReactInstanceManager per component, shared by every React Native activity and never
  // rebuilt per screen.
  private Provider<ReactInstanceManager> providesReactInstanceManagerProvider;

  // One package object, shared by the React Native activities and the MoonbeamApplication.
  private Provider<ZennovexReactNativePackage> zennovexReactNativePackageProvider;

  // Unscoped: each get() builds a new PageIndicatorViewModel from the shared Configuration.
  private Provider<PageIndicatorViewModel> pageIndicatorViewModelProvider;

  // Private, so Builder.build() is the only way in. The builder has already checked that the two
  // required modules are non-null and has filled defaults for the others.
  private DaggerMoonbeamComponent(AppModule appModuleParam, ApiModule apiModuleParam,
      ServiceModule serviceModuleParam, ReactNativeModule reactNativeModuleParam,
      MoonbeamUIModule moonbeamUIModuleParam) {
    // Only this module and the AppModule are stored. ApiModule, ReactNativeModule and
    // MoonbeamUIModule are needed only while initialize links the providers; the factories created
    // there keep their own references to them.
    this.serviceModule = serviceModuleParam;
    this.appModule = appModuleParam;
    // Runs inside the constructor, so every provider field is set before the object is returned
    // and before any inject call can read a field.
    initialize(appModuleParam, apiModuleParam, serviceModuleParam, reactNativeModuleParam, moonbeamUIModuleParam);

  }

  // A new Builder per call, with no modules set; nothing carries over between builders.
  public static Builder builder() {
    return new Builder();
  }

  // A new VehiclePaymentUtil on every call. Each screen that takes one gets its own, and the only
  // shared part is the memoized Configuration passed in.
  private VehiclePaymentUtil vehiclePaymentUtil() {
    return new VehiclePaymentUtil(provideConfigurationProvider.get());
  }

  // Calls the ServiceModule method on each use, so each LoyaltyWashHelper gets a
  // LoyaltyWashService built from the shared UserService and Configuration.
  private LoyaltyWashService loyaltyWashService() {
    return ServiceModule_ProvidesLoyaltyWashServiceFactory.providesLoyaltyWashService(serviceModule, provideUserServiceProvider.get(), provideConfigurationProvider.get());
  }

  // Builds the helper with the no-argument factory method, then sets its two members through
  // injectLoyaltyWashHelper. SiteListActivity, SelectOperationOptionActivity, OperationActivity
  // and OffersActivity each receive a separate helper from separate calls here.
  private LoyaltyWashHelper loyaltyWashHelper() {
    return injectLoyaltyWashHelper(LoyaltyWashHelper_Factory.newInstance());
  }

  // Gives the module two providers instead of two built objects, so nothing from either option is
  // constructed here. Which one ServiceModule uses, together with the Configuration, is decided
  // inside that module method.
  private OperationInfoFeature operationInfoFeature() {
    return ServiceModule_ProvidesOperationInfoFeatureFactory.providesOperationInfoFeature(serviceModule, provideConfigurationProvider.get(), OperationInfo_Factory.create(), operationInfoWithPhoneCallSupportProvider);
  }

  // A fresh OperationPaymentUtil per OperationActivity injection, built over the shared
  // Configuration.
  private OperationPaymentUtil operationPaymentUtil() {
    return new OperationPaymentUtil(provideConfigurationProvider.get());
  }

  // Builds the concrete class directly from the three shared inputs, not through
  // providesOperatorGroupServiceProvider. AddCouponActivity and SettingsAddCouponActivity each
  // receive their own instance from here. Anything such an instance keeps in memory is not seen by
  // the OperatorGroupService the other screens share.
  private OperatorGroupServiceImpl operatorGroupServiceImpl() {
    return new OperatorGroupServiceImpl(providesOperatorGroupApiProvider.get(), providesSiteApiProvider.get(), provideConfigurationProvider.get());
  }

  // A fresh PaymentPaymentUtil per PaymentHistoryActivity injection, built over the shared
  // Configuration.
  private PaymentPaymentUtil paymentPaymentUtil() {
    return new PaymentPaymentUtil(provideConfigurationProvider.get());
  }

  // A new VehicleManager per VehicleListFragment injection. Only the two services inside it are
  // shared with other screens.
  private VehicleManager vehicleManager() {
    return new VehicleManager(providesVehicleServiceProvider.get(), providesProductServiceProvider.get());
  }

  // Each call creates a new TextFormatterFactory and passes it, with the application context and
  // the shared Configuration, to ServiceModule. VehicleListEnhancedFragment and
  // purchaseProductViewModel() therefore get separate formatters.
  private TextFormatter textFormatter() {
    return ServiceModule_ProvidesTextFormatterFactory.providesTextFormatter(serviceModule, new TextFormatterFactory(), AppModule_ProvideApplicationContextFactory.provideApplicationContext(appModule), provideConfigurationProvider.get());
  }

  // Same construction as resourceConfigurationProvider performs, done inline, with a new object on
  // each call.
  private ResourceConfiguration resourceConfiguration() {
    return new ResourceConfiguration(AppModule_ProvideApplicationContextFactory.provideApplicationContext(appModule));
  }

  // A fresh ProductPaymentUtil per PurchaseProductFragment injection.
  private ProductPaymentUtil productPaymentUtil() {
    return new ProductPaymentUtil(provideConfigurationProvider.get());
  }

  // The view model receives its TextFormatter through its constructor, which is why
  // inject(PurchaseProductViewModel) has nothing left to set.
  private PurchaseProductViewModel purchaseProductViewModel() {
    return new PurchaseProductViewModel(textFormatter());
  }

  // A new CurrentConfiguration over a new ResourceConfiguration on every call. It is not the
  // instance the memoized Configuration was built from; injectMoonbeamApplication is its caller.
  private CurrentConfiguration currentConfiguration() {
    return new CurrentConfiguration(resourceConfiguration());
  }

  // Only links providers; create() and DoubleCheck.provider() store references and build no
  // dependency. Order matters because each factory keeps the provider objects it is given at that
  // moment. A field read here before its own assignment would be captured as null and throw on the
  // first get(). For example, providesCouponFeatureProvider and pageIndicatorViewModelProvider are
  // assigned before signupServiceImplProvider reads them.
  private void initialize(final AppModule appModuleParam, final ApiModule apiModuleParam,
      final ServiceModule serviceModuleParam, final ReactNativeModule reactNativeModuleParam,
      final MoonbeamUIModule moonbeamUIModuleParam) {
    // The application-context provider comes first because ResourceConfiguration,
    // PersistentPreferences and CouponFeatureImpl all read it below.
    this.provideApplicationContextProvider = AppModule_ProvideApplicationContextFactory.create(appModuleParam);
    // Chain for configuration: context, then ResourceConfiguration, then CurrentConfiguration,
    // then the memoized Configuration.
    this.resourceConfigurationProvider = ResourceConfiguration_Factory.create(provideApplicationContextProvider);
    this.currentConfigurationProvider = CurrentConfiguration_Factory.create(resourceConfigurationProvider);
    // Network hooks and the traffic listener must exist before the OkHttp provider, which captures
    // both.
    this.provideNetworkHooksProvider = DoubleCheck.provider(ApiModule_ProvideNetworkHooksFactory.create(apiModuleParam));
    this.provideNetworkTrafficListenerProvider = DoubleCheck.provider(ApiModule_ProvideNetworkTrafficListenerFactory.create(apiModuleParam));
    // Memoized Application, assigned before the OkHttp, Picasso and chat providers that capture
    // it.
    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));
    // First get() builds, in order, the hooks, the listener and the Application if not built yet,
    // then the client. Later reads of any of them return the same objects.
    this.provideOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideOkHttpClientFactory.create(apiModuleParam, provideNetworkHooksProvider, provideNetworkTrafficListenerProvider, provideApplicationProvider));
    // First get() calls currentConfigurationProvider.get(), which creates new
    // CurrentConfiguration(new ResourceConfiguration(context)). The result is kept, so later
    // Configuration reads do not touch those two unscoped providers again.
    this.provideConfigurationProvider = DoubleCheck.provider(AppModule_ProvideConfigurationFactory.create(appModuleParam, currentConfigurationProvider));
    // Left unscoped and assigned just before Retrofit, its only consumer.
    this.provideGsonProvider = ApiModule_ProvideGsonFactory.create(apiModuleParam);
    // Worked example: the first get() on, say, providesUserApiProvider asks this provider for
    // Retrofit. That builds the OkHttpClient (with hooks, listener and Application), the
    // Configuration and a Gson. A second API, such as the site API, then reuses the same Retrofit
    // without rebuilding any of them.
    this.provideRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitFactory.create(apiModuleParam, provideOkHttpClientProvider, provideConfigurationProvider, provideNetworkHooksProvider, provideGsonProvider));
    // Like every *Api provider here, memoized and created from the single Retrofit, so each API
    // interface is created once.
    this.providesUserApiProvider = DoubleCheck.provider(ApiModule_ProvidesUserApiFactory.create(apiModuleParam, provideRetrofitProvider));
    // Preferences need both the context and the Configuration, so they are linked only after both
    // providers exist.
    this.persistentPreferencesProvider = PersistentPreferences_Factory.create(provideApplicationContextProvider, provideConfigurationProvider);
    // Memoized wrapper. The PersistentPreferences factory behind it is therefore asked only once.
    this.providePreferencesProvider = DoubleCheck.provider(AppModule_ProvidePreferencesFactory.create(appModuleParam, persistentPreferencesProvider));
    this.providesCustomerApiProvider = DoubleCheck.provider(ApiModule_ProvidesCustomerApiFactory.create(apiModuleParam, provideRetrofitProvider));
    // UserServiceImpl takes seven providers. All seven fields are already assigned above, which is
    // why this line sits after the customer API provider.
    this.userServiceImplProvider = UserServiceImpl_Factory.create(providesUserApiProvider, provideConfigurationProvider, providePreferencesProvider, provideOkHttpClientProvider, providesCustomerApiProvider, provideNetworkHooksProvider, provideNetworkTrafficListenerProvider);
    // The single UserService. Every activity and fragment base injector, and several view models,
    // read it from here.
    this.provideUserServiceProvider = DoubleCheck.provider(ServiceModule_ProvideUserServiceFactory.create(serviceModuleParam, userServiceImplProvider));
    // Uses only the UI module, so it could sit anywhere; it is memoized so all screens share one
    // UIComponentService.
    this.providesUIComponentServiceProvider = DoubleCheck.provider(MoonbeamUIModule_ProvidesUIComponentServiceFactory.create(moonbeamUIModuleParam));
    this.providesAppApiProvider = DoubleCheck.provider(ApiModule_ProvidesAppApiFactory.create(apiModuleParam, provideRetrofitProvider));
    // The implementation reads only the app API. The memoized wrapper on the next line makes it a
    // single AppUpdateService, shared by every activity and the application.
    this.appUpdateServiceImplProvider = AppUpdateServiceImpl_Factory.create(providesAppApiProvider);
    this.providesAppUpdateServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesAppUpdateServiceFactory.create(serviceModuleParam, appUpdateServiceImplProvider));
    // CouponFeatureImpl needs only the application context.
    this.couponFeatureImplProvider = DoubleCheck.provider(CouponFeatureImpl_Factory.create(provideApplicationContextProvider));
    this.providesCouponFeatureProvider = DoubleCheck.provider(ServiceModule_ProvidesCouponFeatureFactory.create(serviceModuleParam, couponFeatureImplProvider));
    // Must precede the signup service line, which captures this provider.
    this.pageIndicatorViewModelProvider = PageIndicatorViewModel_Factory.create(provideConfigurationProvider);
    // Reads the memoized coupon feature and the unscoped page-indicator provider.
    this.signupServiceImplProvider = SignupServiceImpl_Factory.create(providesCouponFeatureProvider, pageIndicatorViewModelProvider);
    this.providesSignupFlowServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesSignupFlowServiceFactory.create(serviceModuleParam, signupServiceImplProvider));
    // Operator-group and site APIs are linked before the operator-group implementation, which
    // needs both.
    this.providesOperatorGroupApiProvider = DoubleCheck.provider(ApiModule_ProvidesOperatorGroupApiFactory.create(apiModuleParam, provideRetrofitProvider));
    this.providesSiteApiProvider = DoubleCheck.provider(ApiModule_ProvidesSiteApiFactory.create(apiModuleParam, provideRetrofitProvider));
    this.operatorGroupServiceImplProvider = OperatorGroupServiceImpl_Factory.create(providesOperatorGroupApiProvider, providesSiteApiProvider, provideConfigurationProvider);
    // The shared OperatorGroupService read by most screens; operatorGroupServiceImpl() bypasses
    // it.
    this.providesOperatorGroupServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesOperatorGroupServiceFactory.create(serviceModuleParam, operatorGroupServiceImplProvider));
    // Depends on the memoized UserService and OperatorGroupService, both assigned earlier;
    // reordering these lines would capture nulls.
    this.operatorServiceImplProvider = OperatorServiceImpl_Factory.create(provideUserServiceProvider, providesOperatorGroupServiceProvider, providePreferencesProvider);
    this.providesOperatorServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesOperatorServiceFactory.create(serviceModuleParam, operatorServiceImplProvider));
    // LocationServiceImpl's factory takes no inputs; the module decides what the memoized
    // LocationService is.
    this.provideLocationServiceProvider = DoubleCheck.provider(ServiceModule_ProvideLocationServiceFactory.create(serviceModuleParam, LocationServiceImpl_Factory.create()));
    // Site service inputs: Configuration, Preferences and the site API, all linked above.
    this.siteServiceImplProvider = SiteServiceImpl_Factory.create(provideConfigurationProvider, providePreferencesProvider, providesSiteApiProvider);
    this.providesSiteServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesSiteServiceFactory.create(serviceModuleParam, siteServiceImplProvider));
    // The module method receives the Application, customer API, UserService and Configuration as
    // providers and builds the chat service. The result is memoized and shared by the attention
    // service, SettingsActivity and ChatActivity.
    this.providesChatServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesChatServiceFactory.create(serviceModuleParam, provideApplicationProvider, providesCustomerApiProvider, provideUserServiceProvider, provideConfigurationProvider));
    // Attention service reads the chat provider, so the chat line must come first.
    this.attentionServiceImplProvider = AttentionServiceImpl_Factory.create(provideConfigurationProvider, providesChatServiceProvider);
    this.providesAttentionServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesAttentionServiceFactory.create(serviceModuleParam, attentionServiceImplProvider));
    this.providesBookingApiProvider = DoubleCheck.provider(ApiModule_ProvidesBookingApiFactory.create(apiModuleParam, provideRetrofitProvider));
    // Booking service uses the booking API and the shared UserService.
    this.bookingServiceImplProvider = BookingServiceImpl_Factory.create(providesBookingApiProvider, provideUserServiceProvider);
    this.providesBookingServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesBookingServiceFactory.create(serviceModuleParam, bookingServiceImplProvider));
    // Unscoped; only handed to the notification module method further down.
    this.notificationServiceImplProvider = NotificationServiceImpl_Factory.create(provideUserServiceProvider);
    this.provideVehicleApiProvider = DoubleCheck.provider(ApiModule_ProvideVehicleApiFactory.create(apiModuleParam, provideRetrofitProvider));
    // Vehicle service uses the vehicle API and the shared UserService; memoized on the next line.
    this.vehicleServiceImplProvider = VehicleServiceImpl_Factory.create(provideVehicleApiProvider, provideUserServiceProvider);
    this.providesVehicleServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesVehicleServiceFactory.create(serviceModuleParam, vehicleServiceImplProvider));
    // Captures the memoized vehicle service, so it must follow it.
    this.subscriptionNotificationSourceProvider = SubscriptionNotificationSource_Factory.create(providesVehicleServiceProvider);
    this.providesPaymentApiProvider = DoubleCheck.provider(ApiModule_ProvidesPaymentApiFactory.create(apiModuleParam, provideRetrofitProvider));
    // The socket service reads Configuration, UserService and Preferences. Its memoized wrapper on
    // the next line is the one instance shared by payment methods, equipment state and the
    // application.
    this.socketIOServiceImplProvider = SocketIOServiceImpl_Factory.create(provideConfigurationProvider, provideUserServiceProvider, providePreferencesProvider);
    this.providesSocketIOServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesSocketIOServiceFactory.create(serviceModuleParam, socketIOServiceImplProvider));
    // Five inputs, including the socket service, so this line has to follow the socket lines.
    this.paymentMethodServiceImplProvider = PaymentMethodServiceImpl_Factory.create(provideConfigurationProvider, providesOperatorGroupServiceProvider, provideUserServiceProvider, providesPaymentApiProvider, providesSocketIOServiceProvider);
    this.providePaymentMethodServiceProvider = DoubleCheck.provider(ServiceModule_ProvidePaymentMethodServiceFactory.create(serviceModuleParam, paymentMethodServiceImplProvider));
    // Captures the memoized payment-method service.
    this.paymentNotificationSourceProvider = PaymentNotificationSource_Factory.create(providePaymentMethodServiceProvider);
    // The module gets the unscoped implementation and two unscoped notification sources as
    // providers, plus Configuration; its result is memoized as the one NotificationService.
    this.providesNotificationServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesNotificationServiceFactory.create(serviceModuleParam, notificationServiceImplProvider, subscriptionNotificationSourceProvider, paymentNotificationSourceProvider, provideConfigurationProvider));
    this.providesUserAppApiProvider = DoubleCheck.provider(ApiModule_ProvidesUserAppApiFactory.create(apiModuleParam, provideRetrofitProvider));
    // Reads resourceConfigurationProvider directly, so the IdServiceImpl gets its own
    // ResourceConfiguration, separate from the one behind Configuration.
    this.idServiceImplProvider = IdServiceImpl_Factory.create(resourceConfigurationProvider);
    this.providesIdServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesIdServiceFactory.create(serviceModuleParam, idServiceImplProvider));
    // User-app service combines its API, UserService and IdService; the IdService lines must come
    // first.
    this.userAppServiceImplProvider = UserAppServiceImpl_Factory.create(providesUserAppApiProvider, provideUserServiceProvider, providesIdServiceProvider);
    this.providesUserAppServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesUserAppServiceFactory.create(serviceModuleParam, userAppServiceImplProvider));
    this.providesOperationPermissionApiProvider = DoubleCheck.provider(ApiModule_ProvidesOperationPermissionApiFactory.create(apiModuleParam, provideRetrofitProvider));
    // Operation permissions need their API and the shared OperatorGroupService.
    this.operationPermissionServiceImplProvider = OperationPermissionServiceImpl_Factory.create(providesOperationPermissionApiProvider, providesOperatorGroupServiceProvider);
    this.providesOperationPermissionServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesOperationPermissionServiceFactory.create(serviceModuleParam, operationPermissionServiceImplProvider));
    this.providesProductApiProvider = DoubleCheck.provider(ApiModule_ProvidesProductApiFactory.create(apiModuleParam, provideRetrofitProvider));
    // Product service depends on the payment-method service, so product lines come after the
    // payment lines.
    this.productServiceImplProvider = ProductServiceImpl_Factory.create(providesProductApiProvider, provideConfigurationProvider, providePaymentMethodServiceProvider);
    this.providesProductServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesProductServiceFactory.create(serviceModuleParam, productServiceImplProvider));
    this.providesOperationApiProvider = DoubleCheck.provider(ApiModule_ProvidesOperationApiFactory.create(apiModuleParam, provideRetrofitProvider));
    // Operation service reads the operation API and the payment-method service.
    this.operationServiceImplProvider = OperationServiceImpl_Factory.create(providesOperationApiProvider, providePaymentMethodServiceProvider);
    this.providesOperationServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesOperationServiceFactory.create(serviceModuleParam, operationServiceImplProvider));
    // Equipment state is built on the same memoized SocketIOService the payment-method service and
    // the application use.
    this.equipmentStateServiceImplProvider = EquipmentStateServiceImpl_Factory.create(providesSocketIOServiceProvider);
    this.providesEquipmentStateServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesEquipmentStateServiceFactory.create(serviceModuleParam, equipmentStateServiceImplProvider));
    // Unscoped. Read only when operationInfoFeature() runs during an OperationActivity injection,
    // not by any provider here.
    this.operationInfoWithPhoneCallSupportProvider = OperationInfoWithPhoneCallSupport_Factory.create(providesOperatorGroupServiceProvider);
    // Picasso reuses the shared OkHttpClient and Application, so images go through the same HTTP
    // client as API calls.
    this.providePicassoProvider = DoubleCheck.provider(ApiModule_ProvidePicassoFactory.create(apiModuleParam, provideOkHttpClientProvider, provideApplicationProvider));
    this.providesEquipmentApiProvider = DoubleCheck.provider(ApiModule_ProvidesEquipmentApiFactory.create(apiModuleParam, provideRetrofitProvider));
    // Equipment service needs only its API; read by AlprRecognizerActivity.
    this.equipmentServiceImplProvider = EquipmentServiceImpl_Factory.create(providesEquipmentApiProvider);
    this.providesEquipmentServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesEquipmentServiceFactory.create(serviceModuleParam, equipmentServiceImplProvider));
    // AppModule builds the recognizer pool without other inputs.
    this.provideAlprRecognizerProvider = DoubleCheck.provider(AppModule_ProvideAlprRecognizerFactory.create(appModuleParam));
    this.applyCouponServiceImplProvider = ApplyCouponServiceImpl_Factory.create(providesCouponFeatureProvider);
    // Memoized ApplyCouponService over the shared coupon feature; read by the two coupon-adding
    // activities.
    this.providesApplyCouponServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesApplyCouponServiceFactory.create(serviceModuleParam, applyCouponServiceImplProvider));
    // Memoized view model, built with no inputs; injectSignupViewModel and
    // injectSwedbankSignupAddPaymentInstrumentActivity both read this same provider.
    this.swedbankSignupAddPaymentInstrumentViewModelProvider = DoubleCheck.provider(SwedbankSignupAddPaymentInstrumentViewModel_Factory.create());
    this.providesCarQueryApiProvider = DoubleCheck.provider(ApiModule_ProvidesCarQueryApiFactory.create(apiModuleParam, provideRetrofitProvider));
    this.carQueryServiceImplProvider = CarQueryServiceImpl_Factory.create(providesCarQueryApiProvider);
    // Car query service, memoized, read only by VehicleViewModel.
    this.providesCarQueryServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesCarQueryServiceFactory.create(serviceModuleParam, carQueryServiceImplProvider));
    this.providesGeoCodingApiProvider = DoubleCheck.provider(ApiModule_ProvidesGeoCodingApiFactory.create(apiModuleParam, provideRetrofitProvider));
    // Geocoding service needs its API and Configuration; read by EstimateLocationActivity.
    this.geoCodingServiceImplProvider = GeoCodingServiceImpl_Factory.create(providesGeoCodingApiProvider, provideConfigurationProvider);
    this.providesGeoCodingServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesGeoCodingServiceFactory.create(serviceModuleParam, geoCodingServiceImplProvider));
    // React Native pieces come last; nothing linked above depends on them.
    this.providesReactInstanceManagerProvider = DoubleCheck.provider(ReactNativeModule_ProvidesReactInstanceManagerFactory.create(reactNativeModuleParam));
    this.zennovexReactNativePackageProvider = DoubleCheck.provider(ZennovexReactNativePackage_Factory.create());
  }

  // Each public inject method hands the target to a private injector that sets fields in place.
  // The injector's return value is the same object and is discarded here.
  @Override
  public void inject(EntryActivity activity) {
    injectEntryActivity(activity);
  }

  // The two Configuration setters this leads to receive the same memoized object.
  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(SignupNotAllowedActivity activity) {
    injectSignupNotAllowedActivity(activity);
  }

  @Override
  public void inject(LoginFailedActivity activity) {
    injectLoginFailedActivity(activity);
  }

  // Ends with operator service members, which force the UserService and OperatorGroupService to
  // exist if not yet built.
  @Override
  public void inject(EnterLoginCodeActivity activity) {
    injectEnterLoginCodeActivity(activity);
  }

  @Override
  public void inject(SignupTypeActivity activity) {
    injectSignupTypeActivity(activity);
  }

  @Override
  public void inject(SignupUserDetailsActivity activity) {
    injectSignupUserDetailsActivity(activity);
  }

  @Override
  public void inject(SignupFlowActivity activity) {
    injectSignupFlowActivity(activity);
  }

  @Override
  public void inject(SignupAddCreditCardActivity activity) {
    injectSignupAddCreditCardActivity(activity);
  }

  @Override
  public void inject(SignupActivity activity) {
    injectSignupActivity(activity);
  }

  @Override
  public void inject(LoginSelectOperatorActivity activity) {
    injectLoginSelectOperatorActivity(activity);
  }

  @Override
  public void inject(SelectOperatorActivity activity) {
    injectSelectOperatorActivity(activity);
  }

  @Override
  public void inject(SuggestOperatorActivity activity) {
    injectSuggestOperatorActivity(activity);
  }

  @Override
  public void inject(EstimateLocationActivity activity) {
    injectEstimateLocationActivity(activity);
  }

  // The injector behind this one builds more per-call objects than most: a
  // NotificationViewModelFactory and a full LoyaltyWashHelper chain.
  @Override
  public void inject(SiteListActivity activity) {
    injectSiteListActivity(activity);
  }

  @Override
  public void inject(SiteDetailsActivity activity) {
    injectSiteDetailsActivity(activity);
  }

  @Override
  public void inject(EquipmentWarningActivity activity) {
    injectEquipmentWarningActivity(activity);
  }

  @Override
  public void inject(AddVehicleActivity activity) {
    injectAddVehicleActivity(activity);
  }

  @Override
  public void inject(SettingsActivity activity) {
    injectSettingsActivity(activity);
  }

  @Override
  public void inject(ManageAccountActivity activity) {
    injectManageAccountActivity(activity);
  }

  @Override
  public void inject(UserListActivity activity) {
    injectUserListActivity(activity);
  }

  @Override
  public void inject(ManageUserActivity activity) {
    injectManageUserActivity(activity);
  }

  @Override
  public void inject(ManageBillingActivity activity) {
    injectManageBillingActivity(activity);
  }

  @Override
  public void inject(VehicleListActivity activity) {
    injectVehicleListActivity(activity);
  }

  @Override
  public void inject(PurchaseProductFragmentActivity activity) {
    injectPurchaseProductFragmentActivity(activity);
  }

  @Override
  public void inject(SelectProductFragmentActivity activity) {
    injectSelectProductFragmentActivity(activity);
  }

  @Override
  public void inject(RemoveVehicleActivity activity) {
    injectRemoveVehicleActivity(activity);
  }

  @Override
  public void inject(AddCreditCardActivity activity) {
    injectAddCreditCardActivity(activity);
  }

  @Override
  public void inject(SelectVehicleActivity activity) {
    injectSelectVehicleActivity(activity);
  }

  @Override
  public void inject(SelectOperationOptionActivity activity) {
    injectSelectOperationOptionActivity(activity);
  }

  // Leads to three per-call objects being built: the OperationInfoFeature, an OperationPaymentUtil
  // and a LoyaltyWashHelper.
  @Override
  public void inject(OperationActivity activity) {
    injectOperationActivity(activity);
  }

  @Override
  public void inject(ServiceActivity activity) {
    injectServiceActivity(activity);
  }

  @Override
  public void inject(EquipmentListActivity activity) {
    injectEquipmentListActivity(activity);
  }

  @Override
  public void inject(QRCodeScannerActivity activity) {
    injectQRCodeScannerActivity(activity);
  }

  @Override
  public void inject(AlprRecognizerActivity activity) {
    injectAlprRecognizerActivity(activity);
  }

  @Override
  public void inject(SelectSiteActivity activity) {
    injectSelectSiteActivity(activity);
  }

  @Override
  public void inject(AddCouponActivity activity) {
    injectAddCouponActivity(activity);
  }

  @Override
  public void inject(AddCouponFlowActivity activity) {
    injectAddCouponFlowActivity(activity);
  }

  @Override
  public void inject(AddVehicleFlowActivity activity) {
    injectAddVehicleFlowActivity(activity);
  }

  @Override
  public void inject(NotificationsActivity activity) {
    injectNotificationsActivity(activity);
  }

  @Override
  public void inject(StripePaymentConfirmationActivity activity) {
    injectStripePaymentConfirmationActivity(activity);
  }

  @Override
  public void inject(BraintreePaymentConfirmationActivity activity) {
    injectBraintreePaymentConfirmationActivity(activity);
  }

  @Override
  public void inject(PaymentHistoryActivity activity) {
    injectPaymentHistoryActivity(activity);
  }

  @Override
  public void inject(OffersActivity activity) {
    injectOffersActivity(activity);
  }

  @Override
  public void inject(SiteHeaderFragment fragment) {
    injectSiteHeaderFragment(fragment);
  }

  @Override
  public void inject(SimpleSiteHeaderFragment fragment) {
    injectSimpleSiteHeaderFragment(fragment);
  }

  @Override
  public void inject(SimpleSiteDetailsFragment fragment) {
    injectSimpleSiteDetailsFragment(fragment);
  }

  @Override
  public void inject(EquipmentFragment fragment) {
    injectEquipmentFragment(fragment);
  }

  @Override
  public void inject(VehicleListFragment fragment) {
    injectVehicleListFragment(fragment);
  }

  @Override
  public void inject(VehicleListEnhancedFragment fragment) {
    injectVehicleListEnhancedFragment(fragment);
  }

  @Override
  public void inject(ServiceListFragment fragment) {
    injectServiceListFragment(fragment);
  }

  @Override
  public void inject(EquipmentListFragment fragment) {
    injectEquipmentListFragment(fragment);
  }

  @Override
  public void inject(SiteListFragment fragment) {
    injectSiteListFragment(fragment);
  }

  @Override
  public void inject(CouponFragment fragment) {
    injectCouponFragment(fragment);
  }

  @Override
  public void inject(ManageVehicleFragment fragment) {
    injectManageVehicleFragment(fragment);
  }

  @Override
  public void inject(SelectProductFragment fragment) {
    injectSelectProductFragment(fragment);
  }

  @Override
  public void inject(PurchaseProductFragment fragment) {
    injectPurchaseProductFragment(fragment);
  }

  @Override
  public void inject(UserDetailsFragment fragment) {
    injectUserDetailsFragment(fragment);
  }

  @Override
  public void inject(SignupFragment fragment) {
    injectSignupFragment(fragment);
  }

  // View-model injectors set no base-class members; only the view model's own fields are filled.
  @Override
  public void inject(LoginViewModel viewModel) {
    injectLoginViewModel(viewModel);
  }

  @Override
  public void inject(EnterLoginCodeViewModel viewModel) {
    injectEnterLoginCodeViewModel(viewModel);
  }

  @Override
  public void inject(SignupViewModel viewModel) {
    injectSignupViewModel(viewModel);
  }

  @Override
  public void inject(AccountViewModel viewModel) {
    injectAccountViewModel(viewModel);
  }

  @Override
  public void inject(UserViewModel viewModel) {
    injectUserViewModel(viewModel);
  }

  @Override
  public void inject(VehicleViewModel viewModel) {
    injectVehicleViewModel(viewModel);
  }

  @Override
  public void inject(CreditCardViewModel viewModel) {
    injectCreditCardViewModel(viewModel);
  }

  @Override
  public void inject(SignupTypeViewModel viewModel) {
    injectSignupTypeViewModel(viewModel);
  }

  @Override
  public void inject(PaymentHistoryViewModel viewModel) {
    injectPaymentHistoryViewModel(viewModel);
  }

  @Override
  public void inject(ProductSelectorViewModel viewModel) {
    injectProductSelectorViewModel(viewModel);
  }

  @Override
  public void inject(UserDetailsViewModel viewModel) {
    injectUserDetailsViewModel(viewModel);
  }

  @Override
  public void inject(BookingActivity activity) {
    injectBookingActivity(activity);
  }

  @Override
  public void inject(BookingConfirmationActivity activity) {
    injectBookingConfirmationActivity(activity);
  }

  @Override
  public void inject(BookingListActivity activity) {
    injectBookingListActivity(activity);
  }

  @Override
  public void inject(BookingDetailsActivity activity) {
    injectBookingDetailsActivity(activity);
  }

  @Override
  public void inject(SelectBookingVehicleFragment fragment) {
    injectSelectBookingVehicleFragment(fragment);
  }

  @Override
  public void inject(SelectBookingProductFragment fragment) {
    injectSelectBookingProductFragment(fragment);
  }

  @Override
  public void inject(SelectBookingTimeslotFragment fragment) {
    injectSelectBookingTimeslotFragment(fragment);
  }

  @Override
  public void inject(SelectBookingAdditionalInfoFragment fragment) {
    injectSelectBookingAdditionalInfoFragment(fragment);
  }

  @Override
  public void inject(SelectUserBookingFragment fragment) {
    injectSelectUserBookingFragment(fragment);
  }

  @Override
  public void inject(ChatActivity activity) {
    injectChatActivity(activity);
  }

  @Override
  public void inject(SignupAddVehicleActivity activity) {
    injectSignupAddVehicleActivity(activity);
  }

  @Override
  public void inject(SettingsAddCouponActivity activity) {
    injectSettingsAddCouponActivity(activity);
  }

  @Override
  public void inject(CouponAppliedInfoActivity activity) {
    injectCouponAppliedInfoActivity(activity);
  }

  // Fully qualified because two SignupActivity classes exist in different packages; the imported
  // one goes to injectSignupActivity, this one to injectSignupActivity2.
  @Override
  public void inject(com.zennovex.zennovex.react_native.activities.SignupActivity activity) {
    injectSignupActivity2(activity);
  }

  @Override
  public void inject(ZendeskChatActivity activity) {
    injectZendeskChatActivity(activity);
  }

  @Override
  public void inject(SitesActivity activity) {
    injectSitesActivity(activity);
  }

  @Override
  public void inject(PaymentRedirectActivity activity) {
    injectPaymentRedirectActivity(activity);
  }

  // SwedbankComponent. Its view models have nothing to inject: the fragments get them built with
  // their constructor arguments.
  @Override
  public void inject(SwedbankVerificationViewModel viewModel) {
    // Do nothing here
  }

  // Activity injection for adding a payment instrument outside signup; only the payment-method
  // service is added to the base members.
  @Override
  public void inject(SwedbankAddPaymentInstrumentActivity activity) {
    injectSwedbankAddPaymentInstrumentActivity(activity);
  }

  // The memoized instance read from swedbankSignupAddPaymentInstrumentViewModelProvider is created
  // with no arguments and is never passed through here.
  @Override
  public void inject(SwedbankSignupAddPaymentInstrumentViewModel viewModel) {
    // Do nothing here
  }

  // The signup variant; its injector fills a superset of the members the non-signup activity gets.
  @Override
  public void inject(SwedbankSignupAddPaymentInstrumentActivity activity) {
    injectSwedbankSignupAddPaymentInstrumentActivity(activity);
  }

  // The fragment injector creates this view model with new and no arguments, so a call here has
  // nothing to set.
  @Override
  public void inject(SwedbankSelectPaymentInstrumentViewModel viewModel) {
    // Do nothing here
  }

  // Leads to a new view model per fragment instance, never shared.
  @Override
  public void inject(SwedbankSelectPaymentInstrumentFragment fragment) {
    injectSwedbankSelectPaymentInstrumentFragment(fragment);
  }

  // Leads to a new verification view model built with the shared payment-method service.
  @Override
  public void inject(SwedbankVerificationFragment fragment) {
    injectSwedbankVerificationFragment(fragment);
  }

  @Override
  public void inject(SwedbankPaymentAuthorizationActivity activity) {
    injectSwedbankPaymentAuthorizationActivity(activity);
  }

  // The application is injected through the application-base injectors, not BaseActivity ones, and
  // receives its own CurrentConfiguration.
  @Override
  public void inject(MoonbeamApplication application) {
    injectMoonbeamApplication(application);
  }

  // Calling this has no effect, so an AppUpdateFragment holds none of the component's services
  // unless it reaches them some other way.
  @Override
  public void inject(AppUpdateFragment fragment) {
    // Do nothing here
  }

  // Instances made by purchaseProductViewModel() already receive their TextFormatter through the
  // constructor.
  @Override
  public void inject(PurchaseProductViewModel viewModel) {
    // Do nothing here
  }

  // SimpleSiteDetailsFragment's injector creates this view model with new and no arguments.
  @Override
  public void inject(SimpleSiteDetailsViewModel viewModel) {
    // Do nothing here
  }

  // VehicleListEnhancedFragment's injector creates this view model with new and no arguments.
  @Override
  public void inject(VehicleListEnhancedViewModel viewModel) {
    // Do nothing here
  }

  // Instances from pageIndicatorViewModelProvider already get their Configuration through the
  // factory.
  @Override
  public void inject(PageIndicatorViewModel viewModel) {
    // Do nothing here
  }

  // Java picks among these overloads by the argument's compile-time type, so a caller whose
  // variable is typed ViewModel reaches this empty body instead of a more specific one such as
  // inject(LoginViewModel).
  @Override
  public void inject(ViewModel viewModel) {
    // Do nothing here
  }

  // Base-class members come first in every activity injector here: UserService, UI service, app
  // update service and Configuration. Subclass members follow. On the first activity injected, the
  // UserService read builds Retrofit, OkHttp and preferences; later activities get the
  // already-built objects.
  private EntryActivity injectEntryActivity(EntryActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    // Entry screen also holds Preferences, the same instance UserServiceImpl and the site service
    // use.
    EntryActivity_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    // Second Configuration setter on the same instance; the base field and the subclass field end
    // up pointing at one object.
    LoginActivity_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    LoginActivity_MembersInjector.injectSignupService(instance, providesSignupFlowServiceProvider.get());
    return instance;
  }

  // Receives only the four base members.
  private SignupNotAllowedActivity injectSignupNotAllowedActivity(
      SignupNotAllowedActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    return instance;
  }

  private LoginFailedActivity injectLoginFailedActivity(LoginFailedActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    return instance;
  }

  // Configuration arrives twice (base and subclass setters) and is the same object both times.
  private EnterLoginCodeActivity injectEnterLoginCodeActivity(EnterLoginCodeActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    EnterLoginCodeActivity_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    EnterLoginCodeActivity_MembersInjector.injectPref(instance, providePreferencesProvider.get());
    // Operator service needs UserService, OperatorGroupService and Preferences, so this first read
    // can build the whole operator chain.
    EnterLoginCodeActivity_MembersInjector.injectOperatorService(instance, providesOperatorServiceProvider.get());
    return instance;
  }

  private SignupTypeActivity injectSignupTypeActivity(SignupTypeActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    SignupTypeActivity_MembersInjector.injectSignupService(instance, providesSignupFlowServiceProvider.get());
    return instance;
  }

  private SignupUserDetailsActivity injectSignupUserDetailsActivity(
      SignupUserDetailsActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    SignupUserDetailsActivity_MembersInjector.injectSignupService(instance, providesSignupFlowServiceProvider.get());
    return instance;
  }

  // The signup flow screen shares the single SignupService with every other signup screen and view
  // model, so flow state kept there is seen by all of them.
  private SignupFlowActivity injectSignupFlowActivity(SignupFlowActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    SignupFlowActivity_MembersInjector.injectSignupService(instance, providesSignupFlowServiceProvider.get());
    return instance;
  }

  // Members from three levels: the base activity, ManageCreditCardActivity's config, then the
  // signup service and coupon feature.
  private SignupAddCreditCardActivity injectSignupAddCreditCardActivity(
      SignupAddCreditCardActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    ManageCreditCardActivity_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    SignupAddCreditCardActivity_MembersInjector.injectSignupService(instance, providesSignupFlowServiceProvider.get());
    SignupAddCreditCardActivity_MembersInjector.injectCouponFeature(instance, providesCouponFeatureProvider.get());
    return instance;
  }

  // Gets a fresh VehiclePaymentUtil from vehiclePaymentUtil(), not shared with other screens.
  private SignupActivity injectSignupActivity(SignupActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    SignupActivity_MembersInjector.injectSignupService(instance, providesSignupFlowServiceProvider.get());
    SignupActivity_MembersInjector.injectPaymentUtil(instance, vehiclePaymentUtil());
    return instance;
  }

  // Uses SelectOperatorActivity's injector for the operator-group service and Picasso, then adds
  // Preferences. This implies the type is assignable to SelectOperatorActivity.
  private LoginSelectOperatorActivity injectLoginSelectOperatorActivity(
      LoginSelectOperatorActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    SelectOperatorActivity_MembersInjector.injectOperatorGroupService(instance, providesOperatorGroupServiceProvider.get());
    SelectOperatorActivity_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
    LoginSelectOperatorActivity_MembersInjector.injectPref(instance, providePreferencesProvider.get());
    return instance;
  }

  // Operator selection needs the shared OperatorGroupService and Picasso; the first Picasso read
  // builds it on the shared OkHttpClient.
  private SelectOperatorActivity injectSelectOperatorActivity(SelectOperatorActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    SelectOperatorActivity_MembersInjector.injectOperatorGroupService(instance, providesOperatorGroupServiceProvider.get());
    SelectOperatorActivity_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  // Only Picasso beyond the base members.
  private SuggestOperatorActivity injectSuggestOperatorActivity(SuggestOperatorActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    SuggestOperatorActivity_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  // Geocoding service first, then Configuration again; the order of these setters does not change
  // what each field ends up holding.
  private EstimateLocationActivity injectEstimateLocationActivity(
      EstimateLocationActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    EstimateLocationActivity_MembersInjector.injectGeoCodingService(instance, providesGeoCodingServiceProvider.get());
    EstimateLocationActivity_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    return instance;
  }

  // Sets a freshly built LoyaltyWashService and a new LoyaltyWashViewModel, so two helpers never
  // share a view model.
  private LoyaltyWashHelper injectLoyaltyWashHelper(LoyaltyWashHelper instance) {
    LoyaltyWashHelper_MembersInjector.injectLoyaltyWashService(instance, loyaltyWashService());
    LoyaltyWashHelper_MembersInjector.injectLoyaltyWashViewModel(instance, new LoyaltyWashViewModel());
    return instance;
  }

  // Pulls seven shared services plus two per-call objects. A new NotificationViewModelFactory and
  // a new LoyaltyWashHelper (with its own service and view model) are built on every injection.
  private SiteListActivity injectSiteListActivity(SiteListActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    SiteListActivity_MembersInjector.injectLocationService(instance, provideLocationServiceProvider.get());
    SiteListActivity_MembersInjector.injectSiteService(instance, providesSiteServiceProvider.get());
    SiteListActivity_MembersInjector.injectAttentionService(instance, providesAttentionServiceProvider.get());
    SiteListActivity_MembersInjector.injectBookingService(instance, providesBookingServiceProvider.get());
    // The NotificationService is memoized, so this screen and NotificationsActivity read the same
    // one, even though each builds its own view-model factory.
    SiteListActivity_MembersInjector.injectNotificationService(instance, providesNotificationServiceProvider.get());
    SiteListActivity_MembersInjector.injectNotificationViewModelFactory(instance, new NotificationViewModelFactory());
    SiteListActivity_MembersInjector.injectUserAppService(instance, providesUserAppServiceProvider.get());
    SiteListActivity_MembersInjector.injectLoyaltyWashHelper(instance, loyaltyWashHelper());
    return instance;
  }

  // Configuration twice (base and own setter), then Preferences and the shared vehicle service.
  private SiteDetailsActivity injectSiteDetailsActivity(SiteDetailsActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    SiteDetailsActivity_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    SiteDetailsActivity_MembersInjector.injectPrefs(instance, providePreferencesProvider.get());
    SiteDetailsActivity_MembersInjector.injectVehicleService(instance, providesVehicleServiceProvider.get());
    return instance;
  }

  // Receives only the four base members.
  private EquipmentWarningActivity injectEquipmentWarningActivity(
      EquipmentWarningActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    return instance;
  }

  // Goes through ManageVehicleActivityBase for operator groups, Preferences and a new
  // VehiclePaymentUtil, then adds the coupon feature.
  private AddVehicleActivity injectAddVehicleActivity(AddVehicleActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    ManageVehicleActivityBase_MembersInjector.injectOperatorGroupService(instance, providesOperatorGroupServiceProvider.get());
    ManageVehicleActivityBase_MembersInjector.injectPref(instance, providePreferencesProvider.get());
    ManageVehicleActivityBase_MembersInjector.injectPaymentUtil(instance, vehiclePaymentUtil());
    AddVehicleActivity_MembersInjector.injectCouponFeature(instance, providesCouponFeatureProvider.get());
    return instance;
  }

  // Adds five shared services and a new SettingsViewModel created per injection, so each settings
  // screen starts from a fresh view model.
  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    SettingsActivity_MembersInjector.injectChatService(instance, providesChatServiceProvider.get());
    SettingsActivity_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    SettingsActivity_MembersInjector.injectUserAppService(instance, providesUserAppServiceProvider.get());
    SettingsActivity_MembersInjector.injectOperatorService(instance, providesOperatorServiceProvider.get());
    SettingsActivity_MembersInjector.injectOperatorGroupService(instance, providesOperatorGroupServiceProvider.get());
    SettingsActivity_MembersInjector.injectVm(instance, new SettingsViewModel());
    return instance;
  }

  // Receives only the four base members.
  private ManageAccountActivity injectManageAccountActivity(ManageAccountActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    return instance;
  }

  // Vehicle service is the only extra member.
  private UserListActivity injectUserListActivity(UserListActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    UserListActivity_MembersInjector.injectVehicleService(instance, providesVehicleServiceProvider.get());
    return instance;
  }

  // Receives only the four base members.
  private ManageUserActivity injectManageUserActivity(ManageUserActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    return instance;
  }

  // Receives only the four base members.
  private ManageBillingActivity injectManageBillingActivity(ManageBillingActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    return instance;
  }

  // Coupon feature is the only extra member; it is the single memoized one.
  private VehicleListActivity injectVehicleListActivity(VehicleListActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    VehicleListActivity_MembersInjector.injectCouponFeature(instance, providesCouponFeatureProvider.get());
    return instance;
  }

  // Same four extra services as SelectProductFragmentActivity, each read from the same memoized
  // providers.
  private PurchaseProductFragmentActivity injectPurchaseProductFragmentActivity(
      PurchaseProductFragmentActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    PurchaseProductFragmentActivity_MembersInjector.injectCouponFeature(instance, providesCouponFeatureProvider.get());
    PurchaseProductFragmentActivity_MembersInjector.injectOperationPermissionService(instance, providesOperationPermissionServiceProvider.get());
    PurchaseProductFragmentActivity_MembersInjector.injectProductService(instance, providesProductServiceProvider.get());
    PurchaseProductFragmentActivity_MembersInjector.injectVehicleService(instance, providesVehicleServiceProvider.get());
    return instance;
  }

  // Mirrors the purchase activity's injector; both screens see the same product, vehicle and
  // permission services.
  private SelectProductFragmentActivity injectSelectProductFragmentActivity(
      SelectProductFragmentActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    SelectProductFragmentActivity_MembersInjector.injectCouponFeature(instance, providesCouponFeatureProvider.get());
    SelectProductFragmentActivity_MembersInjector.injectOperationPermissionService(instance, providesOperationPermissionServiceProvider.get());
    SelectProductFragmentActivity_MembersInjector.injectProductService(instance, providesProductServiceProvider.get());
    SelectProductFragmentActivity_MembersInjector.injectVehicleService(instance, providesVehicleServiceProvider.get());
    return instance;
  }

  // Vehicle service and operation-permission service, both shared.
  private RemoveVehicleActivity injectRemoveVehicleActivity(RemoveVehicleActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    RemoveVehicleActivity_MembersInjector.injectVehicleService(instance, providesVehicleServiceProvider.get());
    RemoveVehicleActivity_MembersInjector.injectOperationPermissionService(instance, providesOperationPermissionServiceProvider.get());
    return instance;
  }

  // Through ManageCreditCardActivity's injector it gets Configuration once more, the same object.
  private AddCreditCardActivity injectAddCreditCardActivity(AddCreditCardActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    ManageCreditCardActivity_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    return instance;
  }

  // Configuration and the shared vehicle service.
  private SelectVehicleActivity injectSelectVehicleActivity(SelectVehicleActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    SelectVehicleActivity_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    SelectVehicleActivity_MembersInjector.injectVehicleService(instance, providesVehicleServiceProvider.get());
    return instance;
  }

  // Three shared services plus a fresh LoyaltyWashHelper per injection.
  private SelectOperationOptionActivity injectSelectOperationOptionActivity(
      SelectOperationOptionActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    SelectOperationOptionActivity_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    SelectOperationOptionActivity_MembersInjector.injectVehicleService(instance, providesVehicleServiceProvider.get());
    SelectOperationOptionActivity_MembersInjector.injectOperationService(instance, providesOperationServiceProvider.get());
    SelectOperationOptionActivity_MembersInjector.injectLoyaltyWashHelper(instance, loyaltyWashHelper());
    return instance;
  }

  // State, operation and config services are shared. The OperationInfoFeature, the
  // OperationPaymentUtil and the LoyaltyWashHelper are built anew on each injection.
  private OperationActivity injectOperationActivity(OperationActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    // The equipment-state service runs over the shared socket service, so this screen and
    // EquipmentFragment watch the same socket connection object.
    OperationActivity_MembersInjector.injectEquipmentStateService(instance, providesEquipmentStateServiceProvider.get());
    OperationActivity_MembersInjector.injectOperationService(instance, providesOperationServiceProvider.get());
    OperationActivity_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    OperationActivity_MembersInjector.injectOperationInfo(instance, operationInfoFeature());
    OperationActivity_MembersInjector.injectPaymentUtil(instance, operationPaymentUtil());
    OperationActivity_MembersInjector.injectLoyaltyWashHelper(instance, loyaltyWashHelper());
    return instance;
  }

  // Picasso and Configuration beyond the base members.
  private ServiceActivity injectServiceActivity(ServiceActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    ServiceActivity_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
    ServiceActivity_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    return instance;
  }

  // Receives only the four base members.
  private EquipmentListActivity injectEquipmentListActivity(EquipmentListActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    return instance;
  }

  // Receives only the four base members.
  private QRCodeScannerActivity injectQRCodeScannerActivity(QRCodeScannerActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    return instance;
  }

  // The first call builds the AlprRecognizerPool; later recognizer screens reuse it.
  private AlprRecognizerActivity injectAlprRecognizerActivity(AlprRecognizerActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    AlprRecognizerActivity_MembersInjector.injectEquipmentService(instance, providesEquipmentServiceProvider.get());
    AlprRecognizerActivity_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    AlprRecognizerActivity_MembersInjector.injectAlprRecognizer(instance, provideAlprRecognizerProvider.get());
    return instance;
  }

  // Receives only the four base members.
  private SelectSiteActivity injectSelectSiteActivity(SelectSiteActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    return instance;
  }

  // The operator-group service here comes from operatorGroupServiceImpl(), a new unscoped instance
  // per injection, not the memoized one.
  private AddCouponActivity injectAddCouponActivity(AddCouponActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    AddCouponActivity_MembersInjector.injectOperatorGroupService(instance, operatorGroupServiceImpl());
    return instance;
  }

  // Five shared services, including the ApplyCouponService over the single coupon feature.
  private AddCouponFlowActivity injectAddCouponFlowActivity(AddCouponFlowActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    AddCouponFlowActivity_MembersInjector.injectCouponService(instance, providesApplyCouponServiceProvider.get());
    AddCouponFlowActivity_MembersInjector.injectOperationPermissionService(instance, providesOperationPermissionServiceProvider.get());
    AddCouponFlowActivity_MembersInjector.injectProductService(instance, providesProductServiceProvider.get());
    AddCouponFlowActivity_MembersInjector.injectSiteService(instance, providesSiteServiceProvider.get());
    AddCouponFlowActivity_MembersInjector.injectVehicleService(instance, providesVehicleServiceProvider.get());
    return instance;
  }

  // Four shared services plus a new VehiclePaymentUtil per injection.
  private AddVehicleFlowActivity injectAddVehicleFlowActivity(AddVehicleFlowActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    AddVehicleFlowActivity_MembersInjector.injectCouponFeature(instance, providesCouponFeatureProvider.get());
    AddVehicleFlowActivity_MembersInjector.injectOperationPermissionService(instance, providesOperationPermissionServiceProvider.get());
    AddVehicleFlowActivity_MembersInjector.injectProductService(instance, providesProductServiceProvider.get());
    AddVehicleFlowActivity_MembersInjector.injectVehicleService(instance, providesVehicleServiceProvider.get());
    AddVehicleFlowActivity_MembersInjector.injectPaymentUtil(instance, vehiclePaymentUtil());
    return instance;
  }

  // Configuration twice, the shared NotificationService and a new NotificationViewModelFactory.
  private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    NotificationsActivity_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    NotificationsActivity_MembersInjector.injectNotificationService(instance, providesNotificationServiceProvider.get());
    NotificationsActivity_MembersInjector.injectNotificationViewModelFactory(instance, new NotificationViewModelFactory());
    return instance;
  }

  // Both payment-confirmation activities go through PaymentConfirmationActivityBase's injector and
  // get identical members.
  private StripePaymentConfirmationActivity injectStripePaymentConfirmationActivity(
      StripePaymentConfirmationActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    PaymentConfirmationActivityBase_MembersInjector.injectOperatorGroupService(instance, providesOperatorGroupServiceProvider.get());
    PaymentConfirmationActivityBase_MembersInjector.injectPaymentMethodService(instance, providePaymentMethodServiceProvider.get());
    PaymentConfirmationActivityBase_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    return instance;
  }

  // Same members as the Stripe confirmation activity, from the same memoized providers.
  private BraintreePaymentConfirmationActivity injectBraintreePaymentConfirmationActivity(
      BraintreePaymentConfirmationActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    PaymentConfirmationActivityBase_MembersInjector.injectOperatorGroupService(instance, providesOperatorGroupServiceProvider.get());
    PaymentConfirmationActivityBase_MembersInjector.injectPaymentMethodService(instance, providePaymentMethodServiceProvider.get());
    PaymentConfirmationActivityBase_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    return instance;
  }

  // The PaymentPaymentUtil comes from paymentPaymentUtil() and is new per injection.
  private PaymentHistoryActivity injectPaymentHistoryActivity(PaymentHistoryActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    PaymentHistoryActivity_MembersInjector.injectPaymentUtil(instance, paymentPaymentUtil());
    return instance;
  }

  // Only a new LoyaltyWashHelper beyond the base members.
  private OffersActivity injectOffersActivity(OffersActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    OffersActivity_MembersInjector.injectLoyaltyWashHelper(instance, loyaltyWashHelper());
    return instance;
  }

  // Fragment injectors set just two base members, UserService and the UI service; activities get
  // four.
  private SiteHeaderFragment injectSiteHeaderFragment(SiteHeaderFragment instance) {
    BaseFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    SiteHeaderFragment_MembersInjector.injectLocationService(instance, provideLocationServiceProvider.get());
    SiteHeaderFragment_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    SiteHeaderFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  // Same three members as SiteHeaderFragment, from the same shared providers.
  private SimpleSiteHeaderFragment injectSimpleSiteHeaderFragment(SimpleSiteHeaderFragment instance) {
    BaseFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    SimpleSiteHeaderFragment_MembersInjector.injectLocationService(instance, provideLocationServiceProvider.get());
    SimpleSiteHeaderFragment_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    SimpleSiteHeaderFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  // The view model is created with new and no arguments per injection.
  private SimpleSiteDetailsFragment injectSimpleSiteDetailsFragment(
      SimpleSiteDetailsFragment instance) {
    BaseFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    SimpleSiteDetailsFragment_MembersInjector.injectVm(instance, new SimpleSiteDetailsViewModel());
    return instance;
  }

  // Five shared members; the vehicle and operation services are the same ones OperationActivity
  // uses.
  private EquipmentFragment injectEquipmentFragment(EquipmentFragment instance) {
    BaseFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    EquipmentFragment_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    EquipmentFragment_MembersInjector.injectPref(instance, providePreferencesProvider.get());
    EquipmentFragment_MembersInjector.injectEquipmentStateService(instance, providesEquipmentStateServiceProvider.get());
    EquipmentFragment_MembersInjector.injectOperationService(instance, providesOperationServiceProvider.get());
    EquipmentFragment_MembersInjector.injectVehicleService(instance, providesVehicleServiceProvider.get());
    return instance;
  }

  // VehicleManager is new per injection; Configuration is shared.
  private VehicleListFragment injectVehicleListFragment(VehicleListFragment instance) {
    BaseFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    VehicleListFragment_MembersInjector.injectVehicleManager(instance, vehicleManager());
    VehicleListFragment_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    return instance;
  }

  // A new view model and a new TextFormatter per injection; only Configuration is shared.
  private VehicleListEnhancedFragment injectVehicleListEnhancedFragment(
      VehicleListEnhancedFragment instance) {
    BaseFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    VehicleListEnhancedFragment_MembersInjector.injectVm(instance, new VehicleListEnhancedViewModel());
    VehicleListEnhancedFragment_MembersInjector.injectTextFormatter(instance, textFormatter());
    VehicleListEnhancedFragment_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    return instance;
  }

  // Receives only the two base fragment members.
  private ServiceListFragment injectServiceListFragment(ServiceListFragment instance) {
    BaseFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    return instance;
  }

  // Configuration and Picasso, both shared.
  private EquipmentListFragment injectEquipmentListFragment(EquipmentListFragment instance) {
    BaseFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    EquipmentListFragment_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    EquipmentListFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  // Location, site, Configuration and Picasso, all shared.
  private SiteListFragment injectSiteListFragment(SiteListFragment instance) {
    BaseFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    SiteListFragment_MembersInjector.injectLocationService(instance, provideLocationServiceProvider.get());
    SiteListFragment_MembersInjector.injectSiteService(instance, providesSiteServiceProvider.get());
    SiteListFragment_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    SiteListFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  // The memoized OperatorGroupService, unlike the coupon activities that get
  // operatorGroupServiceImpl().
  private CouponFragment injectCouponFragment(CouponFragment instance) {
    BaseFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    CouponFragment_MembersInjector.injectOperatorGroupService(instance, providesOperatorGroupServiceProvider.get());
    return instance;
  }

  // Three of its members are shared, and its configuration member is fed from
  // resourceConfiguration(). That is a new ResourceConfiguration per injection rather than the
  // memoized Configuration.
  private ManageVehicleFragment injectManageVehicleFragment(ManageVehicleFragment instance) {
    BaseFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    ManageVehicleFragment_MembersInjector.injectOperatorGroupService(instance, providesOperatorGroupServiceProvider.get());
    ManageVehicleFragment_MembersInjector.injectConfiguration(instance, resourceConfiguration());
    ManageVehicleFragment_MembersInjector.injectPref(instance, providePreferencesProvider.get());
    ManageVehicleFragment_MembersInjector.injectPaymentUtil(instance, vehiclePaymentUtil());
    return instance;
  }

  // Product service and Configuration, shared.
  private SelectProductFragment injectSelectProductFragment(SelectProductFragment instance) {
    BaseFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    SelectProductFragment_MembersInjector.injectProductService(instance, providesProductServiceProvider.get());
    SelectProductFragment_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    return instance;
  }

  // Four shared services, plus a ProductPaymentUtil and a view model with its own TextFormatter,
  // both new per injection.
  private PurchaseProductFragment injectPurchaseProductFragment(PurchaseProductFragment instance) {
    BaseFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    PurchaseProductFragment_MembersInjector.injectProductService(instance, providesProductServiceProvider.get());
    PurchaseProductFragment_MembersInjector.injectVehicleService(instance, providesVehicleServiceProvider.get());
    PurchaseProductFragment_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    PurchaseProductFragment_MembersInjector.injectOperatorGroupService(instance, providesOperatorGroupServiceProvider.get());
    PurchaseProductFragment_MembersInjector.injectPaymentUtil(instance, productPaymentUtil());
    PurchaseProductFragment_MembersInjector.injectVm(instance, purchaseProductViewModel());
    return instance;
  }

  // Operator-group and signup services, both shared.
  private UserDetailsFragment injectUserDetailsFragment(UserDetailsFragment instance) {
    BaseFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    UserDetailsFragment_MembersInjector.injectOperatorGroupService(instance, providesOperatorGroupServiceProvider.get());
    UserDetailsFragment_MembersInjector.injectSignupService(instance, providesSignupFlowServiceProvider.get());
    return instance;
  }

  // Shared services plus a new VehiclePaymentUtil per injection.
  private SignupFragment injectSignupFragment(SignupFragment instance) {
    BaseFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    SignupFragment_MembersInjector.injectOperatorGroupService(instance, providesOperatorGroupServiceProvider.get());
    SignupFragment_MembersInjector.injectSignupService(instance, providesSignupFlowServiceProvider.get());
    SignupFragment_MembersInjector.injectPaymentUtil(instance, vehiclePaymentUtil());
    return instance;
  }

  // Three members, all from memoized providers.
  private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
    LoginViewModel_MembersInjector.injectSignupService(instance, providesSignupFlowServiceProvider.get());
    LoginViewModel_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    LoginViewModel_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    return instance;
  }

  // Same three services as LoginViewModel, so both see one SignupService and one UserService.
  private EnterLoginCodeViewModel injectEnterLoginCodeViewModel(EnterLoginCodeViewModel instance) {
    EnterLoginCodeViewModel_MembersInjector.injectSignupService(instance, providesSignupFlowServiceProvider.get());
    EnterLoginCodeViewModel_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    EnterLoginCodeViewModel_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    return instance;
  }

  // Seven members. The last is the memoized signup view model, the same object
  // SwedbankSignupAddPaymentInstrumentActivity receives.
  private SignupViewModel injectSignupViewModel(SignupViewModel instance) {
    SignupViewModel_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    SignupViewModel_MembersInjector.injectPaymentMethodService(instance, providePaymentMethodServiceProvider.get());
    SignupViewModel_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    SignupViewModel_MembersInjector.injectSignupService(instance, providesSignupFlowServiceProvider.get());
    SignupViewModel_MembersInjector.injectVehicleService(instance, providesVehicleServiceProvider.get());
    SignupViewModel_MembersInjector.injectProductService(instance, providesProductServiceProvider.get());
    SignupViewModel_MembersInjector.injectSwedbankVm(instance, swedbankSignupAddPaymentInstrumentViewModelProvider.get());
    return instance;
  }

  // Configuration, UserService and OperatorGroupService, all shared.
  private AccountViewModel injectAccountViewModel(AccountViewModel instance) {
    AccountViewModel_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    AccountViewModel_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    AccountViewModel_MembersInjector.injectOperatorGroupService(instance, providesOperatorGroupServiceProvider.get());
    return instance;
  }

  // UserService only.
  private UserViewModel injectUserViewModel(UserViewModel instance) {
    UserViewModel_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    return instance;
  }

  // Seven shared services, including the car query service read nowhere else in this graph.
  private VehicleViewModel injectVehicleViewModel(VehicleViewModel instance) {
    VehicleViewModel_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    VehicleViewModel_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    VehicleViewModel_MembersInjector.injectProductService(instance, providesProductServiceProvider.get());
    VehicleViewModel_MembersInjector.injectVehicleService(instance, providesVehicleServiceProvider.get());
    VehicleViewModel_MembersInjector.injectCarQueryService(instance, providesCarQueryServiceProvider.get());
    VehicleViewModel_MembersInjector.injectOperationPermissionService(instance, providesOperationPermissionServiceProvider.get());
    VehicleViewModel_MembersInjector.injectPaymentMethodService(instance, providePaymentMethodServiceProvider.get());
    return instance;
  }

  // UserService and payment-method service.
  private CreditCardViewModel injectCreditCardViewModel(CreditCardViewModel instance) {
    CreditCardViewModel_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    CreditCardViewModel_MembersInjector.injectPaymentMethodService(instance, providePaymentMethodServiceProvider.get());
    return instance;
  }

  // Configuration only.
  private SignupTypeViewModel injectSignupTypeViewModel(SignupTypeViewModel instance) {
    SignupTypeViewModel_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    return instance;
  }

  // The field is named payment service but is filled with the PaymentMethodService.
  private PaymentHistoryViewModel injectPaymentHistoryViewModel(PaymentHistoryViewModel instance) {
    PaymentHistoryViewModel_MembersInjector.injectPaymentService(instance, providePaymentMethodServiceProvider.get());
    return instance;
  }

  // Five shared members; the order of setters does not matter since each is an independent field.
  private ProductSelectorViewModel injectProductSelectorViewModel(ProductSelectorViewModel instance) {
    ProductSelectorViewModel_MembersInjector.injectOperatorGroupService(instance, providesOperatorGroupServiceProvider.get());
    ProductSelectorViewModel_MembersInjector.injectSiteService(instance, providesSiteServiceProvider.get());
    ProductSelectorViewModel_MembersInjector.injectProductService(instance, providesProductServiceProvider.get());
    ProductSelectorViewModel_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    ProductSelectorViewModel_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    return instance;
  }

  // Configuration and the shared SignupService.
  private UserDetailsViewModel injectUserDetailsViewModel(UserDetailsViewModel instance) {
    UserDetailsViewModel_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    UserDetailsViewModel_MembersInjector.injectSignupService(instance, providesSignupFlowServiceProvider.get());
    return instance;
  }

  // Booking service only beyond the base members.
  private BookingActivity injectBookingActivity(BookingActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    BookingActivity_MembersInjector.injectBookingService(instance, providesBookingServiceProvider.get());
    return instance;
  }

  // Uses BookingDetailsActivity's injector for all four extra members, so it gets exactly what
  // BookingDetailsActivity gets. This implies the type is assignable to that class.
  private BookingConfirmationActivity injectBookingConfirmationActivity(
      BookingConfirmationActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    BookingDetailsActivity_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    BookingDetailsActivity_MembersInjector.injectBookingService(instance, providesBookingServiceProvider.get());
    BookingDetailsActivity_MembersInjector.injectSiteService(instance, providesSiteServiceProvider.get());
    BookingDetailsActivity_MembersInjector.injectOperatorGroupService(instance, providesOperatorGroupServiceProvider.get());
    return instance;
  }

  // Booking service only beyond the base members.
  private BookingListActivity injectBookingListActivity(BookingListActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    BookingListActivity_MembersInjector.injectBookingService(instance, providesBookingServiceProvider.get());
    return instance;
  }

  // Configuration twice, plus the booking, site and operator-group services.
  private BookingDetailsActivity injectBookingDetailsActivity(BookingDetailsActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    BookingDetailsActivity_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    BookingDetailsActivity_MembersInjector.injectBookingService(instance, providesBookingServiceProvider.get());
    BookingDetailsActivity_MembersInjector.injectSiteService(instance, providesSiteServiceProvider.get());
    BookingDetailsActivity_MembersInjector.injectOperatorGroupService(instance, providesOperatorGroupServiceProvider.get());
    return instance;
  }

  // Vehicle service only beyond the base fragment members.
  private SelectBookingVehicleFragment injectSelectBookingVehicleFragment(
      SelectBookingVehicleFragment instance) {
    BaseFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    SelectBookingVehicleFragment_MembersInjector.injectVehicleService(instance, providesVehicleServiceProvider.get());
    return instance;
  }

  // Booking service and Configuration.
  private SelectBookingProductFragment injectSelectBookingProductFragment(
      SelectBookingProductFragment instance) {
    BaseFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    SelectBookingProductFragment_MembersInjector.injectBookingService(instance, providesBookingServiceProvider.get());
    SelectBookingProductFragment_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    return instance;
  }

  // Booking service and Configuration.
  private SelectBookingTimeslotFragment injectSelectBookingTimeslotFragment(
      SelectBookingTimeslotFragment instance) {
    BaseFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    SelectBookingTimeslotFragment_MembersInjector.injectBookingService(instance, providesBookingServiceProvider.get());
    SelectBookingTimeslotFragment_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    return instance;
  }

  // Receives only the two base fragment members.
  private SelectBookingAdditionalInfoFragment injectSelectBookingAdditionalInfoFragment(
      SelectBookingAdditionalInfoFragment instance) {
    BaseFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    return instance;
  }

  // Booking service and Configuration.
  private SelectUserBookingFragment injectSelectUserBookingFragment(
      SelectUserBookingFragment instance) {
    BaseFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    SelectUserBookingFragment_MembersInjector.injectBookingService(instance, providesBookingServiceProvider.get());
    SelectUserBookingFragment_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    return instance;
  }

  // The memoized chat service, the same one SettingsActivity and the attention service use.
  private ChatActivity injectChatActivity(ChatActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    ChatActivity_MembersInjector.injectChatService(instance, providesChatServiceProvider.get());
    return instance;
  }

  // Four injector levels in order: base activity, ManageVehicleActivityBase, AddVehicleActivity,
  // then its own signup service. This mirrors AddVehicleActivity with one extra member.
  private SignupAddVehicleActivity injectSignupAddVehicleActivity(SignupAddVehicleActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    ManageVehicleActivityBase_MembersInjector.injectOperatorGroupService(instance, providesOperatorGroupServiceProvider.get());
    ManageVehicleActivityBase_MembersInjector.injectPref(instance, providePreferencesProvider.get());
    ManageVehicleActivityBase_MembersInjector.injectPaymentUtil(instance, vehiclePaymentUtil());
    AddVehicleActivity_MembersInjector.injectCouponFeature(instance, providesCouponFeatureProvider.get());
    SignupAddVehicleActivity_MembersInjector.injectSignupService(instance, providesSignupFlowServiceProvider.get());
    return instance;
  }

  // The AddCouponActivity-level operator-group member comes from operatorGroupServiceImpl() again,
  // a new instance per injection.
  private SettingsAddCouponActivity injectSettingsAddCouponActivity(
      SettingsAddCouponActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    AddCouponActivity_MembersInjector.injectOperatorGroupService(instance, operatorGroupServiceImpl());
    SettingsAddCouponActivity_MembersInjector.injectCouponService(instance, providesApplyCouponServiceProvider.get());
    return instance;
  }

  // Receives only the four base members.
  private CouponAppliedInfoActivity injectCouponAppliedInfoActivity(
      CouponAppliedInfoActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    return instance;
  }

  // After the base members, ReactNativeActivityBase gets the single ReactInstanceManager and
  // package. The payment-method service is added last.
  private com.zennovex.zennovex.react_native.activities.SignupActivity injectSignupActivity2(
      com.zennovex.zennovex.react_native.activities.SignupActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    ReactNativeActivityBase_MembersInjector.injectReactInstanceManager(instance, providesReactInstanceManagerProvider.get());
    ReactNativeActivityBase_MembersInjector.injectSoPackage(instance, zennovexReactNativePackageProvider.get());
    com.zennovex.zennovex.react_native.activities.SignupActivity_MembersInjector.injectPaymentMethodService(instance, providePaymentMethodServiceProvider.get());
    return instance;
  }

  // Base and React Native members only; the React instance is the same one the other React Native
  // activities hold.
  private ZendeskChatActivity injectZendeskChatActivity(ZendeskChatActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    ReactNativeActivityBase_MembersInjector.injectReactInstanceManager(instance, providesReactInstanceManagerProvider.get());
    ReactNativeActivityBase_MembersInjector.injectSoPackage(instance, zennovexReactNativePackageProvider.get());
    return instance;
  }

  // Three extra shared services on top of the React Native members.
  private SitesActivity injectSitesActivity(SitesActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    ReactNativeActivityBase_MembersInjector.injectReactInstanceManager(instance, providesReactInstanceManagerProvider.get());
    ReactNativeActivityBase_MembersInjector.injectSoPackage(instance, zennovexReactNativePackageProvider.get());
    SitesActivity_MembersInjector.injectSiteService(instance, providesSiteServiceProvider.get());
    SitesActivity_MembersInjector.injectConfig(instance, provideConfigurationProvider.get());
    SitesActivity_MembersInjector.injectPaymentMethodService(instance, providePaymentMethodServiceProvider.get());
    return instance;
  }

  // Receives only the four base members.
  private PaymentRedirectActivity injectPaymentRedirectActivity(PaymentRedirectActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    return instance;
  }

  // The payment-method service is the only extra member.
  private SwedbankAddPaymentInstrumentActivity injectSwedbankAddPaymentInstrumentActivity(
      SwedbankAddPaymentInstrumentActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    SwedbankAddPaymentInstrumentActivity_MembersInjector.injectPaymentMethodService(instance, providePaymentMethodServiceProvider.get());
    return instance;
  }

  // The scoped Swedbank signup view model: the one SignupViewModel holds, so the instrument chosen
  // here is the one the signup sends.
  private SwedbankSignupAddPaymentInstrumentActivity injectSwedbankSignupAddPaymentInstrumentActivity(
      SwedbankSignupAddPaymentInstrumentActivity instance) {
    // Base members first, as for every activity; the next setters add the non-signup activity's
    // member and then the signup-specific ones.
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    SwedbankAddPaymentInstrumentActivity_MembersInjector.injectPaymentMethodService(instance, providePaymentMethodServiceProvider.get());
    SwedbankSignupAddPaymentInstrumentActivity_MembersInjector.injectSignupService(instance, providesSignupFlowServiceProvider.get());
    SwedbankSignupAddPaymentInstrumentActivity_MembersInjector.injectVm(instance, swedbankSignupAddPaymentInstrumentViewModelProvider.get());
    // The coupon feature is the single memoized one, shared with the other coupon and signup
    // screens.
    SwedbankSignupAddPaymentInstrumentActivity_MembersInjector.injectCouponFeature(instance, providesCouponFeatureProvider.get());
    return instance;
  }

  // Each fragment gets a new view model.
  private SwedbankSelectPaymentInstrumentFragment injectSwedbankSelectPaymentInstrumentFragment(
      SwedbankSelectPaymentInstrumentFragment instance) {
    // Only the two base fragment members, plus the view model set by the next line.
    BaseFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    SwedbankSelectPaymentInstrumentFragment_MembersInjector.injectVm(instance, new SwedbankSelectPaymentInstrumentViewModel());
    return instance;
  }

  // The verification view model is built per injection, with the shared PaymentMethodService
  // passed to its constructor.
  private SwedbankVerificationFragment injectSwedbankVerificationFragment(
      SwedbankVerificationFragment instance) {
    BaseFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    SwedbankVerificationFragment_MembersInjector.injectVm(instance, new SwedbankVerificationViewModel(providePaymentMethodServiceProvider.get()));
    return instance;
  }

  // PaymentAuthorizationActivityBase's injector adds only the payment-method service.
  private SwedbankPaymentAuthorizationActivity injectSwedbankPaymentAuthorizationActivity(
      SwedbankPaymentAuthorizationActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, providesUIComponentServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    PaymentAuthorizationActivityBase_MembersInjector.injectPaymentMethodService(instance, providePaymentMethodServiceProvider.get());
    return instance;
  }

  // Application-level members: a CurrentConfiguration from currentConfiguration(), which is new
  // per call and not the one behind the memoized Configuration. It also gets the shared
  // SocketIOService and the shared app update service.
  private MoonbeamApplication injectMoonbeamApplication(MoonbeamApplication instance) {
    ZennovexApplicationBase_MembersInjector.injectCurrentConfiguration(instance, currentConfiguration());
    ZennovexApplicationBase_MembersInjector.injectSocketIOService(instance, providesSocketIOServiceProvider.get());
    ZennovexApplicationBase_MembersInjector.injectAppUpdateService(instance, providesAppUpdateServiceProvider.get());
    // React Native application members are set after ZennovexApplicationBase members,
    // following the class hierarchy.
    ReactNativeApplicationBase_MembersInjector.injectSoPackage(instance, zennovexReactNativePackageProvider.get());
    // Returned for symmetry with the other injectors; inject(MoonbeamApplication) ignores it.
    return instance;
  }

  // Collects the five modules before construction; each setter stores one and returns this for
  // chaining.
  public static final class Builder {
    private AppModule appModule;

    private ApiModule apiModule;

    private ServiceModule serviceModule;

    private ReactNativeModule reactNativeModule;

    private MoonbeamUIModule moonbeamUIModule;

    /**
     * Private; builder() is the only way to obtain one.
     */
    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null module fails here
     * rather than later in build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional. If never set, build() uses new ApiModule().
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Optional. If never set, build() uses new ServiceModule().
     */
    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    /**
     * Required; build() rejects a builder where this was never set.
     */
    public Builder reactNativeModule(ReactNativeModule reactNativeModule) {
      this.reactNativeModule = Preconditions.checkNotNull(reactNativeModule);
      return this;
    }

    /**
     * Optional. If never set, build() uses new MoonbeamUIModule().
     */
    public Builder moonbeamUIModule(MoonbeamUIModule moonbeamUIModule) {
      this.moonbeamUIModule = Preconditions.checkNotNull(moonbeamUIModule);
      return this;
    }

    /**
     * Each call constructs a new component with its own singletons. Defaults are written back into
     * the builder fields, so a second build() on the same builder reuses those default module
     * instances.
     */
    public MoonbeamComponent build() {
      // checkBuilderRequirement throws IllegalStateException when the AppModule was never set;
      // there is no default for it.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Only the null case gets a default; a module set earlier is kept as given.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      // Same requirement as AppModule: without a ReactNativeModule, build() throws instead of
      // defaulting.
      Preconditions.checkBuilderRequirement(reactNativeModule, ReactNativeModule.class);
      if (moonbeamUIModule == null) {
        this.moonbeamUIModule = new MoonbeamUIModule();
      }
      // Arguments are passed in the constructor's order: app, API, service, React Native, then UI
      // module.
      return new DaggerMoonbeamComponent(appModule, apiModule, serviceModule, reactNativeModule, moonbeamUIModule);
    }
  }
}
