/*
 * Sets the backend to demand customer authentication and buys a product over HTTP outside the UI.
 * It then checks that Payment History marks the payment, and that a failed confirmation neither
 * clears the mark nor advances the payment's state.
 */
package com.zennovex.zennovex

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.StandInBackend
import backend.str
import com.zennovex.zennovex.activities.user.PaymentHistoryActivity
import com.zennovex.zennovex.activities.user.StripePaymentConfirmationActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Payment history: from Settings, a payment waiting for the customer is listed as such; a failed confirmation leaves it waiting. */
@RunWith(AppTestRunner::class)
class PaymentHistoryTest : BackendTest() {
    @Test
    fun aWaitingPaymentIsListedAndAFailedConfirmationLeavesItWaiting() {
        // a basic wash bought with a card that asks the customer to authenticate
        val token = signIn(backend).getString("jwtToken")
        // Set before the purchase request below so that request gets the authentication outcome.
        backend.paymentOutcome = StandInBackend.PaymentOutcome.Authenticate
        val purchase = Request.Builder().url(backend.baseUrl + "products/1/purchase").header("X-Auth-Token", token)
            .post("""{"configuration":{"vehicleId":1,"primarySiteId":1}}""".toRequestBody("application/json".toMediaType())).build()
        // execute() is synchronous, so the payment exists by the next line; close() releases the
        // response body.
        OkHttpClient().newCall(purchase).execute().close()
        // single() fails the test unless the purchase created exactly one payment.
        val paymentId = synchronized(backend.state) { backend.state.payments.keys.single() }

        val history: PaymentHistoryActivity = fromSettings(R.string.activity_settings_payment_history)
        val list = history.findViewById<RecyclerView>(R.id.recycler_view)
        val row = waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Basic wash" in texts(it) } }
        // The authentication badge must be visible and its label must be the row's last text.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.requires_authentication).visibility)
        assertEquals(history.getString(R.string.activity_payment_history_requires_authentication), texts(row).last())

        row.performClick()
        val confirmation: StripePaymentConfirmationActivity = next(history)
        // Stripe's servers can't be reached: its relay screen reports the failure back
        val relay: Activity = next(confirmation)
        // The relay and then the confirmation screen finish in turn, so each result reaches the
        // screen below it.
        finishTo(confirmation, relay)
        finishTo(history, confirmation)
        waitForText(history, history.getString(R.string.activity_payment_authentication_failed))
        // Read under the state lock, the payment is unchanged by the failed attempt.
        assertEquals("Authenticating", synchronized(backend.state) { backend.state.payments.getValue(paymentId).str("state") })
    }
}
