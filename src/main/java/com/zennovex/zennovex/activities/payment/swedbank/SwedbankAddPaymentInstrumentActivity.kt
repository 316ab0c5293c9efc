/*
 * Runs the flow for adding a payment instrument. It first shows a fragment for picking the
 * instrument type, then adds a verification fragment for the chosen type. After a successful
 * verification, it turns the result into payment-method data, creates that data through the
 * payment method service and registers it with the user service. The activity sets itself as
 * listener on both fragments when they attach, so their callbacks reach it. It finishes with
 * RESULT_OK only after both creation steps succeed, and any error goes to the default error
 * handler.
 */
package com.zennovex.zennovex.activities.payment.swedbank

import android.app.Activity
import androidx.fragment.app.Fragment
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseFragmentActivity
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.fragments.payment.swedbank.SwedbankSelectPaymentInstrumentFragment
import com.zennovex.zennovex.fragments.payment.swedbank.SwedbankVerificationFragment
import com.zennovex.zennovex.models.PaymentMethodVerification
import com.zennovex.zennovex.models.SwedbankPaymentInstrumentType
import com.zennovex.zennovex.services.PaymentMethodService
import com.zennovex.zennovex.services.asPaymentMethodData
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.utils.defaultErrorHandler
import javax.inject.Inject
import timber.log.Timber

open class SwedbankAddPaymentInstrumentActivity()
    : BaseFragmentActivity(),
        SwedbankSelectPaymentInstrumentFragment.SwedbankSelectPaymentInstrumentListener,
        SwedbankVerificationFragment.SwedbankVerificationListener {

    @Inject protected lateinit var paymentMethodService: PaymentMethodService

    override fun onActionBarConfigure(abManager: ActionBarManager) {
        super.onActionBarConfigure(abManager)
        abManager.title(R.string.activity_add_credit_card_title)
    }

    override fun createView() {
        setContentView(R.layout.activity_basic_fragment)
    }

    override fun createFragments() {
        val transaction = supportFragmentManager.beginTransaction()
        // This needs a session whose user has a customer; either !! throws a NullPointerException
        // if the value is missing.
        val customer = userService.session!!.user.customer!!
        val fragmentTag = "SwedbankSelectPaymentInstrumentFragment"
        transaction.replace(R.id.fragment,
                SwedbankSelectPaymentInstrumentFragment.newInstance(customer.type, false),
                fragmentTag)
        transaction.commit()
    }

    /**
     * Setting the listener on attach covers every attached instance of the two fragment types; any
     * other fragment is left untouched.
     */
    override fun onFragmentAttached(fragment: Fragment) {
        super.onFragmentAttached(fragment)
        if (fragment is SwedbankSelectPaymentInstrumentFragment) {
            fragment.listener = this
        } else if (fragment is SwedbankVerificationFragment) {
            fragment.listener = this
        }
    }

    override fun onInstrumentSelected(instrumentType: SwedbankPaymentInstrumentType) {
        val verificationFragmentTag = "SwedbankVerificationFragment"
        // An earlier verification fragment is removed before the new one is added, so repeated
        // selections leave only one fragment under this tag. Because add is used rather than
        // replace, the selection fragment stays in the same container beneath it.
        val verificationFragment = supportFragmentManager.findFragmentByTag(verificationFragmentTag)
        val transaction = supportFragmentManager.beginTransaction()
        verificationFragment?.let { transaction.remove(it) }
        transaction.add(R.id.fragment, SwedbankVerificationFragment.newInstance(instrumentType), verificationFragmentTag)
        transaction.commit()
    }

    /**
     * Skipping has no effect here, and the selection screen stays shown.
     */
    override fun onInstrumentSkipped() {
    }

    override fun onVerifiedSuccessfully(verification: PaymentMethodVerification) {
        createPaymentMethod(verification)
    }

    override fun onVerificationFailed(error: Throwable) {
        Timber.e(error,"Instrument verification failed")
        defaultErrorHandler(this, error)
    }

    /**
     * Inside run, this refers to the service, so the activity is passed as
     * this@SwedbankAddPaymentInstrumentActivity. The service call is tied to the resume/pause
     * lifecycle, and its result is then passed through flatMap to userService.createPaymentMethod.
     */
    private fun createPaymentMethod(verification: PaymentMethodVerification) {
        Timber.d("Create payment method")
        paymentMethodService.run {
            verification.asPaymentMethodData()
                    .let { paymentMethod -> createPaymentMethod(paymentMethod, this@SwedbankAddPaymentInstrumentActivity) }
                    .lifeCycleResumePause(this@SwedbankAddPaymentInstrumentActivity)
                    .flatMap { paymentMethod -> userService.createPaymentMethod(paymentMethod) }
                    .subscribe({ this@SwedbankAddPaymentInstrumentActivity.finish(Activity.RESULT_OK) }
                    ) { e -> defaultErrorHandler(this@SwedbankAddPaymentInstrumentActivity, e) }
        }
    }
}
