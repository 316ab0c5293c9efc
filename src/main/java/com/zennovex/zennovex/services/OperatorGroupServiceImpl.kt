/*
 * Answers operator group queries for the group id held in the configuration. It uses the group API
 * for properties and coupons, and the site API for operators. Public properties go through a
 * CachedObservable built from a factory lambda, while operator lists are rebuilt from a fresh site
 * listing on every call.
 */
package com.zennovex.zennovex.services

import android.location.Location
import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.apis.OperatorGroupApi
import com.zennovex.zennovex.apis.SiteApi
import com.zennovex.zennovex.models.CouponProperties
import com.zennovex.zennovex.models.Operator
import com.zennovex.zennovex.models.OperatorGroupProperties
import com.zennovex.zennovex.utils.CachedObservable
import javax.inject.Inject
import rx.Observable

class OperatorGroupServiceImpl @Inject constructor(
    private val api: OperatorGroupApi,
    private val siteApi: SiteApi,
    private val config: Configuration)
    : OperatorGroupService {
    /**
     * The request is wrapped in a lambda, so a new API call is made each time CachedObservable
     * invokes it.
     */
    private val cachedProperties = CachedObservable({ api.publicProperties(config.operatorGroupId) })

    override fun publicProperties(): Observable<OperatorGroupProperties> = cachedProperties.get()

    override fun publicCouponProperties(couponCode: String, operatorId: Int?, siteId: Int?): Observable<List<CouponProperties>> {
        return api.publicCouponProperties(
            id = config.operatorGroupId,
            couponCode = couponCode,
            operatorId = operatorId,
            siteId = siteId)
    }

    /**
     * Operators come from the sites that have one, are deduplicated by id keeping the first seen,
     * and are then sorted by name. For example, sites A and B with operator 1 and site C with none
     * yield a single operator.
     */
    override fun operators(): Observable<List<Operator>> = siteApi.list(config.operatorGroupId, null).map {
        sites -> sites.mapNotNull { site -> site.operator }
            .distinctBy { op -> op.id }
            .sortedBy { op -> op.name }
    }

    override fun closestOperator(loc: Location): Observable<Operator> =
            siteApi.list(config.operatorGroupId, null).map {
                // Sites are sorted by distance before those without an operator are dropped, so
                // the result is the operator of the nearest site that has one. If no site has an
                // operator, first() throws and subscribers receive an error.
                sites -> sites.sortedBy { site -> site.distance(loc) }
                    .mapNotNull { site -> site.operator }
                    .first()
            }

}
