/*
 * Builds the stay-in-car message with the customer service phone number formatted into it. It
 * reads the number from the operator group's public properties, formats it into the string
 * resource, then finds it in the result. A ClickableSpanHelper is attached over just those
 * characters, and clicking it calls PhoneCallHelper.call with the number.
 */
package com.zennovex.zennovex.view_models.operation

import android.text.Spannable
import android.text.SpannableString
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.services.OperatorGroupService
import com.zennovex.zennovex.utils.ClickableSpanHelper
import com.zennovex.zennovex.utils.PhoneCallHelper
import javax.inject.Inject
import rx.Observable

class OperationInfoWithPhoneCallSupport @Inject constructor(private val ogService: OperatorGroupService): OperationInfoFeature {
    override fun getOperationInfoText(activity: BaseActivity): Observable<CharSequence> {
        // A missing number becomes an empty string, so formatting never receives null.
        return ogService
                .publicProperties()
                .map{it.customerServicePhoneNumber ?: ""}
                .map {
                    val serviceNumber = it
                    SpannableString(activity.getString(R.string.activity_operation_stay_in_car, serviceNumber)).apply {
                        // Only the first occurrence is used. For example, an 8-character number at
                        // index 10 spans 10 to 18, while -1 (not found) skips setSpan.
                        val spanStart = indexOf(serviceNumber)
                        val spanEnd = spanStart + serviceNumber.length
                        if(spanStart >= 0) setSpan(
                                ClickableSpanHelper(activity, color = R.color.colorOperationText) {
                                    PhoneCallHelper.call(activity, serviceNumber)
                                },
                                spanStart,
                                spanEnd,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
    }
}
