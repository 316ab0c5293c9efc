/*
 * Turns a string-array resource into one CharSequence of bulleted lines, each carrying its own
 * BulletSpan.
 */
package com.zennovex.zennovex.utils

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import androidx.annotation.ArrayRes

object BulletTextUtil {
    /**
     * One bulleted line per string of the array, the text leadingMargin pixels from the bullet.
     */
    fun makeBulletListFromStringArrayResource(leadingMargin: Int, context: Context, @ArrayRes linesResId: Int): CharSequence {
        val lines = context.resources.getStringArray(linesResId)
        val builder = SpannableStringBuilder()
        lines.forEachIndexed { index, line ->
            val text = SpannableString(if (index < lines.size - 1) "$line\n" else line)
            text.setSpan(BulletSpan(leadingMargin), 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append(text)
        }
        return builder
    }
}
