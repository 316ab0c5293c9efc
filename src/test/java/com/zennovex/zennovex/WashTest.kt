/*
 * Drives the wash screens with the test backend. A signed-in user scans a bay's QR code from the
 * site list, and the service screen opens from the intent that follows. A vehicle and an option
 * are picked, and the slider starts the wash, whose operation screen is followed until it
 * finishes. One test feeds plate readings to the ALPR fragment's listener instead of picking a
 * vehicle, and one checks that bad codes show an error. The backend's timeScale is changed
 * mid-test so the long parts pass quickly.
 */
package com.zennovex.zennovex

import android.Manifest
import android.app.Activity
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zennovex.zennovex.activities.equipment.AlprRecognizerActivity
import com.zennovex.zennovex.activities.equipment.OperationActivity
import com.zennovex.zennovex.activities.equipment.QRCodeScannerActivity
import com.zennovex.zennovex.activities.site.ServiceActivity
import com.zennovex.zennovex.activities.site.SiteListActivity
import com.zennovex.zennovex.react_native.activities.SignupActivity
import fi.brivevo.alpr.AlprRecognition
import fi.brivevo.alpr.AlprRecognizerFragment
import fi.brivevo.alpr.Symbol
import me.dm7.barcodescanner.zbar.BarcodeFormat
import me.dm7.barcodescanner.zbar.Result
import me.dm7.barcodescanner.zbar.ZBarScannerView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Start a wash: a bay's screen (opened from its QR code) -> vehicle -> option -> slide -> the wash over socket.io; ALPR. */
@RunWith(AppTestRunner::class)
class WashTest : BackendTest() {
    /** Signs in; the app starts over. */
    private fun signedIn() = nextIntent(Robolectric.buildActivity(SignupActivity::class.java).setup().get().also { signIn(backend, it) })

    /** The site list's scan button, then the scanner reads [code] as its camera would; returns the site list. */
    private fun scan(code: String): SiteListActivity {
        // The camera and fine location permissions are granted up front, so no permission prompt
        // stands in the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
        val sites = Robolectric.buildActivity(SiteListActivity::class.java).setup().get()
        sites.findViewById<View>(R.id.scan_qr_button).performClick()
        val intent = nextIntent(sites)
        val scanner = open<QRCodeScannerActivity>(intent)
        val camera = scanner.findViewById<ViewGroup>(R.id.scanner_container).getChildAt(0) as ZBarScannerView
        // The code reaches the ZBar view as a QR result, where a decoded camera frame would enter.
        camera.deliver(Result().apply { contents = code; barcodeFormat = BarcodeFormat.QRCODE })
        // The scanner's result code and intent are handed back to the site list as its activity
        // result, which is how the list gets the code.
        shadowOf(sites).receiveResult(intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        return sites
    }

    @Test
    fun startsAWashFollowedToItsEnd() {
        signedIn()
        // Codes have the form siteId:N,equipmentId:M; this one opens bay 1 of site 1.
        val bay = Robolectric.buildActivity(ServiceActivity::class.java, nextIntent(scan("siteId:1,equipmentId:1"))).setup()
        val screen = bay.get()
        screen.findViewById<View>(R.id.select_vehicle_button).performClick()
        visit<Activity>(bay, nextIntent(screen)) { clickRow(it, "ABC-123") }
        screen.findViewById<View>(R.id.select_option_button).performClick()
        visit<Activity>(bay, nextIntent(screen)) { clickRow(it, "Basic wash") }
        // The button shows the option's name once one is chosen; empty text counts as not yet.
        assertEquals("Basic wash", waitTimed { screen.findViewById<TextView>(R.id.selection_option_button_value).text.toString().ifEmpty { null } })
        backend.timeScale = 0.5 // long enough to see the car drive in; the rest of the wash is short
        slideToStart(screen)

        // A LinkedHashSet keeps each text once, in the order first seen, so a message that stays
        // on screen over many polls counts once.
        val seen = LinkedHashSet<String>()
        val wash = visit<OperationActivity>(bay, nextIntent(screen)) { wash ->
            waitTimed(30_000) {
                seen += wash.findViewById<TextView>(R.id.message).text.toString()
                seen += wash.findViewById<TextView>(R.id.progress_text).text.toString()
                // Once "Drive in" has been seen, the backend runs at a hundredth of the time, so
                // the remaining steps come quickly.
                if ("Drive in" in seen) backend.timeScale = 0.01
                wash.isFinishing.takeIf { it }
            }
        }
        // The filter keeps only the three milestones, in first-seen order; for example, seen =
        // [Drive in, other text, 5 min left, Drive out] gives [Drive in, 5 min left, Drive out].
        assertEquals(listOf("Drive in", "5 min left", "Drive out"), seen.filter { it in setOf("Drive in", "5 min left", "Drive out") })
        assertEquals(Activity.RESULT_OK, shadowOf(wash).resultCode)
    }

    @Test
    fun recognizedPlateMakesTheBayStartable() {
        signedIn()
        // Bay 4 at site 3 waits for a plate read by the phone, which the ALPR waiting message
        // shows.
        val bay = Robolectric.buildActivity(ServiceActivity::class.java, nextIntent(scan("siteId:3,equipmentId:4"))).setup()
        val screen = bay.get()
        val slider = screen.findViewById<View>(R.id.start_slider)
        waitTimed { screen.findViewById<View>(R.id.message).showing(screen.getString(R.string.fragment_equipment_waiting_for_client_alpr)) }
        screen.findViewById<View>(R.id.select_vehicle_button).performClick()
        visit<AlprRecognizerActivity>(bay, nextIntent(screen)) { camera ->
            val symbols = "ABC123".map { Symbol(JSONObject("""{"type":"Character","boundingBox":{"x":0,"y":0,"width":9,"height":20},"line":0,
                "characterCandidates":[{"character":"$it","confidence":0.95}]}""")) }
            val listener = (camera.supportFragmentManager.findFragmentById(R.id.alpr_fragment) as AlprRecognizerFragment).recognitionListener
            // the first send fails (the backend doesn't know the bay for a moment): the error shows, and later plates are still sent
            val bay4 = synchronized(backend.state) { backend.state.equipments.remove(4)!! }
            listener.onRecognized(null, listOf(AlprRecognition(Rect(0, 0, 60, 20), symbols)))
            waitTimed { camera.window.decorView.showing(camera.getString(R.string.error_generic)) }
            synchronized(backend.state) { backend.state.equipments[4] = bay4 }
            listener.onRecognized(null, listOf(AlprRecognition(Rect(0, 0, 60, 20), symbols)))
        }
        // The plate read as ABC123 is shown as ABC-123.
        assertEquals("ABC-123", waitTimed { screen.findViewById<TextView>(R.id.select_vehicle_button_value).text.toString().ifEmpty { null } })
        // With a vehicle chosen but no option yet, the slider stays invisible; it becomes visible
        // only after Basic wash is picked.
        assertEquals(View.INVISIBLE, slider.visibility)
        screen.findViewById<View>(R.id.select_option_button).performClick()
        visit<Activity>(bay, nextIntent(screen)) { clickRow(it, "Basic wash") }
        waitTimed { slider.takeIf { it.visibility == View.VISIBLE } }
        slideToStart(screen)
        val wash = open<OperationActivity>(nextIntent(screen))
        waitTimed { wash.findViewById<View>(R.id.message).showing("Drive in") }
    }

    /** A finger drags the slider's handle to its end, again until the bay starts (it heeds none before its state is in). */
    private fun slideToStart(screen: Activity) {
        val handle = screen.findViewById<View>(R.id.start_slider).findViewById<View>(R.id.handle)
        waitTimed {
            // A press at x 0 and a release at x 10000, far past the slider's end, stand in for a
            // full drag; the pair repeats until the screen has started an activity.
            handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
            handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10_000f, 0f, 0))
            shadowOf(screen).peekNextStartedActivity()
        }
    }

    @Test
    fun qrCodeOpensItsBayAndAnUnknownCodeShowsTheError() {
        signedIn()
        // One code names an unknown site and bay, and the other isn't in the siteId/equipmentId
        // form; both must show the generic error and start nothing.
        for (code in listOf("siteId:9,equipmentId:77", "hello")) {
            val sites = scan(code)
            waitTimed { sites.window.decorView.showing(sites.getString(R.string.error_generic)) }
            assertNull(shadowOf(sites).peekNextStartedActivity())
        }
        val bay = nextIntent(scan("siteId:1,equipmentId:1"))
        assertEquals(ServiceActivity::class.java.name, bay.component!!.className)
        // The bay's id travels as an int extra; a missing extra would read as the default 0.
        assertEquals(1, bay.getIntExtra(ServiceActivity.EXTRA_IN_INITIAL_EQUIPMENT_ID, 0))
    }
}
