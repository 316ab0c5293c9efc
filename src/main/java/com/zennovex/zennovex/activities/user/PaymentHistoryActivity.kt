/*
 * Shows the user's payments in a list and lets them tap a payment that still needs authentication
 * or authorization to start that flow through the injected payment util. The adapter has two row
 * types: real payments, and a placeholder with id -1 that stands for an empty result. createView
 * installs the confirmation listener before the list is wired up, and every onResume fetches the
 * payments again and replaces all rows. Activity results go to the payment util first, so it can
 * finish the flows it started.
 */
package com.zennovex.zennovex.activities.user

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.adapters.generic_recycler_adapter.adapter
import com.zennovex.zennovex.extensions.number.formatPrice
import com.zennovex.zennovex.extensions.rxjava.delayedLoadingDialog
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.extensions.string.formatPriceWithCurrency
import com.zennovex.zennovex.models.Payment
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.utils.PaymentPaymentUtil
import com.zennovex.zennovex.utils.PaymentUtil
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.utils.defaultErrorHandler
import com.zennovex.zennovex.utils.showPaymentAuthenticationError
import com.zennovex.zennovex.view_models.user.PaymentHistoryViewModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import javax.inject.Inject

class PaymentHistoryActivity : BaseActivity() {

    @Persistent @Inject
    protected lateinit var paymentUtil: PaymentPaymentUtil

    override val viewModel: PaymentHistoryViewModel = PaymentHistoryViewModel()

    /**
     * Formats dates in the device locale's default date style.
     */
    internal val dateFormatter: DateFormat = SimpleDateFormat.getDateInstance()

    private val list: RecyclerView by bindView(R.id.recycler_view)
    private val adapter = adapter<Payment, Unit> {
        // An empty list gets a placeholder payment with id -1 so the empty state is shown
        onSetItems {
            if (items.isEmpty()) {
                append(Payment(id = -1))
            } else {
                this
            }
        }

        simpleItemType {
            layout = R.layout.list_item_payment
            // Real payments never have id -1, so this selector and the placeholder's selector
            // split every item between the two row types.
            selector { id != -1 }
            idGetter { id }

            onBind {
                // A payment with no authorizedAt shows a blank date instead of failing.
                textView(R.id.date).text = item.authorizedAt?.let { dateFormatter.format(it) } ?: ""
                textView(R.id.description).text = formatItemDescription(item)
                // A null currency is passed on as an empty string.
                var priceText = item.totalAsBigDecimal.formatPrice().formatPriceWithCurrency(this@PaymentHistoryActivity, item.currency ?: "")
                // A refund keeps its formatted amount but wraps it in the refunded string.
                if (item.isRefund)
                    priceText = getString(R.string.activity_payment_history_payment_refunded, priceText)
                textView(R.id.price).text = priceText
                // The badge and the chevron use the same condition as the click handler, so only
                // tappable rows show them.
                textView(R.id.requires_authentication).visibility = if (item.requiresAuthentication || item.requiresAuthorization) View.VISIBLE else View.GONE
                imageView(R.id.chevron).visibility = if (item.requiresAuthentication || item.requiresAuthorization) View.VISIBLE else View.GONE
            }

            onClick {
                // Authentication wins when both flags are set, and a payment with null details
                // ignores the tap.
                if (item.requiresAuthentication) {
                    if (item.details != null) {
                        paymentUtil.authenticatePayment(this@PaymentHistoryActivity, item, item)
                    }
                } else if (item.requiresAuthorization) {
                    if (item.details != null)
                        paymentUtil.authorizePayment(this@PaymentHistoryActivity, item, item, true)
                }
            }
        }

        simpleItemType {
            layout = R.layout.list_item_empty
            selector { id == -1 }

            // Matches the placeholder's id, so the adapter has one stable id for the empty row.
            idGetter { -1 }

            onBind {
                textView(R.id.empty_text).setText(R.string.activity_payment_history_no_payments)
            }
        }
    }

    override fun createView() {
        setContentView(R.layout.activity_recycler)
        setPaymentListener()
        setupList()
    }

    override fun onResume() {
        super.onResume()
        fetchPayments()
    }

    /**
     * The first item's description is used, plus how many other items there are. For example,
     * three items whose first is "Lunch" give the multiple-items string with "Lunch" and 2. A
     * single item gives just its description. No items, or a null first description, give "".
     */
    internal fun formatItemDescription(item: Payment): String {
        return item.items?.takeIf { it.isNotEmpty() }?.let {
            val name = it.first().description ?: return@let ""
            val count = it.size - 1
            if (count != 0) {
                getString(R.string.notification_payment_multiple, name, count)
            } else {
                name
            }
        } ?: ""
    }

    private fun fetchPayments() {
        viewModel.fetchPayments()
                .lifeCycleResumePause(this)
                .delayedLoadingDialog(this)
                .subscribe({
                    adapter.setItems(it)
                }, {
                    // On failure the list is cleared, so the empty placeholder replaces stale rows
                    // before the error is handled.
                    adapter.setItems(emptyList())
                    defaultErrorHandler(this, it)
                })
    }

    private fun setPaymentListener() {
        paymentUtil.listener = object: PaymentUtil.PaymentConfirmationListener<Payment> {
            override fun onPaymentConfirmationFailed(data: Payment) {
                // Successful confirmations do nothing here, and the list refreshes on the next
                // resume.
                showPaymentAuthenticationError(this@PaymentHistoryActivity)
            }

            override fun onPaymentConfirmationSuccessful(data: Payment) {

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result the payment util consumes must not also reach the base class.
        if (paymentUtil.handleActivityResult(requestCode, resultCode, data))
            return
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun setupList() {
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
    }

    override fun onActionBarConfigure(abManager: ActionBarManager) {
        super.onActionBarConfigure(abManager)
        abManager
                .title(R.string.activity_settings_payment_history)
                .elevation(0)
    }
}
