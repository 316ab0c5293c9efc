/*
 * Supplies the Swedbank Pay SDK with payment data kept in the app instead of calling a backend.
 * The payment-order step is answered from details, which must be set before the SDK asks for it,
 * and consumer identification returns a fixed result.
 */
package com.zennovex.zennovex.services.payment_methods.swedbank

import android.content.Context
import com.zennovex.zennovex.models.SwedbankPaymentDetails
import com.swedbankpay.mobilesdk.Configuration
import com.swedbankpay.mobilesdk.Consumer
import com.swedbankpay.mobilesdk.PaymentOrder
import com.swedbankpay.mobilesdk.ViewConsumerIdentificationInfo
import com.swedbankpay.mobilesdk.ViewPaymentOrderInfo
import timber.log.Timber

class SwedbankConfiguration(var details: SwedbankPaymentDetails? = null): Configuration() {

    override suspend fun postConsumers(context: Context, consumer: Consumer?, userData: Any?): ViewConsumerIdentificationInfo {
        Timber.d("postConsumers")
        return ViewConsumerIdentificationInfo(viewConsumerIdentification = "")
    }

    override suspend fun postPaymentorders(context: Context, paymentOrder: PaymentOrder?, userData: Any?, consumerProfileRef: String?): ViewPaymentOrderInfo {
        Timber.d("postPaymentorders: %s", paymentOrder)
        // Throws an Error if details is null or holds no view-paymentorder operation; the
        // paymentOrder passed in is only logged.
        return details?.getViewPaymentOrderInfo() ?: throw Error("No payment order info")
    }
}
