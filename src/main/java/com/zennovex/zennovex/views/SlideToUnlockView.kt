/*
 * Shows a slide control in which the user drags the handle child sideways. Releasing it near the
 * right edge emits true on a PublishSubject exposed by getObservable, and the handle then animates
 * back to the left. handleMove keeps the handle under the finger, clamped inside the view, and
 * invalidates so that onDraw follows. onDraw paints a rounded bar starting at the handle's centre,
 * plus a text label clipped to the area right of the handle's left edge, so the handle uncovers or
 * hides the text as it moves.
 */
package com.zennovex.zennovex.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.zennovex.zennovex.R
import com.zennovex.zennovex.extensions.context.dpToPixels
import com.zennovex.zennovex.utils.bindView
import rx.Observable
import rx.subjects.PublishSubject

class SlideToUnlockView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defstyle: Int = 0)
  : FrameLayout(context, attributeSet, defstyle) {

  private val handle: View by bindView(R.id.handle)
  /**
   * Left uninitialised in edit mode, where calling getObservable throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var subject: PublishSubject<Boolean>
  private val bgPaint = Paint()
  private val textPaint = Paint()
  private var bgMargin = 0F
  private var bgHeight = 0F
  private var bgRound = 0F
  private val rectf = RectF()
  private val rect = Rect()
  private var text = ""
  private val textPath = Path()

  init {
    init()
  }

  fun getObservable(): Observable<Boolean> = subject

  private fun init() {
    FrameLayout.inflate(getContext(), R.layout.view_slide_to_unlock, this)
    bgMargin = context.dpToPixels(35).toFloat()
    bgHeight = context.dpToPixels(48).toFloat()
    bgRound = context.resources.getDimension(R.dimen.view_slide_to_unlock_background_corner_radius)

    bgPaint.color = ContextCompat.getColor(context, R.color.colorEquipmentSliderBackground)
    bgPaint.style = Paint.Style.FILL
    bgPaint.isAntiAlias = true

    textPaint.color = ContextCompat.getColor(context, R.color.colorEquipmentSliderTextGlimmer)
    textPaint.isAntiAlias = true
    textPaint.typeface = Typeface.create("sans-serif-light", Typeface.BOLD)
    textPaint.textSize = context.resources.getDimensionPixelSize(
        R.dimen.slide_to_unlock_text_size).toFloat()

    text = context.getString(R.string.fragment_equipment_slide_to_start)

    if (!isInEditMode) {
      subject = PublishSubject.create()
    }

    handle.setOnTouchListener { v, event ->
      if (!isEnabled) return@setOnTouchListener false
      when (event.action) {
        // DOWN must be consumed, or the following MOVE and UP events are not delivered to this
        // listener.
        MotionEvent.ACTION_DOWN -> { return@setOnTouchListener true }
        MotionEvent.ACTION_MOVE -> { return@setOnTouchListener handleMove(event) }
        MotionEvent.ACTION_UP -> { return@setOnTouchListener handleUp(event) }
      }
      return@setOnTouchListener false
    }

    setClipChildren(true)
    // A ViewGroup skips onDraw by default; without this line the bar and text would never be
    // painted.
    setWillNotDraw(false)
  }

  private fun handleUp(motionEvent: MotionEvent): Boolean {
    // The event x is relative to the handle, so adding handle.x converts it to this view's
    // coordinates.
    val eventX = handle.x + motionEvent.x

    val valueAnimator = ValueAnimator.ofFloat(handle.x, 0F)
    valueAnimator.duration = 200
    valueAnimator.addUpdateListener {
      handle.x = it.animatedValue as Float
      invalidate()
    }

    // The finger must end within half a handle width of the right edge; for example, with width
    // 300 and handle 60, eventX must be at least 270.
    if (eventX >= measuredWidth - (handle.measuredWidth / 2)) {
      // Slide was performed
      subject.onNext(true)
      // After a successful slide, the handle stays at the end for one second before returning.
      valueAnimator.startDelay = 1000
    }

    valueAnimator.start()

    return true
  }

  private fun handleMove(motionEvent: MotionEvent): Boolean {
    val eventX = handle.x + motionEvent.x

    // Centres the handle under the finger; for example, eventX 100 with a 60px handle gives
    // position 70.
    var position = eventX - (handle.measuredWidth / 2)

    // Clamps to the right edge; for example, with width 300 and handle 60, the largest position is
    // 240.
    if (position + (handle.measuredWidth) > measuredWidth) {
      position = (measuredWidth - handle.measuredWidth).toFloat()
    }

    if (position < 0) {
      position = 0F
    }

    handle.x = position

    invalidate()

    return true
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    // The bar starts at the handle's centre, so the part the handle has passed is no longer drawn.
    rectf.left = handle.x + (handle.measuredWidth / 2)
    rectf.top = (height - bgHeight) / 2
    // The right end is inset by bgHeight (48dp), not by bgMargin.
    rectf.right = width - bgHeight
    rectf.bottom = rectf.top + bgHeight

    canvas.drawRoundRect(rectf, bgRound, bgRound, bgPaint)

    textPaint.getTextBounds(text, 0, text.length, rect)
    // Centres the text: x = (width − textWidth) / 2, and the baseline y = (height + textHeight) /
    // 2 puts the glyph box roughly at mid-height.
    val x = (getWidth().toFloat() - rect.width().toFloat()) / 2.0f
    val y = (getHeight().toFloat() + rect.height().toFloat()) / 2.0f

    textPaint.getTextPath(text, 0, text.length, x, y, textPath)
    textPath.close()

    rectf.left = handle.x
    rectf.top = 0F
    rectf.right = width.toFloat()
    rectf.bottom = height.toFloat()
    // Clipping starts at the handle's left edge, so text left of the handle is hidden as the
    // handle slides right.
    canvas.clipRect(rectf)
    canvas.drawPath(textPath, textPaint)
  }
}
