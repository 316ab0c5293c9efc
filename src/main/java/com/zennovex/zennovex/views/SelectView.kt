/*
 * Shows a clickable field holding the chosen string from a list, and opens a single-choice dialog
 * over that list when clicked. Picking an entry updates the text and notifies the
 * OnSelectListener. selectedIdx is the selection, where -1 means none, and select() is the one
 * path that writes both it and the shown text. setItems re-applies the current index silently so
 * the text follows the new list. An index past the end of the list is kept but shows no text.
 * Styled attributes are read once, right after inflation.
 */
package com.zennovex.zennovex.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.zennovex.zennovex.R
import com.zennovex.zennovex.dialogs.DialogBuilder
import com.zennovex.zennovex.utils.bindView

class SelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
  : FrameLayout(context, attrs, defStyleAttr) {

  val value: TextView by bindView(R.id.text)
  val indicatorImageView: ImageView by bindView(R.id.indicator_image)

  private var items: ArrayList<String> = arrayListOf()
  /**
   * -1 means nothing is selected.
   */
  private var selectedIdx = -1

  private var listener: OnSelectListener? = null

  init {
    init(attrs)
  }

  private fun init(attrs: AttributeSet?) {
    // Inflation must come first, because value and indicatorImageView are children of this layout.
    FrameLayout.inflate(context, R.layout.view_select, this)
    isClickable = true
    isFocusable = false
    isFocusableInTouchMode = false

    if (attrs != null) {
      var typedArray: TypedArray? = null
      try {
        typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectView, 0, 0)
        typedArray.getColorStateList(R.styleable.SelectView_textColor)?.let { value.setTextColor(it) }
        value.setHintTextColor(typedArray.getColor(R.styleable.SelectView_hintColor, Color.BLACK))
        value.hint = typedArray.getString(R.styleable.SelectView_hint)
        val textSize = typedArray.getDimension(R.styleable.SelectView_textSize, 0F)
        // 0 means the attribute is absent, so the layout's size stays; getDimension already
        // returns pixels, hence COMPLEX_UNIT_PX.
        if (textSize != 0F) value.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        val indicatorResId = typedArray.getResourceId(R.styleable.SelectView_indicator, 0)
        if (indicatorResId != 0) indicatorImageView.setImageResource(indicatorResId)
        // Bit 2 of the gravity attribute selects right alignment
        if (typedArray.getInt(R.styleable.SelectView_textGravity, 0) and 2 == 2) {
          value.gravity = Gravity.RIGHT
        } else {
          value.gravity = Gravity.LEFT
        }
      } finally {
        // Recycled in finally so the TypedArray is returned even if reading an attribute throws.
        typedArray?.recycle()
      }
    }

    setOnClickListener {
      if (!items.isEmpty()) {
        // An index left past the end after the list shrank becomes -1, so no row is preselected;
        // for example, with 3 items and selectedIdx 5, no row is checked.
        val index = if (selectedIdx < items.size) selectedIdx else -1
        DialogBuilder(context)
          .items(items)
          .alwaysCallSingleChoiceCallback()
          .itemsCallbackSingleChoice(index) { dialog, itemView, which, text ->
            select(which, false)
            dialog.dismiss()
            true
          }
          .show()
      }
    }
  }

  override fun setEnabled(enabled: Boolean) {
    // The indicator image is hidden while the view is disabled.
    indicatorImageView.visibility = if (enabled) View.VISIBLE else View.GONE
    super.setEnabled(enabled)
    value.isEnabled = enabled
  }

  private fun select(index: Int, silent: Boolean) {
    // Re-picking the same index is a no-op that sends no callback; silent forces a rerun so
    // setItems can refresh the text for the same index.
    if (index != selectedIdx || silent) {
      if (index == -1) {
        value.text = null
        selectedIdx = index
        if (!silent) listener?.onSelect(index)
      } else {
        // An out-of-range index is stored with blank text and never notifies the listener, even
        // when not silent.
        if (index >= items.size) {
          value.text = null
          selectedIdx = index
        } else {
          // For example, with items [a, b] and index 1, the text becomes "b".
          value.text = items[index]
          selectedIdx = index
          if (!silent) listener?.onSelect(index)
        }
      }
    }
  }

  fun setOnSelectListener(listener: OnSelectListener?) {
    this.listener = listener
  }

  fun setItems(items: Collection<String>) {
    // The list is copied, so later changes to the caller's collection do not affect the dialog.
    this.items = ArrayList(items)
    select(selectedIdx, true)
  }

  var selectedIndex: Int get() = selectedIdx

    set(index) {
    // Unlike setItems, assigning here notifies the listener when the index changes.
    select(index, false)
  }

  fun setValue(text: CharSequence?) {
    // Sets the text without touching selectedIdx, so the next selection overwrites it.
    value.text = text
  }

  interface OnSelectListener {
    fun onSelect(index: Int)
  }
}
