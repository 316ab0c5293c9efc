/*
 * A Button whose three constructors each pass the button and its attrs (null for the one-argument
 * form) to initSuperTextView, so the same setup runs whichever constructor is used.
 */
package com.zennovex.zennovex.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

class SuperButton : Button {

  constructor(context: Context) : super(context) {
    initSuperTextView(this, null)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    initSuperTextView(this, attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    initSuperTextView(this, attrs)
  }
}
