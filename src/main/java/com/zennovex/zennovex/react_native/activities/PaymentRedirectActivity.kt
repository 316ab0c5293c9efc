package com.zennovex.zennovex.react_native.activities

import android.os.Bundle

import com.zennovex.zennovex.activities.BaseActivity

import timber.log.Timber

/**
 * Target of a payment provider's redirect back to the app (a VIEW intent on the app's return URL).
 * It only closes itself, so the screen that opened the payment page shows again.
 */
class PaymentRedirectActivity : BaseActivity() {

    override fun createView() {
        // Payment redirect activity has no view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the return URL is logged here; nothing in this activity reads its query parameters.
        Timber.d("Payment redirect: %s", intent.data)
        // Finishing in onCreate skips onResume, so neither the session check nor the update
        // overlay runs.
        finish()
    }
}
