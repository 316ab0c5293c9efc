/*
 * Runs a Swedbank payment-instrument verification inside this fragment and reports the result
 * through `listener`. When the view is created, the fragment asks the view model to create a
 * verification. Once the view model's `verification` field holds a value, the subscription made in
 * `onCreate` embeds the SDK's `PaymentFragment`, set up from that verification's details. The
 * fragment then watches the SDK's activity-scoped payment view model. On a final state it removes
 * the child and either has the view model check the verification status or reports a failure.
 * `swedbankConfiguration` is shared between this fragment and the SDK through
 * `setDefaultConfiguration`.
 */
package com.zennovex.zennovex.fragments.payment.swedbank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zennovex.zennovex.R
import com.zennovex.zennovex.databinding.FragmentSwedbankVerificationBinding
import com.zennovex.zennovex.extensions.any.logException
import com.zennovex.zennovex.extensions.removeChildFragment
import com.zennovex.zennovex.extensions.rxjava.lifeCycleCreateDestroy
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.fragments.BaseFragment
import com.zennovex.zennovex.models.PaymentMethodVerification
import com.zennovex.zennovex.models.SwedbankPaymentInstrumentType
import com.zennovex.zennovex.reflection.IntentExtra
import com.zennovex.zennovex.services.payment_methods.SwedbankError
import com.zennovex.zennovex.services.payment_methods.SwedbankErrorType
import com.zennovex.zennovex.services.payment_methods.swedbank.SwedbankConfiguration
import com.zennovex.zennovex.services.payment_methods.swedbank.getSwedbankPaymentOrder
import com.swedbankpay.mobilesdk.PaymentFragment
import com.swedbankpay.mobilesdk.PaymentViewModel
import com.swedbankpay.mobilesdk.getPaymentViewModel

import javax.inject.Inject

import rx.lang.kotlin.filterNotNull
import timber.log.Timber

class SwedbankVerificationFragment : BaseFragment() {

    companion object {
        const val TAG = "SwedbankVerificationFragment"
        private const val PAYMENT_FRAGMENT_TAG = "PaymentFragment"
        private const val EXTRA_IN_INSTRUMENT_TYPE = "instrumentType"

        fun newInstance(instrumentType: SwedbankPaymentInstrumentType): SwedbankVerificationFragment {
            val f = SwedbankVerificationFragment()
            val args = Bundle()
            args.putString(EXTRA_IN_INSTRUMENT_TYPE, instrumentType.name)
            f.arguments = args
            return f
        }
    }

    interface SwedbankVerificationListener {
        fun onVerifiedSuccessfully(paymentMethodVerification: PaymentMethodVerification)
        fun onVerificationFailed(error: Throwable)
    }

    private lateinit var binding: FragmentSwedbankVerificationBinding
    @Inject
    protected lateinit var vm: SwedbankVerificationViewModel

    @IntentExtra(required = true, value = EXTRA_IN_INSTRUMENT_TYPE)
    private var instrumentTypeString: String? = ""
    /**
     * Falls back to `CreditCard` when the argument is null or names no enum constant, because
     * `valueOf` throws `IllegalArgumentException` for unknown names. For example, "Foo" yields
     * `CreditCard`.
     */
    private val instrumentType: SwedbankPaymentInstrumentType by lazy {
        var res = SwedbankPaymentInstrumentType.CreditCard
        instrumentTypeString?.let {
            try {
                res = SwedbankPaymentInstrumentType.valueOf(it)
            } catch (ignored: IllegalArgumentException) {
            }
        }
        res
    }

    /**
     * A new, empty configuration is made for each fragment instance, so its details must be filled
     * in before the payment fragment uses it.
     */
    private val swedbankConfiguration = SwedbankConfiguration()
    var listener: SwedbankVerificationListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The configuration is registered before `super.onCreate`, which is where restored child
        // fragments, including a restored `PaymentFragment`, are recreated.
        PaymentFragment.setDefaultConfiguration(swedbankConfiguration)
        super.onCreate(savedInstanceState)
        // On recreation the new configuration copies the details of any verification the view
        // model already holds. It stays null if there is none.
        savedInstanceState?.let {
            swedbankConfiguration.details = vm.verification.value?.details
        }
        // take(1) shows the payment fragment once per creation, whether the verification arrives
        // now or was already set before recreation; a payment fragment restored with this one stays.
        vm.verification.obs
            .lifeCycleCreateDestroy(this)
            .filterNotNull()
            .take(1)
            .subscribe { showPaymentFragment(it) }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        this.binding = FragmentSwedbankVerificationBinding.inflate(inflater, container, false)
        binding.vm = vm
        // This runs every time a view is created. The guard in `startVerification` keeps a second
        // request from being sent while a verification is already set.
        startVerification()
        return binding.root
    }

    private fun startVerification() {
        if (vm.verification.value != null) {
            Timber.d("Already verifying, don't start again")
        } else {
            // Success needs no handling here, because the view model's `doOnNext` stores the
            // verification and the subscription in `onCreate` reacts to it. Only errors go to the
            // listener.
            vm.verifyInstrument(instrumentType)
                .lifeCycleCreateDestroy(this)
                .subscribe({
                    // Already handled
                }, { listener?.onVerificationFailed(it) })
        }
    }

    private fun showPaymentFragment(verification: PaymentMethodVerification) {
        Timber.d("showPaymentFragment")
        val args = PaymentFragment.ArgumentsBuilder()
            .paymentOrder(verification.details.getSwedbankPaymentOrder())
            .style(SwedbankPaymentFragmentStyle.getStyle())
            .build()

        swedbankConfiguration.details = verification.details
        // A fragment already under this tag, such as one restored after recreation, is kept and
        // not replaced. The configuration details above are still refreshed.
        if (childFragmentManager.findFragmentByTag(PAYMENT_FRAGMENT_TAG) == null) {
            val fragment = PaymentFragment()
            fragment.arguments = args
            childFragmentManager.beginTransaction().apply {
                replace(R.id.fragment, fragment, PAYMENT_FRAGMENT_TAG)
                addToBackStack(null)
                commit()
            }
        }

        startObservingPaymentViewModel()
    }

    private fun startObservingPaymentViewModel() {
        // The payment view model is fetched for the activity, not this fragment, so its state is
        // tied to the activity's `ViewModelStore`.
        getPaymentViewModel(this.baseActivity)
            .richState
            .observe(this) {
                Timber.d("PaymentFragment state: ${it.state.name}")
                // Non-final states are only logged. A final state logs either the exception or the
                // terminal failure details, then removes the child. `COMPLETE` goes on to a status
                // check. Any other final state reports its exception, or a generic
                // `VerificationError` if there is none.
                if (it.state.isFinal()) {
                    it.exception?.let { ex ->
                        Timber.e(ex, "Payment failed")
                        logException(ex)
                    }?: run { it.terminalFailure?.let { tf ->
                            Timber.e("Terminal failure: %s", tf.details)
                        }
                    }

                    removeChildFragment(PAYMENT_FRAGMENT_TAG)
                    if (it.state == PaymentViewModel.State.COMPLETE) {
                        checkStatus()
                    } else {
                        listener?.onVerificationFailed(it.exception ?: SwedbankError(SwedbankErrorType.VerificationError))
                    }
                }
            }
    }

    private fun checkStatus() {
        Timber.d("checkStatus")
        // The SDK reaching `COMPLETE` is not taken as proof of success. The backend status check
        // decides, and its subscription follows the resume and pause lifecycle.
        vm.checkVerificationStatus()
            .lifeCycleResumePause(this)
            .subscribe(
                {
                    Timber.d("Verified")

                    // Make sure to clear the PaymentViewModel
                    baseActivity.viewModelStore.clear()
                    listener?.onVerifiedSuccessfully(it)
                },
                { listener?.onVerificationFailed(it) }
            )
    }
}
