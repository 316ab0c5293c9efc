package com.zennovex.zennovex

import android.app.Activity
import android.app.Instrumentation
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.facebook.react.ReactRootView
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.activities.EntryActivity
import com.zennovex.zennovex.fragments.AppUpdateFragment
import com.zennovex.zennovex.react_native.activities.SitesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation

/** The start's extras: a dynamic link opens the sites screen with it; the app-update overlay when the backend asks. */
@RunWith(AppTestRunner::class)
class StartExtrasTest : BackendTest() {
    @Test
    @Config(shadows = [TaskStackInstrumentation::class])
    fun dynamicLinkReachesTheSitesScreensLaunchProperties() {
        // The link must come through unchanged, since it is compared for equality at the end.
        val link = "https://moonbeam.example.com/garage"
        // the app opened from a dynamic link, as Play services hands it on
        val intent = Intent(RuntimeEnvironment.getApplication(), EntryActivity::class.java)
        // The extra key must be the one Firebase Dynamic Links reads. The link given here is what
        // reaches the sites screen.
        SafeParcelableSerializer.serializeToIntentExtra(DynamicLinkData(null, link, 0, 0, Bundle(), null), intent,
            "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
        val entry = Robolectric.buildActivity(EntryActivity::class.java, intent).setup().get()

        // The entry screen starts the sites screen through a TaskStackBuilder, which is why the
        // shadow in @Config is needed.
        val sites: SitesActivity = next(entry)
        val root = sites.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ReactRootView
        assertEquals(link, root.appProperties!!.getString(BaseActivity.EXTRA_IN_DEEP_LINK))
    }

    /** The first screen after the start, with the app-update check answered by the stand-in. */
    private fun firstScreen(minimumAppVersion: String): BaseActivity {
        // This is set before the entry activity is built, since the check is made at start.
        backend.minimumAppVersion = minimumAppVersion
        return next(Robolectric.buildActivity(EntryActivity::class.java).setup().get())
    }

    private fun BaseActivity.overlay(): Fragment? = supportFragmentManager.findFragmentByTag("app_update_fragment")

    @Test
    fun updateOverlayShowsWhenTheBackendAsksForANewerVersion() {
        // "(171)" is newer than this build's (170), so the overlay is expected.
        val screen = firstScreen("(171)")
        assertTrue(waitFor { screen.overlay() } is AppUpdateFragment)
    }

    @Test
    fun noUpdateOverlayForThisVersion() {
        // this build is (170) 1.0.0
        val screen = firstScreen("(170) 1.0.0")
        // Absence can't be waited for. About 100 idles, 20 ms apart (some 2 s), give the check
        // time to answer before the overlay is asserted missing.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertNull(screen.overlay())
    }
}

/** Robolectric records the activities an activity starts, but not those a TaskStackBuilder starts: as on a phone, it does. */
@Implements(Instrumentation::class)
class TaskStackInstrumentation : ShadowInstrumentation() {
    @Implementation
    protected fun execStartActivitiesAsUser(who: Context, thread: IBinder, token: IBinder?, target: Activity?, intents: Array<Intent>, options: Bundle?, userId: Int): Int {
        // The intents go through the recorded path, so nextStartedActivity sees them. userId is
        // ignored.
        execStartActivities(who, thread, token, target, intents, options)
        // 0 reports a successful start to the caller.
        return 0
    }
}
