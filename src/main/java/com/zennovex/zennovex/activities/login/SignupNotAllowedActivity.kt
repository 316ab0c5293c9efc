/*
 * Shows a contact screen for users who may not sign up, with a phone number and an email address
 * that act as links. Tapping the email passes its displayed text to sendEmail. Tapping the phone
 * first checks the CALL_PHONE permission. If it is missing, the code subscribes to the activity's
 * permission-result stream before requesting the permission. Once the permission is granted, a
 * confirmation dialog showing the number must be accepted before makePhoneCall runs.
 */
package com.zennovex.zennovex.activities.login

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.dialogs.DialogBuilder
import com.zennovex.zennovex.dialogs.asObservable
import com.zennovex.zennovex.dialogs.question
import com.zennovex.zennovex.extensions.context.makePhoneCall
import com.zennovex.zennovex.extensions.context.sendEmail
import com.zennovex.zennovex.extensions.rxjava.lifeCycleCreateDestroy
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.utils.bindView

class SignupNotAllowedActivity : BaseActivity() {

    private val emailTo by bindView<TextView>(R.id.email)
    private val callTo by bindView<TextView>(R.id.phone_number)
    private val REQUEST_CODE_CALL_PERMISSION = 1

    override fun createView() {
        setContentView(R.layout.activity_login_not_allowed)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requiresSession = false

        callTo.setOnClickListener {
            callContact()
        }
        emailTo.setOnClickListener {
            emailContact()
        }
    }

    override fun onActionBarConfigure(abManager: ActionBarManager) {
        super.onActionBarConfigure(abManager)

        abManager
                .title(R.string.activity_login_not_allowed_title)
                .elevation(0)
    }

    /**
     * Left empty, so no view on this screen is padded to make room for the action bar.
     */
    override fun makeRoomForActionBar() {
    }

    private fun callContact() {
        val permissionStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
        if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
            doCall()
        } else {
            // The listener is subscribed before requestPermissions runs, so the result cannot
            // arrive before anyone is listening. take(1) comes before the hasPermission filter, so
            // the first matching result ends the stream even when it is a denial. A new one-shot
            // subscription is made on each tap while the permission is missing.
            this
                    .onRequestPermissionsResult
                    .filter { it.isRequestFor(REQUEST_CODE_CALL_PERMISSION, Manifest.permission.CALL_PHONE) }
                    .take(1)
                    .filter { it.hasPermission(Manifest.permission.CALL_PHONE) }
                    .lifeCycleCreateDestroy(this)
                    .subscribe {
                        doCall()
                    }

            // The request code here must match the isRequestFor filter above, or the result is
            // ignored.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), REQUEST_CODE_CALL_PERMISSION)
        }
    }

    private fun emailContact() {
        sendEmail(emailTo.text?.toString())
    }

    private fun doCall() {
        val phoneNumber = callTo.text?.toString()
        // A null or blank number returns quietly, with no dialog and no call.
        if(phoneNumber.isNullOrBlank()) {
            return
        }

        // Only a positive dialog action gets through the filter, so cancelling or dismissing the
        // dialog places no call.
        DialogBuilder(this)
                .question(R.string.activity_login_not_allowed_contact_phone_question_format,
                        phoneNumber)
                .asObservable()
                .filter {
                    it.isPositiveAction
                }
                .lifeCycleResumePause(this)
                .subscribe {
                    makePhoneCall(phoneNumber)
                }
    }
}
