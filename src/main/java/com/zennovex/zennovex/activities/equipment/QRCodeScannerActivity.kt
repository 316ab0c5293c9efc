/*
 * Full-screen camera scanner that accepts only QR codes and returns the decoded text to the
 * caller. onCreate requests an overlaid action bar before the base setup runs. createView inflates
 * the layout, chooses the helper text and builds a ZBarScannerView with its own square viewfinder.
 * onResume attaches the result handler and starts the camera, and onPause stops it. The first
 * decoded result finishes the screen with RESULT_OK and puts the scanned contents in the returned
 * data.
 */
package com.zennovex.zennovex.activities.equipment

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.extensions.context.dpToPixels
import com.zennovex.zennovex.models.ServiceType
import com.zennovex.zennovex.reflection.IntentExtra
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.utils.Transition
import com.zennovex.zennovex.utils.ViewFinderParams
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.utils.drawViewFinder

import kotlin.math.min

import me.dm7.barcodescanner.core.IViewFinder
import me.dm7.barcodescanner.zbar.BarcodeFormat
import me.dm7.barcodescanner.zbar.Result
import me.dm7.barcodescanner.zbar.ZBarScannerView

class QRCodeScannerActivity: BaseActivity(), ZBarScannerView.ResultHandler {

    companion object {
        /**
         * Key under which the decoded QR contents are returned to the caller.
         */
        const val EXTRA_OUT_SCAN_RESULT = "scanResult"
        const val EXTRA_IN_SCAN_SHOW_HELPER_TEXT = "showScannerHelperText"
        const val EXTRA_IN_SERVICE_TYPE = "serviceType"
    }

    private lateinit var scannerView: ZBarScannerView

    /**
     * Declared nullable with a default of true; only an exact true shows the helper text, so null
     * leaves the text view as the layout defines it.
     */
    @IntentExtra(required = false, value = EXTRA_IN_SCAN_SHOW_HELPER_TEXT)
    private val showHelperText: Boolean? = true

    /**
     * VacuumCleaner is the declared default and selects the vacuum-specific instructions.
     */
    @IntentExtra(required = false, value = EXTRA_IN_SERVICE_TYPE)
    private val serviceType: ServiceType = ServiceType.VacuumCleaner

    private val scannerContainer: ViewGroup by bindView(R.id.scanner_container)
    private val scannerHelperText: TextView by bindView(R.id.scanner_helper_text)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is added, so this call comes ahead
        // of super.onCreate.
        requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        // Assigned before super.onCreate, so the base class sees false during its own create step.
        requiresSession = false
        super.onCreate(savedInstanceState)
    }

    override fun createView() {
        setContentView(R.layout.activity_qr_code_scanner)
        if (showHelperText == true) {
            // VacuumCleaner gets its own instructions, and every other service type shares the
            // generic text.
            scannerHelperText.text = getString(if (serviceType == ServiceType.VacuumCleaner) R.string.activity_scan_qr_code_vacuum_instructions else R.string.activity_scan_qr_code_instructions)
        }
        scannerView = object : ZBarScannerView(this) {
            // Shared across draws; updated with the current view size each time
            val params = ViewFinderParams(0f, 0f, 0f, null)

            override fun createViewFinderView(context: Context): IViewFinder {
                // The finder is a square whose side is 60% of the shorter view side, so a
                // 1080x1920 view gives a side of 648 px.
                val finderSide = 0.6f
                // Converted from 5 dp to pixels once, when the finder view is created.
                val cornerRadius = dpToPixels(5).toFloat()
                // Created once for each finder and reused on every draw, filled with the overlay
                // color.
                val paint = Paint()
                paint.apply {
                    color = ContextCompat.getColor(this@QRCodeScannerActivity, R.color.colorOverlay)
                    style = Paint.Style.FILL
                }
                return object : View(context), IViewFinder {
                    override fun onDraw(canvas: Canvas) {
                        super.onDraw(canvas)
                        // The lambda receives the current view size and writes it into the shared
                        // params before drawViewFinder draws with them.
                        drawViewFinder(this, canvas, {width, height ->
                            val size = min(width, height) * finderSide
                            params.apply {
                                finderWidth = size
                                finderHeight = size
                                this.cornerRadius = cornerRadius
                                this.paint = paint
                            }
                        })
                    }

                    /**
                     * Left empty because all of the finder's appearance is produced in onDraw.
                     */
                    override fun setupViewFinder() {
                    }

                    /**
                     * The framing rect covers the whole view because the finder here is drawn only,
                     * never used for setup.
                     */
                    override fun getFramingRect(): Rect =
                            Rect(0, 0, width, height)
                }
            }
        }
        // Other barcode formats are ignored, so only QR codes reach handleResult.
        scannerView.setFormats(arrayListOf(BarcodeFormat.QRCODE))
        // The scanner is created in code, so it has to be added to the layout container here.
        scannerContainer.addView(scannerView)
    }

    override fun onActionBarConfigure(abManager: ActionBarManager) {
        super.onActionBarConfigure(abManager)
        abManager.title(R.string.activity_scan_qr_code_title)
    }

    override fun onResume() {
        super.onResume()
        // On back navigation this screen stays in place on enter and slides toward the bottom on
        // exit.
        backTransitions.apply {
            enter(Transition.StayPut)
            exit(Transition.ExitToBottom)
        }
        scannerView.apply {
            // The handler is set again on every resume, before the camera starts.
            setResultHandler(this@QRCodeScannerActivity)
            setBackgroundColor(Color.BLACK)
            startCamera()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the camera whenever the screen leaves the foreground, and onResume starts it
        // again.
        scannerView.stopCamera()
    }

    override fun handleResult(scanResult: Result) {
        // Finishes on the first decoded code, with the block adding the text contents under
        // EXTRA_OUT_SCAN_RESULT.
        finish(Activity.RESULT_OK) {
            putExtra(EXTRA_OUT_SCAN_RESULT, scanResult.contents)
        }
    }
}
