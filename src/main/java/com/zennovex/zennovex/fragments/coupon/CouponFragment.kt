/*
 * Shows a coupon entry screen where the user types a code or scans it from a QR code, and then
 * checks that code through OperatorGroupService. The current code is kept trimmed in the coupon
 * BehaviorSubject. newInstance writes arguments under the keys used by the @IntentExtra fields,
 * and onCreate seeds the subject from the incoming coupon. During each resume the subject is bound
 * both ways to the text field and combined with the loading flag to choose which button is
 * enabled. Results leave through CouponListener, either as the validated coupon's properties or as
 * a skip.
 */
package com.zennovex.zennovex.fragments.coupon

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.equipment.QRCodeScannerActivity
import com.zennovex.zennovex.databinding.FragmentCouponBinding
import com.zennovex.zennovex.extensions.bundle.putInt
import com.zennovex.zennovex.extensions.context.closeKeyboard
import com.zennovex.zennovex.extensions.rxjava.lifeCycle
import com.zennovex.zennovex.extensions.rxjava.lifeCycleCreateDestroy
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.extensions.rxjava.whileSubscribedSetTrue
import com.zennovex.zennovex.fragments.BaseFragment
import com.zennovex.zennovex.models.CouponProperties
import com.zennovex.zennovex.reflection.IntentExtra
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.services.OperatorGroupService
import com.zennovex.zennovex.utils.Transition
import com.zennovex.zennovex.utils.defaultErrorHandler
import com.zennovex.zennovex.view_models.twoWayBind
import com.zennovex.zennovex.views.SuperButton
import javax.inject.Inject
import rx.Observable
import rx.subjects.BehaviorSubject

class CouponFragment : BaseFragment() {

	companion object {
		const val TAG: String = "CouponFragment"
		// Intent Extras
		private const val EXTRA_IN_COUPON = "coupon"
		private const val EXTRA_IN_SHOW_SKIP = "show_skip"
		private const val EXTRA_IN_SUBTITLE = "subtitle_res"
		private const val EXTRA_IN_APPLY_BUTTON_TEXT = "apply_button_text"
		private const val EXTRA_IN_BACKGROUND = "background_drawable_res"

		// Request codes
		private const val REQUEST_CODE_SCAN_QR = 1
		private const val REQUEST_CODE_CAMERA_PERMISSION = 2

		/**
		 * The coupon is trimmed and written only when non-null, so " AB12 " arrives as "AB12" and
		 * null leaves the key absent, keeping couponIn at "". The three resource ids go through
		 * the nullable putInt extension.
		 */
		fun newInstance(coupon: String?, showSkipButton: Boolean, @StringRes subtitleRes: Int? = null, @StringRes applyButtonTextRes: Int? = null, @DrawableRes backgroundDrawableRes: Int? = null): CouponFragment {
			val frag = CouponFragment()
			val args = Bundle()
			coupon?.let{ args.putString(EXTRA_IN_COUPON, it.trim()) }
			args.putBoolean(EXTRA_IN_SHOW_SKIP, showSkipButton)
			args.putInt(EXTRA_IN_SUBTITLE, subtitleRes)
			args.putInt(EXTRA_IN_APPLY_BUTTON_TEXT, applyButtonTextRes)
			args.putInt(EXTRA_IN_BACKGROUND, backgroundDrawableRes)
			frag.arguments = args

			return frag
		}
	}

	private lateinit var binding: FragmentCouponBinding


	// IN VALUES

	@IntentExtra(EXTRA_IN_SHOW_SKIP, required = false)
	private var showSkipButton: Boolean = false

	@IntentExtra(EXTRA_IN_BACKGROUND, required = false)
	private var backgroundDrawableRes: Int? = null
	// SUBJECTS

	@Persistent
	private val coupon: BehaviorSubject<String> = BehaviorSubject.create("")

	// VIEWS
	private val rootView: View get() = binding.rootLayout
	private val readCodeButton: View get() = binding.scanCodeButton
	protected val applyCodeButton: SuperButton get() = binding.applyButton
	protected val skipViewButton: SuperButton get() = binding.skipButton
	private val codeEntryText: EditText get() = binding.codeEntryText

	var listener: CouponListener? = null



	@IntentExtra(EXTRA_IN_COUPON, required = false)
	private var couponIn: String = ""

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Seeding only on a fresh start keeps a recreated fragment from resetting the subject to
		// the argument value.
		if(savedInstanceState == null) {
			coupon.onNext(couponIn)
		}
	}

	override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
		binding = FragmentCouponBinding.inflate(inflater, container, false)
		// The background is replaced only when a drawable id was passed. Otherwise the layout's
		// own background stays.
		backgroundDrawableRes?.let { binding.root.setBackgroundResource(it) }
		return binding.root
	}


	@IntentExtra(EXTRA_IN_SUBTITLE, required = false)
	@StringRes
	private var subtitleRes: Int = R.string.activity_giftcard_title

	@IntentExtra(EXTRA_IN_APPLY_BUTTON_TEXT, required = false)
	@StringRes
	private var applyButtonTextRes: Int = R.string.activity_giftcard_apply_code

	@Inject protected lateinit var operatorGroupService: OperatorGroupService

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.subtitle.text = getString(subtitleRes)

		rootView.setOnClickListener {
			requireContext().closeKeyboard(rootView)
		}
		// A plain enter press (IME_ACTION_UNSPECIFIED) returns false so normal handling continues.
		// DONE returns true to consume the action, and moving focus to rootView triggers the
		// focus-loss listener below.
		codeEntryText.setOnEditorActionListener { v: TextView, actionId: Int, _ ->
			return@setOnEditorActionListener when (actionId) {
				EditorInfo.IME_ACTION_UNSPECIFIED -> {
					// Normal enter press
					false
				}
				EditorInfo.IME_ACTION_DONE -> {
					requireContext().closeKeyboard(rootView)
					rootView.requestFocus()
					true
				}
				else -> false
			}
		}

		// On losing focus, Apply is enabled from the visible text. While resumed, the combined
		// subscription in onResume also sets this state.
		codeEntryText.setOnFocusChangeListener { v: View, focusGained: Boolean ->
			if (!focusGained) {
				applyCodeButton.isEnabled = codeEntryText.text.isNotBlank()
				requireContext().closeKeyboard(v)
			}
		}
		readCodeButton.setOnClickListener {
			requireContext().closeKeyboard(it)
			scanQrCode()
		}
		skipViewButton.isVisible = showSkipButton
		skipViewButton.setOnClickListener {
			onSkipButtonClicked()
		}

		applyCodeButton.setText(applyButtonTextRes)
		applyCodeButton.setOnClickListener {
			onApplyButtonClicked()
		}

	}

	override fun onResume() {
		super.onResume()

		// The binding is set up again on every resume and dropped on pause. User edits are trimmed
		// before they reach the subject.
		coupon.twoWayBind(codeEntryText, resumePauseLifeCycle) {
			coupon.onNext(it.trim())
		}

		// For example, loading false with coupon "AB12" gives Apply enabled and Skip disabled. An
		// empty coupon gives the reverse, and loading true disables both.
		Observable.combineLatest(loading, coupon) { loading, coupon -> Pair(loading, coupon.isNotEmpty()) }
				.lifeCycle(resumePauseLifeCycle)
				.subscribe { (loading, hasCoupon) ->
					enableButtons(loading, hasCoupon)
				}

	}

	private fun enableButtons(isLoading: Boolean, hasCoupon: Boolean) {
		applyCodeButton.isEnabled = !isLoading && hasCoupon
		skipViewButton.isEnabled = !isLoading && !hasCoupon
	}

	private fun scanQrCode() {
		val startQrCodeScanner = {
			startActivity(QRCodeScannerActivity::class) {
				forResult(REQUEST_CODE_SCAN_QR)
				putExtra("showScannerHelperText", false)
				enterTransition(Transition.EnterFromBottom)
				exitTransition(Transition.StayPut)
			}
		}
		val cameraPermission = Manifest.permission.CAMERA

		// With the permission already granted, the scanner opens immediately. Otherwise the
		// fragment waits for the next permission result.
		if (ContextCompat.checkSelfPermission(requireContext(), cameraPermission) == PackageManager.PERMISSION_GRANTED) {
			startQrCodeScanner()
		} else {
			// The subscription is made before the request so the result cannot be missed. take(1)
			// followed by filter means only the next result counts, and a denial ends it without
			// scanning.
			baseActivity
					.onRequestPermissionsResult
					.take(1)
					.filter { requestPermissionsResult -> requestPermissionsResult.hasPermission(cameraPermission) }
					.lifeCycleCreateDestroy(this)
					.subscribe { startQrCodeScanner() }

			ActivityCompat.requestPermissions(baseActivity, arrayOf(cameraPermission), REQUEST_CODE_CAMERA_PERMISSION)
		}
	}

	/**
	 * Cancelled or failed results are ignored, which leaves the current coupon unchanged.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (resultCode != Activity.RESULT_OK) {
			return
		}
		when (requestCode) {
			REQUEST_CODE_SCAN_QR -> {
				// A missing scanResult extra becomes "", which disables Apply. The trimmed value
				// also updates the text field through the two-way binding.
				val code = data!!.getStringExtra("scanResult") ?: ""
				applyCodeButton.isEnabled = code.isNotBlank()

				coupon.onNext(code.trim())
			}
		}
	}

	private fun onSkipButtonClicked() {
		listener?.onCouponSkipped()
	}

	private fun onApplyButtonClicked() {
		// The value sent is whatever the subject holds now, which is the trimmed code from typing,
		// scanning or the argument.
		coupon.value.run { validateCoupon(this) }
	}

	private fun validateCoupon(coupon: String) {
		// loadingSubject is true while the request is subscribed, and through loading this
		// disables both buttons. The request is tied to the resume/pause lifecycle, and errors go
		// to defaultErrorHandler.
		operatorGroupService.publicCouponProperties(coupon)
				.whileSubscribedSetTrue(loadingSubject)
				.lifeCycleResumePause(this)
				.subscribe({ couponProperties ->
					onCouponValidationSuccess(couponProperties)
				}, { error -> defaultErrorHandler(baseActivity, error) })
	}

	private fun onCouponValidationSuccess(couponProperties: List<CouponProperties>) {
		// Only the first element of the returned list is passed to the listener.
		listener?.onCouponValidated(couponProperties.first())
	}

	interface CouponListener {
		fun onCouponValidated(couponProperties: CouponProperties)

		/**
		 * This has a default no-op body, so implementers only have to handle validation.
		 */
		fun onCouponSkipped() {}
	}


}
