/*
 * Turns a zip code into a latitude and longitude through the geocoding service and returns the
 * pair to the caller as the activity result. Input comes from the IME action or the next button
 * and is ignored while the field is blank. estimateLocation checks the zip through an overridable
 * hook, shows a loading dialog, and queries with a country code from a second hook. A single
 * dialog field is shared by show, hide and onPause.
 */
package com.zennovex.zennovex.activities.login

import android.app.Activity
import android.view.View
import android.widget.EditText

import com.afollestad.materialdialogs.MaterialDialog
import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.dialogs.DialogBuilder
import com.zennovex.zennovex.dialogs.loading
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.extensions.textView.observeImeAction
import com.zennovex.zennovex.extensions.view.addTopPadding
import com.zennovex.zennovex.extensions.view.observeClick
import com.zennovex.zennovex.services.GeoCodingService
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.utils.defaultErrorHandler

import javax.inject.Inject

import rx.Observable

open class EstimateLocationActivity : BaseActivity() {
	companion object {
		const val EXTRA_OUT_LOCATION = "location"
	}

	private val zipCode: EditText by bindView(R.id.zip_code)
	private val nextButton: View by bindView(R.id.next_button)

	@Inject protected lateinit var geoCodingService: GeoCodingService
	@Inject protected lateinit var config: Configuration

	private var loadingDialog: MaterialDialog? = null

	override fun createView() {
		requiresSession = false
		setContentView(R.layout.activity_estimate_location)

		Observable.merge(zipCode.observeImeAction(), nextButton.observeClick())
				.filter { !zipCode.text.isNullOrBlank() }
				.subscribe { estimateLocation() }
	}

	override fun onPause() {
		super.onPause()
		hideLoadingDialog()
	}

	/**
	 * Returns RESULT_OK with the location under EXTRA_OUT_LOCATION. The dialog is left up and is
	 * dismissed by onPause as the activity finishes.
	 */
	protected open fun onLocationEstimated(location: EstimatedLocation) {
		finish(Activity.RESULT_OK) {
			putObjectExtra(EXTRA_OUT_LOCATION, location)
		}
	}

	/**
	 * By default every zip is accepted, and the configured default country code is used whatever
	 * the zip.
	 */
	protected open fun isZipValid(zipCode: String): Boolean = true
	protected open fun defaultLocaleFromZip(zipCode: String): String = config.defaultCountryCode

	private fun estimateLocation() {
		closeKeyboard()

		val zipCode = this.zipCode.text.toString()
		if (isZipValid(zipCode)) {
			showLoadingDialog()

			geoCodingService.byZipCode(zipCode, defaultLocaleFromZip(zipCode)).lifeCycleResumePause(this).subscribe({ result ->
				val location = result.results?.getOrNull(0)?.geometry?.location
				val lat = location?.lat
				val lng = location?.lng

				if (lat != null && lng != null) {
					onLocationEstimated(EstimatedLocation(lat, lng))
				} else {
					showError(R.string.activity_estimate_location_no_results_message)
					hideLoadingDialog()
				}
			}, {
				hideLoadingDialog()
				defaultErrorHandler(this, it)
			})
		} else {
			// A rejected zip shows an error without starting a request or a dialog.
			showError(R.string.activity_estimate_location_invalid_zip_format)
		}
	}

	private fun showLoadingDialog() {
		// Dismisses any earlier dialog first, so repeated submits do not stack dialogs.
		loadingDialog?.dismiss()
		loadingDialog = DialogBuilder(this)
				.loading(R.string.common_please_wait)
				.show()
	}

	private fun hideLoadingDialog() {
		loadingDialog?.dismiss()
		loadingDialog = null
	}

	override fun makeRoomForActionBar() {
		findViewById<View>(R.id.subtitle).addTopPadding(actionBarHeight())
	}
}
