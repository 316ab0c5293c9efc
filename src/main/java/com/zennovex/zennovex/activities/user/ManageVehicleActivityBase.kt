/*
 * Shared screen logic for adding, editing or viewing a vehicle, with subclasses deciding what
 * confirming the form does. VehicleViewModel holds the selectable lists, chosen indices, plate,
 * color, product and mode. onResume binds each select and text input to it, then applies the
 * mode's enable rules and the visibility flags. Taps on the locked license plate open a dialog
 * that fetches customer-service contact details through OperatorGroupService and then starts a
 * call or an email. A PaymentUtil extension decides whether a vehicle's payment still needs
 * handling.
 */
package com.zennovex.zennovex.activities.user

import android.Manifest
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.afollestad.materialdialogs.StackingBehavior
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.activities.product.ProductDialogs
import com.zennovex.zennovex.dialogs.DialogBuilder
import com.zennovex.zennovex.dialogs.asObservable
import com.zennovex.zennovex.extensions.context.makePhoneCall
import com.zennovex.zennovex.extensions.context.sendEmail
import com.zennovex.zennovex.extensions.rxjava.lifeCycleCreateDestroy
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.extensions.textView.setVisibleText
import com.zennovex.zennovex.extensions.view.observeClick
import com.zennovex.zennovex.models.OperatorDetails
import com.zennovex.zennovex.models.getNameWithType
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.services.OperatorGroupService
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.utils.defaultErrorHandler
import com.zennovex.zennovex.utils.Preferences
import com.zennovex.zennovex.utils.let2
import com.zennovex.zennovex.utils.VehiclePaymentUtil
import com.zennovex.zennovex.view_models.twoWayBind
import com.zennovex.zennovex.view_models.user.VehicleViewModel
import com.zennovex.zennovex.view_models.user.VehicleViewModel.Mode
import com.zennovex.zennovex.views.NamedSelectView
import com.zennovex.zennovex.views.NamedTextInputView
import javax.inject.Inject
import rx.Observable
import com.zennovex.zennovex.models.Vehicle
import com.zennovex.zennovex.utils.PaymentUtil

/**
 * A vehicle with a subscription goes through handlePendingPayment; without one, the listener is
 * told at once that confirmation succeeded.
 */
fun PaymentUtil<Vehicle>.vehiclePaymentConfirmation(activity: BaseActivity, vehicle: Vehicle) {
    if (vehicle.subscription != null) {
        handlePendingPayment(activity, vehicle.subscription!!, vehicle)
    } else {
        listener.onPaymentConfirmationSuccessful(vehicle)
    }
}

abstract class ManageVehicleActivityBase : BaseActivity() {
  companion object {
    /**
     * Callers may pass false to switch off product editing; the extra can only narrow what the
     * view model already allows, never turn editing on.
     */
    const val EXTRA_IN_PRODUCT_EDIT_ALLOWED = "productEditAllowed"

    private const val REQUEST_CODE_SELECT_PRODUCT = 2
    /**
     * Matches this screen's CALL_PHONE permission result in callPhone.
     */
    private const val REQUEST_CODE_CALL_PERMISSION = 4
  }

  @Inject protected lateinit var operatorGroupService: OperatorGroupService
  /**
   * Gets the first chance at every activity result in onActivityResult.
   */
  @Inject @Persistent protected lateinit var paymentUtil: VehiclePaymentUtil
  @Inject protected lateinit var pref: Preferences

  override val viewModel = VehicleViewModel()

  private val titleView: TextView by bindView(R.id.title)
  private val country: NamedSelectView by bindView(R.id.country)
  private val state: NamedSelectView by bindView(R.id.state)
  private val detailsLayout: LinearLayout by bindView(R.id.details_layout)
  private val make: NamedSelectView by bindView(R.id.make)
  private val model: NamedSelectView by bindView(R.id.model)
  private val year: NamedSelectView by bindView(R.id.year)
  private val color: NamedTextInputView by bindView(R.id.color)
  private val product: TextView by bindView(R.id.product)
  private val productChevron: ImageView by bindView(R.id.product_chevron)
  private val plateNumber: NamedTextInputView by bindView(R.id.plate_number)
  private val cannotEditLicenseMessage: TextView by bindView(R.id.cannot_edit_license)
  private val selectProductContainer: View by bindView(R.id.select_product_container)
  private val selectProductTitle: View by bindView(R.id.select_product_title)
  private val subscriptionCancelledMessage: TextView by bindView(R.id.subscription_cancelled_message)
  private val compareProductsButton: View by bindView(R.id.compare_products_button)
  private val doneButton: TextView by bindView(R.id.done_button)

  protected val productDialogs: ProductDialogs by lazy { ProductDialogs(this) }

  override fun createView() {
    setContentView(R.layout.activity_manage_vehicle)

    // When customer-service contact is not offered, the message is shown as HTML with clickable
    // links, and showCannotEditLicenseMessage returns early instead of opening its dialog.
    if (!viewModel.allowCallCustomerServiceOnLicensePlateEdit) {
      cannotEditLicenseMessage.text = HtmlCompat.fromHtml(getString(R.string.activity_manage_vehicle_cannot_edit_plate_add_new), HtmlCompat.FROM_HTML_MODE_LEGACY)
      cannotEditLicenseMessage.movementMethod = LinkMovementMethod.getInstance()
    }

    detailsLayout.visibility = if (configuration.showVehicleDetails) View.VISIBLE else View.GONE
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // getBooleanExtra defaults to true, so only an explicit false extra turns product editing off.
    if (viewModel.productEditAllowed && !intent.getBooleanExtra(EXTRA_IN_PRODUCT_EDIT_ALLOWED, true)) {
      viewModel.productEditAllowed = false
    }
  }

  override fun onResume() {
    super.onResume()
    // Each select is fed the names of its list plus the current index, and picking a row writes
    // the index back to the view model; all bindings are rebuilt on every resume against
    // resumePauseLifeCycle.
    viewModel.countriesObs.map { it.names }.twoWayBind(viewModel.countryIndexObs,
        country.select, resumePauseLifeCycle) { viewModel.countryIndex = it }
    viewModel.statesObs.map { it.names }.twoWayBind(viewModel.stateIndexObs,
        state.select, resumePauseLifeCycle) { viewModel.stateIndex = it }
    viewModel.plateNumberObs.twoWayBind(plateNumber.input, resumePauseLifeCycle) { viewModel.plateNumber = it }
    viewModel.makesObs.map { it.names }.twoWayBind(viewModel.makeIndexObs,
        make.select, resumePauseLifeCycle) { viewModel.makeIndex = it }
    viewModel.modelsObs.map { it.names }.twoWayBind(viewModel.modelIndexObs,
        model.select, resumePauseLifeCycle) { viewModel.modelIndex = it }
    viewModel.yearsObs.map { it.names }.twoWayBind(viewModel.yearIndexObs,
        year.select, resumePauseLifeCycle) { viewModel.yearIndex = it }
    viewModel.colorObs.twoWayBind(color.input, resumePauseLifeCycle) { viewModel.color = it }

    viewModel.productObs.lifeCycleResumePause(this).subscribe { product.text = it?.getNameWithType(this) }

    // Mode decides which fields can be edited: Add opens country, state and plate; Edit locks
    // those and routes plate taps to the contact dialog; View locks every field and the product
    // picker.
    when (viewModel.mode) {
      Mode.Add -> initAddUi()
      Mode.Edit -> initEditUi()
      Mode.View -> initViewUi()
    }

    // combineLatest emits only after both sources have emitted once; the button is enabled only
    // while the form is valid and nothing is loading, so valid=true with loading=true gives a
    // disabled button.
    Observable.combineLatest(viewModel.isValidObs, viewModel.loading) { isValid, loading -> isValid && !loading }
        .lifeCycleResumePause(this)
        .subscribe { doneButton.isEnabled = it }

    viewModel.subscriptionCancelledTextObs
        .lifeCycleResumePause(this)
        .subscribe { subscriptionCancelledMessage.setVisibleText(it) }

    selectProductContainer.observeClick().lifeCycleResumePause(this).subscribe { startSelectProductActivity() }
    cannotEditLicenseMessage.observeClick().lifeCycleResumePause(this).subscribe { showCannotEditLicenseMessage() }
    compareProductsButton.observeClick().lifeCycleResumePause(this).subscribe { startComparePlansActivity() }
    doneButton.observeClick().lifeCycleResumePause(this).subscribe { okClicked() }

    // These visibility flags are read once per resume rather than observed, so view-model changes
    // made later show only after the next resume.
    val productEditAllowed = viewModel.productEditAllowed
    selectProductContainer.visibility = if (productEditAllowed) View.VISIBLE else View.GONE
    selectProductTitle.visibility = if (productEditAllowed) View.VISIBLE else View.GONE
    country.visibility = if (viewModel.showCountry) View.VISIBLE else View.GONE
    state.visibility = if (viewModel.showState) View.VISIBLE else View.GONE

    titleView.visibility = if (viewModel.subTitle.isNotBlank()) View.VISIBLE else View.GONE
    titleView.text = viewModel.subTitle

    doneButton.text = viewModel.okButtonText

    // The compare button appears only when product editing is allowed, the URL is non-blank and
    // the screen is not in view mode.
    let2(viewModel.productEditAllowed, viewModel.compareProductsUrl) { b, u ->
      compareProductsButton.visibility = if (b && !u.isBlank() && !viewModel.isViewMode) View.VISIBLE else View.GONE
    }
    // Done is shown only in add mode; edit and view offer no confirm action on this screen.
    doneButton.visibility = if (viewModel.isAddMode) View.VISIBLE else View.GONE
  }

  private fun initAddUi() {
    country.select.isEnabled = true
    state.select.isEnabled = true
    plateNumber.input.isEnabled = true
    // In add mode the plate container takes no clicks, so the contact dialog is never offered
    // here.
    plateNumber.isClickable = false
    cannotEditLicenseMessage.visibility = View.GONE
  }

  private fun initEditUi() {
    country.select.isEnabled = false
    state.select.isEnabled = false
    plateNumber.input.isEnabled = false
    plateNumber.isClickable = true
    cannotEditLicenseMessage.visibility = View.VISIBLE
    plateNumber.setOnClickListener { showCannotEditLicenseMessage() }
  }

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

  override fun onActionBarConfigure(abManager: ActionBarManager) {
    super.onActionBarConfigure(abManager)
    abManager.elevation(0)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (paymentUtil.handleActivityResult(requestCode, resultCode, data)) return
  }

  /**
   * @see [AddVehicleFlowActivity]
   */

  protected fun startSelectProductActivity() {
    throw UnsupportedOperationException("Use AddVehicleFlowActivity for purchasing products")
  }

  private fun startComparePlansActivity() {
    startActivity(Intent(ACTION_VIEW, Uri.parse(viewModel.compareProductsUrl)))
  }

  private fun showCannotEditLicenseMessage() {
    // Returns without a dialog when customer-service contact is disabled; the inline message then
    // relies on its own links.
    if (!viewModel.allowCallCustomerServiceOnLicensePlateEdit) return

    // Stacked buttons map Call to positive, Email to negative and No thanks to neutral. Neutral is
    // filtered out, and the remaining choice is paired with the fetched contact details so the
    // subscriber acts on both; fetch errors go to defaultErrorHandler.
    DialogBuilder(this)
        .title(R.string.activity_manage_vehicle_cannot_edit_license_dialog_title)
        .content(R.string.activity_manage_vehicle_cannot_edit_license_dialog_content)
        .positiveText(R.string.common_call)
        .negativeText(R.string.common_email)
        .neutralText(R.string.common_no_thanks)
        .stackingBehavior(StackingBehavior.ALWAYS)
        .asObservable()
        .filter { it.isPositiveAction || it.isNegativeAction }
        .flatMap { contactDetails.map { x -> it to x } } // pair action with contact details
        .subscribe({ (result, details) ->
          if (result.isPositiveAction) {
            // A null phone number makes callPhone return without doing anything.
            callPhone(details?.phoneNumber)
          } else if (result.isNegativeAction) {
            sendEmail(details?.email)
          }
        }, { defaultErrorHandler(this, it) })
  }

  /**
   * With operators required and one saved in preferences, that operator's details are used; first
   * throws if no listed operator has the saved id, and the error reaches the dialog's error
   * handler. Otherwise the public customer-service phone number and email are used.
   */
  private val contactDetails: Observable<OperatorDetails?> get() {
    return when {
      configuration.operatorRequired && pref.operator != null -> operatorGroupService.operators()
          .map { it.first { it.id == pref.operator?.id } }
          .map { it.details }

      else -> operatorGroupService.publicProperties()
          .map {
            OperatorDetails(
                phoneNumber = it.customerServicePhoneNumber,
                email = it.customerServiceEmail
            )
          }
    }
  }

  private fun callPhone(phoneNumber: String?) {
    phoneNumber ?: return
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PERMISSION_GRANTED) {
      makePhoneCall(phoneNumber)
    } else {
      // The permission listener is subscribed before the request is made, so the answer cannot be
      // missed. take(1) comes before the grant check, so a denial also ends the subscription
      // without placing a call.
      onRequestPermissionsResult
          .filter { it.isRequestFor(REQUEST_CODE_CALL_PERMISSION, Manifest.permission.CALL_PHONE) }
          .take(1)
          .filter { it.hasPermission(Manifest.permission.CALL_PHONE) }
          .lifeCycleCreateDestroy(this)
          .subscribe { makePhoneCall(phoneNumber) }

      ActivityCompat.requestPermissions(
          this,
          arrayOf(Manifest.permission.CALL_PHONE),
          REQUEST_CODE_CALL_PERMISSION
      )
    }
  }

  /**
   * Runs on done-button clicks, which are only visible in add mode.
   */
  abstract fun okClicked()
}
