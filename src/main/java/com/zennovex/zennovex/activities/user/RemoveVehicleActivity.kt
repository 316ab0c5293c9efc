/*
 * Removes the vehicle passed in the intent, either by moving its subscription to another vehicle
 * and archiving it, or by cancelling the subscription and archiving it. onResume loads the ordered
 * vehicles, keeps those without a subscription and hands them to the adapter, which adds a
 * sentinel item shown as an add button. Tapping a row, or returning from the add-vehicle flow with
 * a vehicle, starts the move; the cancel button asks for confirmation first. Both paths share the
 * updating subject, so a second action is ignored while one runs, and both finish with RESULT_OK
 * on success.
 */
package com.zennovex.zennovex.activities.user

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.activities.vehicle.AddVehicleFlowActivity
import com.zennovex.zennovex.adapters.generic_recycler_adapter.adapter
import com.zennovex.zennovex.dialogs.DialogBuilder
import com.zennovex.zennovex.dialogs.asObservable
import com.zennovex.zennovex.extensions.intent.getObjectExtra
import com.zennovex.zennovex.extensions.rxjava.lifeCycleCreateDestroy
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.extensions.rxjava.delayedLoadingDialog
import com.zennovex.zennovex.extensions.rxjava.whileSubscribedSetTrue
import com.zennovex.zennovex.extensions.textView.setCompoundDrawableTint
import com.zennovex.zennovex.models.Vehicle
import com.zennovex.zennovex.reflection.IntentExtra
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.services.OperationPermissionService
import com.zennovex.zennovex.services.VehicleService
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.utils.ErrorActionType
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.utils.defaultErrorHandler
import com.zennovex.zennovex.utils.displayErrorDialog
import java.text.SimpleDateFormat
import javax.inject.Inject
import rx.Observable
import rx.subjects.BehaviorSubject

open class RemoveVehicleActivity : BaseActivity() {

    @Inject
    protected lateinit var operationPermissionService: OperationPermissionService

    @Inject
    protected lateinit var vehicleService: VehicleService

    /**
     * Passed by addVehicle and matched in onActivityResult to pick up the vehicle returned by the
     * add flow.
     */
    protected val REQUEST_CODE_ADD_VEHICLE = 1

    /**
     * Both removal paths dereference this vehicle's id and its subscription's id with !!, so a
     * vehicle without either makes them throw.
     */
    @field:IntentExtra(EXTRA_IN_VEHICLE)
    @field:Persistent
    protected lateinit var vehicle: Vehicle

    /**
     * Starts false and is read synchronously through value as a guard against starting a second
     * removal.
     */
    private val updating = BehaviorSubject.create(false)

    // UI

    protected val list by bindView<RecyclerView>(R.id.list)

    private val cancelSubscriptionButton by bindView<Button>(R.id.cancel_subscription_button)

    private val cancelInfoText by bindView<TextView>(R.id.cancel_info)

    /**
     * onSetItems appends Vehicle(id = -1) after the given items, so the list always ends with the
     * add footer; the two selectors split rows from the footer by that id.
     */
    protected open val adapter = adapter<Vehicle, Unit> {

        onSetItems {
            append(Vehicle(id = -1))
        }

        // vehicles to which the subscription can be moved
        simpleItemType {

            layout = R.layout.list_item_button

            selector { id != -1 }

            // A null id falls back to 0 for the adapter's item id.
            idGetter { id ?: 0 }

            // A row tap moves the current subscription onto the tapped vehicle.
            onClick { moveSubscriptionAndDeleteVehicle(item) }

            onBind {

                textView(R.id.title).text = item.license

            }

        }

        // the add button
        simpleItemType {

            layout = R.layout.list_footer_add_item

            selector { id == -1 }

            onBind {

                val color = ContextCompat.getColor(this@RemoveVehicleActivity, R.color.colorRemoveVehicleBackgroundText)

                button(R.id.add_button).text = getString(R.string.activity_vehicle_list_add)

                button(R.id.add_button).setTextColor(color)

                button(R.id.add_button).setCompoundDrawableTint(color)

                // The footer's own button, not the row, opens the add-vehicle flow.
                button(R.id.add_button).setOnClickListener { addVehicle() }

            }

        }

    }

    override fun createView() {

        setContentView(R.layout.activity_remove_vehicle)

        list.adapter = adapter

        list.layoutManager = LinearLayoutManager(this)

        // Copied into a local so the null check smart-casts. Cancelling is disabled only when an
        // end date exists and isInsideFixedTerm is true; otherwise the button keeps its default
        // state and the info text is left as laid out.
        val fixedTermEnd = vehicle.subscription?.fixedTermEnd
        if (fixedTermEnd != null && vehicle.subscription?.isInsideFixedTerm == true) {
            cancelSubscriptionButton.isEnabled = false
            cancelInfoText.visibility = View.VISIBLE
            // The end date uses the default locale's date format and fills the placeholder in the
            // string resource.
            val formatter = SimpleDateFormat.getDateInstance()
            cancelInfoText.text = String.format(resources.getString(R.string.activity_remove_vehicle_fixed_term_cancel_info), formatter.format(fixedTermEnd))
        }

        cancelSubscriptionButton.setOnClickListener { cancelSubscriptionAndDeleteVehicle() }
    }

    /**
     * subscribes to the vehicle list while the activity is resumed, the subscription is released in 'onPause'
     */
    override fun onResume() {
        super.onResume()

        // Each emission replaces all adapter items, so the list tracks later changes while
        // resumed.
        vehicleService
            .listOrdered()
            .lifeCycleResumePause(this)
            .map { it.filter { !it.hasSubscription } } // keep only vehicles without a subscription
            .subscribe({
                adapter.setItems(it)
                // Hook run after every list update; empty here.
                onItemsChanged()
            }, { defaultErrorHandler(this, it) })

    }

    override fun onActionBarConfigure(abManager: ActionBarManager) {

        super.onActionBarConfigure(abManager)

        abManager
                .elevation(0)
                .title(R.string.activity_remove_vehicle_title)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results from any started activity are ignored.
        if (resultCode != Activity.RESULT_OK) return

        // moving subscription to new vehicle and deleting old, return from add vehicle
        if (requestCode == REQUEST_CODE_ADD_VEHICLE && data != null) {
            // The add flow returns the new vehicle under the same key; a missing extra does
            // nothing.
            data.getObjectExtra(EXTRA_IN_VEHICLE, Vehicle::class)?.let { moveSubscriptionAndDeleteVehicle(it) }
        }

    }

    /**
     * Steps run in order through flatMap: changeVehicle, then archiving the old vehicle, then
     * userBuySub, which for a pay-as-you-go target saves a copy with several fields set to null
     * and otherwise just emits Unit.
     */
    protected fun moveSubscriptionAndDeleteVehicle(target: Vehicle) {

        if (updating.value) return

        // cache data
        val vehicleId = vehicle.id!!

        val targetVehicleId = target.id!!

        // Throws if the vehicle has no subscription.
        val subscriptionId = vehicle.subscription?.id!!

        // clear the pay-as-you-go data of the target vehicle
        val userBuySub = (if (target.isPayAsYouGo) vehicleService.update(target.copy(target.component1(), target.component2(), target.component3(), target.component4(), null, target.component6(), null, null, null, null, null, null, target.component13())).map { Unit } else Observable.just(Unit))

        // create the move operation subscription
        val moveSub = operationPermissionService
                .changeVehicle(subscriptionId, targetVehicleId)
                .flatMap { vehicleService.archive(vehicleId) }

        // chain subscriptions
        val chain = moveSub
                .flatMap { userBuySub }

        // wrap in ui stuff
        val ui = chain.delayedLoadingDialog(this).lifeCycleCreateDestroy(this)

        // The updating flag stays true while the chain is subscribed, which blocks double taps. A
        // pause doesn't drop the subscription, so the chain runs to its end.
        ui.whileSubscribedSetTrue(updating).subscribe({

            // Reached only after every step in the chain has emitted.
            finish(Activity.RESULT_OK)

        }, { error ->

            defaultErrorHandler(this, error)?.let {

                // Only errors the handler maps to ShowDialog get a dialog here; a null result
                // shows nothing.
                if (it.type == ErrorActionType.ShowDialog) {

                    displayErrorDialog(this, it)

                }

            }

        })
    }

    private fun cancelSubscriptionAndDeleteVehicle() {

        if (updating.value) return

        // cache data
        val vehicleId = vehicle.id!!

        val subscriptionId = vehicle.subscription?.id!!

        // Captured by the lambdas and set only after the user confirms, so declining leaves it
        // null and the null-safe dismiss calls do nothing.
        var loadingDialog: MaterialDialog? = null

        // confirm dialog, the big chain
        val chain = DialogBuilder(this)
                .title(R.string.activity_remove_vehicle_confirm_dialog_title)
                .content(R.string.activity_remove_vehicle_confirm_dialog_content)
                .positiveText(R.string.common_yes)
                .negativeText(R.string.common_no_thanks)
                .asObservable()
                .filter { it.isPositiveAction }
                .doOnNext { updating.onNext(true) }
                .doOnNext { loadingDialog = loadingDialog() } // show loading dialog
                .flatMap { operationPermissionService.cancel(subscriptionId) }
                .flatMap { vehicleService.archive(vehicleId) }
                .doOnUnsubscribe {
                    // Runs on any unsubscribe, including the one bound to destroy, so the flag and
                    // the dialog are cleared even if the success or error handler never runs.
                    updating.onNext(false)
                    loadingDialog?.dismiss()
                }

        chain
                .lifeCycleCreateDestroy(this)
                .subscribe({

                    // Reset before finishing, matching the error branch.
                    updating.onNext(false)

                    loadingDialog?.dismiss()

                    finish(Activity.RESULT_OK)

                }, {

                    updating.onNext(false)

                    loadingDialog?.dismiss()

                    // The handler's result is dropped here, unlike the move path, which can show a
                    // dialog.
                    defaultErrorHandler(this, it)

                })

    }

    /**
     * Starts the add flow for a result with justAddVehicle set; the vehicle it returns is moved to
     * in onActivityResult.
     */
    protected open fun addVehicle() {

        startActivity(AddVehicleFlowActivity::class) {

            forResult(REQUEST_CODE_ADD_VEHICLE)

            putExtra("justAddVehicle", true)

        }
    }

    /**
     * Called after each list update from onResume; empty here, so subclasses can react to the new
     * items.
     */
    protected open fun onItemsChanged() {

    }

    companion object {

        /**
         * Key used both for the vehicle this screen receives and for the vehicle the add flow
         * returns.
         */
        const val EXTRA_IN_VEHICLE = "vehicle"

    }

}
