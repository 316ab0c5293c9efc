package com.zennovex.zennovex

import com.zennovex.zennovex.models.CustomerType
import com.zennovex.zennovex.models.PaymentProvider
import com.zennovex.zennovex.models.Role
import com.zennovex.zennovex.models.Session
import com.zennovex.zennovex.models.SignupActionType
import com.zennovex.zennovex.services.ChatType

/**
 * A configuration that is used for app behavior specialized by operator and environment.
 */
interface Configuration {
    /**
     * Url to web page for comparing plans offered by the operator.
     */
    val comparePlansUrl: String

    /**
     * Consumers read every flag below per operator and environment, so a new member has to be
     * added to every implementation, including CurrentConfiguration.
     */
    val downgradeImmediately: Boolean

    /**
     * In the site list item, whether to show the site address.
     */
    val siteListItemShowAddress: Boolean

    /**
     * In the site list item, whether to show the services available at the site.
     */
    val siteListItemShowServices: Boolean

    val noSubscriptions: Boolean

    val isOperationProgressbarVisible: Boolean

    /**
     * Under tests CurrentConfiguration always returns 1 for this, whatever the resource value is.
     */
    val operatorGroupId: Int

    /**
     * Null means the configuration names no single operator; callers must handle the missing id
     * and cannot assume one exists.
     */
    val operatorId: Int?

    val qrCodes: Boolean

    /**
     * Under tests CurrentConfiguration replaces this value with a fixed local address, so anything
     * set here is not seen by instrumented tests.
     */
    val backendBaseUrl: String

    /**
     * Initial zoom level for the map.
     */
    val initialMapZoomLevel: Float

    val allowTryWithoutSignIn: Boolean

    /**
     * Determines if a page indicator should be shown while navigating between signup pages.
     */
    val showPageIndicatorInSignup: Boolean

    /**
     * Prices should be displayed without tax.
     */
    val pricesWithoutTax: Boolean

    /**
     * Available locales for vehicle add/edit country.
     */
    val availableVehicleLocales: Set<String>

    val supportPayAsYouGo: Boolean

    val subscriptionRequired: Boolean

    val operatorRequired: Boolean

    val showTermsInPurchase: Boolean

    val supportPushNotifications: Boolean

    /**
     * Subscriptions are advertised only to customer admins, and only when the operator
     * offers subscriptions without requiring them.
     */
    fun advertiseSubscription(session: Session?): Boolean =
        advertiseSubscriptionWithClub &&
            session?.user?.role == Role.CustomerAdmin &&
            !noSubscriptions &&
            !subscriptionRequired

    val advertiseSubscriptionWithClub: Boolean

    val advertiseSecondCarSubscription: Boolean

    val supportNotifications: Boolean

    val requirePersonalDataAgreement: Boolean

    val requirePersonalDataTransferAgreement: Boolean

    val allowAddCoupon: Boolean

    val serviceBookings: Boolean

    val showLoyaltyWash: Boolean

    val defaultCountryCode: String

    val showClubIcon: Boolean

    /**
     * Show small operator icon
     */
    val showOperatorIcon: Boolean

    val showVehicleDetails: Boolean

    /**
     * Show state for vehicle add / edit
     */
    val showVehicleState: Boolean

    val alwaysShowVehicleInSignup: Boolean

    val requireVehicleInfo: Boolean

    val showVehicleCountry: Boolean

    val selectCheapestOperationOption: Boolean

    val supportPaymentHistory: Boolean

    /**
     * Taken as the number of signup pages, which may be used to size the page indicator when
     * showPageIndicatorInSignup is set.
     */
    val signupPageCount: Int

    val startOnVehicleRecognition: Boolean

    val useTwoStepSelection: Boolean

    val requireZipCodeOnSignup: Boolean

    val paymentProvider: PaymentProvider

    val allowMarketingOnSignup: Boolean

    val allowLicensePlateEditing: Boolean

    val allowCallCustomerServiceDuringWashOperation: Boolean

    val allowCallCustomerServiceOnLicensePlateEdit: Boolean

    val userDetailsFirstInSignup: Boolean

    val googleApiKey: String

    val supportFirebaseDeepLinks: Boolean

    val swedbankConfiguration: SwedbankConfiguration

    val supportedChatType: ChatType?

    val supportReceiptDeliveryMethod: Boolean

    /**
     * Option for user to enter payment info on signup, without requiring it to be present.
     */
    val creditCardOptionalOnSignup: Boolean

    /**
     * Each customer type maps to the signup action used for it; types absent from the map have no
     * entry to look up.
     */
    val supportedAccountTypes: Map<CustomerType, SignupActionType>

    val chatSupported: Boolean

    val isStaging: Boolean

    val supportSubscriptionNotifications: Boolean

    /**
     * Read as a count of month options offered when pausing a subscription.
     */
    val subscriptionPauseMaxMonthOptions: Int

    val showUpgradeDisclaimer: Boolean

    val allowPlateVerticalLetters: Boolean

    val allowSubscriptionMove: Boolean

    val allowSubscriptionPause: Boolean

    val allowGiftCardOnSignup: Boolean
}
