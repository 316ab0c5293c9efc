package com.zennovex.zennovex

import android.app.Activity
import android.content.Intent
import android.os.Looper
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

/** Opens Settings (with a saved session) and taps its row [label] (a string id); returns the screen that it opens. */
fun <A : Activity> fromSettings(label: Int): A {
    val settings = Robolectric.buildActivity(com.zennovex.zennovex.activities.user.SettingsActivity::class.java).setup().get()
    while (shadowOf(settings).nextStartedActivity != null) Unit // screens started before (the sign-in's restart) are not its
    val list = settings.findViewById<android.view.ViewGroup>(R.id.recycler_view)
    waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(settings.getString(label)) } }.performClick()
    return next(settings)
}

/** Every text shown under [root] (a screen's decor view, a dialog's window). */
fun texts(root: android.view.View): List<String> = if (root is android.view.ViewGroup) (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
    else listOfNotNull((root as? android.widget.TextView)?.takeIf { it.isShown }?.text?.toString())

/** Waits until [activity]'s window, or the latest dialog, shows [text]. */
fun waitForText(activity: Activity, text: String) = waitFor {
    val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
    (texts(activity.window.decorView) + (dialog?.let { texts(it) } ?: emptyList())).takeIf { text in it }
}

/** Waits until [screen], which [caller] started for a result, finishes, and hands its result to [caller] as the system would. */
fun finishTo(caller: Activity, screen: Activity) {
    waitFor { screen.isFinishing.takeIf { it } }
    shadowOf(caller).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
}
