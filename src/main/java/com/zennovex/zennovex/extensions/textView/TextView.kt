/*
 * Bridges TextView events and state to RxJava 1 observables: text edits and editor actions become
 * streams, and a string stream can drive the text back. Each create block installs a listener on
 * subscribe and removes it on unsubscribe. Helpers also tint compound drawables, hide blank text
 * and make link spans clickable.
 */
package com.zennovex.zennovex.extensions.textView

import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.zennovex.zennovex.extensions.drawable.withTint
import rx.Emitter
import rx.Observable
import rx.Subscription

fun TextView.observeTextChange(): Observable<String> = observeText(false)

private fun TextView.observeText(initial: Boolean): Observable<String> {
    return Observable.create<String>(
        {
            // The watcher shares prevValue, so only real changes are emitted; with initial false
            // nothing is sent until the first edit.
            var prevValue = toString(this.text)
            if (initial) {
                it.onNext(prevValue)
            }

            val watcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val nextValue = toString(s)
                    if (nextValue != prevValue) {
                        prevValue = nextValue
                        it.onNext(nextValue)
                    }
                }
            }.also { addTextChangedListener(it) }
            // Detaches this subscription's watcher on unsubscribe so the view no longer holds the emitter.
            it.setCancellation { removeTextChangedListener(watcher) }

        }, Emitter.BackpressureMode.BUFFER
    )
}

fun TextView.observeImeAction(): Observable<KeyEvent?> {
    return Observable.create<KeyEvent?>(
        {
            // A view holds one editor action listener, so a later subscription replaces this one,
            // and unsubscribing clears it.
            setOnEditorActionListener { _, _, event ->
                event?.takeIf { it.isShiftPressed }?.let { return@setOnEditorActionListener false }
                it.onNext(event)
                true
            }
        }, Emitter.BackpressureMode.BUFFER
    ).doOnUnsubscribe {
        setOnEditorActionListener(null)
    }
}

fun TextView.bindText(observable: Observable<String>): Subscription =
    observable.subscribe {
        setTextIfChanged(it)
    }

fun TextView.setCompoundDrawableTint(color: Int) {
    // The four slots are left, top, right and bottom, in that order; empty slots stay null.
    compoundDrawables.map { it?.withTint(color) }.also {
        setCompoundDrawablesWithIntrinsicBounds(
            it.getOrNull(0),
            it.getOrNull(1),
            it.getOrNull(2),
            it.getOrNull(3)
        )
    }
}

private fun TextView.setTextIfChanged(text: CharSequence) {
    val newText = toString(text)
    // Identical text is skipped so that setting it does not fire text watchers again or reset an
    // EditText's cursor.
    if (newText != toString(this.text)) {
        this.text = newText
    }
}

private fun toString(str: CharSequence?): String = str?.toString() ?: ""

fun TextView.setVisibleText(text: String) {
    this.text = text
    // Whitespace-only text is still set, but the view is hidden.
    this.visibility = if (text.isNotBlank()) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

fun TextView.setVisibleText(textRes: Int) {
    setVisibleText(context.getString(textRes))
}

fun TextView.enableLinkSpans() {
    isClickable = true
    isFocusable = true
    movementMethod = LinkMovementMethod.getInstance()
}
