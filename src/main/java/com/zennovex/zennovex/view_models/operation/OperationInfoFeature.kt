/*
 * Contract for producing the operation info text shown for an activity.
 */
package com.zennovex.zennovex.view_models.operation

import com.zennovex.zennovex.activities.BaseActivity
import rx.Observable

interface OperationInfoFeature {
    fun getOperationInfoText(activity: BaseActivity): Observable<CharSequence>
}
