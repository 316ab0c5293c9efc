/*
 * Adds helpers on Context, Activity and Fragment for dp conversion, colors, dialing, email and
 * store intents, vibration, locale and dark-mode queries, lookup of string resources by name,
 * keyboard control and HTML-formatted strings. Each function stands alone, reads system services
 * or resources from its receiver at call time and shares no state. Several branch on
 * Build.VERSION.SDK_INT, using the newer API where it exists and a deprecated one otherwise. The
 * call and email helpers start nothing when given null or blank input.
 */
package com.zennovex.zennovex.extensions.context

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import java.util.Locale

/**
 * Truncates rather than rounds: 10 dp at density 2.625 gives 26.25, which is returned as 26.
 */
fun Context.dpToPixels(dp: Float): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
fun Context.dpToPixels(dp: Int): Int = this.dpToPixels(dp.toFloat())

fun Context.getColorCompat(color: Int) = ContextCompat.getColor(this, color)

fun Activity.makePhoneCall(phoneNumber: String?) {
    // A null or blank number becomes null, so no intent is started.
    val number = if (phoneNumber.isNullOrBlank()) null else phoneNumber!!

    number?.let {
        // ACTION_CALL places the call directly and needs the CALL_PHONE permission.
        startActivity(Intent(Intent.ACTION_CALL, Uri.fromParts("tel", it, null)))
    }
}

fun Fragment.makePhoneCall(phoneNumber: String?) {
    val number = if (phoneNumber.isNullOrBlank()) null else phoneNumber!!

    number?.let {
        startActivity(Intent(Intent.ACTION_CALL, Uri.fromParts("tel", it, null)))
    }
}

fun Activity.sendEmail(email: String?) {
    if (!email.isNullOrBlank()) {
        startActivity(Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null)))
    }
}

fun Fragment.sendEmail(email: String?) {
    if (!email.isNullOrBlank()) {
        startActivity(Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null)))
    }
}

@Suppress("DEPRECATION")
fun Context.vibrate(durationMs: Long) {
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(durationMs, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        vibrator.vibrate(durationMs)
    }
}

fun Context.currentLocale(): Locale {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        resources.configuration.locales[0]
    } else {
        @Suppress("DEPRECATION")
        resources.configuration.locale
    }
}

fun Context.showInPlayStore() {
    val packageName = this.packageName

    try {
        // The market scheme targets an installed store app; if no activity handles it, the web URL
        // is opened instead.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (anfe: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }
}

fun Context.uiInDarkMode() = ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)

fun Context.applicationName(): String {
    return applicationInfo.loadLabel(packageManager).toString()
}

fun Context.getStringByName(idName: String): String {
    // An unknown name gives identifier 0, and getString then throws Resources.NotFoundException.
    return resources.getString(resources.getIdentifier(idName, "string", packageName))
}

fun Context.closeKeyboard(view: View) {
    ContextCompat.getSystemService(this, InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0);
}

fun Context.showKeyboard() {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

@Suppress("DEPRECATION")
fun Context.getText(@StringRes id: Int, vararg args: Any): CharSequence {
    // Arguments are substituted before HTML parsing, so any markup inside them is interpreted too.
    return HtmlCompat.fromHtml(String.format(getString(id), *args), HtmlCompat.FROM_HTML_MODE_COMPACT)
}
