/*
 * Shows a form for adding, editing or viewing a vehicle, backed by the shared VehicleViewModel
 * that onCreate takes from viewModelProvider. Arguments built by newInstance decide whether
 * product editing is allowed, whether OK creates the vehicle, the done button text and whether
 * skipping is offered. onResume binds each form field to the view model, sets widget states for
 * the current mode and wires the clicks. On OK the flow may pass through AddCreditCardActivity,
 * then createVehicle, then paymentUtil's confirmation, whose listener reports back through
 * ManageVehicleListener.onVehicleEdited. onCreate must run before createView and onResume, because
 * both read vehicleViewModel.
 */
package com.zennovex.zennovex.fragments.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.afollestad.materialdialogs.StackingBehavior
import com.zennovex.zennovex.R
import com.zennovex.zennovex.ResourceConfiguration
import com.zennovex.zennovex.activities.user.AddCreditCardActivity
import com.zennovex.zennovex.activities.user.vehiclePaymentConfirmation
import com.zennovex.zennovex.databinding.FragmentManageVehicleBinding
import com.zennovex.zennovex.dialogs.DialogBuilder
import com.zennovex.zennovex.dialogs.asObservable
import com.zennovex.zennovex.extensions.bundle.putInt
import com.zennovex.zennovex.extensions.context.makePhoneCall
import com.zennovex.zennovex.extensions.context.sendEmail
import com.zennovex.zennovex.extensions.rxjava.delayedLoadingDialog
import com.zennovex.zennovex.extensions.rxjava.lifeCycleCreateDestroy
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.extensions.rxjava.loadingDialogWhenTrue
import com.zennovex.zennovex.extensions.textView.setVisibleText
import com.zennovex.zennovex.extensions.view.observeClick
import com.zennovex.zennovex.fragments.UiFlowFragment
import com.zennovex.zennovex.models.OperatorDetails
import com.zennovex.zennovex.models.Product
import com.zennovex.zennovex.models.Site
import com.zennovex.zennovex.models.Vehicle
import com.zennovex.zennovex.models.getNameWithType
import com.zennovex.zennovex.reflection.IntentExtra
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.services.CouponFeature
import com.zennovex.zennovex.services.OperatorGroupService
import com.zennovex.zennovex.utils.PaymentUtil
import com.zennovex.zennovex.utils.Preferences
import com.zennovex.zennovex.utils.VehiclePaymentUtil
import com.zennovex.zennovex.utils.defaultErrorHandler
import com.zennovex.zennovex.utils.showPaymentAuthenticationError
import com.zennovex.zennovex.view_models.twoWayBind
import com.zennovex.zennovex.view_models.user.VehicleViewModel
import com.zennovex.zennovex.views.NamedSelectView
import com.zennovex.zennovex.views.NamedTextInputView
import rx.Observable
import timber.log.Timber
import javax.inject.Inject

class ManageVehicleFragment : UiFlowFragment() {

    /**
     * Assigned in createView; every view getter below reads through it, so none of them may be
     * used before createView runs.
     */
    private lateinit var binding: FragmentManageVehicleBinding

    /**
     * Its listener is installed in onCreate, and handleActivityResult gets the first chance at
     * every activity result this fragment receives.
     */
    @Persistent
    @Inject
    protected lateinit var paymentUtil: VehiclePaymentUtil

    @Inject
    protected lateinit var operatorGroupService: OperatorGroupService

    @Inject
    protected lateinit var pref: Preferences

    @Inject
    protected lateinit var configuration: ResourceConfiguration

    /**
     * Null when the provider or its coupon feature is missing; isPaymentMethodRequired then
     * answers false.
     */
    protected val couponFeature: CouponFeature?
        get() = viewModelProvider?.uiFlowViewModels?.couponFeature

    /**
     * Callbacks to the host; onVehicleSkipped has an empty default, so hosts that never pass
     * canSkip need not implement it.
     */
    interface ManageVehicleListener {
        fun onVehicleEdited(vehicle: Vehicle)
        fun onVehicleRemoved(vehicle: Vehicle)
        fun onVehicleSelectProductClicked()
        fun onVehicleSkipped() {}
    }

    /**
     * Only ever narrows the view model's productEditAllowed in onActivityCreated; it never widens
     * it.
     */
    @IntentExtra(required = true, value = EXTRA_IN_PRODUCT_EDIT_ALLOWED)
    @Persistent
    private var isProductEditAllowed: Boolean = true

    private lateinit var vehicleViewModel: VehicleViewModel

    /**
     * Every call goes through ?., so with no listener set, edit, skip, product and payment
     * callbacks are dropped.
     */
    var listener: ManageVehicleListener? = null

    /**
     * When false, okClicked bypasses both the card step and the server create and hands the
     * unsaved insert model to the listener.
     */
    @IntentExtra(required = true, value = EXTRA_IN_CREATE_VEHICLE_ON_OK) @Persistent
    private var isVehicleCreationAllowed: Boolean = true

    /**
     * setText in onResume applies whatever value this holds, so the add label is shown unless
     * another resource is supplied.
     */
    @IntentExtra(required = false, value = EXTRA_IN_DONE_BUTTON_RES) @Persistent
    private var doneButtonTextRes: Int = R.string.activity_add_vehicle_add

    /**
     * Read once in createView to show or hide the skip button.
     */
    @IntentExtra(required = true, value = EXTRA_IN_CAN_SKIP) @Persistent
    private var canSkip: Boolean = false

    /**
     * Both !! throw if the provider or its vehicle model is absent; the payment listener is
     * installed here so it exists before any activity result arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vehicleViewModel = viewModelProvider!!.uiFlowViewModels.vehicleModel!!
        setPaymentUtilListener()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Timber.d("onActivityCreated")
        // One-way: view model true and argument false gives false, while view model false and
        // argument true stays false.
        if (vehicleViewModel.productEditAllowed && !isProductEditAllowed) {
            vehicleViewModel.productEditAllowed = false
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = FragmentManageVehicleBinding.inflate(inflater, container, false)
        // When calling customer service is not allowed, the message becomes HTML with clickable
        // links; otherwise the layout text remains and a tap opens the contact dialog through the
        // click subscription in onResume.
        if (!vehicleViewModel.allowCallCustomerServiceOnLicensePlateEdit) {
            cannotEditLicenseMessage.text = HtmlCompat.fromHtml(
                getString(R.string.activity_manage_vehicle_cannot_edit_plate_add_new),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            cannotEditLicenseMessage.movementMethod = LinkMovementMethod.getInstance()
        }
        binding.detailsLayout.visibility = if (configuration.showVehicleDetails) View.VISIBLE else View.GONE
        skipButton.visibility = if (canSkip) View.VISIBLE else View.GONE
        return binding.root
    }

    /**
     * Each getter reads binding on every access, so no view reference outlives a recreated
     * binding.
     */
    private val title: TextView get() = binding.title

    private val country: NamedSelectView get() = binding.country

    private val state: NamedSelectView get() = binding.state

    private val make: NamedSelectView get() = binding.make

    private val model: NamedSelectView get() = binding.model

    private val year: NamedSelectView get() = binding.year

    private val color: NamedTextInputView get() = binding.color

    private val product: TextView get() = binding.product

    private val productChevron: ImageView get() = binding.productChevron

    private val plateNumber: NamedTextInputView get() = binding.plateNumber

    private val cannotEditLicenseMessage: TextView get() = binding.cannotEditLicense

    private val selectProductContainer: View get() = binding.selectProductContainer

    private val selectProductTitle: View get() = binding.selectProductTitle

    private val subscriptionCancelledMessage: TextView get() = binding.subscriptionCancelledMessage

    private val doneButton: TextView get() = binding.doneButton

    private val skipButton: Button get() = binding.skipButton

    companion object {
        const val TAG = "ManageVehicleFragment"
        private const val REQUEST_CODE_ADD_CREDIT_CARD = 1
        private const val REQUEST_CODE_CALL_PERMISSION = 2
        private const val EXTRA_IN_PRODUCT_EDIT_ALLOWED = "productEditAllowed"
        private const val EXTRA_IN_CREATE_VEHICLE_ON_OK = "createVehicleOnOk"
        private const val EXTRA_IN_DONE_BUTTON_RES = "doneButtonResId"
        private const val EXTRA_IN_CAN_SKIP = "canSkip"

        fun newInstance(
            allowProductEdit: Boolean,
            createVehicleOnOk: Boolean,
            doneButtonTextRes: Int? = null,
            canSkip: Boolean = false,
        ) = ManageVehicleFragment().apply {
            val args = Bundle()
            args.putBoolean(EXTRA_IN_PRODUCT_EDIT_ALLOWED, allowProductEdit)
            args.putBoolean(EXTRA_IN_CREATE_VEHICLE_ON_OK, createVehicleOnOk)
            args.putInt(EXTRA_IN_DONE_BUTTON_RES, doneButtonTextRes)
            args.putBoolean(EXTRA_IN_CAN_SKIP, canSkip)
            arguments = args
        }
    }

    /**
     * Both outcomes end in onVehicleEdited with the same vehicle; on failure that happens only
     * through the callback given to showPaymentAuthenticationError.
     */
    private fun setPaymentUtilListener() {
        paymentUtil.listener = object : PaymentUtil.PaymentConfirmationListener<Vehicle> {
            override fun onPaymentConfirmationSuccessful(data: Vehicle) {
                listener?.onVehicleEdited(data)
            }

            override fun onPaymentConfirmationFailed(data: Vehicle) {
                showPaymentAuthenticationError(baseActivity) {
                    listener?.onVehicleEdited(data)
                }
            }
        }
    }

    /**
     * All bindings and click subscriptions are created here, so they are made anew on every
     * resume.
     */
    override fun onResume() {
        super.onResume()

        // Each select pairs a list observable mapped to display names with an index observable,
        // and writes the chosen index back through the setter in the lambda.
        vehicleViewModel.countriesObs.map { it.names }
                .twoWayBind(vehicleViewModel.countryIndexObs, country.select, resumePauseLifeCycle) {
                    vehicleViewModel.countryIndex = it
                }
        vehicleViewModel.statesObs.map { it.names }
                .twoWayBind(vehicleViewModel.stateIndexObs, state.select, resumePauseLifeCycle) {
                    vehicleViewModel.stateIndex = it
                }
        vehicleViewModel.plateNumberObs
                .twoWayBind(plateNumber.input, resumePauseLifeCycle) { vehicleViewModel.plateNumber = it }
        vehicleViewModel.makesObs.map { it.names }
                .twoWayBind(vehicleViewModel.makeIndexObs, make.select, resumePauseLifeCycle) {
                    vehicleViewModel.makeIndex = it
                }
        vehicleViewModel.modelsObs.map { it.names }
                .twoWayBind(vehicleViewModel.modelIndexObs, model.select, resumePauseLifeCycle) {
                    vehicleViewModel.modelIndex = it
                }
        vehicleViewModel.yearsObs.map { it.names }
                .twoWayBind(vehicleViewModel.yearIndexObs, year.select, resumePauseLifeCycle) {
                    vehicleViewModel.yearIndex = it
                }
        vehicleViewModel.colorObs
                .twoWayBind(color.input, resumePauseLifeCycle) { vehicleViewModel.color = it }

        // A null product sets the text to null, clearing the label.
        vehicleViewModel.productObs.lifeCycleResumePause(this)
                .subscribe { product.text = it?.getNameWithType(requireContext()) }

        // Any other mode leaves widgets as the layout defines them.
        when (vehicleViewModel.mode) {
            VehicleViewModel.Mode.Add -> initAddUi()
            VehicleViewModel.Mode.Edit -> initEditUi()
            VehicleViewModel.Mode.View -> initViewUi()
            else -> {}
        }

        val isNormalVehicleValid = vehicleViewModel.isValidObs
        // combineLatest waits until both sources have emitted, so the done button keeps its layout
        // state until then; valid true with loading true gives disabled.
        val isValid = Observable.combineLatest(isNormalVehicleValid, vehicleViewModel.loading) { valid, loading ->
            valid && !loading
        }.lifeCycleResumePause(this)
        isValid.subscribe { doneButton.isEnabled = it }
        vehicleViewModel.subscriptionCancelledTextObs.lifeCycleResumePause(this).subscribe {
            subscriptionCancelledMessage.setVisibleText(it)
        }

        // Product selection is delegated to the host, which reports back through
        // onProductSelected.
        selectProductContainer.observeClick().lifeCycleResumePause(this).subscribe { startSelectProductActivity(); }
        cannotEditLicenseMessage.observeClick().lifeCycleResumePause(this).subscribe { showCannotEditLicenseMessage() }
        doneButton.observeClick().lifeCycleResumePause(this).subscribe { okClicked() }
        skipButton.observeClick().lifeCycleResumePause(this).subscribe { listener?.onVehicleSkipped() }

        // Read after onActivityCreated, so any narrowing by the argument flag is already applied.
        selectProductContainer.visibility =
            if (vehicleViewModel.productEditAllowed) View.VISIBLE else View.GONE
        selectProductTitle.visibility =
            if (vehicleViewModel.productEditAllowed) View.VISIBLE else View.GONE
        country.visibility = if (vehicleViewModel.showCountry) View.VISIBLE else View.GONE
        state.visibility = if (vehicleViewModel.showState) View.VISIBLE else View.GONE
        // A blank subtitle hides the title rather than showing an empty line.
        title.run {
            val subTitle = vehicleViewModel.subTitle
            visibility = if (subTitle.isNotBlank()) View.VISIBLE else View.GONE
            text = subTitle
        }
        // Hidden outside add mode; okClicked is public, so a host can still trigger the OK path.
        doneButton.run {
            visibility = if (vehicleViewModel.isAddMode) View.VISIBLE else View.GONE
            setText(doneButtonTextRes)
        }
        // The empty subscribe only activates the chain so the loading dialog follows the loading
        // flag.
        vehicleViewModel.loading.loadingDialogWhenTrue(baseActivity).lifeCycleResumePause(this).subscribe {}
    }

    /**
     * The plate stays editable and not clickable, so tapping it never opens the contact dialog.
     */
    private fun initAddUi() {
        country.select.isEnabled = true
        state.select.isEnabled = true
        plateNumber.input.isEnabled = true
        plateNumber.isClickable = false
        cannotEditLicenseMessage.visibility = View.GONE
    }

    /**
     * Country, state and plate are locked while make, model, year and color stay editable; tapping
     * the plate offers the contact dialog.
     */
    private fun initEditUi() {
        country.select.isEnabled = false
        state.select.isEnabled = false
        plateNumber.input.isEnabled = false
        plateNumber.isClickable = true
        cannotEditLicenseMessage.visibility = View.VISIBLE
        plateNumber.setOnClickListener { showCannotEditLicenseMessage() }
    }

    /**
     * Locks every field and hides the chevron, so the product row no longer looks tappable.
     */
    private fun initViewUi() {
        country.select.isEnabled = false
        state.select.isEnabled = false
        make.select.isEnabled = false
        model.select.isEnabled = false
        year.select.isEnabled = false
        color.input.isEnabled = false
        selectProductContainer.isEnabled = false
        productChevron.visibility = View.GONE
        plateNumber.input.isEnabled = false
        plateNumber.isClickable = true
        cannotEditLicenseMessage.visibility = View.VISIBLE
        plateNumber.setOnClickListener { showCannotEditLicenseMessage() }
    }

    /**
     * paymentUtil claims its own results first; of the rest, only RESULT_OK for
     * REQUEST_CODE_ADD_CREDIT_CARD continues to createVehicle, so a cancelled card entry leaves
     * the form unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (paymentUtil.handleActivityResult(requestCode, resultCode, data)) {
            return
        }
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                REQUEST_CODE_ADD_CREDIT_CARD -> {
                    createVehicle()
                }
            }
        }
    }

    /**
     * Null site or product clears the stored ids, a null coupon is stored as an empty string, and
     * the renewal choice is pushed with onNext.
     */
    fun onProductSelected(
        site: Site?,
        product: Product?,
        couponCode: String?,
        autoRenewSubscription: Boolean = true
    ) {
        vehicleViewModel.apply {
            productSiteId = site?.id
            productOperatorEulaUrl = site?.operator?.eulaUrl
            productId = product?.id
            this.coupon = couponCode ?: ""
            this.autoRenewSubscription.onNext(autoRenewSubscription)
        }
    }

    /**
     * Entry for hosts that handle card addition themselves; it resumes the same create step as a
     * successful card result.
     */
    fun onCreditCardAdded() {
        createVehicle()
    }

    protected fun startSelectProductActivity() {
        listener?.onVehicleSelectProductClicked()
    }

    private fun showCannotEditLicenseMessage() {
        // Returns before building the dialog, so taps do nothing when customer service contact is
        // not allowed.
        if (!vehicleViewModel.allowCallCustomerServiceOnLicensePlateEdit) return

        DialogBuilder(requireContext())
            .title(R.string.activity_manage_vehicle_cannot_edit_license_dialog_title)
            .content(R.string.activity_manage_vehicle_cannot_edit_license_dialog_content)
            .positiveText(R.string.common_call)
            .negativeText(R.string.common_email)
            .neutralText(R.string.common_no_thanks)
            .stackingBehavior(StackingBehavior.ALWAYS)
            .asObservable()
            .filter { it.isPositiveAction || it.isNegativeAction }
            .flatMap { result -> contactDetails.map { result to it } }
            .subscribe({ (result, contactDetails) ->
                when {
                    result.isPositiveAction -> callPhone(contactDetails?.phoneNumber)
                    result.isNegativeAction -> sendEmail(contactDetails?.email)
                }
            }, { e ->
                defaultErrorHandler(baseActivity, e)
            })
    }

    // Contact details of the selected operator when one is required, otherwise the group's customer service
    private val contactDetails: Observable<OperatorDetails>
        get() {
            return when {
                // first throws when no operator matches the stored id; that error reaches the
                // dialog's error handler.
                configuration.operatorRequired && pref.operator != null -> {
                    operatorGroupService.operators()
                        .map { it.first { o -> o.id == pref.operator?.id } }
                        .map { it.details }
                }
                else -> {
                    operatorGroupService.publicProperties()
                        .map {
                            OperatorDetails(
                                it.customerServicePhoneNumber,
                                it.customerServiceEmail
                            )
                        }
                }
            }
        }

    /**
     * A null number does nothing; without permission it listens for the result before requesting,
     * so the reply cannot arrive unobserved, takes only the first matching reply, and a denial
     * ends without calling.
     */
    private fun callPhone(phoneNumber: String?) {
        if (phoneNumber == null) {
            return
        }
        if (ContextCompat.checkSelfPermission(
                baseActivity,
                Manifest.permission.CALL_PHONE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            makePhoneCall(phoneNumber)
        } else {
            baseActivity.onRequestPermissionsResult
                .filter { it.isRequestFor(REQUEST_CODE_CALL_PERMISSION, Manifest.permission.CALL_PHONE) }
                .take(1)
                .filter { it.hasPermission(Manifest.permission.CALL_PHONE) }
                .lifeCycleCreateDestroy(this)
                .subscribe {
                    makePhoneCall(phoneNumber)
                }
            ActivityCompat.requestPermissions(
                baseActivity,
                arrayOf(Manifest.permission.CALL_PHONE),
                REQUEST_CODE_CALL_PERMISSION
            )
        }
    }

    /**
     * Three outcomes: no creation passes the unsaved model to the listener, a needed payment
     * method opens card entry for a result, otherwise the vehicle is created directly.
     */
    fun okClicked() {
        if (!isVehicleCreationAllowed) {
            listener?.onVehicleEdited(vehicleViewModel.toInsertModel(vehicleViewModel.coupon))
        } else {
            if (isPaymentMethodRequired()) {
                startActivity(AddCreditCardActivity::class) { forResult(REQUEST_CODE_ADD_CREDIT_CARD) }
            } else {
                createVehicle()
            }
        }
    }

    /**
     * True only when a product is set, auto-renew needs a payment method, the user has no default
     * one, and coupon properties exist but cannot be used without a payment method; with
     * couponFeature null the answer is false, so createVehicle runs at once.
     */
    private fun isPaymentMethodRequired(): Boolean {
        val product = vehicleViewModel.product
        return if (product != null) {
            val paymentRequired =
                vehicleViewModel.autoRenewRequiresPaymentMethod() && !userService.hasDefaultPaymentMethod

            val couponProperties = couponFeature?.couponProperties
            return couponFeature != null && couponProperties != null && paymentRequired &&
                    !couponProperties.canUseWithoutPaymentMethod
        } else {
            false
        }
    }

    /**
     * The isLoading guard drops repeat calls while a create is running; a created vehicle goes to
     * payment confirmation, and errors go to defaultErrorHandler with its extra flag set.
     */
    private fun createVehicle() {
        if (vehicleViewModel.isLoading) return

        vehicleViewModel.createVehicle()
            .delayedLoadingDialog(requireContext(), lifecycle)
            .lifeCycleResumePause(this)
            .subscribe({ vehicle ->
                paymentUtil.vehiclePaymentConfirmation(baseActivity, vehicle)
            }, { e ->
                defaultErrorHandler(baseActivity, e, true)
            })
    }
}
