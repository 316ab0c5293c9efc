/*
 * Emits the fixed stay-in-car operation message, read from string resources, as a single-value
 * Observable.
 */
package com.zennovex.zennovex.view_models.operation

import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import javax.inject.Inject
import rx.Observable

class OperationInfo @Inject constructor(): OperationInfoFeature {
    override fun getOperationInfoText(activity: BaseActivity): Observable<CharSequence> {
        return Observable.just(activity.getString(R.string.activity_operation_stay_in_car))
    }
}
