/*
 * Shows the user's default payment method and billing type, and opens a screen for adding a card.
 * onResume reloads the default payment method from userService each time the screen becomes
 * visible, so returning from an add-card screen refreshes what is shown. Taps on the edit layout
 * or the card text go to editCreditCard. It sends Swedbank configurations to a screen started for
 * a result and all others to AddCreditCardActivity. Only the Swedbank path can trigger the success
 * message in onActivityResult.
 */
package com.zennovex.zennovex.activities.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.activities.payment.swedbank.SwedbankAddPaymentInstrumentActivity
import com.zennovex.zennovex.models.PaymentMethod
import com.zennovex.zennovex.models.PaymentMethodDetails
import com.zennovex.zennovex.models.PaymentProvider
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.views.NamedTextInputView

open class ManageBillingActivity : BaseActivity() {

    override fun createView() {
        setContentView(R.layout.activity_manage_billing)
    }

    private val editLayout by bindView<View>(R.id.edit_layout)
    private val creditCard by bindView<TextView>(R.id.credit_card)
    private val billingType by bindView<NamedTextInputView>(R.id.billing_type)

    /**
     * Providers whose details can describe the card. Any other provider, or no payment method,
     * shows the add-card title instead.
     */
    private val supportedPaymentMethods = arrayOf(PaymentProvider.Braintree, PaymentProvider.Stripe, PaymentProvider.Swedbank)

    companion object {
        private const val REQUEST_ADD_CARD = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        editLayout.setOnClickListener { editCreditCard() }
        creditCard.setOnClickListener { editCreditCard() }
        // The billing type field is display-only and filled in from onResume.
        billingType.input.isEnabled = false
    }

    override fun onActionBarConfigure(abManager: ActionBarManager) {
        super.onActionBarConfigure(abManager)

        abManager
                .title(R.string.activity_manage_billing_title)
                .elevation(0)
                .menuItemAction(android.R.id.home, {
                    finish()
                })
    }

    override fun onResume() {
        super.onResume()

        val paymentMethod = userService.defaultPaymentMethod
        creditCard.text = creditCardTextForPaymentMethod(paymentMethod)

        // A null payment method gives a null provider, which falls to the else branch and hides
        // the billing type.
        when (paymentMethod?.provider) {

            PaymentProvider.TrustPoint -> {
                // An unrecognised send type yields null here.
                billingType.input.setText(trustPointBillingTypeName(paymentMethod?.getPaymentMethodDetails()))
            }

            PaymentProvider.ManualInvoice -> {
                billingType.input.setText(R.string.activity_manage_billing_billing_type_post)
            }

            else -> {
                billingType.visibility = View.GONE
            }
        }
    }

    /**
     * Open so subclasses can route the edit action elsewhere.
     */
    protected open fun editCreditCard() {
        if (configuration.paymentProvider == PaymentProvider.Swedbank) {
            startActivity(SwedbankAddPaymentInstrumentActivity::class, {
                this.forResult(REQUEST_ADD_CARD)
            })
        } else {
            startActivity(AddCreditCardActivity::class)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results show nothing.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        // Only the Swedbank launch passes this request code, so AddCreditCardActivity never
        // reaches this message.
        if (requestCode == REQUEST_ADD_CARD) {
            showMessage(R.string.billing_update_card_success)
        }
    }

    /**
     * For example, a Stripe method whose details are null gives an empty string rather than the
     * add-card title.
     */
    private fun creditCardTextForPaymentMethod(method: PaymentMethod?) : String {
        val firstRowText = if (supportedPaymentMethods.contains(method?.provider)) {
            method?.getPaymentMethodDetails()?.localizedName(this) ?: ""
        } else {
            resources.getString(R.string.activity_add_credit_card_title)
        }
        return firstRowText
    }

    private fun trustPointBillingTypeName(details: PaymentMethodDetails?): String? {
        // Maps the send type to a label. "post" uses the same string as the ManualInvoice case in
        // onResume.
        return when(details?.sendType) {
            "evoice" -> resources.getString(R.string.activity_manage_billing_billing_type_evoice)
            "post" -> resources.getString(R.string.activity_manage_billing_billing_type_post)
            "email" -> resources.getString(R.string.activity_manage_billing_billing_type_email)
            else -> null
        }
    }
}
