package com.zennovex.zennovex

import android.content.Context
import android.os.Looper
import com.zennovex.moonbeam.MoonbeamApplication
import com.zennovex.zennovex.activities.EntryActivity
import com.zennovex.zennovex.activities.site.SiteListActivity
import com.zennovex.zennovex.react_native.activities.SignupActivity
import com.zennovex.zennovex.react_native.activities.SitesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start job: the app's own Application and launcher activity open the first screen (and print it). */
@RunWith(AppTestRunner::class)
class StartTest {

    private fun start(): String {
        // This fails unless the runner installed the app's own Application class, so the
        // application's start-up code has run before EntryActivity is built.
        assertTrue(RuntimeEnvironment.getApplication() is MoonbeamApplication)
        val entry = Robolectric.buildActivity(EntryActivity::class.java).setup().get()
        // Runs any work EntryActivity posted to the main looper; if no activity has been started
        // after this, next is null and the following lines throw.
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(entry).nextStartedActivity
        // the screen it reaches starts too
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<android.app.Activity>, next).setup().get()
        println("screen: ${entry.javaClass.simpleName} -> ${screen.javaClass.name}")
        return screen.javaClass.name
    }

    @Test
    fun withoutSessionOpensSignIn() {
        assertEquals(SignupActivity::class.java.name, start())
    }

    @Test
    fun withSavedSessionOpensSiteList() {
        // commit writes the three keys synchronously before start() builds EntryActivity; this
        // test expects this set of keys to count as a saved session.
        RuntimeEnvironment.getApplication().getSharedPreferences("pref", Context.MODE_PRIVATE).edit()
            .putString("authenticationToken", "token")
            .putString("resetToken", "refresh")
            .putString("user", """{"id":1,"customerId":1,"username":"dana@example.com"}""")
            .commit()
        // MoonbeamUIModule sends requests for SiteListActivity to the React Native sites screen
        assertEquals(SitesActivity::class.java.name, start())
    }
}
