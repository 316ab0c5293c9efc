package com.zennovex.zennovex

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import backend.StandInBackend
import com.facebook.react.bridge.ReactContext
import com.zennovex.zennovex.react_native.ReactNativeApplicationBase
import com.zennovex.zennovex.react_native.activities.SignupActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

// Drives the app as a person would: the app's requests are answered on OkHttp's threads, so a test runs the main
// looper until what it waits for shows up.

/** Runs the main looper until [value] gives something (at most [timeoutMs]), and returns it. */
fun <T : Any> waitFor(timeoutMs: Long = 10_000, value: () -> T?): T {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        check(System.currentTimeMillis() < deadline) { "nothing came in ${timeoutMs} ms" }
        Thread.sleep(20)
    }
}

/** The intent of the next screen that [from] starts. */
fun nextIntent(from: Activity): Intent = waitFor { shadowOf(from).nextStartedActivity }

/** Opens the screen that [intent] names, as the system would. */
@Suppress("UNCHECKED_CAST")
fun <A : Activity> open(intent: Intent): A =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get()

/** The next screen that [from] starts, opened. */
fun <A : Activity> next(from: Activity): A = open(nextIntent(from))

/** POSTs JSON to the stand-in as the JS app does, and returns its answer. */
fun post(backend: StandInBackend, path: String, body: String): JSONObject {
    val request = Request.Builder().url(backend.baseUrl + path).post(body.toRequestBody("application/json".toMediaType())).build()
    return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
}

/**
 * Signs dana@example.com in as the React Native sign-in screen [activity] does: the JS side's login against the
 * stand-in, then SignupBridge.login; returns the tokens once the app has saved the session and started over.
 */
fun signIn(backend: StandInBackend, activity: SignupActivity = Robolectric.buildActivity(SignupActivity::class.java).setup().get()): JSONObject {
    val token = post(backend, "users/request-login-code", """{"username":"dana@example.com","operatorGroupId":1}""").getString("token")
    val code = backend.loginCode("dana@example.com")
    val tokens = post(backend, "login", """{"name":"dana@example.com","code":"$code","token":"$token","operatorGroupId":1}""")
    val react: ReactContext = (activity.application as ReactNativeApplicationBase).reactNativeHost.reactInstanceManager.currentReactContext!!
    react.callNativeMethod("SignupBridge", "login", tokens.getString("jwtToken"), tokens.getString("refreshToken"))
    waitFor { shadowOf(activity).peekNextStartedActivity() }
    return tokens
}

/**
 * Uses the screen that [intent] names, opened over [from] as the system would: [from] pauses while [use] drives the
 * screen, then gets what the screen finished with and resumes. Returns the screen.
 */
fun <A : Activity> visit(from: ActivityController<out Activity>, intent: Intent, use: (A) -> Any? = {}): A {
    from.pause()
    val screen = open<A>(intent)
    use(screen)
    waitTimed { screen.isFinishing.takeIf { it } }
    shadowOf(from.get()).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    from.resume()
    return screen
}

/** This view, or the one under it, that shows [text]; null if none does. */
fun View.showing(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> children.firstNotNullOfOrNull { it.showing(text) }
    else -> null
}

/** Clicks the row of [screen]'s list [list] that shows [text], once it shows. */
fun clickRow(screen: Activity, text: String, list: Int = R.id.list) {
    val rows = screen.findViewById<RecyclerView>(list)
    waitTimed { rows.children.firstOrNull { it.showing(text) != null } }.performClick()
}

/** [waitFor] while the app's clock runs on too, [stepMs] a look, so that its timers and delayed posts fire. */
fun <T : Any> waitTimed(timeoutMs: Long = 10_000, stepMs: Long = 40, value: () -> T?): T =
    waitFor(timeoutMs) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs)); value() }
