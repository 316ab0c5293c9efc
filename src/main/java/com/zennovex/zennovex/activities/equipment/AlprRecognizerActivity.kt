/*
 * Scans licence plates with a camera recognizer fragment and returns the first vehicle the server
 * matches for the given equipment. startRecognition wraps the fragment's listener in an Observable
 * of plate candidates. onResume groups these into one-second batches, merges confidences per
 * plate, and posts each non-empty batch to the equipment service. The shared sending flag blocks a
 * new post while one is pending. A non-null vehicle finishes the activity with it as the result,
 * and a drawn overlay marks the finder inside the region the recognizer scans.
 */
package com.zennovex.zennovex.activities.equipment

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar

import androidx.core.content.ContextCompat

import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.apis.License
import com.zennovex.zennovex.extensions.context.dpToPixels
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.models.Equipment
import com.zennovex.zennovex.reflection.IntentExtra
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.services.EquipmentService
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.utils.Transition
import com.zennovex.zennovex.utils.ViewFinderParams
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.utils.defaultErrorHandler
import com.zennovex.zennovex.utils.drawViewFinder

import fi.brivevo.alpr.AlprRecognizerFragment
import fi.brivevo.alpr.AlprRecognizerPool

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import rx.Emitter
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class AlprRecognizerActivity : BaseActivity() {
    companion object {
        const val EXTRA_IN_EQUIPMENT = "equipment"

        const val EXTRA_OUT_RECOGNIZED_VEHICLE = "recognizedVehicle"

        /**
         * Relative regions, as fractions of the frame, given to the recognizer and also used to
         * size the drawn finder. Landscape is the central half on both axes; portrait is a
         * full-width band 20% tall.
         */
        val LANDSCAPE_VIEW_FINDER_RECT = RectF(.25f, .25f, .75f, .75f)
        val PORTRAIT_VIEW_FINDER_RECT = RectF(0f, .4f, 1f, .6f)

        /**
         * The drawn finder is 70% of the scanned region on each axis, so the visible box sits
         * inside the area actually recognized.
         */
        private const val VISIBLE_VIEW_FINDER_SIZE_MULTIPLIER = 0.7f
        /**
         * createLicenseCandidates receives this threshold before candidates reach the batches.
         */
        private const val MIN_LICENSE_PLATE_CONFIDENCE = 0.10
    }

    @Inject
    protected lateinit var alprRecognizer: AlprRecognizerPool

    @Inject
    protected lateinit var config: Configuration

    @Inject
    protected lateinit var equipmentService: EquipmentService

    @IntentExtra(EXTRA_IN_EQUIPMENT)
    @Persistent
    private lateinit var equipment: Equipment

    /**
     * True while a sendRecognitions request is pending, and batches that arrive meanwhile are
     * filtered out. onResume resets it so a request cut off by a pause cannot block the next
     * session.
     */
    private var sending = false

    override fun createView() {
        setContentView(R.layout.activity_alpr_recognizer)
    }

    override fun onActionBarConfigure(abManager: ActionBarManager) {
        super.onActionBarConfigure(abManager)
        abManager.title(R.string.activity_alpr_recognizer)
    }

    private val viewFinderContainer by bindView<ViewGroup>(R.id.view_finder_container)
    private val progress by bindView<ProgressBar>(R.id.progress)

    private val handler = Handler(Looper.getMainLooper())

    // Fades the progress indicator out once recognitions stop arriving
    private val progressTimeout = Runnable {
        progress.animate().alpha(0f).setDuration(300).start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is set, so this comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        super.onCreate(savedInstanceState)

        viewFinderContainer.addView(createViewFinder())

        backTransitions.exit(Transition.ExitToBottom)
        backTransitions.enter(Transition.StayPut)
    }

    override fun onResume() {
        super.onResume()

        sending = false

        // Example: a batch [[AB-1 0.4, AB-7 0.2], [AB-1 0.5]] becomes [AB-1 0.9, AB-7 0.2]; plates
        // with equal confidence are ordered by their text.
        startRecognition()
                .buffer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .map { batch ->
                    val licenses = batch
                            .flatten()

                    // Sum the confidences per plate over the batch, best first
                    licenses
                            .groupBy { it.license }
                            .map { License(it.key, it.value.sumByDouble { it.confidence }) }
                            .sortedWith(compareBy({ -it.confidence }, { it.license }))
                }
                .filter {
                    // Skips batches while a request is in flight and seconds that produced no
                    // candidates.
                    !sending && it.isNotEmpty()
                }
                .doOnNext {
                    sending = true
                }
                .flatMap {
                    // take(1) keeps only the first response, so each send yields at most one
                    // vehicle into the chain.
                    equipmentService.sendRecognitions(equipment.id, it).take(1)
                            .map {
                                it.vehicle
                            }
                            .onErrorResumeNext {
                                // A failed request is turned into a null vehicle so the subscriber
                                // still clears the sending flag, and the recognitions go on.
                                defaultErrorHandler(this, it)
                                Observable.just(null)
                            }
                }
                .lifeCycleResumePause(this)
                .subscribe {
                    // Cleared for every outcome, including the null that a failure becomes, so the
                    // next batch can be sent.
                    sending = false

                    if (it != null) {
                        finish(Activity.RESULT_OK) {
                            putObjectExtra(EXTRA_OUT_RECOGNIZED_VEHICLE, it)
                        }
                    }
                }
    }

    override fun onPause() {
        super.onPause()
        // Drops any pending fade-out so it does not run while paused.
        handler.removeCallbacks(progressTimeout)
    }

    private fun startRecognition(): Observable<List<License>> {
        val recognizer = insertFragmentIfNotExists(R.id.alpr_fragment, AlprRecognizerFragment::class)

        // With BackpressureMode.NONE the emitter neither buffers nor drops, and the one-second
        // buffer downstream absorbs the callback rate.
        return Observable.create<List<License>>({ emitter ->
            recognizer
                    .setRecognizerPool(alprRecognizer)
                    .setDebugViewEnabled(false)
                    .setRelativeLandscapeRecognizeRegion(LANDSCAPE_VIEW_FINDER_RECT)
                    .setRelativePortraitRecognizeRegion(PORTRAIT_VIEW_FINDER_RECT)
                    .setRecognitionListener({ _, recognitions ->
                        if (resumePauseLifeCycle.isAlive) {
                            // Only the indicator update depends on the lifecycle check; candidates
                            // are emitted either way.
                            if (progress.alpha == 0f) {
                                progress.animate().alpha(1f).setDuration(300).start()
                            }
                            handler.removeCallbacks(progressTimeout)
                            // Each callback pushes the fade 2 s further out, so the indicator
                            // hides 2 s after the last recognition.
                            handler.postDelayed(progressTimeout, 2000)
                        }

                        // Each recognition can yield several candidates, and they are flattened
                        // into one list per callback.
                        emitter.onNext(recognitions
                                .flatMap { it.createLicenseCandidates(MIN_LICENSE_PLATE_CONFIDENCE) }
                                .map { License(it.license, it.confidence) })
                    })
        }, Emitter.BackpressureMode.NONE)
    }

    private fun createViewFinder(): View {
        val context = this
        val cornerRadius = context.dpToPixels(5).toFloat()
        val paint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.colorOverlay)
            style = Paint.Style.FILL
        }
        return object : View(context) {
            /**
             * A single params object is reused on every draw instead of allocating one inside
             * onDraw.
             */
            private val params = ViewFinderParams(0f, 0f, 0f, null)

            override fun onDraw(canvas: Canvas) {
                drawViewFinder(this, canvas) { width, height ->
                    val finderRect = if (this@AlprRecognizerActivity.isLandscape()) {
                        LANDSCAPE_VIEW_FINDER_RECT
                    } else {
                        PORTRAIT_VIEW_FINDER_RECT
                    }

                    params.apply {
                        // Example: portrait on a 1000×2000 view gives finderWidth 1 × 0.7 × 1000 =
                        // 700 and finderHeight 0.2 × 0.7 × 2000 = 280.
                        finderWidth = finderRect.width() * VISIBLE_VIEW_FINDER_SIZE_MULTIPLIER * width
                        finderHeight = finderRect.height() * VISIBLE_VIEW_FINDER_SIZE_MULTIPLIER * height
                        this.cornerRadius = cornerRadius
                        this.paint = paint
                    }
                }
            }
        }
    }
}
