/*
 * Supplies the app's Configuration from Android resources read through the application context.
 * Properties with an initializer are read once, top to bottom, while the object is constructed.
 * Properties with custom getters read their resource again on every access. Array settings are
 * parsed from comma-separated strings into enum values, and the chat type comes from a build
 * constant rather than a resource. Four private helpers at the end wrap the resource lookups that
 * the resource-backed properties use.
 */
package com.zennovex.zennovex

import android.content.Context

import com.zennovex.zennovex.models.CustomerType
import com.zennovex.zennovex.models.PaymentProvider
import com.zennovex.zennovex.models.Session
import com.zennovex.zennovex.models.SignupActionType
import com.zennovex.zennovex.modules.ApplicationContext
import com.zennovex.zennovex.services.ChatType

import javax.inject.Inject

/**
 * The constructor property is assigned before any property initializer below runs, which is what
 * lets those initializers call the private helpers.
 */
class ResourceConfiguration @Inject constructor(@ApplicationContext val context: Context) : Configuration {

    override val backendBaseUrl: String = getString(R.string.config_backend_base_url)

    override val comparePlansUrl: String = getString(R.string.config_compare_plans_url)

    override val operatorGroupId: Int = getInt(R.integer.config_operator_group_id)

    override val startOnVehicleRecognition: Boolean = getBoolean(R.bool.config_start_on_vehicle_recognition)

    /**
     * Resources hold the zoom as an integer, so only whole zoom levels can be configured; for
     * example 14 becomes 14.0f.
     */
    override val initialMapZoomLevel: Float = getInt(R.integer.config_initial_map_zoom_level).toFloat()

    override val defaultCountryCode: String = getString(R.string.config_default_country_code)

    override val googleApiKey: String = getString(R.string.config_google_maps_key)

    override val isStaging: Boolean = getBoolean(R.bool.config_is_staging)

    override val allowTryWithoutSignIn: Boolean = getBoolean(R.bool.config_allow_try_without_signin)

    override val showOperatorIcon: Boolean = getBoolean(R.bool.config_show_operator_icon)

    override val showVehicleCountry: Boolean = getBoolean(R.bool.config_show_vehicle_country)

    override val showVehicleState: Boolean = getBoolean(R.bool.config_show_vehicle_state)

    override val showVehicleDetails: Boolean = getBoolean(R.bool.config_show_vehicle_details)

    override val requireVehicleInfo: Boolean = getBoolean(R.bool.config_require_vehicle_info)

    override val siteListItemShowServices: Boolean = getBoolean(R.bool.config_site_list_item_show_services)

    override val siteListItemShowAddress: Boolean = getBoolean(R.bool.config_site_list_item_show_address)

    override val noSubscriptions: Boolean = getBoolean(R.bool.config_no_subscriptions)

    override val subscriptionRequired: Boolean = getBoolean(R.bool.config_subscription_required)

    override val advertiseSubscriptionWithClub: Boolean = getBoolean(R.bool.config_advertise_subscription_with_club)

    override val qrCodes: Boolean = getBoolean(R.bool.config_qr_codes)

    override val pricesWithoutTax: Boolean = getBoolean(R.bool.config_prices_without_tax)

    override val serviceBookings: Boolean = getBoolean(R.bool.config_allow_service_bookings)

    override val showClubIcon: Boolean = getBoolean(R.bool.config_show_club_icon)

    override val advertiseSecondCarSubscription: Boolean = getBoolean(R.bool.config_advertise_second_car_subscription)

    override val operatorRequired: Boolean = getBoolean(R.bool.config_operator_required)

    override val allowMarketingOnSignup: Boolean = getBoolean(R.bool.config_allow_marketing_on_signup)

    override val requirePersonalDataAgreement: Boolean = getBoolean(R.bool.config_require_personal_data_agreement)

    override val requirePersonalDataTransferAgreement: Boolean = getBoolean(R.bool.config_require_data_transfer_agreement)

    override val allowGiftCardOnSignup: Boolean = getBoolean(R.bool.config_allow_gift_card_on_signup)

    override val requireZipCodeOnSignup: Boolean = getBoolean(R.bool.config_require_zipCode_on_signup)

    override val allowCallCustomerServiceOnLicensePlateEdit: Boolean = getBoolean(R.bool.config_allow_call_customer_service_on_license_plate_edit)

    override val allowSubscriptionMove: Boolean = getBoolean(R.bool.config_allow_subscription_move)

    override val creditCardOptionalOnSignup: Boolean = getBoolean(R.bool.config_credit_card_optional_on_signup)

    /**
     * valueOf needs the resource text to match an enum constant name exactly, case included. Any
     * other text throws IllegalArgumentException while the object is being constructed.
     */
    override val paymentProvider = PaymentProvider.valueOf(getString(R.string.config_payment_provider))

    /**
     * Because this is a getter, each access builds a new anonymous object. Each read of its app
     * name goes back to the resources.
     */
    override val swedbankConfiguration get() = object: SwedbankConfiguration {
        // An empty resource falls back to "zennovex", so the name is never blank.
        override val swedbankAppName: String get() = getString(R.string.config_swedbank_appname).let { appName ->
            if (appName.isEmpty()) "zennovex" else appName
        }
    }

    /**
     * Every property from here to the end uses a getter, so each read returns the current resource
     * value instead of one cached at construction.
     */
    override val selectCheapestOperationOption get() = getBoolean(R.bool.config_select_cheapest_operation_option)

    override val allowAddCoupon get()                = getBoolean(R.bool.config_allow_add_coupon)

    override val allowPlateVerticalLetters get()     = getBoolean(R.bool.config_allow_plate_vertical_letters)

    override val supportNotifications get()          = getBoolean(R.bool.config_support_notifications)

    override val supportSubscriptionNotifications get() = getBoolean(R.bool.config_show_subscription_notifications)

    override val allowSubscriptionPause get()        = getBoolean(R.bool.config_allow_subscription_pause)

    override val subscriptionPauseMaxMonthOptions get() = getInt(R.integer.config_subscription_pause_max_month_options)

    override val allowLicensePlateEditing: Boolean  get() = getBoolean(R.bool.config_allow_license_plate_editing)

    override val useTwoStepSelection get()           = getBoolean(R.bool.config_use_two_step_selection)

    override val supportPaymentHistory get()         = getBoolean(R.bool.config_support_payment_history)

    override val supportPushNotifications get()      = getBoolean(R.bool.config_support_push_notifications)

    override val isOperationProgressbarVisible get()    = getBoolean(R.bool.config_show_operation_progress)

    override val allowCallCustomerServiceDuringWashOperation get() = getBoolean(R.bool.config_allow_call_customer_service_during_wash_operation)

    override val showTermsInPurchase get() = getBoolean(R.bool.config_show_terms_in_purchase)

    override val supportReceiptDeliveryMethod get() = getBoolean(R.bool.config_support_receipt_delivery_method)

    override val showUpgradeDisclaimer get() = getBoolean(R.bool.config_show_upgrade_disclaimer)

    override val supportPayAsYouGo get() = getBoolean(R.bool.config_support_payg)

    override val downgradeImmediately get() = getBoolean(R.bool.config_downgrade_immediately)

    override val alwaysShowVehicleInSignup get() = getBoolean(R.bool.config_always_show_vehicle_in_signup)

    override val showPageIndicatorInSignup get() = getBoolean(R.bool.config_show_page_indicator_in_signup)

    override val signupPageCount get() = getInt(R.integer.config_signup_page_count)

    override val showLoyaltyWash get() = getBoolean(R.bool.config_show_loyalty_wash)

    override val userDetailsFirstInSignup get() = getBoolean(R.bool.config_user_details_first_in_signup)

    override val supportFirebaseDeepLinks get() = getBoolean(R.bool.config_support_firebase_deep_links)

    /**
     * Duplicate entries in the array collapse into a single element of the set.
     */
    override val availableVehicleLocales: Set<String> get() =
        getStringArray(R.array.config_available_vehicle_locales).toSet()

    /**
     * Keys come from the allowed-signup array. Each key maps to the action given in the
     * account-creation array, or to NotAllowed when that type is absent there. For example,
     * allowed types A and B with a single account-creation entry "A" give A to Signup and B to
     * NotAllowed.
     */
    override val supportedAccountTypes: Map<CustomerType, SignupActionType> get() {
        val allowedSignupTypes = getStringArray(R.array.config_allowed_signup_types).map { value ->
            parseCustomerType(value)
        }
        // toMap keeps the last pair when a customer type appears twice, so a later entry overrides
        // an earlier one.
        val accountCreationTypes = getStringArray(R.array.config_allow_account_creation_for_types).map { value ->
            parseAccountCreationType(value)
        }.toMap()
        // associateWith keeps the allowed-signup order, and a repeated allowed type appears only
        // once as a key.
        return allowedSignupTypes.associateWith {
            accountCreationTypes[it] ?: SignupActionType.NotAllowed
        }
    }

    /**
     * Uses the trimmed text before the first comma, or the whole entry if it has no comma. That
     * text must be an exact CustomerType constant name, otherwise valueOf throws.
     */
    private fun parseCustomerType(value: String): CustomerType {
        val customerTypeString = value.split(',').first().trim()
        return CustomerType.valueOf(customerTypeString)
    }

    /**
     * An entry with one field means plain Signup. With more fields, the trimmed second field names
     * the SignupActionType and any further fields are ignored. For example "A" gives A to Signup,
     * and "A, NotAllowed" gives A to NotAllowed.
     */
    private fun parseAccountCreationType(value: String): Pair<CustomerType, SignupActionType> {
        val array = value.split(',').map { i -> i.trim() }
        val signupActionType = if(array.size == 1) SignupActionType.Signup else SignupActionType.valueOf(array[1])
        return  parseCustomerType(array.first()) to signupActionType
    }

    /**
     * Zero or negative resource values count as unset and become null; for example 0 gives null
     * and 12 gives 12.
     */
    override val operatorId: Int? get() =
        getInt(R.integer.config_operator_id).takeIf { it > 0 }

    /**
     * The build constant is matched case-sensitively against exactly two names. Any other value,
     * including a different capitalisation, gives NONE.
     */
    override val supportedChatType: ChatType get() =
        when(BuildConfig.SUPPORTED_CHAT_TYPE) {
            "Twilio" -> ChatType.TWILIO
            "Zendesk" -> ChatType.ZENDESK
            else -> ChatType.NONE
        }

    /**
     * True exactly when the build constant is "Twilio" or "Zendesk".
     */
    override val chatSupported get() =
        supportedChatType != ChatType.NONE

    /**
     * All four helpers resolve through the injected context, so any qualifier-specific resource
     * values are chosen by that context's configuration.
     */
    private fun getString(resid: Int): String = context.getString(resid)

    /**
     * Integer resources such as the zoom level, page count and operator id are read through this
     * helper.
     */
    private fun getInt(resid: Int): Int = context.resources.getInteger(resid)

    private fun getBoolean(resid: Int): Boolean = context.resources.getBoolean(resid)

    private fun getStringArray(resid: Int): Array<String> = context.resources.getStringArray(resid)
}
