/*
 * Lets the user type or scan a coupon code, checks it with the operator-group service, and returns
 * the first matching coupon properties as the result. The code lives in the giftCard subject,
 * which is seeded from the optional intent extra in onCreate, bound two-way to the text field
 * while resumed, and overwritten by a QR scan result. On resume, giftCard is combined with the
 * loading subject to enable or disable the buttons. OK sets loading, calls the service and clears
 * loading when the reply arrives. The skip, apply and OK hooks are open so subclasses can change
 * them.
 */
package com.zennovex.zennovex.activities.user.coupon

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.activities.equipment.QRCodeScannerActivity
import com.zennovex.zennovex.extensions.rxjava.lifeCycleCreateDestroy
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.extensions.view.addTopPadding
import com.zennovex.zennovex.models.CouponProperties
import com.zennovex.zennovex.reflection.IntentExtra
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.services.OperatorGroupServiceImpl
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.utils.Transition
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.utils.defaultErrorHandler
import com.zennovex.zennovex.view_models.twoWayBind
import javax.inject.Inject
import rx.Observable
import rx.subjects.BehaviorSubject

open class AddCouponActivity : BaseActivity() {

  companion object {
    const val EXTRA_IN_COUPON = "coupon"
    const val EXTRA_OUT_COUPON_PROPERTIES = "couponProperties"
    /**
     * The two request codes keep a scanner result apart from the camera permission request.
     */
    private const val REQUEST_CODE_SCAN_QR: Int = 1
    private const val REQUEST_CODE_CAMERA_PERMISSION: Int = 2
  }

  @Inject
  protected lateinit var operatorGroupService: OperatorGroupServiceImpl

  /**
   * Starts with an empty value, so combineLatest in onResume emits at once instead of waiting for
   * the first edit.
   */
  @field:Persistent
  var giftCard: BehaviorSubject<String> = BehaviorSubject.create("")

  /**
   * While true, the combined subscription disables all three buttons.
   */
  @field:Persistent
  var loading = BehaviorSubject.create(false)

  @field:IntentExtra(value = EXTRA_IN_COUPON, required = false)
  private var couponIn: String = ""

  private val rootView: View by bindView(R.id.root_layout)
  protected val viewTitle: TextView by bindView(R.id.subtitle)
  private val readCodeButton: View by bindView(R.id.scan_code_button)
  protected val applyCodeButton: View by bindView(R.id.apply_button)
  protected val skipViewButton: View by bindView(R.id.skip_button)
  protected val okButton: View by bindView(R.id.ok_button)
  private val codeEntryText: EditText by bindView(R.id.code_entry_text)

  override fun createView() {
    setContentView(R.layout.activity_giftcard)
  }

  override fun onActionBarConfigure(abManager: ActionBarManager) {
    super.onActionBarConfigure(abManager)
    abManager
      .title(getString(R.string.activity_giftcard_action_bar_title))
      .elevation(0)
      .menuItemAction(R.id.home) { finish() }
  }

  /**
   * Pads the root by the action bar height so the content starts below the bar.
   */
  override fun makeRoomForActionBar() {
    findViewById<View>(R.id.root_layout).addTopPadding(actionBarHeight())
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    viewTitle.text = getString(R.string.activity_giftcard_title)

    // Seeds the subject before onResume binds it, so a code passed in appears in the field once
    // resumed.
    giftCard.onNext(couponIn)

    // A tap on the background dismisses the keyboard.
    rootView.setOnClickListener {
      closeKeyboard()
    }

    codeEntryText.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        closeKeyboard()
        // Moving focus to the root fires the focus-change listener below, which updates the
        // buttons.
        rootView.requestFocus()
        true
      } else {
        false
      }
    }

    codeEntryText.setOnFocusChangeListener { v, hasFocus ->
      if (!hasFocus) {
        // Enables buttons from the raw text at once; the combined subscription recomputes them
        // with loading included.
        applyCodeButton.isEnabled = !codeEntryText.text.isBlank()
        okButton.isEnabled = !codeEntryText.text.isBlank()
        closeKeyboardWithoutFocusCheck(v)
      }
    }

    readCodeButton.setOnClickListener {
      closeKeyboard()
      scanQrCode()
    }

    skipViewButton.setOnClickListener {
      onSkipButtonClicked()
    }

    applyCodeButton.setOnClickListener {
      onApplyButtonClicked()
    }

    okButton.setOnClickListener {
      onOkButtonClicked()
    }
  }

  override fun onResume() {
    super.onResume()

    // Edits are trimmed before they are pushed, so a code of only spaces becomes empty and counts
    // as no code.
    giftCard.twoWayBind(codeEntryText, resumePauseLifeCycle) {
      giftCard.onNext(it.trim())
    }

    // For example, loading false with card "AB12" enables apply and OK and disables skip; loading
    // true disables all three.
    Observable.combineLatest(loading, giftCard) { busy, card ->
      Pair(busy, card.isNotEmpty())
    }
      .lifeCycleResumePause(this)
      .subscribe { (busy, card) ->
        enableButtons(busy, card)
      }

  }

  private fun enableButtons(isBusy: Boolean, hasGiftCard: Boolean) {
    applyCodeButton.isEnabled = hasGiftCard && !isBusy
    okButton.isEnabled = hasGiftCard && !isBusy
    // Skip is offered only while no code is entered and nothing is loading.
    skipViewButton.isEnabled = !hasGiftCard && !isBusy
  }

  override fun onBackPressed() {
    // While the field has focus, back only drops the keyboard and focus; a second press leaves the
    // screen.
    if (codeEntryText.hasFocus()) {
      closeKeyboard()
      rootView.requestFocus()
    } else {
      super.onBackPressed()
    }
  }

  private fun scanQrCode() {
    val startQRCodeScanner = {
      startActivity(QRCodeScannerActivity::class) {
        forResult(REQUEST_CODE_SCAN_QR)
        putExtra("showScannerHelperText", false)
        enterTransition(Transition.EnterFromBottom)
        exitTransition(Transition.StayPut)
      }
    }

    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
      startQRCodeScanner()
    } else {
      // Subscribes before requesting, so the result is not missed; take(1) reacts only to the next
      // result, and a denial starts nothing.
      onRequestPermissionsResult
        .take(1)
        .filter { it.hasPermission(Manifest.permission.CAMERA) }
        .lifeCycleCreateDestroy(this)
        .subscribe {
          startQRCodeScanner()
        }
      ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_CAMERA_PERMISSION)
    }

  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    if (resultCode == Activity.RESULT_OK) {
      when (requestCode) {

        REQUEST_CODE_SCAN_QR -> {
          // A result without the extra counts as an empty code, which disables apply and OK.
          val scanResult: String = data!!.getStringExtra("scanResult") ?: ""
          applyCodeButton.isEnabled = !scanResult.isBlank()
          okButton.isEnabled = !scanResult.isBlank()
          // The trimmed scan replaces any typed code, and the resumed binding shows it in the
          // field.
          giftCard.onNext(scanResult.trim())
        }

      }

    }
  }

  /**
   * Hides the keyboard through the given view's window token, whether or not that view still has
   * focus.
   */
  private fun closeKeyboardWithoutFocusCheck(v: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(v.windowToken, 0)
  }

  protected open fun onOkButtonClicked() {
    // A null or blank code returns before loading is set, so no request is made.
    val coupon = giftCard.value ?: return
    if (coupon.isNullOrBlank()) { return }

    // Setting loading first disables every button until the reply, which blocks a second submit.
    loading.onNext(true)
    validateCoupon(coupon)
  }

  protected fun validateCoupon(coupon: String) {
    // Tied to create/destroy, so a pause mid-request still delivers the result and resets loading.
    operatorGroupService.publicCouponProperties(coupon)
      .lifeCycleCreateDestroy(this)
      .subscribe({
        loading.onNext(false)
        onCouponValidationSuccess(it)
      }, {
        defaultErrorHandler(this, it)
        loading.onNext(false)
      })
  }

  open protected fun onCouponValidationSuccess(couponProperties: List<CouponProperties>) {
    finish(Activity.RESULT_OK) {
      // An empty result list yields null here, because firstOrNull finds no element.
      putObjectExtra(EXTRA_OUT_COUPON_PROPERTIES, couponProperties.firstOrNull())
    }
  }

  /**
   * Subclasses override this and the apply hook to give the buttons their actions.
   */
  protected open fun onSkipButtonClicked() {
    // no op
  }

  protected open fun onApplyButtonClicked() {
    // no op
  }
}
