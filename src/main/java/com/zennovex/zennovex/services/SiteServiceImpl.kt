/*
 * Loads sites from SiteApi for the configured operator group and narrows them to the stored
 * operator when one is set.
 */
package com.zennovex.zennovex.services

import com.google.android.gms.maps.model.LatLng
import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.apis.SiteApi
import com.zennovex.zennovex.models.Site
import com.zennovex.zennovex.utils.Preferences

import javax.inject.Inject

import rx.Observable

class SiteServiceImpl @Inject constructor(
        val config: Configuration,
        val pref: Preferences,
        val api: SiteApi
) : SiteService {
    override fun list(loc: LatLng?): Observable<List<Site>> {
        // A location is sent as a bracketed "lat,lng" string, e.g. 51.5 and -0.12 give
        // "[51.5,-0.12]"; a null loc passes null.
        val location = loc?.let {"[${it.latitude},${it.longitude}]"}
        return api.list(config.operatorGroupId, location).map { list ->
            val operator = pref.operator
            // With no stored operator every site passes; otherwise only sites whose operatorId
            // matches it. The preference is read for each emitted list.
            list.filter { (operator == null || it.operatorId == operator.id) }
        }
    }

    override fun get(id: Int): Observable<Site> = api.get(id)
}
