/*
 * Contract for fetching sites, optionally near a location, or a single site by id.
 */
package com.zennovex.zennovex.services

import com.google.android.gms.maps.model.LatLng
import com.zennovex.zennovex.models.Site

import rx.Observable

interface SiteService {
    fun list(loc: LatLng? = null): Observable<List<Site>>
    fun get(id: Int): Observable<Site>
}
