package com.zennovex.zennovex

import android.widget.EditText
import android.widget.TextView
import backend.objs
import backend.sub
import com.zennovex.zennovex.activities.payment.swedbank.SwedbankAddPaymentInstrumentActivity
import com.zennovex.zennovex.activities.user.AddCreditCardActivity
import com.zennovex.zennovex.activities.user.ManageBillingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Billing and cards: from Settings, Billing shows the card; a new card typed in goes to Stripe, which can't be reached here. */
@RunWith(AppTestRunner::class)
class BillingTest : BackendTest() {
    @Before fun signedIn() { signIn(backend) }

    @Test
    fun billingListsTheCardAndACompleteCardIsHandedToStripe() {
        val billing: ManageBillingActivity = fromSettings(R.string.activity_settings_manage_billing)
        val card = billing.findViewById<TextView>(R.id.credit_card)
        // The seeded card, shown as brand, last four digits, and month/year.
        assertEquals("Visa ****4242 12/2030", card.text.toString())

        card.performClick()
        val add: AddCreditCardActivity = next(billing)
        val done = add.findViewById<android.view.View>(R.id.done_button)
        add.findViewById<EditText>(com.stripe.android.R.id.card_number_edit_text).setText("4242424242424242")
        // Expiry is typed as MMYY: 1230 is December 2030.
        add.findViewById<EditText>(com.stripe.android.R.id.expiry_date_edit_text).setText("1230")
        // Without a CVC the card is incomplete.
        assertFalse(done.isEnabled)
        add.findViewById<EditText>(com.stripe.android.R.id.cvc_edit_text).setText("123")
        waitFor { done.takeIf { it.isEnabled } }.performClick()

        // Stripe's servers can't be reached: the app's own error, and the screen stays for another try
        waitForText(add, add.getString(R.string.error_generic))
        assertFalse(add.isFinishing)
        // Still exactly one payment method: the failed card added nothing to the backend.
        assertEquals(1, synchronized(backend.state) { backend.state.customers.getValue(1).sub("payment")!!.objs("paymentMethods").size })
    }

    @Test
    fun swedbankScreensAreInjected() {
        // this flavour adds cards through Stripe; the Swedbank Pay screen still opens, its instruments offered
        val add = Robolectric.buildActivity(SwedbankAddPaymentInstrumentActivity::class.java).setup().get()
        waitForText(add, add.getString(R.string.swedbank_payment_instrument_card))
    }
}
