/*
 * Groups a customer's billing address with stored payment methods and the chosen default.
 */
package com.zennovex.zennovex.models

data class PaymentCustomer(
    var address: BillingAddress?,
    val paymentMethods: List<PaymentMethod>? = null,
    val defaultPaymentMethodId: Int? = null,
    val details: PaymentCustomerDetails? = null,
) {
    /**
     * A null default id matches the first method whose own id is also null.
     */
    val defaultPaymentMethod: PaymentMethod?
        get() = paymentMethods?.firstOrNull { it.id == defaultPaymentMethodId }
}
