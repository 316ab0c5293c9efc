/*
 * Holds the editable state of a user's account form, with each field kept in a BehaviorSubject and
 * seeded from origUser plus a resolved receipt delivery method. While resumed, any field change
 * reruns validate and then checkChanges, which publish isValid and hasChanges. save clones
 * origUser, copies the field values into the clone, sends it through userService.update and pushes
 * the returned user back into origUser, which reseeds every field. The admin role and the customer
 * type, both read from origUser rather than from edited state, decide which fields are shown,
 * validated and written.
 */
package com.zennovex.zennovex.view_models.user

import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.models.BillingAddress
import com.zennovex.zennovex.models.CustomerType
import com.zennovex.zennovex.models.PaymentCustomer
import com.zennovex.zennovex.models.ReceiptDeliveryMethod
import com.zennovex.zennovex.models.Role
import com.zennovex.zennovex.models.User
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.services.OperatorGroupService
import com.zennovex.zennovex.services.UserService
import com.zennovex.zennovex.utils.StringUtils
import com.zennovex.zennovex.utils.clone
import com.zennovex.zennovex.view_models.ViewModel

import javax.inject.Inject

import rx.Observable
import rx.subjects.BehaviorSubject

class AccountViewModel : ViewModel() {

    // region Injected properties

    @Inject protected lateinit var config: Configuration
    @Inject protected lateinit var operatorGroupService: OperatorGroupService
    @Inject protected lateinit var userService: UserService

    // endregion Injected properties

    // region Properties

    @Persistent val origUser = BehaviorSubject.create<User>(User())
    @Persistent val showBusinessStuff = BehaviorSubject.create<Boolean>(false)
    @Persistent val showCustomerStuff = BehaviorSubject.create<Boolean>(true)
    @Persistent val marketingEnabled = BehaviorSubject.create<Boolean>(true)
    @Persistent val firstName = BehaviorSubject.create<String>("")
    @Persistent val lastName = BehaviorSubject.create<String>("")
    @Persistent val email = BehaviorSubject.create<String>("")
    @Persistent val postalCode = BehaviorSubject.create<String>("")
    @Persistent val phoneNumber = BehaviorSubject.create<String>("")
    @Persistent val companyName = BehaviorSubject.create<String>("")
    @Persistent val businessId = BehaviorSubject.create<String>("")
    @Persistent val billingEmail = BehaviorSubject.create<String>("")
    @Persistent val emailReceipts = BehaviorSubject.create(true)
    /**
     * Saved receipt method with PlatformDefault already replaced by a concrete value, so it can be
     * compared directly with currentReceiptDeliveryMethod.
     */
    @Persistent private val origReceiptDeliveryMethod = BehaviorSubject.create(ReceiptDeliveryMethod.PlatformDefault)

    val showReceiptDeliveryMethod = BehaviorSubject.create<Boolean>(false)

    val isValid = BehaviorSubject.create<Boolean>(true)
    val showPostalCode = BehaviorSubject.create<Boolean>(false)
    val hasChanges = BehaviorSubject.create<Boolean>(false)

    /**
     * Mapped again on each access, so every caller gets its own Observable over origUser.
     */
    private val origPaymentCustomer: Observable<PaymentCustomer?> get() {
        return this.origUser.map { it.customer?.payment }
    }

    /**
     * The checkbox can express only two methods, so when the feature is on, a saved method other
     * than Email or Manual always counts as a change.
     */
    private val currentReceiptDeliveryMethod: ReceiptDeliveryMethod get() {
        return if (emailReceipts.value)
            ReceiptDeliveryMethod.Email
        else
            ReceiptDeliveryMethod.Manual
    }

    // endregion Properties

    // region Lifecycle

    override fun onResume() {
        super.onResume()

        showPostalCode.onNext(config.requireZipCodeOnSignup)
        // The receipt method row appears only for customer admins, and only when configuration
        // supports it.
        showReceiptDeliveryMethod.onNext(config.supportReceiptDeliveryMethod && isAdmin())

        //
        // Validate when shown, when a property changes or when the origUser changes
        // and recompute hasChanges
        //

        Observable.merge(
            listOf(
                origUser,
                this.firstName,
                this.lastName,
                this.email,
                this.phoneNumber,
                this.billingEmail,
                this.businessId,
                this.companyName,
                this.marketingEnabled,
                this.postalCode,
                this.emailReceipts
            )
        ).lifeCycleResumePause(this).subscribe {
            // Each merged source is a BehaviorSubject that replays its current value on subscribe,
            // so validation and change detection run at once on resume, not just after the first
            // edit.
            validate()
            checkChanges()
        }

        // Resolve platform default if needed
        Observable.combineLatest(
            origPaymentCustomer,
            operatorGroupService.publicProperties()
        ) { customer, publicProperties ->
            when (val v = customer?.details?.receiptDeliveryMethod) {
                // A null result here, from a missing customer, details or method, becomes Email in
                // the success handler below.
                ReceiptDeliveryMethod.PlatformDefault -> publicProperties.defaultReceiptDeliveryMethod
                else -> v
            }
        }.lifeCycleResumePause(this).subscribe(
            { v -> origReceiptDeliveryMethod.onNext(v ?: ReceiptDeliveryMethod.Email) },
            { _ ->
                // Without the operator group default, keep the saved method or fall back to Email.
                val v = origUser.value?.customer?.payment?.details?.receiptDeliveryMethod
                origReceiptDeliveryMethod.onNext(if (v == null || v == ReceiptDeliveryMethod.PlatformDefault) ReceiptDeliveryMethod.Email else v)
            })

        // Either source emitting reseeds all fields from the saved user, so a receipt method that
        // resolves after origUser overwrites any edits made in between.
        Observable.combineLatest(origUser, origReceiptDeliveryMethod) { user, receiptDeliveryMethod -> Pair(user, receiptDeliveryMethod) }
        .lifeCycleResumePause(this).subscribe { (user, method) ->
            firstName.onNext(user.firstName)
            lastName.onNext(user.lastName)
            email.onNext(user.username)
            phoneNumber.onNext(user.phoneNumber)
            companyName.onNext(user.customer?.companyName ?: "")
            businessId.onNext(user.customer?.businessId ?: "")
            billingEmail.onNext(user.customer?.billingEmail ?: "")
            // isBusinessAccount is also true when customer is null, because null is not
            // PrivatePerson.
            showBusinessStuff.onNext(isAdmin() && isBusinessAccount())
            showCustomerStuff.onNext(isAdmin())
            marketingEnabled.onNext(user.customer?.marketingEnabled ?: true)

            // When the feature is off, emailReceipts is never seeded and keeps its last value,
            // which starts as true.
            if (config.supportReceiptDeliveryMethod) {
                emailReceipts.onNext(method == ReceiptDeliveryMethod.Email)
            }

            if (config.requireZipCodeOnSignup && isAdmin()) {
                postalCode.onNext(user.customer?.payment?.address?.postalCode ?: "")
            }
        }
    }

    /**
     * Name, email and phone are always written, while customer fields are written only for admins;
     * the safe-call writes do nothing when customer is null.
     */
    private fun copyTo(user: User) {
        user.firstName = firstName.value
        user.lastName = lastName.value
        user.username = email.value
        user.phoneNumber = phoneNumber.value

        if (isAdmin()) {
            user.customer?.billingEmail = billingEmail.value
            user.customer?.marketingEnabled = marketingEnabled.value

            if (config.requireZipCodeOnSignup) {
                // An empty postal code leaves the address untouched, while a non-empty one updates
                // the existing address or creates a BillingAddress holding only the postal code.
                if (postalCode.value.isNotEmpty()) {
                    if (user.customer?.payment?.address != null) {
                        user.customer?.payment?.address?.postalCode = postalCode.value
                    } else {
                        user.customer?.payment?.address = BillingAddress(postalCode=postalCode.value)
                    }
                }
            }
            
            if (config.supportReceiptDeliveryMethod) {
                // If payment is null it stays null; if details is null the copy carries null
                // details, so the method is dropped.
                user.customer?.payment = user.customer?.payment?.copy(
                    details=user.customer?.payment?.details?.copy(
                        receiptDeliveryMethod=currentReceiptDeliveryMethod
                    )
                )
            }

            if (isBusinessAccount()) {
                user.customer?.companyName = companyName.value
                user.customer?.businessId = businessId.value
            }
        }
    }

    fun save(): Observable<User> {
        // Edits go into a clone, so origUser and checkChanges keep the saved baseline until the
        // server answers.
        val modifiedUser = clone(origUser.value)
        copyTo(modifiedUser)

        // Plain customers don't send the customer record
        if (modifiedUser.role == Role.Customer) {
            modifiedUser.customer = null
        }

        // isLoading is set before anyone subscribes; doOnEach clears it on every next, error and
        // completion notification.
        isLoading = true
        return userService.update(modifiedUser)
            .doOnNext { value ->
                isLoading = false
                // The server's user becomes the new baseline, which reseeds the fields and drives
                // hasChanges back to false through the onResume subscriptions.
                origUser.onNext(value)
            }
            .doOnEach {
                isLoading = false
            }
            .lifeCycleResumePause(this)
    }

    private fun validate() {
        // Rules for every role: non-blank names and an email that StringUtils accepts.
        var v = firstName.value.isNotBlank() && lastName.value.isNotBlank() && StringUtils.isValidEmail(email.value)

        if (isAdmin()) {
            // Admins must also give a phone number and, when required, a numeric postal code.
            v = v && phoneNumber.value.isNotBlank() && isPostalCodeValid

            if (isBusinessAccount()) {
                // billingEmail is only checked for being non-blank, not for email format.
                v = v && companyName.value.isNotBlank() && businessId.value.isNotBlank() && billingEmail.value.isNotBlank()
            }
        }

        isValid.onNext(v)
    }

    val isPostalCodeValid: Boolean get() {
        if (!config.requireZipCodeOnSignup) {
            return true
        }

        // The code must parse as an Int: "12345" and "01234" pass, while "" and "12A45" fail.
        return postalCode.value.toIntOrNull() != null
    }

    private fun checkChanges() {
        val orig = origUser.value
        if (
            firstName.value != orig.firstName ||
            lastName.value != orig.lastName ||
            email.value != orig.username ||
            phoneNumber.value != orig.phoneNumber ||
            companyName.value != (orig.customer?.companyName ?: "") ||
            businessId.value != (orig.customer?.businessId ?: "") ||
            billingEmail.value != (orig.customer?.billingEmail ?: "") ||
            marketingEnabled.value != (orig.customer?.marketingEnabled ?: true) ||
            (config.requireZipCodeOnSignup && isAdmin() && postalCode.value?.contentEquals(orig.customer?.payment?.address?.postalCode ?: "") == false) ||
            (config.supportReceiptDeliveryMethod && currentReceiptDeliveryMethod != origReceiptDeliveryMethod.value)
        ) {
            hasChanges.onNext(true)
        } else {
            hasChanges.onNext(false)
        }
    }

    // region Helpers

    private fun isAdmin(): Boolean {
        // The role comes from the saved user, so editing fields never changes which rules apply.
        return origUser.value?.role == Role.CustomerAdmin
    }

    private fun isBusinessAccount(): Boolean {
        // A user without a customer record counts as a business account.
        return origUser.value?.customer?.type != CustomerType.PrivatePerson
    }

    // endregion Helpers
}
