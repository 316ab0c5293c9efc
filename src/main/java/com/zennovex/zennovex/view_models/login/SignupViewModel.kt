/*
 * Drives a multi-phase signup: it decides whether a payment method is needed, builds a Signup from
 * the sub-models held by signupService, posts it, and keeps the returned user in registeredUser.
 * login then reuses that stored user's code and token, so signup must emit before login is called.
 * currentPhase and registeredUser are marked persistent. Every network call flags loadingSubject
 * while subscribed. The Swedbank view model is injected so its chosen instrument or verification
 * can steer which provider creates the payment method.
 */
package com.zennovex.zennovex.view_models.login

import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.extensions.context.currentLocale
import com.zennovex.zennovex.extensions.rxjava.whileSubscribedSetTrue
import com.zennovex.zennovex.models.BillingAddress
import com.zennovex.zennovex.models.CouponProperties
import com.zennovex.zennovex.models.Customer
import com.zennovex.zennovex.models.CustomerCoupon
import com.zennovex.zennovex.models.OperationPermission
import com.zennovex.zennovex.models.PaymentCustomer
import com.zennovex.zennovex.models.PaymentProvider
import com.zennovex.zennovex.models.Signup
import com.zennovex.zennovex.models.SignupPaymentMethod
import com.zennovex.zennovex.models.User
import com.zennovex.zennovex.models.Vehicle
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.services.PaymentMethodData
import com.zennovex.zennovex.services.PaymentMethodService
import com.zennovex.zennovex.services.ProductService
import com.zennovex.zennovex.services.SignupService
import com.zennovex.zennovex.services.UserService
import com.zennovex.zennovex.services.VehicleService
import com.zennovex.zennovex.view_models.ViewModel
import java.util.Locale
import javax.inject.Inject
import rx.Observable
import rx.subjects.BehaviorSubject

class SignupViewModel : ViewModel() {

    enum class SignupPhase { UserDetails, Signup, Login, PurchaseProduct, Complete }
    /**
     * Starts at UserDetails, and clearUserValues puts it back there.
     */
    @Persistent val currentPhase: BehaviorSubject<SignupPhase> = BehaviorSubject.create(SignupPhase.UserDetails)
    /**
     * Holds the user emitted by signup, then the user emitted by login.
     */
    @Persistent private val registeredUser = BehaviorSubject.create<User>()

    @Inject protected lateinit var paymentMethodService: PaymentMethodService
    @Inject protected lateinit var userService: UserService
    @Inject protected lateinit var signupService: SignupService
    @Inject protected lateinit var productService: ProductService
    @Inject protected lateinit var vehicleService: VehicleService
    @Inject protected lateinit var config: Configuration

    @Inject protected lateinit var swedbankVm: SwedbankSignupAddPaymentInstrumentViewModel

    /**
     * The non-null assertion throws when signupService has no product view model, so only
     * customerCoupon reads this.
     */
    private val productSelectorViewModel get() = signupService.productViewModel!!

    /**
     * A null product yields false. So does a pay-as-you-go product. A valid vehicle with a plan
     * product yields true.
     */
    val isPurchaseRequired: Boolean get() {
        val vehicleModel = signupService.vehicleModel

        return vehicleModel.isValid && (
                if (vehicleModel.product?.isPayAsYouGo == false) true
                else false
                )
    }

    /**
     * This needs a non-empty coupon name, and the vehicle must be valid with a pay-as-you-go
     * product. An empty name or a null product gives false.
     */
    val shouldRedeemCustomerCoupon: Boolean get() {
        val couponProperties = signupService.couponFeature.couponProperties
        val hasCoupon = couponProperties?.name?.isNotEmpty() ?: false
        val vehicleModel = signupService.vehicleModel

        return hasCoupon && (
            if (vehicleModel.isValid && vehicleModel.product?.isPayAsYouGo == true) true
            else false
        )
    }

    /**
     * Returns a coupon only when both the selected site's operatorId and the coupon name are
     * present; otherwise it returns null.
     */
    val customerCoupon: CustomerCoupon? get() {
        val couponSiteId = productSelectorViewModel.selectedSite.value?.operatorId
        val couponName = signupService.couponFeature.couponProperties?.name

        return if (couponSiteId != null && couponName != null) CustomerCoupon(couponName, couponSiteId)
        else null
    }

    /**
     * take(1) keeps only the first payment method emitted. map turns it into a Signup, flatMap
     * posts it, and doOnNext stores the result for login.
     */
    fun signup(activity: BaseActivity): Observable<User> {
        return createPaymentMethod(activity)
            .take(1)
            .map { createSignupModel(activity, it) }
            .flatMap { userService.signup(it) }
            .doOnNext { registeredUser.onNext(it) }
            .whileSubscribedSetTrue(loadingSubject)
    }

    // MARK: - Helper functions

    private fun createPaymentMethod(activity: BaseActivity): Observable<SignupPaymentMethod> {
        val creditCard = signupService.creditCardModel.creditCard
        val vehicleModel = signupService.vehicleModel
        val couponFeature = signupService.couponFeature
        val instrumentType = swedbankVm.instrumentType
        val verification = swedbankVm.verification.value

        // A gift card requires a payment method unless canUseWithoutPaymentMethod is exactly true.
        // Null properties count as requiring one.
        val couponRequiresPaymentMethod = couponFeature.giftCard != null &&
            couponFeature.couponProperties?.canUseWithoutPaymentMethod != true

        val requiredForFreeVehicle = vehicleModel.autoRenewRequiresPaymentMethod() &&
            vehicleModel.product?.isPlan == true

        val shouldCreateWithSwedbank = instrumentType != null
        val shouldCreateWithBraintree = verification != null

        // If none of the five conditions hold, this emits null. createSignupModel then builds a
        // customer with no payment method.
        return if (creditCard.hasValues ||
            couponRequiresPaymentMethod ||
            requiredForFreeVehicle ||
            shouldCreateWithSwedbank ||
            shouldCreateWithBraintree) {

            // Swedbank is checked first. When instrumentType is set, the card and verification
            // path is skipped even if a verification exists.
            if (shouldCreateWithSwedbank) {
                return rx.Observable.just(SignupPaymentMethod(PaymentProvider.Swedbank, instrumentType = instrumentType!!))
            }

            paymentMethodService.createSignupPaymentMethod(
                PaymentMethodData(creditCard, verification),
                activity
            )
        } else {
            rx.Observable.just(null)
        }
    }

    /**
     * Reads the stored user's current value.
     */
    fun login(): Observable<User> {
        val user = registeredUser.value
        return userService.login(user.username, user.loginCode!!, user.loginCodeToken!!)
            .doOnNext { registeredUser.onNext(it) }
            .whileSubscribedSetTrue(loadingSubject)
    }

    private fun createSignupModel(activity: BaseActivity, paymentMethod: SignupPaymentMethod?): Signup {
        val locale = activity.currentLocale()
        val vehicleModel = signupService.vehicleModel
        val siteId = vehicleModel.productSiteId
        val userDetailsModel = signupService.userDetailsModel
        val email = userDetailsModel.email.value
        val firstName = userDetailsModel.firstName.value
        val lastName = userDetailsModel.lastName.value
        val phoneNumber = userDetailsModel.phoneNumber.value
        // Language "EN" with country "us" becomes "en-US". Locale.ROOT keeps the case mapping
        // independent of the device locale.
        val formattedLocale = "${locale.language.lowercase(Locale.ROOT)}-${locale.country.uppercase(Locale.ROOT)}"
        val companyName = userDetailsModel.companyName.value
        val businessId = userDetailsModel.businessId.value
        // The billing email comes from the user's email field.
        val billingEmail = userDetailsModel.email.value
        val customerType = signupService.signupTypeModel.customerType
        val optIn = userDetailsModel.marketingEnabled.value

        // Only a valid vehicle is sent; otherwise the customer gets an empty vehicle list.
        val vehicles = if (vehicleModel.isValid) listOf(vehicleModel.toUpdateModel()) else emptyList()

        val customer = Customer(
            billingEmail = billingEmail,
            type = customerType,
            companyName = companyName,
            businessId = businessId,
            paymentMethod = paymentMethod,
            vehicles = vehicles,
            marketingEnabled = optIn,
            primarySiteId = siteId
        )

        val signup = Signup(
            username = email,
            locale = formattedLocale,
            firstName = firstName,
            lastName = lastName,
            phoneNumber = phoneNumber,
            customer = customer
        )

        // The payment address is attached after the Signup is built, and only when the
        // configuration asks for a postal code.
        if (config.requireZipCodeOnSignup) {
            val postalCode = userDetailsModel.postalCode.value
            val billingAddress = BillingAddress(postalCode = postalCode)
            signup.customer.payment = PaymentCustomer(address = billingAddress)
        }

        return signup
    }

    /**
     * Each read builds a new request. List.first() on an empty list throws, and Rx delivers that
     * as an error.
     */
    val createdVehicle: rx.Observable<Vehicle> get() {
        return vehicleService.list()
            .whileSubscribedSetTrue(loadingSubject)
            .map { it.first() }
    }

    fun purchaseProduct(vehicle: Vehicle, productId: Int, siteId: Int, couponProperties: CouponProperties?, autoRenew: Boolean): rx.Observable<OperationPermission> {
        // The autoRenew flag is negated before it is passed. Only the coupon name is sent, and
        // vehicle.id must be non-null.
        return productService.purchase(productId, vehicle.id!!, couponProperties?.name, siteId, !autoRenew)
            .whileSubscribedSetTrue(loadingSubject)
    }

    /**
     * Resets only the phase and the loading flag; registeredUser keeps its value.
     */
    fun clearUserValues() {
        currentPhase.onNext(SignupPhase.UserDetails)

        isLoading = false
    }
}
