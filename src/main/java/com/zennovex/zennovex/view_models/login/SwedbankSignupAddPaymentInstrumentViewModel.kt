/*
 * A singleton holding the Swedbank instrument type and verification that SignupViewModel reads
 * when creating the signup payment method.
 */
package com.zennovex.zennovex.view_models.login

import com.zennovex.zennovex.models.PaymentMethodVerification
import com.zennovex.zennovex.models.SwedbankPaymentInstrumentType
import com.zennovex.zennovex.utils.ObsField
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SwedbankSignupAddPaymentInstrumentViewModel @Inject constructor() {

    val verification = ObsField<PaymentMethodVerification?>()
    var instrumentType: SwedbankPaymentInstrumentType? = null

}
