/*
 * Shows the payment instrument choice screen and forwards the user's pick to a listener.
 * newInstance stores the customer type name and the skip flag in the arguments, and onCreate
 * parses the type. createView binds the view model and toggles the skip controls and the carpay
 * option. onResume subscribes to the view model's selection stream, sending a chosen type to
 * onInstrumentSelected and a null to onInstrumentSkipped.
 */
package com.zennovex.zennovex.fragments.payment.swedbank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.zennovex.zennovex.R
import com.zennovex.zennovex.databinding.FragmentSwedbankSelectPaymentInstrumentBinding
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.fragments.BaseFragment
import com.zennovex.zennovex.models.CustomerType
import com.zennovex.zennovex.models.SwedbankPaymentInstrumentType
import com.zennovex.zennovex.reflection.IntentExtra
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.utils.BulletTextUtil

import javax.inject.Inject

import rx.lang.kotlin.filterNotNull

import timber.log.Timber

class SwedbankSelectPaymentInstrumentFragment : BaseFragment() {

    private lateinit var binding: FragmentSwedbankSelectPaymentInstrumentBinding

    @Inject
    protected lateinit var vm: SwedbankSelectPaymentInstrumentViewModel

    @Persistent
    @IntentExtra(required = true, value = EXTRA_IN_CAN_SKIP)
    private var canSkip = false

    /**
     * Set in onCreate, so it is ready before createView reads it.
     */
    private lateinit var customerType: CustomerType

    /**
     * Assigned by the host; while it is null, selections and skips are only logged and then
     * dropped.
     */
    var listener: SwedbankSelectPaymentInstrumentListener? = null

    companion object {
        const val TAG = "SwedbankSelectPaymentInstrumentFragment"
        private const val EXTRA_IN_CAN_SKIP = "canSkip"
        private const val EXTRA_IN_CUSTOMER_TYPE = "customerType"

        fun newInstance(customerType: CustomerType, canSkip: Boolean): SwedbankSelectPaymentInstrumentFragment {
            return SwedbankSelectPaymentInstrumentFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(EXTRA_IN_CAN_SKIP, canSkip)
                    putString(EXTRA_IN_CUSTOMER_TYPE, customerType.name)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A stored name that matches no CustomerType constant makes valueOf throw
        // IllegalArgumentException, which falls back to PrivatePerson.
        customerType = try {
            CustomerType.valueOf(requireArguments().getString(EXTRA_IN_CUSTOMER_TYPE)!!)
        } catch (t: IllegalArgumentException) {
            CustomerType.PrivatePerson
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentSwedbankSelectPaymentInstrumentBinding.inflate(inflater, container, false).also {
            it.vm = vm
            // The skip button and its explanation appear together, only when the caller allowed
            // skipping.
            it.skipButton.isVisible = canSkip
            it.skipDetails.isVisible = canSkip
            // The carpay option is hidden only for Company; PrivatePerson and every other type see
            // it.
            it.carpay.isVisible = customerType != CustomerType.Company

            // getDimensionPixelOffset truncates the dimension to whole pixels, and that value is
            // passed as the spacing for the bulleted carpay details.
            val spaceHalf = resources.getDimensionPixelOffset(R.dimen.margin_small)
            it.carpayDetails.text = BulletTextUtil.makeBulletListFromStringArrayResource(
                    spaceHalf,
                    requireContext(),
                    R.array.swedbank_payment_instrument_carpay_details
            )
        }
        return binding.root
    }

    /**
     * New subscriptions are made on each resume. Because the source is a PublishSubject, only
     * emissions made after these subscriptions exist reach the listener.
     */
    override fun onResume() {
        super.onResume()
        // filterNotNull keeps real choices and leaves null for the skip branch below, so each
        // emission triggers exactly one callback.
        vm.selectedInstrument.lifeCycleResumePause(this).filterNotNull().subscribe {
            Timber.d("Selected instrument: %s", it.name)
            listener?.onInstrumentSelected(it)
        }
        // A null emission means the user skipped the selection
        vm.selectedInstrument.lifeCycleResumePause(this).filter { it == null }.subscribe {
            Timber.d("Instrument selection skipped")
            listener?.onInstrumentSkipped()
        }
    }

    /**
     * Implemented by the host, which receives either a concrete instrument type or a skip.
     */
    interface SwedbankSelectPaymentInstrumentListener {
        fun onInstrumentSelected(instrumentType: SwedbankPaymentInstrumentType)
        fun onInstrumentSkipped()
    }

}
