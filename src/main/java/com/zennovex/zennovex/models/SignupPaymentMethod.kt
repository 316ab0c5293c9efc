/*
 * Payment method data for signup: a provider, a default flag that is true unless passed, and
 * optional token and id fields that stay null unless set.
 */
package com.zennovex.zennovex.models

class SignupPaymentMethod(val provider: PaymentProvider,
                          val default: Boolean = true,
                          val stripeToken: String? = null,
                          val paymentMethodNonce: String? = null,
                          val verificationId: Int? = null,
                          val externalId: String? = null,
                          val instrumentType: SwedbankPaymentInstrumentType? = null)
