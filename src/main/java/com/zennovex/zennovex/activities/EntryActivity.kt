/*
 * Viewless launch router: it drops a redundant launcher start, then either resolves a Firebase
 * dynamic link or goes straight to login or the site list depending on whether a session exists.
 * Deep links open SitesActivity with a "deeplink" extra on top of its parent stack, after a
 * confirmation dialog when this is not the first EntryActivity of the process. The companion
 * fields outlive any single instance, so isColdBoot turns false once an instance is destroyed and
 * lastDeepLink can be replayed when the activity is restarted with the reboot extra.
 */
package com.zennovex.zennovex.activities

import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.login.LoginActivity
import com.zennovex.zennovex.activities.site.SiteListActivity
import com.zennovex.zennovex.extensions.any.logException
import com.zennovex.zennovex.react_native.activities.SitesActivity
import com.zennovex.zennovex.reflection.IntentExtra
import com.zennovex.zennovex.utils.Preferences
import com.zennovex.zennovex.utils.Transition
import javax.inject.Inject
import kotlin.reflect.KClass
import timber.log.Timber

class EntryActivity: BaseActivity() {

    companion object {
        const val EXTRA_IN_REBOOT_FROM_DEEPLINK = "rebootFromDeeplink"

        /**
         * Kept for the whole process so a later restart flagged with the reboot extra can reopen
         * the same link when Firebase returns none.
         */
        private var lastDeepLink: String? = null
        /**
         * Starts true and is set false in onDestroy, so only the first EntryActivity of a process
         * skips the confirmation dialog.
         */
        private var isColdBoot: Boolean = true

        fun clearDeeplink() {
            lastDeepLink = null
        }
    }

    @Inject
    lateinit var preferences: Preferences

    @IntentExtra(required = false, value = EXTRA_IN_REBOOT_FROM_DEEPLINK)
    private var rebootFromDeeplink: Boolean = false

    override fun createView() {
        // Entry activity has no view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requiresSession = false
        allowAppUpdateOverlay = false

        // A launcher intent arriving when this activity is not the task root means the app's task
        // already holds other screens; finishing here leaves that stack showing instead of
        // restarting the flow.
        if (!isTaskRoot
            && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && intent.action == Intent.ACTION_MAIN) {

            Timber.d("IT WAS BUGGY LAUNCH!!!")
            finish()
            return
        }

        if (configuration.supportFirebaseDeepLinks) {
            getDeepLink()
        } else {
            navigateToNext()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, so any later deep link in the same process asks for confirmation.
        preferences.firstLaunch = false
        isColdBoot = false
    }

    private fun getDeepLink() {
        Firebase.dynamicLinks.getDynamicLink(intent)
            .addOnSuccessListener {
                // A success result can carry no data, in which case deepLink ends up null.
                var deepLink = it?.let { pendingDynamicLinkData ->
                    val data = pendingDynamicLinkData.link
                    val keys = pendingDynamicLinkData.link?.queryParameterNames

                    Timber.d("Found deeplink: %s", data)
                    return@let data
                } ?: run {
                    Timber.d("No deepLink found")
                    return@run null
                }

                // Example: restarted with rebootFromDeeplink true and no fresh link, while
                // lastDeepLink holds the previous URI string, that string is parsed and routed
                // again.
                if (deepLink == null && rebootFromDeeplink && lastDeepLink != null) {
                    deepLink = Uri.parse(lastDeepLink)
                }

                if (deepLink != null) {
                    // Stored before routing so a reboot can replay it.
                    lastDeepLink = deepLink.toString()
                    startFromDeeplink(deepLink)
                } else {
                    navigateToNext()
                }
            }.addOnFailureListener {
                // Lookup failures are logged and fall back to normal navigation so the viewless
                // activity is not left open.
                logException(it)
                navigateToNext()
            }
    }

    private fun navigateToNext() {
        // Without a session the user goes to login and the back stack is cleared; deep links are
        // not gated on the session here.
        if (userService.session == null) {
            startActivity(LoginActivity::class) {
                exitTransition(Transition.None)
                enterTransition(Transition.Default)
                clearStack()
            }
        } else {
            openDefaultRoute()
        }
    }

    private fun shouldDisplayModal(): Boolean {
        return !isColdBoot
    }

    private fun startFromDeeplink(deepLink: Uri) {
        if (shouldDisplayModal()) {
            // Declining or cancelling the dialog finishes the activity without opening anything.
            AlertDialog.Builder(this)
                    .setTitle(getString(R.string.activity_entry_deeplink_dialog_title, getNameOfPath(deepLink.path)))
                    .setMessage(getString(R.string.activity_entry_deeplink_dialog_body))
                    .setPositiveButton(getString(R.string.common_yes)) { _, _ ->
                        openDeepRoute(deepLink)
                    }
                    .setNegativeButton(getString(R.string.common_no)) { _, _ ->
                        finish()
                    }
                    .setOnCancelListener {
                        finish()
                    }
                    .create().show()
        } else {
            openDeepRoute(deepLink)
        }
    }

    private fun getNameOfPath(path: String?): String {
        // Only supplies the screen name for the dialog title; several paths share the garage name,
        // and a null or unrecognized path falls through to the locations name.
        return when (path) {
            "/transfer",
            "/switchUnlimited",
            "/switchPPW",
            "/switchTier",
            "/garage" -> getString(R.string.activity_name_my_garage)

            "/account" -> getString(R.string.activity_name_my_account)

            "/addVehicle" -> getString(R.string.activity_name_add_vehicle)

            "/code" -> getString(R.string.activity_name_add_coupon)

            else -> getString(R.string.activity_name_tommys_locations)
        }
    }

    private fun openDeepRoute(deepLink: Uri) {
        // Every deep link goes to SitesActivity with the full URI string; the path does not pick
        // the activity.
        openReactWithDeeplink(SitesActivity::class, deepLink.toString())
    }

    private fun openReactWithDeeplink(target: KClass<out Activity>, deepLink: String) {
        openRouteWithHistory(target) {
            it.apply {
                putExtra("deeplink", deepLink)
            }
        }
    }

    /**
     * The optional callback edits the intent before launch; addNextIntentWithParentStack adds the
     * parent activities declared in the manifest, so back moves up that chain instead of leaving
     * the app.
     */
    private fun openRouteWithHistory(target: KClass<out Activity>, func: ((Intent) -> Unit)? = null) {
        // The user request is started but not awaited; navigation continues immediately.
        fetchMe()

        val intent = Intent(this, target.java)
                .apply {
                    func?.invoke(this)
                }

        TaskStackBuilder.create(this)
            .addNextIntentWithParentStack(intent)
            .startActivities()
    }

    private fun openDefaultRoute() {
        fetchMe()

        startActivity(SiteListActivity::class) {
            exitTransition(Transition.None)
            enterTransition(Transition.Default)
            clearStack()
        }
    }

    private fun fetchMe() {
        // On success the Crashlytics user id is set, using an empty string when the user has no
        // id; errors are only printed.
        userService.self().subscribe({ user ->
            Firebase.crashlytics.setUserId(user.id?.toString() ?: "")
        }, {
            it.printStackTrace()
        })

    }
}
