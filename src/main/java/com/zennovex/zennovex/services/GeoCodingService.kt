/*
 * Declares lookup of a geocoding result by postal code and locale.
 */
package com.zennovex.zennovex.services

import com.zennovex.zennovex.apis.GeoCodingResult
import rx.Observable

interface GeoCodingService {
    fun byZipCode(zipCode: String, locale: String): Observable<GeoCodingResult>
}
