// Stand-in for the Swedbank Pay Mobile SDK (not served by any registry here).
// The payment screen. On creation it asks the default Configuration for the payment order's view info (the
// app's own code runs), then reports the outcome through the activity's PaymentViewModel. The Swedbank Pay
// payment page cannot be reached from here, so the payment ends in FAILURE, unless a test has set
// PaymentFragment.approvePayments = true, which makes it end in COMPLETE.
package com.swedbankpay.mobilesdk

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

class PaymentFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            startPayment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext())

    private fun startPayment() {
        val viewModel = getPaymentViewModel(requireActivity())
        viewModel.setRichState(PaymentViewModel.RichState(PaymentViewModel.State.IN_PROGRESS, null, null))
        // The outcome is reported from the main loop, after the fragment transaction that made this screen.
        val report = { outcome: PaymentViewModel.RichState ->
            Handler(Looper.getMainLooper()).post { viewModel.setRichState(outcome) }
        }
        val configuration = configuration
        if (configuration == null) {
            report(failure(IllegalStateException("No default configuration set")))
            return
        }
        val paymentOrder = requireArguments().getSerializable(ARG_PAYMENT_ORDER) as PaymentOrder?
        val context = requireContext().applicationContext
        suspend { configuration.postPaymentorders(context, paymentOrder, null, null) }
            .startCoroutine(Continuation(EmptyCoroutineContext) { result ->
                val error = result.exceptionOrNull()
                report(
                    when {
                        error != null -> failure(error as? Exception ?: RuntimeException(error))
                        approvePayments -> PaymentViewModel.RichState(PaymentViewModel.State.COMPLETE, null, null)
                        else -> failure(IOException(NOT_REACHABLE))
                    }
                )
            })
    }

    private fun failure(exception: Exception) =
        PaymentViewModel.RichState(PaymentViewModel.State.FAILURE, exception, null)

    class ArgumentsBuilder {
        private var paymentOrder: PaymentOrder? = null
        private var style: Map<String, Any?>? = null

        fun paymentOrder(paymentOrder: PaymentOrder) = apply { this.paymentOrder = paymentOrder }

        fun style(style: Map<String, Any?>?) = apply { this.style = style }

        fun build() = Bundle().apply {
            putSerializable(ARG_PAYMENT_ORDER, paymentOrder)
            // The style is stored but never read in this stub; the Swedbank Pay SDK applies it to
            // its payment page.
            style?.let { putSerializable(ARG_STYLE, HashMap(it)) }
        }
    }

    companion object {
        private const val ARG_PAYMENT_ORDER = "com.swedbankpay.mobilesdk.paymentOrder"
        private const val ARG_STYLE = "com.swedbankpay.mobilesdk.style"
        private const val NOT_REACHABLE = "Swedbank Pay is not reachable: the payment page cannot be shown (stand-in)"

        private var configuration: Configuration? = null

        fun setDefaultConfiguration(configuration: Configuration) {
            this.configuration = configuration
        }

        /** Stand-in only: a test sets this to true to have payments end in COMPLETE; it stays until set back. */
        @JvmStatic
        var approvePayments = false
    }
}
