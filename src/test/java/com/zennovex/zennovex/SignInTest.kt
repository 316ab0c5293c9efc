package com.zennovex.zennovex

import android.content.Context
import backend.StandInBackend
import com.zennovex.zennovex.activities.EntryActivity
import com.zennovex.zennovex.react_native.activities.SignupActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Sign in: the JS sign-in screen hands its tokens to SignupBridge.login; the app saves the session and starts over. */
@RunWith(AppTestRunner::class)
class SignInTest {
    private val backend = StandInBackend(18081)

    @Before fun up() { backend.start() }

    @After fun down() { backend.stop() }

    @Test
    fun reactNativeLoginSavesTheSession() {
        val activity = Robolectric.buildActivity(SignupActivity::class.java).setup().get()
        val tokens = signIn(backend, activity)

        assertEquals(EntryActivity::class.java.name, nextIntent(activity).component!!.className)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("pref", Context.MODE_PRIVATE)
        assertEquals(tokens.getString("jwtToken"), prefs.getString("authenticationToken", null))
        assertTrue(prefs.getString("user", "")!!.contains("dana@example.com"))
    }
}
