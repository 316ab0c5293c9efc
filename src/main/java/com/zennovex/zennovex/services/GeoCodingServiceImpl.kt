/*
 * Looks up a postal code through GeoCodingApi's component search and sends the configured Google
 * API key with it.
 */
package com.zennovex.zennovex.services

import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.apis.GeoCodingApi
import com.zennovex.zennovex.apis.GeoCodingResult
import javax.inject.Inject
import rx.Observable

class GeoCodingServiceImpl @Inject constructor(private val api: GeoCodingApi, private val config: Configuration) : GeoCodingService {
    override fun byZipCode(zipCode: String, locale: String): Observable<GeoCodingResult> {
        // The locale fills the country component, so zipCode "12345" and locale "US" give
        // "country:US|postal_code:12345".
        return api.reverseByComponents("country:$locale|postal_code:${zipCode}", config.googleApiKey)
    }
}
