/*
 * Collects a payment card with the Stripe card widget, optionally fills the number by scanning
 * with card.io, and keeps the card in a CreditCardViewModel that a subclass supplies along with
 * onOk. On each resume the view model's card is copied into the widget and button subscriptions
 * are made; on each pause a complete card from the widget is copied back, so the card survives the
 * scan screen. The validate method is the single point that sets the view model's validity, which,
 * combined with loading, enables the buttons. A scan result is stored in onActivityResult and the
 * flag it sets is consumed by the following resume.
 */
package com.zennovex.zennovex.activities.user

import android.os.Bundle
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.stripe.android.view.CardInputListener
import com.stripe.android.view.CardInputWidget
import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.extensions.context.showKeyboard
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.extensions.view.addTopPadding
import com.zennovex.zennovex.extensions.view.observeClick
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.utils.Transition
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.view_models.user.CreditCardViewModel
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import javax.inject.Inject
import rx.Observable

abstract class ManageCreditCardActivity : BaseActivity() {

    @Inject protected lateinit var config: Configuration

    protected abstract override val viewModel: CreditCardViewModel

    /**
     * Passed to the scan screen and matched in onActivityResult, so other results are ignored.
     */
    private val REQUEST_CODE_SCAN = 1

    private val optionalCreditCardTitle by bindView<View>(R.id.optional_title)

    private val optionalCreditCardEncouragement by bindView<View>(R.id.optional_encouragement)

    private val optionalCreditCardUsageInfo by bindView<View>(R.id.optional_usage_info)

    private val creditCardWidget by bindView<CardInputWidget>(R.id.credit_card_form)

    private val rootView by bindView<View>(R.id.root_layout)

    private val doneButton by bindView<View>(R.id.done_button)

    private val nextButton by bindView<View>(R.id.next_button)

    private val chargeInfo by bindView<View>(R.id.charge_info)

    protected val subtitle by bindView<TextView>(R.id.subtitle)

    protected val scanButton by bindView<View>(R.id.scan_button)

    /// Set to true when coming back from the scan view with a result
    private var comingBackFromScanView = false

    override fun createView() {
        setContentView(R.layout.activity_manage_credit_card)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tapping outside the form checks the card and hides the keyboard.
        rootView.setOnClickListener {
            validate()
            closeKeyboard()
        }

        // Hidden when a subscription is required, shown otherwise.
        chargeInfo.visibility = if (config.subscriptionRequired) View.GONE else View.VISIBLE

        // Validation reruns when the number, expiry or CVC is complete; postal code and focus
        // changes are ignored.
        creditCardWidget.setCardInputListener(object: CardInputListener {
            override fun onExpirationComplete() { validate() }
            override fun onCvcComplete()        { validate() }
            override fun onPostalCodeComplete() = Unit
            override fun onCardComplete()       { validate() }
            override fun onFocusChange(focusField: CardInputListener.FocusField) = Unit
        })

        // Set listeners

        doneButton.setOnClickListener {
            // A valid card is stored before onOk so the subclass sees it; otherwise focus returns
            // to the form.
            if (validate()) {
                setCardToViewModel()
                onOk()
            }
            else {
                creditCardWidget.requestFocus()
                showKeyboard()
            }
        }

        // Unlike Done, Next can proceed without a valid card when the card is optional.
        nextButton.setOnClickListener {
            if (validate()) {
                setCardToViewModel()
                onOk()
            }
            else if (viewModel.isCardOptional) {
                // Skipping replaces the stored card and clears the widget, so a half-typed card is
                // not kept.
                viewModel.creditCard = CreditCardViewModel.CreditCard()
                creditCardWidget.clear()
                onOk()
            }
            else {
                creditCardWidget.requestFocus()
                showKeyboard()
            }
        }
    }

    override fun onActionBarConfigure(abManager: ActionBarManager) {
        super.onActionBarConfigure(abManager)
        // Flattens the action bar so it meets the subtitle without a shadow.
        abManager.elevation(0)
    }

    override fun onBackPressed() {
        // Back first leaves the form and hides the keyboard; only a second press leaves the
        // screen.
        if (creditCardWidget.hasFocus()) {
            closeKeyboard()
            rootView.requestFocus()
        }
        else {
            super.onBackPressed()
        }
    }

    /**
     * Puts the view model's card into the widget: the number just scanned (the other fields are still in the
     * widget), or a whole card kept from before. An empty card is not valid yet, and no field is marked wrong.
     */
    private fun setupCardView() {
        val card = viewModel.creditCard
        // onActivityResult runs before onResume, so the flag is already set here; resetting it
        // sends later resumes down the normal branch.
        if (comingBackFromScanView) {
            comingBackFromScanView = false
            creditCardWidget.setCardNumber(card.cardNumber)
        } else if (card.hasValues) {
            creditCardWidget.setCardNumber(card.cardNumber)
            creditCardWidget.setExpiryDate(card.expMonth!!, card.expYear!!)
            creditCardWidget.setCvcCode(card.securityCode)
        } else {
            viewModel.setValid(false)
            return
        }
        validate()
    }

    /**
     * Keeps a complete card from the widget in the view model; an incomplete one leaves the view model's card.
     */
    private fun setCardToViewModel() {
        // Null while the widget's card is incomplete; otherwise the map's values are read by their
        // Stripe keys.
        val card = creditCardWidget.cardParams?.typeDataParams ?: return
        viewModel.creditCard = CreditCardViewModel.CreditCard(card["number"] as String?, card["exp_month"] as Int?,
                card["exp_year"] as Int?, card["cvc"] as String?, card["address_zip"] as String?)
    }

    override fun onResume() {
        super.onResume()

        // Runs before the subscriptions below, so the validity it sets is current when they start.
        setupCardView()

        optionalCreditCardTitle.visibility = if (viewModel.isCardOptional) View.VISIBLE else View.GONE
        optionalCreditCardEncouragement.visibility = if (viewModel.isCardOptional) View.VISIBLE else View.GONE
        optionalCreditCardUsageInfo.visibility = if (viewModel.isCardOptional) View.VISIBLE else View.GONE

        // Set enabled of done / next button
        Observable.combineLatest(viewModel.isValidObs, viewModel.loading) { isValid, loading ->
            isValid && !loading
        }.lifeCycleResumePause(this).subscribe {
            doneButton.isEnabled = it
            // An optional card keeps Next enabled even when the card is invalid; a disabled Next
            // is dimmed to 0.4.
            nextButton.isEnabled = it || viewModel.isCardOptional
            nextButton.alpha = if (nextButton.isEnabled) 1f else 0.4f
        }

        viewModel.hasNextView.lifeCycleResumePause(this).subscribe {
            // Exactly one of Done and Next is shown, depending on whether a further screen
            // follows.
            doneButton.visibility = if (it) View.GONE else View.VISIBLE
            nextButton.visibility = if (it) View.VISIBLE else View.GONE
        }

        // Start CardIOActivity on click
        scanButton.observeClick().lifeCycleResumePause(this).subscribe {
            startCardScanActivity()
        }
    }

    override fun onPause() {
        super.onPause()

        // Saves a complete card before the scan screen or any other screen covers this one.
        setCardToViewModel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a scan that returned a result is used; a missing extra leaves the card unchanged.
        if (requestCode == REQUEST_CODE_SCAN && data != null && data.hasExtra("io.card.payment.scanResult")) {
            val card = data.getParcelableExtra<CreditCard>("io.card.payment.scanResult")!!
            // copy keeps the stored expiry, CVC and postal code and replaces only the number.
            viewModel.creditCard = viewModel.creditCard.copy(
                cardNumber = card.cardNumber
            )
            comingBackFromScanView = true
        }
}

    /**
     * The widget checks number, expiry and CVC and marks the fields that are wrong; the result enables Done.
     */
    private fun validate(): Boolean {
        val valid = creditCardWidget.cardParams != null
        viewModel.setValid(valid)
        return valid
    }

    /**
     * The subtitle is pushed down by the action bar height so it is not drawn under the bar.
     */
    override fun makeRoomForActionBar() {
        // Add top padding to the subtitle so it clears the action bar
        val subtitle = findViewById<View>(R.id.subtitle)
        subtitle.addTopPadding(actionBarHeight())
    }

    /**
     * Called after the card has been stored or, when skipped, cleared.
     */
    abstract fun onOk()

    /**
     * The scan asks only for the number, with expiry, CVC and postal code not required and manual
     * entry suppressed; it slides in from the bottom while this screen stays put.
     */
    private fun startCardScanActivity() {
        startActivity(CardIOActivity::class) {
            forResult(REQUEST_CODE_SCAN)
            putExtra("io.card.payment.requireExpiry", false)
            putExtra("io.card.payment.requireCVV", false)
            putExtra("io.card.payment.requirePostalCode", false)
            putExtra("io.card.payment.suppressManual", true)
            enterTransition(Transition.EnterFromBottom)
            exitTransition(Transition.StayPut)
        }
    }

}
