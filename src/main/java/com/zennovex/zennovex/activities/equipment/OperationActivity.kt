/*
 * Starts an equipment operation with a server call and passes the response to a payment helper.
 * The helper may ask for authentication or authorization, after which the start is retried. Once a
 * confirmed response is pushed into a replaying subject, onResume listens to the equipment's live
 * state and switches the screen between drive-in, drive-out, waiting and a timed progress view.
 * startRequestObservable is the hinge: the server is called only while it holds no value, and the
 * state stream is opened only after its first value. The caller gets RESULT_OK, RESULT_CANCELED or
 * RESULT_FIRST_USER with error extras.
 */
package com.zennovex.zennovex.activities.equipment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.github.lzyzsd.circleprogress.DonutProgress
import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.apis.StartOperationResponseBody
import com.zennovex.zennovex.databinding.ActivityOperationBinding
import com.zennovex.zennovex.extensions.any.log
import com.zennovex.zennovex.extensions.rxjava.lifeCycleCreateDestroy
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.extensions.textView.enableLinkSpans
import com.zennovex.zennovex.models.Equipment
import com.zennovex.zennovex.models.EquipmentState
import com.zennovex.zennovex.models.OperationOption
import com.zennovex.zennovex.models.Service
import com.zennovex.zennovex.models.ServiceType
import com.zennovex.zennovex.models.Vehicle
import com.zennovex.zennovex.reflection.IntentExtra
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.services.OperationService
import com.zennovex.zennovex.services.equipment_state_service.socket.EquipmentStateService
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.utils.defaultErrorHandler
import com.zennovex.zennovex.utils.errorCodeFromThrowable
import com.zennovex.zennovex.utils.errorJsonFromThrowable
import com.zennovex.zennovex.utils.OperationPaymentUtil
import com.zennovex.zennovex.utils.PaymentUtil
import com.zennovex.zennovex.utils.showPaymentAuthenticationError
import com.zennovex.zennovex.utils.Transition
import com.zennovex.zennovex.utils.Transitions
import com.zennovex.zennovex.view_models.discount.LoyaltyWashHelper
import com.zennovex.zennovex.view_models.discount.ScreenContext
import com.zennovex.zennovex.view_models.operation.OperationInfoFeature
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.math.max
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

class OperationActivity : BaseActivity() {

    //inject
    @Inject protected lateinit var loyaltyWashHelper: LoyaltyWashHelper
    @Inject protected lateinit var operationService: OperationService
    @Inject protected lateinit var operationInfo: OperationInfoFeature
    /**
     * Its listener is set in onCreate before startOperation, so it is in place before any start
     * response is handed to it.
     */
    @Inject @Persistent protected lateinit var paymentUtil: OperationPaymentUtil
    @Inject protected lateinit var equipmentStateService: EquipmentStateService
    @Inject protected lateinit var config: Configuration

    //intent
    @IntentExtra(EXTRA_IN_EQUIPMENT) @Persistent private lateinit var equipment: Equipment
    /**
     * durationMillis serves as both the progress maximum and the basis for the remaining-minutes
     * text.
     */
    @IntentExtra(EXTRA_IN_OPERATION) @Persistent private lateinit var operation: OperationOption
    @IntentExtra(EXTRA_IN_SERVICE) @Persistent private lateinit var service: Service
    /**
     * Optional; when absent, a null vehicle id is sent with the start request.
     */
    @IntentExtra(EXTRA_IN_VEHICLE, required = false) @Persistent private var vehicle: Vehicle? = null

    //persistent
    @Persistent private var operationStartTime: Long = NOT_STARTED
    /**
     * A BehaviorSubject replays its latest value to new subscribers, so each onResume's take(1)
     * gets an already confirmed response at once. Its hasValue check also keeps startOperation
     * from calling the server a second time.
     */
    @Persistent private var startRequestObservable: BehaviorSubject<StartOperationResponseBody> = BehaviorSubject.create()

    private val shouldShowInfo: Boolean get() = service.type == ServiceType.Automatic

    //bind view
    private val progressContainer by bindView<View>(R.id.progress_container)
    private val progressCounter by bindView<DonutProgress>(R.id.progress)
    private val progressCounterLayout by bindView<View>(R.id.progress_counter_layout)
    private val progressSpinnerLayout by bindView<View>(R.id.progress_spinner_layout)
    private val progressText by bindView<TextView>(R.id.progress_text)
    private val message by bindView<TextView>(R.id.message)
    private val progressSpinner by bindView<View>(R.id.progress_spinner)
    private val infoContainer by bindView<View>(R.id.info_container)
    private val infoText by bindView<TextView>(R.id.info_text)
    private val statusImage by bindView<ImageView>(R.id.status_image)
    private val loyaltyWashContainer by bindView<View>(R.id.loyalty_wash_container)

    /**
     * Its showLoyaltyWash flag is set true only in the Occupied state and false in every other
     * state.
     */
    private val operationViewModel = OperationViewModel()

    /**
     * Inflation and setContentView happen on first access of binding, which is in createView.
     */
    private val binding : ActivityOperationBinding by lazy{ DataBindingUtil.setContentView<ActivityOperationBinding>(this, R.layout.activity_operation) as ActivityOperationBinding}

    override fun onCreate(savedInstanceState: Bundle?) {

        val decorView = window.decorView
        // Lets the layout extend behind the status bar while keeping insets stable; these flags
        // are set before super.onCreate.
        val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = uiOptions

        super.onCreate(savedInstanceState)
        setPaymentUtilListener()

        // Runs on every onCreate; the guard inside skips the request once the subject holds a
        // response.
        startOperation()
    }

    private fun startOperation() {
        if (!startRequestObservable.hasValue()) {
            // Tied to create/destroy rather than resume/pause, so a pause does not drop a request
            // in flight.
            operationService.startOperation(equipment.id, operation.id, vehicle?.id)
                .lifeCycleCreateDestroy(this)
                .subscribe(
                    { paymentUtil.handlePendingPayment(this, it, it) },
                    {
                        log("startOperation error:", it)

                        // A null json leads to the generic error message in finishWithError.
                        val json = errorJsonFromThrowable(it)
                        finishWithError(errorCodeFromThrowable(it), json?.toString())
                    }
                )
        }
    }

    override fun createView() {
        binding.vm = operationViewModel
        binding.loyaltyVm = loyaltyWashHelper.loyaltyWashViewModel
        // With max set to the duration in milliseconds, elapsed milliseconds can be used directly
        // as progress.
        progressCounter.max = operation.durationMillis
        progressCounter.setTextColor(android.graphics.Color.TRANSPARENT) // circleprogress 1.1.0 (the served one) has no setText: no text shows
        infoContainer.visibility = View.GONE
        // The config flag shows exactly one of the two layouts: the counter or the spinner.
        progressCounterLayout.visibility = if (config.isOperationProgressbarVisible) View.VISIBLE else View.GONE
        progressSpinnerLayout.visibility = if (!config.isOperationProgressbarVisible) View.VISIBLE else View.GONE
    }

    private fun setPaymentUtilListener() {
        paymentUtil.listener = object : PaymentUtil.PaymentConfirmationListener<StartOperationResponseBody> {
            override fun onPaymentConfirmationSuccessful(data: StartOperationResponseBody) {
                // If we have a pending authentication payment, start the operation after successful authentication
                // If we have a pending authorization payment, try to start the operation again
                // but now that authorization should be done
                // Otherwise the operation has started, so continue with it
                when {
                    // Neither retry branch emits, so the subject stays empty and startOperation
                    // sends a new request rather than returning early.
                    data.authenticatingPayment?.requiresAuthentication == true -> startOperation()
                    data.authorizingPayment?.requiresAuthorization == true -> startOperation()
                    else -> startRequestObservable.onNext(data)
                }
            }

            // User cancellations are not handled
            // Other errors require the user to acknowledge showing a dialog
            override fun onPaymentConfirmationFailed(data: StartOperationResponseBody) {
                // The dialog must be acknowledged before the activity finishes with
                // RESULT_CANCELED.
                showPaymentAuthenticationError(this@OperationActivity) { finish(Activity.RESULT_CANCELED) }
            }

        }
    }

    override fun onResume() {
        super.onResume()

        backTransitions = Transitions().enter(Transition.StayPut).exit(Transition.FadeOut)

        //update progress counter
        Observable.interval(33, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .lifeCycleResumePause(this)
            .subscribe {
                val time = System.currentTimeMillis()
                val diff = time - operationStartTime
                // For example, a duration of 600000 with diff 90000 gives 510000 / 60000 = 8.5,
                // which ceil turns into 9 minutes. Once the duration is exceeded the value goes
                // negative, and max clamps it to 0.
                val remaining = ceil((operation.durationMillis - diff) / 60_000.0)

                val remainingMinutes = max(remaining, 0.0)

                // Before the start time is set, diff would be the whole epoch time, so this case
                // is handled on its own.
                if (operationStartTime == NOT_STARTED) {
                    progressCounter.progress = 0
                    progressText.text = ""
                } else {
                    // Clamped so the donut never goes past its maximum after the duration has
                    // elapsed.
                    progressCounter.progress = Math.min(diff.toInt(), operation.durationMillis)
                    progressText.text = getString(R.string.activity_operation_remaining_format, remainingMinutes.toInt())
                }
            }

        // Takes only the first confirmed response and refreshes the loyalty wash. It then switches
        // to the equipment's state stream for the rest of the resumed period.
        startRequestObservable
            .take(1)
            .doOnNext { loyaltyWashHelper.updateLoyaltyWash(this, ScreenContext.Operation) }
            .flatMap { equipmentStateService.listenState(equipment.id) }
            .lifeCycleResumePause(this)
            .subscribe(
                { state ->

                    if(!state.hasUserStateFor(userService.session)){
                        finishWithSuccess()
                        return@subscribe
                    }

                    val latestState = state.stateFor(userService.session)
                    when (latestState.state) {

                        // Only this state calls showProgress, so the clock starts on the first
                        // Occupied state seen.
                        EquipmentState.Occupied -> {
                            showProgress()
                            hideStatus()
                            operationViewModel.showLoyaltyWash.set(true)
                        }

                        EquipmentState.DriveIn -> {
                            showMessage(R.string.activity_operation_drive_in)

                            hideWithAnimation(progressSpinner)
                            showStatus(R.drawable.activity_operation_status_drive_in)
                            operationViewModel.showLoyaltyWash.set(false)

                        }

                        EquipmentState.DriveOut -> {
                            showMessage(R.string.activity_operation_drive_out)

                            hideWithAnimation(progressSpinner)
                            showStatus(R.drawable.activity_operation_status_drive_out)
                            operationViewModel.showLoyaltyWash.set(false)

                        }

                        else -> {
                            showMessage(R.string.activity_operation_wait)

                            showWithAnimation(progressSpinner)
                            hideStatus()
                            operationViewModel.showLoyaltyWash.set(false)
                        }
                    }
                },
                { defaultErrorHandler(this, it) }
            )

        // The info text is fetched and shown only for Automatic services; otherwise the container
        // stays hidden.
        if (shouldShowInfo) {
            operationInfo.getOperationInfoText(this)
                .lifeCycleResumePause(this)
                .subscribe {
                    infoText.text = it
                    infoText.enableLinkSpans()
                    infoContainer.visibility = View.VISIBLE
                }
        } else {
            infoContainer.visibility = View.GONE
        }

        // Runs on every resume, in addition to the refresh made when the first response arrives.
        loyaltyWashHelper.updateLoyaltyWash(this, ScreenContext.Operation)
    }


    private fun showStatus(@DrawableRes res: Int) {
        // Alpha is reset to 0 first, so the fade-in always starts from transparent even if the
        // view was still partly visible.
        statusImage.alpha = 0f
        statusImage.visibility = View.VISIBLE
        Glide.with(this).load(res).into(statusImage)
        showWithAnimation(statusImage)
    }

    private fun hideStatus() {
        // Clearing in both callbacks hides and releases the image whether the fade finishes or is
        // cancelled.
        hideWithAnimation(statusImage, object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                clearImage()
            }

            override fun onAnimationCancel(animation: Animator) {
                clearImage()
            }

            private fun clearImage() {
                statusImage.visibility = View.GONE
                Glide.with(this@OperationActivity).clear(statusImage)
            }
        })
    }

    private fun showMessage(@StringRes res: Int) {
        showWithAnimation(message)
        // The text is set right away, while the message fades in and the progress container fades
        // out.
        hideWithAnimation(progressContainer)
        message.text = getString(res)
    }

    private fun showProgress() {
        // A later Occupied state keeps the first start time, so the countdown does not restart.
        if (operationStartTime == NOT_STARTED) {
            operationStartTime = System.currentTimeMillis()
        }
        hideWithAnimation(message)
        hideWithAnimation(progressSpinner)
        showWithAnimation(progressContainer)
    }

    private fun finishWithSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun finishWithError(errorCode: Int, errorJson: String?) {
        val intent = Intent()
        // A blank or null json sends only a generic message. Otherwise the json and the error code
        // are sent. RESULT_FIRST_USER is set in both cases.
        if (errorJson.isNullOrBlank()) {
            intent.putExtra(EXTRA_OUT_ERROR_MESSAGE, getString(R.string.error_generic))
        } else {
            intent.putExtra(EXTRA_OUT_ERROR_JSON, errorJson)
            intent.putExtra(EXTRA_OUT_ERROR_CODE, errorCode)
        }

        setResult(Activity.RESULT_FIRST_USER, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The payment helper gets the first chance at each result; only results it does not
        // consume reach the base class.
        if (!paymentUtil.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun showWithAnimation(view: View, listener: Animator.AnimatorListener? = null) {
        // Fades alpha only and never changes visibility, so hidden views stay in the layout at
        // alpha 0. Passing null replaces any listener left from an earlier animation on the same
        // view.
        view.animate()
            .alpha(1f)
            .setDuration(300)
            .setListener(listener)
            .start()
    }

    private fun hideWithAnimation(view: View, listener: Animator.AnimatorListener? = null) {
        view.animate()
            .alpha(0f)
            .setDuration(300)
            .setListener(listener)
            .start()
    }

    companion object {

        //in
        const val EXTRA_IN_EQUIPMENT = "equipment"
        const val EXTRA_IN_OPERATION = "operation"
        const val EXTRA_IN_SERVICE = "service"
        const val EXTRA_IN_VEHICLE = "vehicle"

        //out
        const val EXTRA_OUT_ERROR_JSON = "errorJson"
        const val EXTRA_OUT_ERROR_CODE = "errorCode"
        const val EXTRA_OUT_ERROR_MESSAGE = "errorMessage"

        /**
         * Zero marks an unset start time, and both the ticker and showProgress test for it.
         */
        private const val NOT_STARTED = 0L
    }

}
