package com.zennovex.zennovex

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.StandInBackend
import com.afollestad.materialdialogs.MaterialDialog
import com.facebook.react.bridge.ReactContext
import com.zennovex.zennovex.activities.site.SiteDetailsActivity
import com.zennovex.zennovex.activities.site.SiteListActivity
import com.zennovex.zennovex.react_native.ReactNativeApplicationBase
import com.zennovex.zennovex.react_native.activities.SignupActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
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

/** Clicks row [position] of [list] once it is laid out. */
fun click(list: RecyclerView, position: Int) = waitFor { list.findViewHolderForAdapterPosition(position) }.itemView.performClick()

/**
 * Opens the native site list, answers its location question with no, and opens the details of site row [position]
 * (the stand-in's order: Sunny Wash Central, Harbour, Blue Lane Wash North).
 */
fun openSite(position: Int): SiteDetailsActivity {
    val list = Robolectric.buildActivity(SiteListActivity::class.java).setup().get()
    val ask = waitFor { shadowOf(list).lastRequestedPermission }
    list.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
    click(waitFor { list.findViewById<RecyclerView>(R.id.list).takeIf { it.adapter!!.itemCount > position + 1 } }, position)
    return next(list)
}

/** Picks item [index] in the single-choice list dialog (material-dialogs) that clicking [view] opens. */
fun choose(view: View, index: Int) {
    view.performClick()
    val items = waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.recyclerView }
    waitFor { items.findViewHolderForAdapterPosition(index) }.itemView.performClick()
}

/** Calls the stand-in with the session's [token] (a GET, or a POST of [body]) and returns its answer's text. */
fun call(backend: StandInBackend, token: String, path: String, body: String? = null): String {
    val request = Request.Builder().url(backend.baseUrl + path).header("X-Auth-Token", token)
        .apply { if (body != null) post(body.toRequestBody("application/json".toMediaType())) }.build()
    return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
}

/** The material dialog showing now, once it has come up. */
fun shownDialog(): MaterialDialog = waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing } }

/** Lets [ms] of the app's own clock pass, so its main-thread timers and debounces run (waitFor doesn't move it). */
fun pass(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
