package com.zennovex.zennovex

import android.content.Context
import android.content.Intent
import com.zennovex.zennovex.react_native.activities.SignupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/** Settings, opened from the sites screen's menu: log out, and the operator's terms. */
@RunWith(AppTestRunner::class)
class SettingsTest : BackendTest() {
    @Test
    fun logOutClearsTheSessionAndOpensSignIn() {
        val settings = openSettings(backend)
        settings.findViewById<android.view.View>(R.id.logout_button).performClick()

        // Logging out must start the sign-in screen.
        assertEquals(SignupActivity::class.java.name, nextIntent(settings).component!!.className)
        // The saved token must be gone, so a restart does not sign in again.
        assertNull(settings.getSharedPreferences("pref", Context.MODE_PRIVATE).getString("authenticationToken", null))
    }

    @Test
    fun termsOpenTheOperatorsTermsPage() {
        val settings = openSettings(backend)
        clickRow(settings, settings.getString(R.string.activity_settings_terms_and_conditions), R.id.recycler_view)

        val browser = nextIntent(settings)
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // the stand-in's operators name no terms page; their group's is the one
        assertEquals(backend.baseUrl + "pages/terms", browser.dataString)
    }
}
