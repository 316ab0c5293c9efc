// Stand-in for the Swedbank Pay Mobile SDK (not served by any registry here).
// What the payment screen asks the app for: the app's subclass creates (or looks up) the payment order to show.
package com.swedbankpay.mobilesdk

import android.content.Context

abstract class Configuration {
    abstract suspend fun postConsumers(
        context: Context,
        consumer: Consumer?,
        userData: Any?
    ): ViewConsumerIdentificationInfo

    abstract suspend fun postPaymentorders(
        context: Context,
        paymentOrder: PaymentOrder?,
        userData: Any?,
        consumerProfileRef: String?
    ): ViewPaymentOrderInfo
}
