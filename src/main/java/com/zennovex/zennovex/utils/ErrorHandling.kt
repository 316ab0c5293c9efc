/*
 * Turns failures from network calls, card processing and local validation into ErrorAction values
 * and shows them. A Throwable is first reduced to a JSON object plus a status code. errorToAction
 * then tries the payment parser, the coupon parser and the per-key mappings in that order, and
 * falls back to a generic toast. defaultErrorHandler shows toast actions itself as sticky
 * snackbars, shows dialog actions only when asked, and hands any other action back to the caller.
 * Card-related dialogs carry an OK button that opens AddCreditCardActivity.
 */
package com.zennovex.zennovex.utils

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.stripe.android.exception.CardException
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.ActivityStarter
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.activities.user.AddCreditCardActivity
import com.zennovex.zennovex.dialogs.DialogBuilder
import com.zennovex.zennovex.dialogs.asObservable
import com.zennovex.zennovex.extensions.any.log
import com.zennovex.zennovex.extensions.retrofit.errorBodyJson
import com.zennovex.zennovex.models.errorHandling.CouponError
import com.zennovex.zennovex.models.errorHandling.CreditCardError
import com.zennovex.zennovex.models.errorHandling.PaymentMethodError
import com.zennovex.zennovex.utils.ErrorActionType.*

import java.io.IOException

import retrofit2.HttpException

/**
 * Single Gson instance shared by the payment and coupon parsers, created on first use.
 */
private val gson: Gson by lazy {
    Gson()
}

/**
 * Reduces the Throwable with the two helpers below. An IOException, for example, becomes a JSON
 * object with the single key noConnection and status code 402, which errorToastMapper turns into
 * the no-internet message.
 */
fun defaultErrorHandler(activity: BaseActivity, error: Throwable?, showDialogs: Boolean = false) : ErrorAction? {
    activity.log("defaultErrorHandler", error)
    return defaultErrorHandler(activity, errorJsonFromThrowable(error), errorCodeFromThrowable(error), showDialogs)
}

/**
 * Returns error action that still needs to be handled
 */
fun defaultErrorHandler(activity: BaseActivity, dataJsonObject: JsonObject?, httpResponseCode: Int, showDialogs: Boolean = false) : ErrorAction? {
    activity.log("defaultErrorHandler data", "[$httpResponseCode] $dataJsonObject")

    val action = errorToAction(activity, dataJsonObject, httpResponseCode)

    // Toasts are always consumed here, so a null result tells the caller that nothing is left to
    // do. Dialogs are consumed only when showDialogs is true, and any other type is returned
    // untouched.
    when (action.type) {
        ShowToast -> {
            SnackbarBuilder(activity).stickyError(action.message).show(activity)
            return null
        }
        ShowDialog -> {
            if (showDialogs) {
                displayErrorDialog(activity, action)
                return null
            } else return action
        }
        else -> {
            return action
        }
    }
}

/**
 * Displays the error for a key from [ErrorKey]
 */
fun showErrorToast(activity: BaseActivity, errorKey: ErrorKey) : ErrorAction? {
    val errorJson = JsonObject()
    // Only the key drives the mapping; the value is never read. With status 400,
    // ErrorKey.PostalCode reaches the toast mapper as "postalCode" and shows the postal-code
    // message. Because showDialogs stays false, a key that maps to a dialog is returned instead of
    // shown.
    errorJson.addProperty(errorKey.value, "fakeError")
    return defaultErrorHandler(activity, errorJson, 400)
}

/**
 * Adds only the buttons the action defines, then subscribes to the dialog and runs the callback
 * for the button that was pressed; any other dialog action runs nothing.
 */
fun displayErrorDialog(activity: BaseActivity, action: ErrorAction) {
    val builder = DialogBuilder(activity).content(action.message)
    val cancelButton = action.cancelButton
    if (cancelButton != null) {
        builder.negativeText(cancelButton.title)
    }
    val okButton = action.okButton
    if (okButton != null) {
        builder.positiveText(okButton.title)
    }

    builder.asObservable().subscribe { dialogAction ->
        if (dialogAction.isPositiveAction) {
            okButton?.action?.invoke()
        } else if (dialogAction.isNegativeAction) {
            cancelButton?.action?.invoke()
        }
    }
}

fun errorJsonFromThrowable(error: Throwable?): JsonObject? {
    if (error == null) return null

    // The server's error details sit under "data" in the HTTP error body. A missing field, a value
    // that is not an object or a body that cannot be read all fall back to an empty object.
    var json = try {
        ((error as? HttpException)?.errorBodyJson()
                            ?.get("data")?.asJsonObject) ?: JsonObject()
    } catch (e: Throwable) {
        JsonObject()
    }

    // Card and connection failures carry no server body, so their JSON is replaced by a single
    // flag key that errorToastMapper recognises.
    if (error is CardException) {
        json = JsonObject().apply {
            addProperty("creditCard", "true")
        }
    }

    if (error is IOException) {
        json = JsonObject().apply {
            addProperty("noConnection", "true")
        }
    }

    return json
}

/**
 * Anything that is not an HttpException is reported as 402, one of the codes errorToAction maps by
 * key, so the flag keys above are still looked up.
 */
fun errorCodeFromThrowable(error: Throwable?): Int {
    return (error as? HttpException)?.code() ?: 402
}

/**
 * Error dialog with only an OK button.
 */
fun showPaymentAuthenticationError(activity: BaseActivity, continueAction: () -> Unit = {}) {
    // Builds the dialog directly, so it is shown regardless of any showDialogs flag;
    // continueAction runs only when OK is pressed.
    displayErrorDialog(activity,
        ErrorAction(
            type = ShowDialog,
            message = R.string.activity_payment_authentication_failed,
            cancelButton = null,
            okButton = ErrorActionButton(
                R.string.common_ok,
                { continueAction() }
            ),
            assignedErrorMessage = null
        )
    )
}

private fun errorToAction(activity: BaseActivity, errorJsonData: JsonObject?, errorCode: Int) : ErrorAction {

    // Order matters here: structured payment and coupon errors take precedence over the per-key
    // mapping below.
    val paymentError = paymentErrorMapper(activity, errorJsonData)
    if (paymentError != null) {
        return paymentError
    }

    val couponError = couponErrorMapper(activity, errorJsonData)
    if (couponError != null) {
        return couponError
    }

    // Keys are mapped only for 400, 402 and 409. Entries are tried in the object's order, and the
    // first key that maps wins. Any other status, such as 500, gets the generic toast even when
    // its keys are known.
    if (errorJsonData != null && errorJsonData.size() > 0 && (errorCode == 400 || errorCode == 402 || errorCode == 409)) {
        errorJsonData.entrySet().forEach { (key) ->
            val action = errorMapper(activity, key, errorCode)
            if (action != null) {
                return action
            }
        }
    }

    return ErrorAction(
            type = ShowToast,
            message = R.string.error_generic,
            cancelButton = null,
            okButton = null,
            assignedErrorMessage = null
    )
}

/**
 * Error Validation mappings
 * */

private fun paymentErrorMapper(activity: BaseActivity, data: JsonObject?) : ErrorAction? {

    // If either step returns null, the data is not treated as a card error and the coupon parser
    // is tried next.
    val paymentMethodError = PaymentMethodError.fromJson(gson, data) ?: return null

    val creditCardError = CreditCardError.fromPaymentMethodError(paymentMethodError) ?: return null

    // The reason's toString() is the key errorDialogMapper compares against. A reason that is not
    // matched there yields null, which falls through to the coupon parser.
    return errorDialogMapper(activity, creditCardError.errorReason.toString())
}

private fun couponErrorMapper(activity: BaseActivity, data: JsonObject?) : ErrorAction? {

    val couponError = CouponError.fromJson(gson, data) ?: return null
    // A coupon code yields an action only when errorDialogMapper knows it, for example
    // "COUPON_NO_PAYMENT_METHOD".
    return errorDialogMapper(activity, couponError.code)
}

private fun errorMapper(activity: BaseActivity, key: String, statusCode: Int = 400) : ErrorAction? {
    val dialogAction = errorDialogMapper(activity, key)

    // For the same key, a dialog mapping takes precedence over a toast mapping.
    if (dialogAction != null) { return dialogAction }

    val toastAction = errorToastMapper(key, statusCode)

    if (toastAction != null) { return toastAction }

    return null
}

private fun errorDialogMapper(activity: BaseActivity, key: String) : ErrorAction? {
    // Each match builds a dialog with no cancel button and an OK button. The OK button is titled
    // with the add-card screen title and opens that screen.
    when (key) {
        CreditCardError.ErrorReason.CardExpired.toString() -> {
            return ErrorAction(
                    type = ShowDialog,
                    message = R.string.validation_credit_card_expired,
                    cancelButton = null,
                    okButton = ErrorActionButton(
                            R.string.activity_add_credit_card_title,
                            { paymentErrorDialogAction(activity) }
                    ),
                    assignedErrorMessage = null
            )
        }
        CreditCardError.ErrorReason.CardDeclined.toString() -> {
            return ErrorAction(
                    type = ShowDialog,
                    message = R.string.validation_credit_card_declined,
                    cancelButton = null,
                    okButton = ErrorActionButton(
                            R.string.activity_add_credit_card_title,
                            { paymentErrorDialogAction(activity) }
                    ),
                    assignedErrorMessage = null
            )
        }
        "paymentMethod", "COUPON_NO_PAYMENT_METHOD" -> {
            return ErrorAction(
                    type = ShowDialog,
                    message = R.string.validation_missing_payment_method,
                    cancelButton = null,
                    okButton = ErrorActionButton(
                            R.string.activity_add_credit_card_title,
                            { paymentErrorDialogAction(activity) }
                    ),
                    assignedErrorMessage = null
            )
        }

        else -> return null
    }
}

/**
 * Requires the activity to implement ActivityStarter; otherwise the cast throws.
 */
private fun paymentErrorDialogAction(activity: BaseActivity) {
    (activity as ActivityStarter).startActivity(AddCreditCardActivity::class)
}

private fun errorToastMapper(key: String, statusCode: Int = 400): ErrorAction? {

    // Returning null for an unknown key lets errorToAction try the next key in the error data. The
    // status code matters only for "username": 409 means the name is taken, and any other code
    // shows the email validation message.
    val stringRes = when (key) {
        "noConnection" -> R.string.error_no_internet
        "phoneNumber" -> R.string.validation_phone_number
        "billingEmail" -> R.string.validation_email
        "licensePlate" -> R.string.validation_plate_exists
        "username" -> if (statusCode == 409) R.string.validation_username_exists else R.string.validation_email
        ErrorKey.PostalCode.value -> R.string.validation_postal_code
        "creditCard" -> R.string.validation_credit_card
        "code" -> R.string.validation_coupon
        "coupon" -> R.string.validation_coupon
        "couponName" -> R.string.validation_coupon_redeem
        ErrorKey.CouponInvalidSite.value -> R.string.validation_coupon_does_not_match_site
        ErrorKey.CouponInvalidProduct.value -> R.string.validation_coupon_does_not_match_product
        "timeslot" -> R.string.validation_booking_select_slot_reserved
        "booking" -> R.string.validation_booking_confirmation_failed
        "transfer" -> R.string.subscription_transfer_validation_error
        else -> null
    } ?: return null

    return ErrorAction(
            type = ShowToast,
            message = stringRes,
            cancelButton = null,
            okButton = null,
            assignedErrorMessage = null
    )
}
