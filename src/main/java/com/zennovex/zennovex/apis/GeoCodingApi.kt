/*
 * Geocoding lookup by address components; the absolute URL in @GET overrides the Retrofit base
 * URL.
 */
package com.zennovex.zennovex.apis

import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable

interface GeoCodingApi {

    @GET("https://maps.googleapis.com/maps/api/geocode/json")
    fun reverseByComponents(@Query("components") address: String, @Query("key") key: String):
            Observable<GeoCodingResult>
}
