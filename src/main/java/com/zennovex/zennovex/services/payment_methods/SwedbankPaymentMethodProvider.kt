/*
 * Handles Swedbank payment methods through the backend payment API rather than client-side
 * tokenization. A verification is first created for a chosen instrument type, sending this app's
 * package, configured app name, device language and platform. Its status is then checked using the
 * verification id and external id. createPaymentMethod and createSignupPaymentMethod need a
 * verified instrument in PaymentMethodData, and they copy its ids into a default payment method
 * without any network call.
 */
package com.zennovex.zennovex.services.payment_methods

import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.apis.PaymentApi
import com.zennovex.zennovex.models.PaymentMethod
import com.zennovex.zennovex.models.PaymentMethodVerification
import com.zennovex.zennovex.models.PaymentMethodVerificationDetails
import com.zennovex.zennovex.models.PaymentMethodVerificationRequest
import com.zennovex.zennovex.models.PaymentMethodVerificationStatus
import com.zennovex.zennovex.models.PaymentProvider
import com.zennovex.zennovex.models.PaymentProviderDetails
import com.zennovex.zennovex.models.SignupPaymentMethod
import com.zennovex.zennovex.models.SwedbankPaymentInstrumentType
import com.zennovex.zennovex.models.SwedbankPaymentProviderDetails
import com.zennovex.zennovex.services.PaymentMethodData
import com.zennovex.zennovex.services.PaymentMethodProvider

import java.util.Locale

import javax.inject.Inject

import rx.Observable

class SwedbankPaymentMethodProvider @Inject constructor(
  private val paymentApi: PaymentApi,
  private val configuration: Configuration
) : PaymentMethodProvider {

  /**
   * Language comes from the device locale at call time, e.g. "sv" for Swedish; the package name
   * and "Android" are fixed.
   */
  override val paymentProviderDetails: PaymentProviderDetails get() {
    return PaymentProviderDetails(Swedbank = SwedbankPaymentProviderDetails(
      packageName = "com.zennovex.moonbeam",
      appName = configuration.swedbankConfiguration.swedbankAppName,
      language = Locale.getDefault().language,
      platform = "Android"))
  }

  override fun createPaymentMethod(paymentMethodData: PaymentMethodData, activity: BaseActivity): Observable<PaymentMethod> {
    // A missing instrument throws here, at call time, rather than producing an error Observable,
    // so callers see it before subscribing.
    val instrument = paymentMethodData.instrument ?: throw IllegalStateException("Missing payment instrument verification")
    // The instrument id goes into verificationId2 here, while the signup model takes it as
    // verificationId.
    return Observable.just(PaymentMethod(PaymentProvider.Swedbank, verificationId2 = instrument.id, externalId = instrument.externalId, default = true))
  }

  override fun createSignupPaymentMethod(paymentMethodData: PaymentMethodData, activity: BaseActivity): Observable<SignupPaymentMethod> {
    val instrument = paymentMethodData.instrument ?: throw IllegalStateException("Missing payment instrument verification")
    // Emits immediately; the instrument's id and external id are used as given, without further
    // checks.
    return Observable.just(SignupPaymentMethod(PaymentProvider.Swedbank, default = true, verificationId = instrument.id, externalId = instrument.externalId))
  }

  override fun createPaymentMethodVerification(instrumentType: SwedbankPaymentInstrumentType): Observable<PaymentMethodVerification> {
    // Scoped to the operator group from configuration. The details come from
    // createProviderDetails, so they reflect the device language at the moment of this call.
    return paymentApi.createPaymentMethodVerification(
      configuration.operatorGroupId,
      PaymentMethodVerificationRequest(PaymentProvider.Swedbank, details = createProviderDetails(instrumentType)))
  }

  override fun checkVerificationStatus(verification: PaymentMethodVerification): Observable<PaymentMethodVerification> {
    // Sends back the verification's external id and returns the verification as the backend now
    // reports it. Callers compare it to decide whether to check again.
    return paymentApi.checkPaymentMethodVerificationStatus(configuration.operatorGroupId, verification.id, PaymentMethodVerificationStatus(verification.externalId))
  }

  /**
   * Must match the values in paymentProviderDetails; both are built from the same constants and
   * configuration.
   */
  private fun createProviderDetails(instrumentType: SwedbankPaymentInstrumentType): PaymentMethodVerificationDetails {
    return PaymentMethodVerificationDetails(instrumentType, packageName = "com.zennovex.moonbeam", appName = configuration.swedbankConfiguration.swedbankAppName, language = Locale.getDefault().language, platform = "Android")
  }
}
