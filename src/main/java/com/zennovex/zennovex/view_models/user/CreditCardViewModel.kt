/*
 * Holds card entry state for adding a payment method and submits it. Card fields sit in an
 * immutable CreditCard that is replaced as a whole. Validity and the next-view flag are
 * BehaviorSubjects, so observers get the latest value. Submission passes the card through
 * PaymentMethodService, then UserService, with the inherited isLoading tracking the request.
 */
package com.zennovex.zennovex.view_models.user

import com.braintreepayments.api.Card
import com.stripe.android.model.Address
import com.stripe.android.model.CardParams
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.models.User
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.services.PaymentMethodService
import com.zennovex.zennovex.services.UserService
import com.zennovex.zennovex.services.asPaymentMethodData
import com.zennovex.zennovex.view_models.ViewModel
import javax.inject.Inject
import rx.Observable
import rx.subjects.BehaviorSubject

class CreditCardViewModel: ViewModel() {
    @field:Inject
    protected lateinit var paymentMethodService: PaymentMethodService

    @field:Inject
    protected lateinit var userService: UserService

    @Persistent
    var creditCard = CreditCard()

    var isCardOptional = false

    @Persistent
    var hasNextView: BehaviorSubject<Boolean> = BehaviorSubject.create(true)

    @Persistent
    private val _isValid: BehaviorSubject<Boolean> = BehaviorSubject.create()

    val isValidObs: Observable<Boolean> get() = _isValid

    val isValid: Boolean
        get() = _isValid.value

    fun setValid(value: Boolean) = _isValid.onNext(value)

    fun clearCardValues() {
        creditCard = CreditCard()
    }

    fun createPaymentMethod(activity: BaseActivity): Observable<User> {
        // isLoading is set when the Observable is built, not when it is subscribed. It is cleared
        // on the first emission or on error.
        isLoading = true
        // The service turns the card data into a payment method, which the user service then
        // registers, yielding the updated User.
        return paymentMethodService
                .createPaymentMethod(creditCard.asPaymentMethodData(), activity)
                .flatMap { userService.createPaymentMethod(it) }
                .lifeCycleResumePause(this)
                .doOnNext { isLoading = false }
                .doOnError { isLoading = false }
    }

    data class CreditCard(
            val cardNumber: String? = null,
            val expMonth: Int? = null,
            val expYear: Int? = null,
            val securityCode: String? = null,
            var zipCode: String? = null
    ) {
        /**
         * True only when every field except zipCode is filled; number and code must also be
         * non-blank.
         */
        val hasValues: Boolean
            get() = !cardNumber.isNullOrBlank() && expMonth != null && expYear != null && !securityCode.isNullOrBlank()

        /**
         * Null fields fall back to fixed defaults, so incomplete input still builds CardParams.
         * zipCode is sent as an Address postal code only when present.
         */
        fun toStripeCard() = CardParams(
                cardNumber ?: "",
                expMonth ?: 1,
                expYear ?: 1970,
                securityCode,
                address = zipCode?.let { Address.Builder().setPostalCode(it).build() }
        );

        fun toBraintreeCard() = Card().also {
            it.number = cardNumber
            it.expirationMonth = expMonth.toString()
            it.expirationYear = expYear.toString()
            it.cvv = securityCode
            it.postalCode = zipCode
        }
    }
}
