package com.zennovex.zennovex

import android.content.Context
import android.os.Looper
import backend.StandInBackend
import com.facebook.react.bridge.ReactContext
import com.zennovex.zennovex.activities.EntryActivity
import com.zennovex.zennovex.react_native.ReactNativeApplicationBase
import com.zennovex.zennovex.react_native.activities.SignupActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sign in: the JS sign-in screen hands its tokens to SignupBridge.login; the app saves the session and starts over. */
@RunWith(AppTestRunner::class)
class SignInTest {
    private val backend = StandInBackend(18081)

    @Before fun up() { backend.start() }

    @After fun down() { backend.stop() }

    private fun post(path: String, body: String): JSONObject {
        val request = Request.Builder().url(backend.baseUrl + path).post(body.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    @Test
    fun reactNativeLoginSavesTheSession() {
        val activity = Robolectric.buildActivity(SignupActivity::class.java).setup().get()
        // what the JS app does against the backend before it calls the bridge
        val token = post("users/request-login-code", """{"username":"dana@example.com","operatorGroupId":1}""").getString("token")
        val code = backend.loginCode("dana@example.com")
        val tokens = post("login", """{"name":"dana@example.com","code":"$code","token":"$token","operatorGroupId":1}""")

        val react: ReactContext = (activity.application as ReactNativeApplicationBase).reactNativeHost.reactInstanceManager.currentReactContext!!
        react.callNativeMethod("SignupBridge", "login", tokens.getString("jwtToken"), tokens.getString("refreshToken"))

        var next = shadowOf(activity).nextStartedActivity
        val deadline = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(activity).nextStartedActivity
        }
        assertEquals(EntryActivity::class.java.name, next!!.component!!.className)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("pref", Context.MODE_PRIVATE)
        assertEquals(tokens.getString("jwtToken"), prefs.getString("authenticationToken", null))
        assertTrue(prefs.getString("user", "")!!.contains("dana@example.com"))
    }
}
