/*
 * Supplies every Configuration value by reading it from the injected ResourceConfiguration each
 * time it is accessed, because each override is a getter rather than a stored field. Only the
 * backend address and the operator group check EnvironmentUtil.isRunningTest and return fixed
 * values under tests. All other members pass through unchanged, including nulls.
 * advertiseSubscription is overridden as well, so the default rule in Configuration is never
 * evaluated against these getters.
 */
package com.zennovex.zennovex

import com.zennovex.zennovex.models.CustomerType
import com.zennovex.zennovex.models.PaymentProvider
import com.zennovex.zennovex.models.Session
import com.zennovex.zennovex.models.SignupActionType
import com.zennovex.zennovex.services.ChatType

import javax.inject.Inject

/**
 * Implements the current [Configuration] by delegating to [ResourceConfiguration], with fixed backend
 * values when running tests.
 */
class CurrentConfiguration @Inject constructor(
    private val resourceConfiguration: ResourceConfiguration
) : Configuration {
    /**
     * The flag is checked on every read. Outside tests this returns the resource value. Under
     * tests it returns a fixed local address on port 18081, so a test run reaches a local server
     * whatever the resources say.
     */
    override val backendBaseUrl: String
        get() = if (!EnvironmentUtil.isRunningTest) resourceConfiguration.backendBaseUrl else "http://10.0.2.2:18081/"
    /**
     * Uses the same switch as backendBaseUrl: under tests it always returns group 1, and normal
     * runs get the resource value. Because the flag is checked on each read, both values follow it
     * every time they are read.
     */
    override val operatorGroupId: Int
        get() = if (!EnvironmentUtil.isRunningTest) resourceConfiguration.operatorGroupId else 1

    /**
     * Replaces the default body from Configuration, so the result comes entirely from
     * resourceConfiguration for the same session, null included. Whatever rule
     * resourceConfiguration applies is used, not the interface default evaluated on this object.
     */
    override fun advertiseSubscription(session: Session?): Boolean = resourceConfiguration.advertiseSubscription(session)
    override val advertiseSecondCarSubscription: Boolean
        get() = resourceConfiguration.advertiseSecondCarSubscription
    /**
     * Passed through unchanged. This is one of the inputs to the default advertiseSubscription
     * rule, which this class does not use.
     */
    override val advertiseSubscriptionWithClub: Boolean
        get() = resourceConfiguration.advertiseSubscriptionWithClub
    override val allowAddCoupon: Boolean
        get() = resourceConfiguration.allowAddCoupon
    override val allowCallCustomerServiceDuringWashOperation: Boolean
        get() = resourceConfiguration.allowCallCustomerServiceDuringWashOperation
    override val allowCallCustomerServiceOnLicensePlateEdit: Boolean
        get() = resourceConfiguration.allowCallCustomerServiceOnLicensePlateEdit
    override val allowGiftCardOnSignup: Boolean
        get() = resourceConfiguration.allowGiftCardOnSignup
    override val allowLicensePlateEditing: Boolean
        get() = resourceConfiguration.allowLicensePlateEditing
    override val allowMarketingOnSignup: Boolean
        get() = resourceConfiguration.allowMarketingOnSignup
    override val allowPlateVerticalLetters: Boolean
        get() = resourceConfiguration.allowPlateVerticalLetters
    override val allowSubscriptionMove: Boolean
        get() = resourceConfiguration.allowSubscriptionMove
    override val allowSubscriptionPause: Boolean
        get() = resourceConfiguration.allowSubscriptionPause
    override val allowTryWithoutSignIn: Boolean
        get() = resourceConfiguration.allowTryWithoutSignIn
    override val alwaysShowVehicleInSignup: Boolean
        get() = resourceConfiguration.alwaysShowVehicleInSignup
    /**
     * Returned exactly as resourceConfiguration gives it, so an empty set is passed on as empty.
     */
    override val availableVehicleLocales: Set<String>
        get() = resourceConfiguration.availableVehicleLocales
    override val chatSupported: Boolean
        get() = resourceConfiguration.chatSupported
    override val comparePlansUrl: String
        get() = resourceConfiguration.comparePlansUrl
    override val creditCardOptionalOnSignup: Boolean
        get() = resourceConfiguration.creditCardOptionalOnSignup
    override val defaultCountryCode: String
        get() = resourceConfiguration.defaultCountryCode
    override val downgradeImmediately: Boolean
        get() = resourceConfiguration.downgradeImmediately
    /**
     * Passed through with no test override, so tests read the same key as normal runs.
     */
    override val googleApiKey: String
        get() = resourceConfiguration.googleApiKey
    override val initialMapZoomLevel: Float
        get() = resourceConfiguration.initialMapZoomLevel
    override val noSubscriptions: Boolean
        get() = resourceConfiguration.noSubscriptions
    /**
     * Nullable: a null from resourceConfiguration reaches callers unchanged, with no fallback to
     * operatorGroupId.
     */
    override val operatorId: Int?
        get() = resourceConfiguration.operatorId
    override val operatorRequired: Boolean
        get() = resourceConfiguration.operatorRequired
    override val paymentProvider: PaymentProvider
        get() = resourceConfiguration.paymentProvider
    override val pricesWithoutTax: Boolean
        get() = resourceConfiguration.pricesWithoutTax
    override val qrCodes: Boolean
        get() = resourceConfiguration.qrCodes
    override val requirePersonalDataAgreement: Boolean
        get() = resourceConfiguration.requirePersonalDataAgreement
    override val requirePersonalDataTransferAgreement: Boolean
        get() = resourceConfiguration.requirePersonalDataTransferAgreement
    override val requireVehicleInfo: Boolean
        get() = resourceConfiguration.requireVehicleInfo
    override val requireZipCodeOnSignup: Boolean
        get() = resourceConfiguration.requireZipCodeOnSignup
    override val selectCheapestOperationOption: Boolean
        get() = resourceConfiguration.selectCheapestOperationOption
    override val serviceBookings: Boolean
        get() = resourceConfiguration.serviceBookings
    override val showClubIcon: Boolean
        get() = resourceConfiguration.showClubIcon
    override val showLoyaltyWash: Boolean
        get() = resourceConfiguration.showLoyaltyWash
    override val showOperatorIcon: Boolean
        get() = resourceConfiguration.showOperatorIcon
    override val showPageIndicatorInSignup: Boolean
        get() = resourceConfiguration.showPageIndicatorInSignup
    override val showTermsInPurchase: Boolean
        get() = resourceConfiguration.showTermsInPurchase
    override val showUpgradeDisclaimer: Boolean
        get() = resourceConfiguration.showUpgradeDisclaimer
    override val showVehicleCountry: Boolean
        get() = resourceConfiguration.showVehicleCountry
    override val showVehicleDetails: Boolean
        get() = resourceConfiguration.showVehicleDetails
    override val showVehicleState: Boolean
        get() = resourceConfiguration.showVehicleState
    /**
     * Passed through without range checks, so any count, including zero, reaches signup code as it
     * is.
     */
    override val signupPageCount: Int
        get() = resourceConfiguration.signupPageCount
    override val siteListItemShowAddress: Boolean
        get() = resourceConfiguration.siteListItemShowAddress
    override val siteListItemShowServices: Boolean
        get() = resourceConfiguration.siteListItemShowServices
    override val startOnVehicleRecognition: Boolean
        get() = resourceConfiguration.startOnVehicleRecognition
    /**
     * Not clamped here either; the value reaches callers exactly as the resources give it.
     */
    override val subscriptionPauseMaxMonthOptions: Int
        get() = resourceConfiguration.subscriptionPauseMaxMonthOptions
    override val subscriptionRequired: Boolean
        get() = resourceConfiguration.subscriptionRequired
    override val supportFirebaseDeepLinks: Boolean
        get() = resourceConfiguration.supportFirebaseDeepLinks
    override val supportNotifications: Boolean
        get() = resourceConfiguration.supportNotifications
    override val supportPayAsYouGo: Boolean
        get() = resourceConfiguration.supportPayAsYouGo
    override val supportPaymentHistory: Boolean
        get() = resourceConfiguration.supportPaymentHistory
    override val supportPushNotifications: Boolean
        get() = resourceConfiguration.supportPushNotifications
    override val supportReceiptDeliveryMethod: Boolean
        get() = resourceConfiguration.supportReceiptDeliveryMethod
    override val supportSubscriptionNotifications: Boolean
        get() = resourceConfiguration.supportSubscriptionNotifications
    /**
     * The map is returned as resourceConfiguration gives it, so a customer type with no entry
     * there has no entry here either.
     */
    override val supportedAccountTypes: Map<CustomerType, SignupActionType>
        get() = resourceConfiguration.supportedAccountTypes
    /**
     * This nullable value is read separately from chatSupported, and this class does not tie the
     * two together.
     */
    override val supportedChatType: ChatType?
        get() = resourceConfiguration.supportedChatType
    /**
     * Returns the whole SwedbankConfiguration object from resources, with no test override.
     */
    override val swedbankConfiguration: SwedbankConfiguration
        get() = resourceConfiguration.swedbankConfiguration
    override val useTwoStepSelection: Boolean
        get() = resourceConfiguration.useTwoStepSelection
    override val userDetailsFirstInSignup: Boolean
        get() = resourceConfiguration.userDetailsFirstInSignup
    override val isOperationProgressbarVisible: Boolean
        get() = resourceConfiguration.isOperationProgressbarVisible
    /**
     * isStaging is also a plain pass-through and is not forced by EnvironmentUtil.isRunningTest,
     * so a test run can report either value.
     */
    override val isStaging: Boolean
        get() = resourceConfiguration.isStaging

}
