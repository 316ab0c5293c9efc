/*
 * Binds the app's service interfaces to concrete implementations for a Dagger graph. Most
 * providers take an injected implementation and return it as its interface under singleton scope.
 * A few read flags from Configuration to choose or prepare the implementation: the chat backend,
 * the notification sources, the operation info variant and the loyalty wash service. For singleton
 * bindings that choice is made on first request and then kept for the component's lifetime. The
 * unscoped bindings at the end run again on each injection.
 */
package com.zennovex.zennovex.modules

import android.app.Application
import android.content.Context

import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.apis.CustomerApi
import com.zennovex.zennovex.notifications.PaymentNotificationSource
import com.zennovex.zennovex.notifications.SubscriptionNotificationSource
import com.zennovex.zennovex.services.AppUpdateService
import com.zennovex.zennovex.services.AppUpdateServiceImpl
import com.zennovex.zennovex.services.ApplyCouponService
import com.zennovex.zennovex.services.ApplyCouponServiceImpl
import com.zennovex.zennovex.services.AttentionService
import com.zennovex.zennovex.services.AttentionServiceImpl
import com.zennovex.zennovex.services.BookingService
import com.zennovex.zennovex.services.BookingServiceImpl
import com.zennovex.zennovex.services.CarQueryService
import com.zennovex.zennovex.services.CarQueryServiceImpl
import com.zennovex.zennovex.services.ChatService
import com.zennovex.zennovex.services.ChatServiceNoOp
import com.zennovex.zennovex.services.ChatType
import com.zennovex.zennovex.services.CouponFeature
import com.zennovex.zennovex.services.CouponFeatureImpl
import com.zennovex.zennovex.services.EquipmentService
import com.zennovex.zennovex.services.EquipmentServiceImpl
import com.zennovex.zennovex.services.GeoCodingService
import com.zennovex.zennovex.services.GeoCodingServiceImpl
import com.zennovex.zennovex.services.IdService
import com.zennovex.zennovex.services.IdServiceImpl
import com.zennovex.zennovex.services.LocationService
import com.zennovex.zennovex.services.LocationServiceImpl
import com.zennovex.zennovex.services.NotificationService
import com.zennovex.zennovex.services.NotificationServiceImpl
import com.zennovex.zennovex.services.OperationPermissionService
import com.zennovex.zennovex.services.OperationPermissionServiceImpl
import com.zennovex.zennovex.services.OperationService
import com.zennovex.zennovex.services.OperationServiceImpl
import com.zennovex.zennovex.services.OperatorGroupService
import com.zennovex.zennovex.services.OperatorGroupServiceImpl
import com.zennovex.zennovex.services.OperatorService
import com.zennovex.zennovex.services.OperatorServiceImpl
import com.zennovex.zennovex.services.PaymentMethodService
import com.zennovex.zennovex.services.PaymentMethodServiceImpl
import com.zennovex.zennovex.services.ProductService
import com.zennovex.zennovex.services.ProductServiceImpl
import com.zennovex.zennovex.services.SignupService
import com.zennovex.zennovex.services.SignupServiceImpl
import com.zennovex.zennovex.services.SiteService
import com.zennovex.zennovex.services.SiteServiceImpl
import com.zennovex.zennovex.services.TwilioChatServiceImpl
import com.zennovex.zennovex.services.UserAppService
import com.zennovex.zennovex.services.UserAppServiceImpl
import com.zennovex.zennovex.services.UserService
import com.zennovex.zennovex.services.UserServiceImpl
import com.zennovex.zennovex.services.VehicleService
import com.zennovex.zennovex.services.VehicleServiceImpl
import com.zennovex.zennovex.services.ZendeskChatServiceImpl
import com.zennovex.zennovex.services.equipment_state_service.socket.EquipmentStateService
import com.zennovex.zennovex.services.equipment_state_service.socket.EquipmentStateServiceImpl
import com.zennovex.zennovex.services.equipment_state_service.socket.SocketIOService
import com.zennovex.zennovex.services.equipment_state_service.socket.SocketIOServiceImpl
import com.zennovex.zennovex.utils.TextFormatter
import com.zennovex.zennovex.utils.TextFormatterFactory
import com.zennovex.zennovex.view_models.discount.DefaultLoyaltyWashService
import com.zennovex.zennovex.view_models.discount.LoyaltyWashService
import com.zennovex.zennovex.view_models.discount.TvattaLoyaltyWashService
import com.zennovex.zennovex.view_models.operation.OperationInfo
import com.zennovex.zennovex.view_models.operation.OperationInfoFeature
import com.zennovex.zennovex.view_models.operation.OperationInfoWithPhoneCallSupport

import dagger.Module
import dagger.Provides

import javax.inject.Provider
import javax.inject.Singleton

@Module
class ServiceModule {
    @Provides
    @Singleton
    fun provideLocationService(impl: LocationServiceImpl):
            LocationService = impl

    @Provides
    @Singleton
    fun provideUserService(impl: UserServiceImpl):
            UserService = impl
    @Provides
    @Singleton
    fun providesProductService(impl: ProductServiceImpl):
            ProductService = impl
    @Provides
    @Singleton
    fun providesOperatorGroupService(impl: OperatorGroupServiceImpl):
            OperatorGroupService = impl
    @Provides
    @Singleton
    fun providesOperatorService(impl: OperatorServiceImpl):
            OperatorService = impl
    @Provides
    @Singleton
    fun providePaymentMethodService(impl: PaymentMethodServiceImpl):
            PaymentMethodService = impl
    @Provides
    @Singleton
    fun providesSiteService(impl: SiteServiceImpl):
            SiteService = impl
    @Provides
    @Singleton
    fun providesVehicleService(impl: VehicleServiceImpl):
            VehicleService = impl
    @Provides
    @Singleton
    fun providesEquipmentService(impl: EquipmentServiceImpl):
            EquipmentService = impl
    /**
     * Both the equipment state service and the socket service are singletons, so every consumer in
     * the component sees the same instance of each.
     */
    @Provides
    @Singleton
    fun providesEquipmentStateService(impl: EquipmentStateServiceImpl):
            EquipmentStateService = impl
    @Provides
    @Singleton
    fun providesSocketIOService(impl: SocketIOServiceImpl):
            SocketIOService = impl
    @Provides
    @Singleton
    fun providesOperationService(impl: OperationServiceImpl):
            OperationService = impl
    @Provides
    @Singleton
    fun providesOperationPermissionService(impl: OperationPermissionServiceImpl):
            OperationPermissionService = impl

    @Provides
    @Singleton
    fun providesCarQueryService(impl: CarQueryServiceImpl):
            CarQueryService = impl
    @Provides
    @Singleton
    fun providesSignupFlowService(impl: SignupServiceImpl):
            SignupService = impl

    @Provides
    @Singleton
    fun providesApplyCouponService(impl: ApplyCouponServiceImpl):
            ApplyCouponService = impl

    @Provides
    @Singleton
    fun providesCouponFeature(impl: CouponFeatureImpl):
            CouponFeature = impl

    @Provides
    @Singleton
    fun providesAttentionService(impl: AttentionServiceImpl):
            AttentionService = impl

    /**
     * The chat service is built by hand rather than injected, so only the selected implementation
     * is ever constructed. The Twilio variant receives the component's UserService binding, which
     * is the singleton from provideUserService.
     */
    @Provides
    @Singleton
    fun providesChatService(
        app: Application,
        customerApi: CustomerApi,
        userService: UserService,
        configuration: Configuration,
    ): ChatService {
        // Because of @Singleton, this branch runs once per component. TWILIO yields
        // TwilioChatServiceImpl and ZENDESK yields ZendeskChatServiceImpl. Any other value of
        // supportedChatType gets ChatServiceNoOp, so callers still receive a non-null ChatService
        // when chat is not configured.
        return when (configuration.supportedChatType) {
            ChatType.TWILIO -> TwilioChatServiceImpl(app, customerApi, userService)
            ChatType.ZENDESK -> ZendeskChatServiceImpl()
            else -> ChatServiceNoOp()
        }
    }

    @Singleton
    @Provides
    fun providesGeoCodingService(impl: GeoCodingServiceImpl):
            GeoCodingService = impl

    @Singleton
    @Provides
    fun providesBookingService(impl: BookingServiceImpl):
            BookingService = impl

    /**
     * The injected NotificationServiceImpl is changed here before being handed out. Because this
     * provider is a singleton, its sources are added once per component rather than on every
     * injection.
     */
    @Singleton
    @Provides
    fun providesNotificationService(
        impl: NotificationServiceImpl,
        subscriptionSource: SubscriptionNotificationSource,
        paymentNotificationSource: PaymentNotificationSource,
        configuration: Configuration,
    ): NotificationService {
        // When the flag is false, the subscription source is not registered. Dagger still
        // constructs it, because it is a plain parameter rather than a Provider.
        if (configuration.supportSubscriptionNotifications) {
            impl.addSource(subscriptionSource)
        }
        // The payment source is registered unconditionally and after the subscription source. With
        // the flag on, the impl receives two addSource calls; with it off, it receives one.
        impl.addSource(paymentNotificationSource)
        return impl
    }

    @Singleton
    @Provides
    fun providesAppUpdateService(impl: AppUpdateServiceImpl):
            AppUpdateService = impl

    @Singleton
    @Provides
    fun providesIdService(impl: IdServiceImpl):
            IdService = impl

    @Singleton
    @Provides
    fun providesUserAppService(impl: UserAppServiceImpl):
            UserAppService = impl

    /**
     * This provider is unscoped, so each injection re-reads the flag and asks the chosen Provider
     * again. Taking Providers means only the branch that is taken is requested, and the other
     * variant is not built.
     */
    @Provides
    fun providesOperationInfoFeature(configuration: Configuration, basicInfo: Provider<OperationInfo>, phoneInfo: Provider<OperationInfoWithPhoneCallSupport>):
            OperationInfoFeature {
        // When allowCallCustomerServiceDuringWashOperation is true, the
        // OperationInfoWithPhoneCallSupport instance is returned; otherwise the plain
        // OperationInfo is returned.
        return if (configuration.allowCallCustomerServiceDuringWashOperation) {
            phoneInfo.get()
        } else {
            basicInfo.get()
        }
    }

    /**
     * This provider is unscoped, so every injection calls the factory again with the
     * application-qualified Context and the Configuration.
     */
    @Provides
    fun providesTextFormatter(factory: TextFormatterFactory, @ApplicationContext context: Context, configuration: Configuration):
             TextFormatter {
        return factory.create(context, configuration)
    }


    /**
     * This provider is unscoped and is chosen by showLoyaltyWash. True yields a
     * TvattaLoyaltyWashService given the UserService; false yields a DefaultLoyaltyWashService
     * with no dependencies. Both are constructed directly, so each injection gets a new instance.
     */
    @Provides
    fun providesLoyaltyWashService(userService: UserService, configuration: Configuration):
             LoyaltyWashService = if (configuration.showLoyaltyWash) TvattaLoyaltyWashService(userService) else DefaultLoyaltyWashService()

}
