/*
 * Declares read-only lookups for one operator group, from its public and coupon properties to its
 * operators and the one closest to a location.
 */
package com.zennovex.zennovex.services

import android.location.Location
import com.zennovex.zennovex.models.CouponProperties
import com.zennovex.zennovex.models.Operator
import com.zennovex.zennovex.models.OperatorGroupProperties
import rx.Observable

interface OperatorGroupService {
    fun publicProperties(): Observable<OperatorGroupProperties>
    /**
     * operatorId and siteId default to null, so callers may narrow the coupon lookup or leave it
     * unscoped.
     */
    fun publicCouponProperties(couponCode: String, operatorId: Int? = null, siteId: Int? = null): Observable<List<CouponProperties>>
    fun operators(): Observable<List<Operator>>
    fun closestOperator(loc: Location): Observable<Operator>
}
