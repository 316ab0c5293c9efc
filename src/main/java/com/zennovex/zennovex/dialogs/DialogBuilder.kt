package com.zennovex.zennovex.dialogs

import android.content.Context
import androidx.annotation.StringRes
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.zennovex.zennovex.R
import rx.Emitter
import rx.Observable

/**
 * The app's material dialog builder.
 */
class DialogBuilder(context: Context) : MaterialDialog.Builder(context)

/**
 * An indeterminate progress dialog with the message; it is closed by code, not by the user.
 */
fun MaterialDialog.Builder.loading(@StringRes message: Int): MaterialDialog.Builder =
    content(message).progress(true, 0).cancelable(false)

/**
 * A yes/no question, the formatted string as its content.
 */
fun MaterialDialog.Builder.question(@StringRes format: Int, vararg args: Any): MaterialDialog.Builder =
    content(format, *args).positiveText(R.string.common_yes).negativeText(R.string.common_no)

/**
 * Each subscription calls show() again, so resubscribing opens a new dialog from the same builder.
 */
fun MaterialDialog.Builder.asObservable(): Observable<DialogResult> = asObservable(this)

/**
 * Shows the dialog on subscription and emits one [DialogResult] once it has closed, then completes.
 * Unsubscribing dismisses the dialog.
 */
@JvmName("showAsObservable")
fun asObservable(builder: MaterialDialog.Builder): Observable<DialogResult> =
    Observable.create<DialogResult>({ emitter ->
        // The button callback runs before the (posted) dismiss callback, which then reports it.
        var action: DialogAction? = null
        /**
         * This replaces any onAny and dismiss listeners already set on the builder, on every
         * subscription.
         */
        val dialog = builder
            .onAny { _, which -> action = which }
            .dismissListener {
                // action is still null if the dialog closed without a button, including through
                // the cancellation below.
                emitter.onNext(DialogResult(action))
                emitter.onCompleted()
            }
            .show()
        emitter.setCancellation { dialog.dismiss() }
    }, Emitter.BackpressureMode.BUFFER)
