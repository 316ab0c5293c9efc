/*
 * Places a phone call from a BaseActivity after two gates: the CALL_PHONE runtime permission and a
 * confirmation dialog showing the number. If the permission is already granted, the dialog opens
 * at once. Otherwise call subscribes to the activity's permission results first and then requests
 * the permission, so the result cannot arrive before anyone listens. Only a granted result opens
 * the dialog, and only the dialog's positive action dials.
 */
package com.zennovex.zennovex.utils

import android.Manifest
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.dialogs.DialogBuilder
import com.zennovex.zennovex.dialogs.asObservable
import com.zennovex.zennovex.dialogs.question
import com.zennovex.zennovex.extensions.context.makePhoneCall
import com.zennovex.zennovex.extensions.rxjava.lifeCycleCreateDestroy
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause

object PhoneCallHelper {
    private const val REQUEST_CODE_CALL_PERMISSION = 1000

    fun call(activity: BaseActivity, phone: String) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            doCall(activity, phone)
        } else {
            // take(1) ends the subscription after the first result for this request code, so a
            // denial also ends it. The second filter then drops that result without calling.
            activity.onRequestPermissionsResult
                    .filter { it.isRequestFor(REQUEST_CODE_CALL_PERMISSION, Manifest.permission.CALL_PHONE) }
                    .take(1)
                    .filter { it.hasPermission(Manifest.permission.CALL_PHONE) }
                    .lifeCycleCreateDestroy(activity)
                    .subscribe { doCall(activity, phone) }

            // The request code must match the filter above, or the result is never picked up.
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CALL_PHONE), REQUEST_CODE_CALL_PERMISSION)
        }
    }

    /**
     * The dialog stream is bound to the resume/pause lifecycle, and any non-positive answer is
     * filtered out without dialing.
     */
    private fun doCall(activity: BaseActivity, phone: String) {
        DialogBuilder(activity)
                .question(R.string.fragment_site_header_call_format, phone)
                .asObservable()
                .filter { it.isPositiveAction }
                .lifeCycleResumePause(activity)
                .subscribe { activity.makePhoneCall(phone) }
    }
}
