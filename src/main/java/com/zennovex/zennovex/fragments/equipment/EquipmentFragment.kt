/*
 * Shows one piece of equipment at a site, lets the user choose a vehicle and an operation option,
 * and enables a slide-to-start control once the equipment can accept an operation. On resume, four
 * PublishSubjects are chained: the vehicle list picks a vehicle, the chosen vehicle triggers an
 * option fetch, and the option list picks an option. A combineLatest over the chosen vehicle, the
 * chosen option and the socket equipment state runs nextState, which maps them to a private State.
 * Only when that State changes does setState drive the button positions, the message banner, the
 * warning dialog and the slider. Child activities report back through onActivityResult, which only
 * updates the persistent selection fields; the next resume re-runs the chain from fetchVehicles
 * and reselects them by id.
 */
package com.zennovex.zennovex.fragments.equipment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.google.gson.JsonParser
import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.equipment.AlprRecognizerActivity
import com.zennovex.zennovex.activities.equipment.EquipmentWarningActivity
import com.zennovex.zennovex.activities.equipment.OperationActivity
import com.zennovex.zennovex.activities.equipment.SelectOperationOptionActivity
import com.zennovex.zennovex.activities.equipment.SelectVehicleActivity
import com.zennovex.zennovex.activities.vehicle.AddVehicleFlowActivity
import com.zennovex.zennovex.extensions.animation.setEndListener
import com.zennovex.zennovex.extensions.context.vibrate
import com.zennovex.zennovex.extensions.intent.getObjectExtra
import com.zennovex.zennovex.extensions.rxjava.lifeCycleCreateDestroy
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.fragments.site.SiteDetailsFragment
import com.zennovex.zennovex.fragments.site.SiteIntegrationColors
import com.zennovex.zennovex.models.Duration
import com.zennovex.zennovex.models.Equipment
import com.zennovex.zennovex.models.EquipmentControllerState
import com.zennovex.zennovex.models.EquipmentState
import com.zennovex.zennovex.models.EquipmentStateModel
import com.zennovex.zennovex.models.OperationOption
import com.zennovex.zennovex.models.Service
import com.zennovex.zennovex.models.Site
import com.zennovex.zennovex.models.Vehicle
import com.zennovex.zennovex.models.VehicleRecognitionType
import com.zennovex.zennovex.models.getNameWithType
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.services.OperationService
import com.zennovex.zennovex.services.VehicleService
import com.zennovex.zennovex.services.equipment_state_service.socket.EquipmentStateService
import com.zennovex.zennovex.utils.Preferences
import com.zennovex.zennovex.utils.Transition
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.utils.defaultErrorHandler
import com.zennovex.zennovex.utils.displayErrorDialog
import com.zennovex.zennovex.utils.ErrorActionType
import com.zennovex.zennovex.views.SlideToUnlockView

import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.math.max

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject

import timber.log.Timber

open class EquipmentFragment : SiteDetailsFragment() {
    companion object {
        /**
         * Duration in milliseconds for the translate, alpha and message-banner animations.
         */
        private const val ANIMATE_DURATION = 200L
        /**
         * Request codes let onActivityResult tell the child activities apart. The camera
         * permission code is only passed to requestPermissions; its result is read from the
         * activity's permission stream instead.
         */
        const val REQUEST_CODE_SELECT_VEHICLE = 1
        private const val REQUEST_CODE_CREATE_VEHICLE = 2
        private const val REQUEST_CODE_SELECT_OPTION = 3
        private const val REQUEST_CODE_START_OPERATION = 4
        private const val REQUEST_CODE_RECOGNIZE_PLATE = 5
        private const val REQUEST_CODE_CAMERA_PERMISSION = 6
        private const val REQUEST_CODE_WARNING_CONFIRMATION = 7
        /**
         * Vibration length used when an ALPR camera has recognized the plate and the equipment is
         * ready.
         */
        private const val VIBRA_DURATION_MS = 1000L
    }

    /**
     * Extra key under which the selected vehicle is returned from the vehicle selection.
     */
    protected open val selectedVehicleResponseKey = "selectedVehicle"

    /**
     * Equipment on which the operation will be performed.
     */
    @Persistent lateinit var equipment: Equipment

    /**
     * Site where the equipment is.
     */
    @Persistent lateinit var site: Site

    /**
     * Service which will be used during operation.
     */
    @Persistent lateinit var service: Service

    /**
     * Set either from the option-selection result or by the selectedOptionSubject subscriber.
     * onOptionsChanged keeps its id in preference to the stored one when a new option list
     * arrives.
     */
    @Persistent internal var selectedOption: OperationOption? = null
    /**
     * Set from vehicle selection, creation or plate recognition, and by the selectedVehicleSubject
     * subscriber. When it is non-null, onVehiclesChanged reselects it by id.
     */
    @Persistent internal var selectedVehicle: Vehicle? = null

    /**
     * Applied to the root view in onViewCreated only when it is non-null.
     */
    @Persistent var backgroundColor: Int? = null

    @Inject protected lateinit var config: Configuration

    @Inject protected lateinit var vehicleService: VehicleService
    @Inject protected lateinit var operationService: OperationService
    @Inject protected lateinit var equipmentStateService: EquipmentStateService

    @Inject protected lateinit var pref: Preferences

    /**
     * Last lists received from the subjects. The click handler, the vehicle button hint, the
     * empty-vehicle message and nextState's vehicle lookup all read the vehicle list.
     */
    private var vehicles: List<Vehicle> = ArrayList()
    private var options: List<OperationOption> = ArrayList()

    /**
     * PublishSubjects do not replay, so a subscriber sees only values emitted after it subscribes.
     * This is why every subscription in onResume is made before fetchVehicles emits.
     */
    private val selectedVehicleSubject = PublishSubject.create<Vehicle>()
    private val selectedOptionSubject = PublishSubject.create<OperationOption>()
    private val vehiclesSubject = PublishSubject.create<List<Vehicle>>()
    private val optionsSubject = PublishSubject.create<List<OperationOption>>()

    private val message : TextView by bindView(R.id.message)
    private val messageIcon : ImageView by bindView(R.id.message_icon)
    private val messageTitle : TextView by bindView(R.id.message_title)
    private val messageContainer : View by bindView(R.id.message_container)

    private val washInfoContainer : View by bindView(R.id.wash_info)

    private val selectVehicleButton : View by bindView(R.id.select_vehicle_button)
    private val selectVehicleButtonValue : TextView by bindView(R.id.select_vehicle_button_value)
    private val selectOptionButton : View by bindView(R.id.select_option_button)
    private val selectOptionButtonValue : TextView by bindView(R.id.selection_option_button_value)
    private val unavailableContainer : View by bindView(R.id.unavailable_container)
    private val startSlider : SlideToUnlockView by bindView(R.id.start_slider)

    private val price : TextView by bindView(R.id.price)
    private val vat : TextView by bindView(R.id.vat)

    /**
     * Posts the delayed warning runnable on the main thread. onPause removes the runnable again.
     */
    private val mainThreadHandler : Handler = Handler(Looper.getMainLooper())

    /**
     * Opens the warning activity for a result only when the equipment has a non-blank warning
     * message. If the message is missing, nothing happens and the state stays
     * WaitingForEquipmentWarningConfirmation.
     */
    private val warningConfirmationRunnable = Runnable {
        equipment.startOperationWarningMessage?.let {
            if(!it.isNullOrBlank()) {
                startActivity(EquipmentWarningActivity::class) {
                    forResult(REQUEST_CODE_WARNING_CONFIRMATION)
                    putExtra("equipmentWarningMessage", it)
                }
            }
        }
    }

    /**
     * Interval subscription that refreshes the banner text. It is cancelled at the start of every
     * message call, so at most one updater ticks at a time.
     */
    private var messageUpdateTimer: Subscription? = null
    private var equipmentWarningConfirmed: Boolean = false

    /**
     * UI states derived by nextState. NotInitialized, NotConfigured and EquipmentOffline hide the
     * selection UI; only CanStartOperation shows the slider and lets it start an operation.
     */
    private enum class State {
        NotInitialized,
        NotConfigured,

        NoCarOrOptionSelected,
        EquipmentOccupied,
        EquipmentStarted,
        EquipmentFree,
        EquipmentOffline,
        WaitingForLicensePlate,
        WaitingForEquipmentWarningConfirmation,
        CanStartOperation
    }

    /**
     * Reset to NotInitialized on every resume, so the first state computed afterwards always
     * differs and setState reapplies the whole UI.
     */
    private var currentState = State.NotInitialized

    override val siteIntegrationColors: SiteIntegrationColors =
            SiteIntegrationColors(
                    R.color.colorEquipmentBackground,
                    R.color.colorEquipmentPageIndicatorActive,
                    R.color.colorEquipmentPageIndicatorInactive
            )

    override val scrollableViewId: Int = 0

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View =
            inflater.inflate(R.layout.fragment_equipment, container, false)

    /**
     * Wires the two selection buttons and the option-button visibility; the data subscriptions
     * themselves are made in onResume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With vehicles available, Client recognition opens the plate recognizer and other types
        // open the vehicle list. With no vehicles, the user is sent to create one.
        selectVehicleButton.setOnClickListener {
            if (vehicles.isNotEmpty()) {
                if (equipment.vehicleRecognitionType == VehicleRecognitionType.Client) {
                    startAlprRecognizerActivity()
                } else {
                    doSelectVehicle(selectedVehicle?.id)
                }
            } else {
                doAddVehicle()
            }
        }

        selectOptionButton.setOnClickListener {
            // The option picker opens only when no vehicle is needed or one is already chosen. It
            // receives the current option id, the equipment id, the vehicle and the site.
            if (!service.vehicleNeeded || selectedVehicle != null) {
                startActivity(SelectOperationOptionActivity::class) {
                    forResult(REQUEST_CODE_SELECT_OPTION)
                    putExtra("selectedOptionId", selectedOption?.id)
                    putExtra("equipmentId", equipment.id)
                    putObjectExtra("vehicle", selectedVehicle)
                    putObjectExtra("clubBannerSite", site)
                }
            }
        }

        // This subscription is made once per view. It hides the option button, keeping its layout
        // space, while a vehicle is required but the list is empty.
        vehiclesSubject.subscribe {
            selectOptionButton.visibility = if (service.vehicleNeeded && it.isEmpty()) View.INVISIBLE else View.VISIBLE
        }

        backgroundColor?.let {
            view.setBackgroundColor(it)
        }
        // Services that need no vehicle remove the vehicle button entirely; fetchVehicles then
        // emits an empty list for them.
        selectVehicleButton.visibility = if (service.vehicleNeeded) View.VISIBLE else View.GONE
    }

    /**
     * Open for subclasses; passes the current vehicle id so the list can mark it. The site is
     * attached for a banner only when the configuration advertises a subscription for the current
     * session.
     */
    protected open fun doSelectVehicle(currentVehicleId: Int?) {
        startActivity(SelectVehicleActivity::class) {
            forResult(REQUEST_CODE_SELECT_VEHICLE)
            putExtra("selectedVehicleId", currentVehicleId)
            if(config.advertiseSubscription(userService.session)) {
                putObjectExtra("clubBannerSite", site)
            }
        }
    }

    /**
     * Open for subclasses; the created vehicle comes back under the "vehicle" extra.
     */
    protected open fun doAddVehicle() {
        startActivity(AddVehicleFlowActivity::class) {
            forResult(REQUEST_CODE_CREATE_VEHICLE)
        }
    }

    /**
     * Results only update fields and stored preferences; nothing is pushed into the subjects here.
     * On the following onResume, fetchVehicles and onOptionsChanged reselect the stored vehicle
     * and option by id. Non-OK results are checked only for the operation and warning requests.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_SELECT_VEHICLE -> {
                    selectedVehicle = data?.getObjectExtra(selectedVehicleResponseKey, Vehicle::class)
                    if(selectedVehicle != null) {
                        // Remembers the id so onVehiclesChanged can default to this vehicle later
                        // when nothing is selected.
                        selectedVehicle!!.id?.let { pref.previousVehicleId = it }
                    }
                }
                REQUEST_CODE_CREATE_VEHICLE -> {
                    // With Client recognition, a newly created vehicle is not auto-selected; the
                    // vehicle must come from plate recognition instead.
                    if (equipment.vehicleRecognitionType != VehicleRecognitionType.Client) {
                        selectedVehicle = data?.getObjectExtra("vehicle", Vehicle::class)
                        if(selectedVehicle != null) {
                            selectedVehicle!!.id?.let { pref.previousVehicleId = it }
                        }
                    }
                }
                REQUEST_CODE_SELECT_OPTION -> {
                    selectedOption = data?.getObjectExtra("selectedOption", OperationOption::class)
                    if(selectedOption != null) {
                        // Stored so onOptionsChanged can default to this option when there is no
                        // current selection.
                        pref.previousOperationOptionId = selectedOption!!.id
                    }
                }
                REQUEST_CODE_RECOGNIZE_PLATE -> {
                    // Unlike the other vehicle results, a recognized vehicle is not written to
                    // pref.previousVehicleId.
                    selectedVehicle = data?.getObjectExtra("recognizedVehicle", Vehicle::class)
                }
                REQUEST_CODE_WARNING_CONFIRMATION -> {
                    equipmentWarningConfirmed = true
                }
            }

        } else if (requestCode == REQUEST_CODE_START_OPERATION) {
            // An error occurred in OperationActivity
            data?.getStringExtra("errorMessage")?.let {
                // Any non-OK result from OperationActivity lands here, and a plain error message
                // is shown first if present.
                showError(it)
            }

            // A JSON error body goes through defaultErrorHandler with the returned error code,
            // falling back to 402 when none is sent. Only ShowDialog actions are displayed, and
            // parse or handler exceptions are swallowed.
            data?.getStringExtra("errorJson")?.let {
                try {
                    val json = JsonParser.parseString(it).asJsonObject
                    defaultErrorHandler(baseActivity,json, data.getIntExtra("errorCode", 402))?.let {
                        if (it.type == ErrorActionType.ShowDialog) {
                            displayErrorDialog(baseActivity, it)
                        }
                    }
                } catch (e: Throwable) {
                    // pass
                }
            }
        } else if(resultCode == Activity.RESULT_CANCELED && requestCode == REQUEST_CODE_WARNING_CONFIRMATION) {
            // Declining the equipment warning closes the hosting activity rather than leaving the
            // user on this screen.
            requireActivity().finish()
        }
    }

    override fun onPause() {
        super.onPause()

        // Prevents the warning activity from opening after the fragment has left the foreground. A
        // later resume reposts the runnable only if setState reaches the waiting state again.
        mainThreadHandler.removeCallbacks(warningConfirmationRunnable)
    }

    override fun onResume() {
        super.onResume()
        // Forces the next setState to count as a change, so the UI is rebuilt after every resume.
        currentState = State.NotInitialized

        // All subscriptions below end on pause and are recreated on resume.
        vehiclesSubject.lifeCycleResumePause(this).subscribe { newVehicles ->
            vehicles = newVehicles
            onVehiclesChanged(newVehicles)
        }

        optionsSubject.lifeCycleResumePause(this).subscribe { newOperationOptions ->
            options = newOperationOptions
            onOptionsChanged(newOperationOptions)
        }

        selectedVehicleSubject.lifeCycleResumePause(this).subscribe { vehicle ->
            selectedVehicle = vehicle
            updateSelectVehicleButton(vehicle)
            // Each vehicle selection refetches the options, because the option list depends on the
            // vehicle id.
            fetchOptions(vehicle)
        }

        selectedOptionSubject.lifeCycleResumePause(this).subscribe { option ->
            selectedOption = option
            updateSelectOptionButton(option)
            // The price depends only on the selected option, so it is refreshed here rather than
            // in setState.
            updatePrice()
        }

        // Slides are ignored unless the current state is CanStartOperation.
        startSlider.getObservable()
                .filter { currentState == State.CanStartOperation }
                .lifeCycleResumePause(this)
                .subscribe {
                    startOperation()
                }

        // Recompute the state whenever the vehicle, the option or the equipment state changes.
        Observable
                .combineLatest(
                        selectedVehicleSubject,
                        selectedOptionSubject,
                        equipmentStateService.listenState(equipment.id!!),
                        { vehicle, option, state ->
                            Timber.d("equipment-state-changed (socket) %s", state)
                            // The result is Unit; nextState does all the work as a side effect.
                            // combineLatest emits only after the vehicle, option and state sources
                            // have each emitted at least once, so it must be subscribed before
                            // fetchVehicles starts the chain.
                            nextState(vehicle, option, state)
                        })
                .lifeCycleResumePause(this)
                .subscribe({}) {
                    // An error from any source ends this subscription until the next resume.
                    defaultErrorHandler(baseActivity, it)
                }

        // Starts the chain: vehiclesSubject, then onVehiclesChanged, then selectedVehicleSubject,
        // fetchOptions, optionsSubject, onOptionsChanged and finally selectedOptionSubject. This
        // supplies the first vehicle and option to combineLatest.
        fetchVehicles()
    }

    /**
     * Empty text lets the hint show. The highlight colour is used for the recognition prompt and
     * for the empty-list prompt; the normal colour is used for a plain selection placeholder.
     */
    private fun updateSelectVehicleButton(vehicle: Vehicle?) {
        selectVehicleButtonValue.text = getVehicleButtonText(vehicle)

        if (vehicles.isNotEmpty()) {
            if (equipment.vehicleRecognitionType == VehicleRecognitionType.Client) {
                selectVehicleButtonValue.setHint(R.string.fragment_equipment_select_vehicle_button_alpr_placeholder)
                selectVehicleButtonValue.setHintTextColor(ContextCompat.getColorStateList(requireContext(), R.color.button_equipment_highlight_text_color))
            } else {
                selectVehicleButtonValue.setHint(R.string.fragment_equipment_select_vehicle_button_placeholder)
                selectVehicleButtonValue.setHintTextColor(ContextCompat.getColorStateList(requireContext(), R.color.button_equipment_text_color))
            }
        } else {
            selectVehicleButtonValue.setHint(R.string.fragment_equipment_select_vehicle_button_placeholder)
            selectVehicleButtonValue.setHintTextColor(ContextCompat.getColorStateList(requireContext(), R.color.button_equipment_highlight_text_color))
        }
    }

    /**
     * Open for subclasses; a null vehicle or null license gives an empty string, so the hint shows
     * instead.
     */
    protected open fun getVehicleButtonText(vehicle: Vehicle?): String {
        return vehicle?.license ?: ""
    }

    private fun updateSelectOptionButton(option: OperationOption?) {
        selectOptionButtonValue.text = option?.name
    }

    /**
     * With a price, the formatted amount is shown and the VAT label goes under it. Without a price
     * but with remaining quantity, the washes-left text is shown. For example, no amount and
     * quantityLeft 3 shows the washes-left string with 3, with the product name and type below it.
     * With neither, the price is blank.
     */
    private fun updatePrice() {
        val fmt = selectedOption?.product?.moneyFormatter()
        val amount = selectedOption?.priceForShowing(config)

        val remainingQuantity = selectedOption?.permission?.quantityLeft ?: 0
        price.text =
                if (amount != null) {
                    fmt?.format(amount)
                } else if (remainingQuantity > 0) {
                    getString(R.string.fragment_equipment_washes_left, selectedOption?.permission!!.quantityLeft)
                } else {
                    null
                }
        vat.text =
                amount?.let { getString(R.string.fragment_equipment_vat) }
                        ?: selectedOption?.product?.getNameWithType(requireContext())
    }

    /**
     * take(1) uses a single list per resume. When no vehicle is needed, an empty list is emitted
     * so the chain still reaches option fetching with a null vehicle.
     */
    private fun fetchVehicles() {
        if (service.vehicleNeeded) {
            vehicleService.list()
                    .take(1)
                    .lifeCycleResumePause(this)
                    .subscribe(
                            {
                                vehiclesSubject.onNext(it)
                            }, {
                        defaultErrorHandler(baseActivity, it)
                    })
        } else {
            vehiclesSubject.onNext(ArrayList())
        }
    }

    /**
     * Order of precedence: the current selection by id, falling back to the first vehicle if its
     * id is gone. Next, for non-Client recognition, the stored previous id, again falling back to
     * the first vehicle. For example, with ids [5, 9], a selected id 9 gives 9 and a selected id 7
     * gives 5. Client recognition with no selection emits null, so the plate must be recognized.
     */
    private fun onVehiclesChanged(vehicles: List<Vehicle>) {
        if (vehicles.isEmpty()) {
            selectedVehicleSubject.onNext(null)
        } else {
            // Try to select the one already selected.
            // Vehicle selected by user always has priority.
            if(selectedVehicle != null) {
                val reselectedVehicle = vehicles.find { it.id == selectedVehicle!!.id }
                selectedVehicleSubject.onNext(reselectedVehicle ?: vehicles[0])
                return
            }

            if (equipment.vehicleRecognitionType != VehicleRecognitionType.Client) {
                val vehicle = vehicles.find { it.id == pref.previousVehicleId }
                selectedVehicleSubject.onNext(vehicle ?: vehicles[0])
            } else {
                selectedVehicleSubject.onNext(null)
            }
        }
    }

    /**
     * A required but missing vehicle id yields an empty option list, which makes onOptionsChanged
     * emit null and nextState settle on NoCarOrOptionSelected. Otherwise the options are fetched
     * for the equipment, with a vehicle id that may be null.
     */
    private fun fetchOptions(vehicle: Vehicle?) {
        val vehicleId = vehicle?.id
        if (service.vehicleNeeded && vehicleId == null) {
            optionsSubject.onNext(ArrayList())
        } else {
            operationService.listOptions(equipment.id!!, vehicleId)
                    .take(1)
                    .lifeCycleResumePause(this)
                    .subscribe({
                        optionsSubject.onNext(it)
                    }, {
                        defaultErrorHandler(baseActivity, it)
                    })
        }
    }

    /**
     * The option keeps the current selection's id, or else the stored id. If that id is absent
     * from the new list and the configuration flag is set, the first option with a permission is
     * chosen. Otherwise null is emitted.
     */
    private fun onOptionsChanged(options: List<OperationOption>) {
        val previousSelectedId = selectedOption?.id ?: pref.previousOperationOptionId
        var selected = if (previousSelectedId == null) null else options.find { it.id == previousSelectedId }
        if (config.selectCheapestOperationOption && selected == null) {
            selected = options.find { it.permission != null }
        }
        selectedOptionSubject.onNext(selected)
    }

    /**
     * Error and Offline dominate regardless of the selections, and NotConfigured comes next. Any
     * other equipment state first requires a vehicle, when one is needed, and an option. Equipment
     * states not listed in the inner when leave the current State unchanged.
     */
    private fun nextState(vehicle: Vehicle?, option: OperationOption?, state: EquipmentControllerState) {
        when(state.defaultState.state) {
            EquipmentState.Error,
            EquipmentState.Offline -> {
                setState(State.EquipmentOffline, state)
            }
            EquipmentState.NotConfigured -> {
                setState(State.NotConfigured, state)
            }
            else -> {
                if ((service.vehicleNeeded && vehicle == null) || option == null) {
                    setState(State.NoCarOrOptionSelected, state)
                } else {
                    when (state.defaultState.state) {
                        EquipmentState.DriveIn,
                        EquipmentState.DriveOut,
                        EquipmentState.Starting -> {
                            setState(State.EquipmentOccupied, state)
                        }
                        EquipmentState.Occupied -> {
                            // The state model belonging to the current session's user, as opposed
                            // to the equipment's default state.
                            val lastState = state.stateFor(userService.session)

                            // User could have come and the equipment is free again.
                            if (currentState != State.NotInitialized && stateRequiresEquipmentWarning(lastState)) {
                                setState(State.WaitingForEquipmentWarningConfirmation, state)
                                return
                            }

                            // If this user's own state is Free and a vehicle is chosen, its
                            // vehicle id is compared with the metadata. A match allows starting. A
                            // different id that is in the cached list is emitted as the new
                            // selection, which refetches options and runs nextState again. An
                            // unknown id changes nothing.
                            if (lastState.state == EquipmentState.Free && vehicle != null) {
                                // User probably came back, so let's continue.
                                val latestVehicleId = lastState.metadata?.vehicleId
                                if (latestVehicleId == vehicle.id) {
                                    setState(State.CanStartOperation, state)
                                } else {
                                    // user came back but with a different vehicle
                                    vehicles.find { v -> v.id == latestVehicleId }?.let { newVehicle ->
                                        selectedVehicleSubject.onNext(newVehicle)
                                    }
                                }
                            } else if (state.defaultState.startTime == null) {
                                // Without a start time the equipment counts as occupied; with one
                                // it counts as started. Both show the occupied banner with a
                                // remaining-time updater.
                                setState(State.EquipmentOccupied, state)
                            } else {
                                setState(State.EquipmentStarted, state)
                            }
                        }
                        EquipmentState.Free -> {
                            // Only a None recognition type can go straight to CanStartOperation,
                            // after the warning check. AlprCamera and Client wait for a plate
                            // first.
                            setState(when (equipment.vehicleRecognitionType) {
                                VehicleRecognitionType.None -> {
                                    val userState = state.stateFor(userService.session)

                                    if (stateRequiresEquipmentWarning(userState)) {
                                        State.WaitingForEquipmentWarningConfirmation
                                    } else {
                                        State.CanStartOperation
                                    }
                                }
                                VehicleRecognitionType.AlprCamera -> State.WaitingForLicensePlate
                                VehicleRecognitionType.Client -> State.WaitingForLicensePlate
                            }, state)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * True only while the warning is enabled for this equipment, has not been confirmed, and the
     * given state is Free.
     */
    private fun stateRequiresEquipmentWarning(userState: EquipmentStateModel): Boolean {
        return equipment.startOperationWarningEnabled && !equipmentWarningConfirmed && userState.state == EquipmentState.Free;
    }

    /**
     * The UI work runs only on an actual change. This avoids restarting animations, posting the
     * warning runnable again and repeating the ALPR vibration on every socket update. The vehicle
     * button's enabled flag is refreshed on every call.
     */
    private fun setState(state: State, equipmentState: EquipmentControllerState) {
        if (state != currentState) {
            currentState = state
            setTranslations(state, true)
            setOptionButtons(state)
            setUnavailableUiAlpha(state, true)
            setMessage(state, equipmentState, true)
            checkEquipmentWarningStatus(state)
            updateStartSlider(state)
        }

        selectVehicleButton.isEnabled = stateAllowsVehicleSelection(state)
    }

    /**
     * && binds tighter than ||. Selection is allowed outside the two ready states, and in any
     * state when the recognition type is None.
     */
    private fun stateAllowsVehicleSelection(state: State) = state != State.WaitingForEquipmentWarningConfirmation && state != State.CanStartOperation || equipment.vehicleRecognitionType == VehicleRecognitionType.None

    /**
     * Hidden states move the buttons, price and VAT up by the VAT view's bottom and push the
     * slider below the view. For example, a view height of 1000 and a slider top of 800 translate
     * the slider down by 200.
     */
    private fun setTranslations(state: State, animate: Boolean) {
        when (state) {
            State.NotConfigured,
            State.NotInitialized,
            State.EquipmentOffline -> {
                translateY(selectVehicleButton, -vat.bottom, animate)
                translateY(selectOptionButton, -vat.bottom, animate)
                translateY(price, -vat.bottom, animate)
                translateY(vat, -vat.bottom, animate)
                translateY(startSlider, (view?.height ?: 0) - startSlider.top, animate)
            }
            else -> {
                translateY(selectVehicleButton, 0, animate)
                translateY(selectOptionButton, 0, animate)
                translateY(price, 0, animate)
                translateY(vat, 0, animate)
                translateY(startSlider, 0, animate)
            }
        }
    }

    private fun setOptionButtons(state: State) {
        washInfoContainer.visibility = when (state) {
            State.NotConfigured,
            State.NotInitialized,
            State.EquipmentOffline -> View.INVISIBLE
            else -> View.VISIBLE
        }
    }

    /**
     * The unavailable overlay is fully visible only while offline.
     */
    private fun setUnavailableUiAlpha(state: State, animate: Boolean) {
        when (state) {
            State.EquipmentOffline -> alpha(unavailableContainer, 1f, animate)
            else -> alpha(unavailableContainer, 0f, animate)
        }
    }

    /**
     * Picks the banner for each State. States not listed, including NotInitialized, NotConfigured
     * and EquipmentOffline, hide the banner.
     */
    private fun setMessage(state: State, equipmentState: EquipmentControllerState, animate: Boolean) {
        when (state) {
            State.EquipmentOccupied,
            State.EquipmentStarted ->
                message(
                        title = R.string.fragment_equipment_occupied_title,
                        icon = R.drawable.icon_equipment_message_occupied,
                        animate = animate,
                        msgUpdater = createRemainingTimeMessageUpdater(equipmentState)
                )
            State.WaitingForLicensePlate ->
                if (equipment.vehicleRecognitionType == VehicleRecognitionType.Client) {

                    message(
                            msg = R.string.fragment_equipment_waiting_for_client_alpr,
                            title = R.string.fragment_equipment_waiting_for_client_alpr_title,
                            icon = R.drawable.icon_equipment_message_drive,
                            animate = animate
                    )
                } else {
                    message(
                            msg = R.string.fragment_equipment_waiting_for_alpr,
                            title = R.string.fragment_equipment_waiting_for_alpr_title,
                            icon = R.drawable.icon_equipment_message_drive,
                            animate = animate
                    )
                }
            State.WaitingForEquipmentWarningConfirmation,
            State.CanStartOperation -> if(equipment.vehicleRecognitionType == VehicleRecognitionType.AlprCamera) {
                message(
                    msg = R.string.fragment_equipment_license_recognized,
                    title = R.string.fragment_equipment_license_recognized_title,
                    icon = R.drawable.icon_equipment_message_ready,
                    animate = animate,
                    hide = true,
                    hideDelay = 3000
                )

                baseActivity.vibrate(VIBRA_DURATION_MS)
            } else {
                    message(
                        msg = R.string.fragment_equipment_free,
                        title = R.string.fragment_equipment_free_title,
                        icon = R.drawable.icon_equipment_message_ready,
                        animate = animate,
                        hide = true,
                        hideDelay = 3000
                    )
            }
            State.NoCarOrOptionSelected -> if (equipment.vehicleRecognitionType == VehicleRecognitionType.Client) {
                message(
                        msg = R.string.fragment_equipment_waiting_for_client_alpr,
                        title = R.string.fragment_equipment_waiting_for_client_alpr_title,
                        icon = R.drawable.icon_equipment_message_drive,
                        animate = animate
                )
            } else {
                // A prompt to create a vehicle appears only when a vehicle is required and none
                // exist; otherwise the banner is hidden.
                if (service.vehicleNeeded && vehicles.isEmpty()) {
                    message(
                            msg = R.string.fragment_equipment_create_vehicle,
                            title = R.string.fragment_equipment_create_vehicle_title,
                            icon = R.drawable.icon_equipment_message_drive,
                            animate = animate
                    )
                } else {
                    message(
                            hide = true,
                            animate = animate
                    )
                }
            }
            else ->
                message(
                        hide = true,
                        animate = animate
                )
        }
    }

    /**
     * Waits 2500 ms before opening the warning activity. onPause cancels it if the fragment leaves
     * first.
     */
    private fun checkEquipmentWarningStatus(state: State) {
        if(state == State.WaitingForEquipmentWarningConfirmation) {
            mainThreadHandler.postDelayed(warningConfirmationRunnable, 2500)
        }
    }

    private fun updateStartSlider(state: State) {
        startSlider.visibility = if(state == State.CanStartOperation) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The selections travel to OperationActivity as object extras; its failures come back under
     * REQUEST_CODE_START_OPERATION.
     */
    private fun startOperation() {
        startActivity(OperationActivity::class) {
            forResult(REQUEST_CODE_START_OPERATION)
            putObjectExtra("service", service)
            putObjectExtra("equipment", equipment)
            putObjectExtra("operation", selectedOption)
            putObjectExtra("vehicle", selectedVehicle)
            enterTransition(Transition.FadeIn)
            exitTransition(Transition.StayPut)
        }
    }

    /**
     * Int overload so pixel offsets computed from view bounds can be passed directly.
     */
    private fun translateY(view: View, translation: Int, animate: Boolean = false, onEnd: () -> Unit = {}) {
        translateY(view, translation.toFloat(), animate, onEnd)
    }

    private fun translateY(view: View, translation: Float, animate: Boolean = false, onEnd: () -> Unit = {}) {
        if (animate) {
            view.animate()
                    .setDuration(ANIMATE_DURATION)
                    .translationY(translation)
                    .setEndListener(onEnd)
                    .start()
        } else {
            view.translationY = translation
        }
    }

    private fun alpha(view: View, alpha: Float, animate: Boolean = false, onEnd: () -> Unit = {}) {
        if (animate) {
            view.animate()
                    .setDuration(ANIMATE_DURATION)
                    .alpha(alpha)
                    .setEndListener(onEnd)
                    .start()
        } else {
            view.alpha = alpha
        }
    }

    /**
     * A zero title or message resource keeps the current text. msgUpdater takes precedence over
     * msg. The icon is passed straight to setImageResource, even when it is 0. Text that is not
     * already Spanned is parsed as HTML, and empty text hides its view.
     */
    private fun message(msg: Int = 0, msgUpdater: (() -> String)? = null, title: Int = 0,
                        icon: Int = 0, animate: Boolean = true, hide: Boolean = false,
                        hideDelay: Long = 0, messageUpdateInterval: Long = 1000) {
        fun setText(view: TextView, value: CharSequence?) {
            view.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
            view.text = when (value) {
                null -> null
                is Spanned -> value
                else -> HtmlCompat.fromHtml(value.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }

        // The banner is hidden by translating it down by its own height dimension.
        val messageHiddenOffset = resources.getDimension(R.dimen.fragment_equipment_message_height)
        val newTitle = if(title == 0) messageTitle.text else getString(title)

        val newMessage = when {
            msg != 0 || msgUpdater != null -> if (msgUpdater != null) msgUpdater() else getString(msg)
            else -> message.text
        }

        setText(message, newMessage)
        setText(messageTitle, newTitle)
        messageIcon.setImageResource(icon)

        // hideDelay only applies on the animated path, as the animation's start delay.
        if (animate) {
            messageContainer.animate()
                    .translationY(if (!hide) 0f else messageHiddenOffset)
                    .setDuration(ANIMATE_DURATION)
                    .setStartDelay(hideDelay)
                    .start()
        } else {
            messageContainer.translationY = if (!hide) 0f else messageHiddenOffset
            messageIcon.setImageResource(icon)
        }

        // Start message updates if we have an updater method
        messageUpdateTimer?.unsubscribe()
        if (msgUpdater != null) {
            messageUpdateTimer = Observable
                    .interval(messageUpdateInterval, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .lifeCycleResumePause(this)
                    .subscribe {
                        setText(message, msgUpdater())
                    }
        }
    }

    /**
     * With the camera permission granted, the recognizer opens at once. Otherwise the fragment
     * subscribes to the activity's next permission result before requesting it, so that result is
     * not missed, and opens the recognizer only if the camera was granted.
     */
    private fun startAlprRecognizerActivity() {
        val start = {
            startActivity(AlprRecognizerActivity::class) {
                forResult(REQUEST_CODE_RECOGNIZE_PLATE)
                putObjectExtra("equipment", equipment)
                enterTransition(Transition.EnterFromBottom)
                exitTransition(Transition.StayPut)
            }
        }

        if (ContextCompat.checkSelfPermission(baseActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            start()
        } else {
            baseActivity
                    .onRequestPermissionsResult
                    .take(1)
                    .filter { it.hasPermission(Manifest.permission.CAMERA) }
                    .lifeCycleCreateDestroy(this)
                    .subscribe {
                        start()
                    }
            ActivityCompat.requestPermissions(baseActivity, arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_CAMERA_PERMISSION)
        }
    }

    /**
     * The total duration is metadata seconds times 1000. The start time has a trailing Z replaced
     * before parsing, and a missing or unparsable start falls back to the current time. For
     * example, 300.0 s with 120000 ms elapsed leaves 180000 ms. Once the elapsed time reaches the
     * total, the text is empty, which hides the message view.
     */
    private fun createRemainingTimeMessageUpdater(state: EquipmentControllerState): () -> String {
        val totalDurationMs = ((state.defaultState.metadata?.durationSeconds ?: 0.0) * 1000).toLong()
        val startTimeMs = state.defaultState.startTime
                ?.replace("Z", "+00:00")
                ?.let { startTimeStr ->
                    try {
                        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                        sdf.parse(startTimeStr)?.time ?: System.currentTimeMillis()
                    } catch(ex: Throwable) {
                        System.currentTimeMillis()
                    }
                }
                ?: System.currentTimeMillis()

        val fun1: (() -> String) = {
            val elapsedTime = System.currentTimeMillis() - startTimeMs
            val remainingMs = max(totalDurationMs - elapsedTime, 0L)
            if(remainingMs == 0L) {
                ""
            } else {
                // The remaining milliseconds are narrowed to Int for Duration, which formats them
                // for the current locale.
                getString(R.string.fragment_equipment_occupied, Duration(remainingMs.toInt()).localizedDuration(requireContext()))
            }
        }

        return fun1
    }
}
