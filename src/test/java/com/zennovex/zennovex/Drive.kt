/*
 * Test helpers shared by the test classes. BackendTest runs a fresh backend around each test, and
 * waitFor and waitTimed poll the main looper until a condition yields a value. The screen helpers
 * build on these, opening each started activity from its intent with Robolectric.buildActivity and
 * tapping rows, picks and dialogs. Sign-in goes through OkHttp posts to the backend and then a
 * native method call on the app's React context, so screens opened later find a saved session.
 */
package com.zennovex.zennovex

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import backend.StandInBackend
import com.afollestad.materialdialogs.MaterialDialog
import com.facebook.react.bridge.ReactContext
import com.zennovex.zennovex.activities.EntryActivity
import com.zennovex.zennovex.activities.site.SiteDetailsActivity
import com.zennovex.zennovex.activities.site.SiteListActivity
import com.zennovex.zennovex.activities.user.SettingsActivity
import com.zennovex.zennovex.react_native.ReactNativeApplicationBase
import com.zennovex.zennovex.react_native.activities.SignupActivity
import com.zennovex.zennovex.react_native.activities.SitesActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import org.robolectric.android.controller.ActivityController
import java.time.Duration

// Drives the app as a person would: the app's requests are answered on OkHttp's threads, so a test runs the main
// looper until what it waits for shows up.

/** A test against the in-process backend stand-in, which answers at the app's config_backend_base_url. */
abstract class BackendTest {
    val backend = StandInBackend(StandInBackend.DEFAULT_PORT)

    @Before fun up() { backend.start() }

    @After fun down() { backend.stop() }
}

/** Runs the main looper until [value] gives something (at most [timeoutMs]), and returns it. */
fun <T : Any> waitFor(timeoutMs: Long = 10_000, value: () -> T?): T {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Idling runs everything already queued on the main thread, such as answers the app posted
        // from OkHttp threads, before the value is read.
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        // The deadline is checked only after a miss, so a value ready at the first look is
        // returned even with a timeout of 0; a miss past it throws IllegalStateException.
        check(System.currentTimeMillis() < deadline) { "nothing came in ${timeoutMs} ms" }
        // Sleeping gives other threads time to post; idle does not move the looper's clock, so
        // delayed posts need waitTimed.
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
    // use closes the response; a missing body fails the !!, and a body that is not a JSON object
    // makes JSONObject throw.
    return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
}

/**
 * Signs dana@example.com in as the React Native sign-in screen [activity] does: the JS side's login against the
 * stand-in, then SignupBridge.login; returns the tokens once the app has saved the session and started over.
 */
fun signIn(backend: StandInBackend, activity: SignupActivity = Robolectric.buildActivity(SignupActivity::class.java).setup().get()): JSONObject {
    // The token from the code request and the code the backend recorded for the user are sent
    // together to log in.
    val token = post(backend, "users/request-login-code", """{"username":"dana@example.com","operatorGroupId":1}""").getString("token")
    val code = backend.loginCode("dana@example.com")
    val tokens = post(backend, "login", """{"name":"dana@example.com","code":"$code","token":"$token","operatorGroupId":1}""")
    // The context exists once the sign-in screen's setup has mounted its root view, which creates
    // it; otherwise the !! fails.
    val react: ReactContext = (activity.application as ReactNativeApplicationBase).reactNativeHost.reactInstanceManager.currentReactContext!!
    react.callNativeMethod("SignupBridge", "login", tokens.getString("jwtToken"), tokens.getString("refreshToken"))
    // peek leaves the started intent queued, so a caller such as openSettings can still open it
    // with next.
    waitFor { shadowOf(activity).peekNextStartedActivity() }
    return tokens
}

/** Lets [ms] of the main thread's clock pass, running what the app put off until then (debounce, delay). */
fun pass(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))

/** The row at [position] of [list], scrolled to and laid out as on a screen. */
fun row(list: androidx.recyclerview.widget.RecyclerView, position: Int): android.view.View {
    // The holder is only found once a layout pass has run on the main looper, hence the wait after
    // scrolling.
    list.scrollToPosition(position)
    return waitFor { list.findViewHolderForAdapterPosition(position)?.itemView }
}

/** Opens the drop-down of [select] (the app's SelectView) and picks its entry at [index], as a user would. */
fun pick(select: android.view.View, index: Int) {
    select.performClick()
    val dialog = waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog() as? com.afollestad.materialdialogs.MaterialDialog }
    val list = dialog.recyclerView!!.apply { scrollToPosition(index) }
    // index counts from 0, so pick(select, 1) taps the second entry of the drop-down.
    waitFor { list.findViewHolderForAdapterPosition(index)?.itemView }.performClick()
}

/** Answers the permission request that [activity] made last, as the user would in the system's dialog (which goes). */
fun answerPermissions(activity: Activity, granted: Boolean) {
    // Activity.requestPermissions shows up as a started activity with ACTION_REQUEST_PERMISSIONS;
    // each look pops one started intent, dropping any that is not that request.
    waitFor { shadowOf(activity).nextStartedActivity?.takeIf { it.action == android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS } }
    val asked = shadowOf(activity).lastRequestedPermission
    val answer = if (granted) android.content.pm.PackageManager.PERMISSION_GRANTED else android.content.pm.PackageManager.PERMISSION_DENIED
    // Every asked permission gets the same answer, delivered straight to the activity's callback.
    activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { answer })
}

/** Signs in (signIn), follows the app to the sites screen and opens Settings from its menu, as the JS menu does. */
fun openSettings(backend: StandInBackend): SettingsActivity {
    val signup = Robolectric.buildActivity(SignupActivity::class.java).setup().get()
    signIn(backend, signup)
    // Sign-in makes the app start EntryActivity, which starts the sites screen; both are opened in
    // turn.
    val sites: SitesActivity = next(next<EntryActivity>(signup))
    (sites.application as ReactNativeApplicationBase).reactNativeHost.reactInstanceManager.currentReactContext!!
        .callNativeMethod("SitesBridge", "openMenu")
    return next(sites)
}

/** Opens Settings (with a saved session) and taps its row [label] (a string id); returns the screen that it opens. */
fun <A : Activity> fromSettings(label: Int): A {
    val settings = Robolectric.buildActivity(com.zennovex.zennovex.activities.user.SettingsActivity::class.java).setup().get()
    // Each read of nextStartedActivity pops one intent, so the loop empties the queue and next
    // below sees only what the row tap starts.
    while (shadowOf(settings).nextStartedActivity != null) Unit // screens started before (the sign-in's restart) are not its
    clickRow(settings, settings.getString(label), R.id.recycler_view)
    return next(settings)
}

/** Every text shown under [root] (a screen's decor view, a dialog's window). */
fun texts(root: android.view.View): List<String> = if (root is android.view.ViewGroup) (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
    else listOfNotNull((root as? android.widget.TextView)?.takeIf { it.isShown }?.text?.toString())

/** Waits until [activity]'s window, or the latest dialog, shows [text]. */
fun waitForText(activity: Activity, text: String) = waitFor {
    // Only a dialog still showing is searched, and texts keeps only TextViews whose isShown is
    // true, which also needs every parent visible.
    val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
    (texts(activity.window.decorView) + (dialog?.let { texts(it) } ?: emptyList())).takeIf { text in it }
}

/** Waits until [screen], which [caller] started for a result, finishes, and hands its result to [caller] as the system would. */
fun finishTo(caller: Activity, screen: Activity) {
    waitTimed { screen.isFinishing.takeIf { it } }
    // receiveResult finds the request code by matching screen.intent against what caller started
    // for a result, so screen must have been opened from that intent.
    shadowOf(caller).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
}

/**
 * Opens the native site list, answers its location question with no, and opens the details of site row [position]
 * (the stand-in's order: Sunny Wash Central, Harbour, Blue Lane Wash North).
 */
fun openSite(position: Int): SiteDetailsActivity {
    val list = Robolectric.buildActivity(SiteListActivity::class.java).setup().get()
    val ask = waitFor { shadowOf(list).lastRequestedPermission }
    list.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
    // The wait needs one row more than position, for example two rows for position 0, before the
    // tap.
    row(waitFor { list.findViewById<RecyclerView>(R.id.list).takeIf { it.adapter!!.itemCount > position + 1 } }, position).performClick()
    return next(list)
}

/** Calls the stand-in with the session's [token] (a GET, or a POST of [body]) and returns its answer's text. */
fun call(backend: StandInBackend, token: String, path: String, body: String? = null): String {
    val request = Request.Builder().url(backend.baseUrl + path).header("X-Auth-Token", token)
        .apply { if (body != null) post(body.toRequestBody("application/json".toMediaType())) }.build()
    // The body is returned whatever the status code, so an error answer comes back as text, not as
    // an exception.
    return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
}

/** The material dialog showing now, once it has come up. */
fun shownDialog(): MaterialDialog = waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing } }

/**
 * Uses the screen that [intent] names, opened over [from] as the system would: [from] pauses while [use] drives the
 * screen, then gets what the screen finished with and resumes. Returns the screen.
 */
fun <A : Activity> visit(from: ActivityController<out Activity>, intent: Intent, use: (A) -> Any? = {}): A {
    from.pause()
    val screen = open<A>(intent)
    use(screen)
    // The result reaches the caller while it is still paused, and it resumes afterwards, the order
    // Android itself uses for onActivityResult.
    finishTo(from.get(), screen)
    from.resume()
    return screen
}

/** This view, or the one under it, that shows [text]; null if none does. */
fun View.showing(text: String): View? = when {
    // Only a TextView whose whole text equals text matches; a group is searched depth first and
    // its first matching child wins.
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> children.firstNotNullOfOrNull { it.showing(text) }
    else -> null
}

/** Clicks the row of [screen]'s list [list] that shows [text], once it shows. */
fun clickRow(screen: Activity, text: String, list: Int = R.id.list) {
    val rows = screen.findViewById<RecyclerView>(list)
    // Only the list's laid-out children are searched, so the row must be on screen; the click goes
    // to the whole row.
    waitTimed { rows.children.firstOrNull { it.showing(text) != null } }.performClick()
}

/** [waitFor] while the app's clock runs on too, [stepMs] a look, so that its timers and delayed posts fire. */
fun <T : Any> waitTimed(timeoutMs: Long = 10_000, stepMs: Long = 40, value: () -> T?): T =
    waitFor(timeoutMs) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs)); value() }
