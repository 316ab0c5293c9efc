/*
 * Each test builds a screen with Robolectric, drives it as a user or the JS side would, and then
 * checks the screen it started next and what was saved in the "pref" shared preferences. The
 * backend comes from BackendTest and holds the accounts, login codes and operators that the
 * screens ask for. The React path reaches SignupBridge by its module name through the
 * application's current React context.
 */
package com.zennovex.zennovex

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.react.bridge.ReactContext
import com.zennovex.zennovex.activities.EntryActivity
import com.zennovex.zennovex.activities.login.EnterLoginCodeActivity
import com.zennovex.zennovex.activities.login.LoginActivity
import com.zennovex.zennovex.activities.login.LoginSelectOperatorActivity
import com.zennovex.zennovex.react_native.ReactNativeApplicationBase
import com.zennovex.zennovex.react_native.activities.SignupActivity
import com.zennovex.zennovex.react_native.activities.SitesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Sign in: the JS sign-in screen hands its tokens to SignupBridge.login; the native screens ask for a login code and
 * check it; "try without signing in" lets the user choose an operator. Each ends on the sites screen.
 */
@RunWith(AppTestRunner::class)
class SignInTest : BackendTest() {
    @Test
    fun reactNativeLoginSavesTheSession() {
        // The React context is read only after this activity is set up; the !! fails the test if
        // there is none.
        val activity = Robolectric.buildActivity(SignupActivity::class.java).setup().get()
        // tokens that the backend never issued: the login fails with an error, and a later login still goes through
        (activity.application as ReactNativeApplicationBase).reactNativeHost.reactInstanceManager.currentReactContext!!
            .callNativeMethod("SignupBridge", "login", "jwt-unknown", "refresh-unknown")
        // The generic error must appear for the made-up tokens before the real sign-in below is
        // tried.
        waitForText(activity, activity.getString(R.string.error_generic))
        // signIn returns the tokens the backend issued, and the stored token is compared against
        // their jwtToken.
        val tokens = signIn(backend, activity)

        // A successful login starts over at EntryActivity.
        assertEquals(EntryActivity::class.java.name, nextIntent(activity).component!!.className)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("pref", Context.MODE_PRIVATE)
        assertEquals(tokens.getString("jwtToken"), prefs.getString("authenticationToken", null))
        // The saved user is a string, so only dana's address is looked for in it.
        assertTrue(prefs.getString("user", "")!!.contains("dana@example.com"))
    }

    @Test
    fun nativeLoginWithTheCodeTheBackendMade() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.username).setText("dana@example.com")
        login.findViewById<View>(R.id.done_button).performClick()
        val enter = next<EnterLoginCodeActivity>(login)
        val code = enter.findViewById<EditText>(R.id.code)

        // A code the backend didn't make must be refused with the message and must start no
        // screen.
        code.setText("0000")
        enter.findViewById<View>(R.id.done_button).performClick()
        waitForText(enter, "The code is not correct.")
        assertNull(shadowOf(enter).peekNextStartedActivity())

        Thread.sleep(2_000) // the screen takes one tap in two seconds
        // The backend hands out the code it made for this address, so the test needs no knowledge
        // of how codes are made.
        code.setText(backend.loginCode("dana@example.com"))
        enter.findViewById<View>(R.id.done_button).performClick()
        // dana's one customership names the operator, so the sites screen follows
        assertEquals(SitesActivity::class.java.name, nextIntent(enter).component!!.className)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("pref", Context.MODE_PRIVATE)
        assertTrue(prefs.getString("authenticationToken", "")!!.isNotEmpty())
        // The stored operator comes from dana's single customership and is checked by its name.
        assertTrue(prefs.getString("operator", "")!!.contains("Sunny Wash"))
    }

    @Test
    fun tryWithoutSigningInChoosesAnOperator() {
        val activity = Robolectric.buildActivity(SignupActivity::class.java).setup().get()
        val react: ReactContext = (activity.application as ReactNativeApplicationBase).reactNativeHost.reactInstanceManager.currentReactContext!!
        react.callNativeMethod("SignupBridge", "tryDemo")
        val operators = next<LoginSelectOperatorActivity>(activity)
        val list = operators.findViewById<RecyclerView>(R.id.list)
        // The check repeats until the adapter holds exactly two rows; index 1 below is the second
        // of them.
        waitFor { list.adapter!!.itemCount.takeIf { it == 2 } }
        val second = row(list, 1)
        assertEquals("Sunny Wash", second.findViewById<TextView>(R.id.name).text.toString()) // by name
        second.findViewById<View>(R.id.select_button).performClick()

        val sites = nextIntent(operators)
        assertEquals(SitesActivity::class.java.name, sites.component!!.className)
        // The sites screen gets the signup extra set to true; false is what a missing extra would
        // give.
        assertTrue(sites.getBooleanExtra("signup", false))
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("pref", Context.MODE_PRIVATE)
        assertTrue(prefs.getString("operator", "")!!.contains("Sunny Wash"))
        // Choosing an operator this way stores no authentication token, so reading it with a null
        // default gives null.
        assertNull(prefs.getString("authenticationToken", null))
    }
}
