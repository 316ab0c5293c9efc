/*
 * Builds and shows a styled Material Snackbar through chained calls. Each setter stores one
 * setting and returns the builder, and show applies them all at once. The defaults are a green
 * background, long duration and empty text. The error variants switch to red, and the sticky ones
 * also stay until the user dismisses them with an OK action.
 */
package com.zennovex.zennovex.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.zennovex.zennovex.R

class SnackbarBuilder(val context: Context) {
    private var backgroundColor: Int = ContextCompat.getColor(context, R.color.colorToastGreen)
    private var duration: Int = Snackbar.LENGTH_LONG
    private var text: String = ""
    /**
     * Keyed by the action label's string resource, so adding the same label again replaces its
     * listener.
     */
    private val actions = HashMap<Int, (Snackbar) -> Unit>()

    fun background(colorResId: Int): SnackbarBuilder {
        backgroundColor = ContextCompat.getColor(context, colorResId)
        return this
    }

    fun duration(duration: Int): SnackbarBuilder {
        this.duration = duration
        return this
    }

    fun text(textResId: Int, vararg args: Any): SnackbarBuilder {
        this.text = context.getString(textResId, *args)
        return this
    }

    /**
     * The text is a format pattern, so a literal percent sign must be written as %%.
     */
    fun text(text: String, vararg args: Any): SnackbarBuilder {
        this.text = String.format(text, *args)
        return this
    }

    fun action(textResId: Int, listener: (Snackbar) -> Unit): SnackbarBuilder {
        actions[textResId] = listener
        return this
    }

    fun okAction(): SnackbarBuilder {
        actions[R.string.common_ok] = { it.dismiss() }
        return this
    }

    fun error(textResId: Int, vararg args: Any): SnackbarBuilder {
        val text = context.getString(textResId, *args)
        return error(text)
    }

    fun error(text: String): SnackbarBuilder {
        // The text is passed through "%s" so percent signs in it are not read as format
        // specifiers.
        return background(R.color.colorToastRed).text("%s", text)
    }

    fun stickyError(textResId: Int, vararg args: Any): SnackbarBuilder {
        val text = context.getString(textResId, *args)
        return stickyError(text)
    }

    /**
     * Indefinite duration means the snackbar stays until the OK action, which calls dismiss, is
     * tapped.
     */
    fun stickyError(text: String): SnackbarBuilder {
        return error(text)
                .duration(Snackbar.LENGTH_INDEFINITE)
                .okAction()
    }

    @SuppressLint("RestrictedApi")
    fun show(view: View) {
        val snackbar = Snackbar.make(view, text, duration)
        // Safe calls on the view lookup: if the internal text view is not found, the styling is
        // skipped instead of failing.
        val snackbarTextView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
        snackbarTextView?.maxLines = 2
        snackbarTextView?.setTextColor(ContextCompat.getColor(context, R.color.colorToastText))
        snackbar.view.setBackgroundColor(backgroundColor)
        snackbar.setActionTextColor(Color.WHITE)

        // A Snackbar shows one action button, so with several entries the last in HashMap
        // iteration order wins.
        for (action in actions) {
            snackbar.setAction(action.key) { action.value(snackbar) }
        }
        snackbar.show()
    }

    fun show(activity: Activity) {
        // android.R.id.content is the activity's content root, used as the anchor view.
        val view = activity.findViewById<View>(android.R.id.content)
        show(view)
    }
}
