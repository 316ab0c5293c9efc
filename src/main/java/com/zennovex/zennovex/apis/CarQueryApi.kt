/*
 * Retrofit lookups for vehicle makes and, given a make id, the models under that make, both as
 * CarModel lists.
 */
package com.zennovex.zennovex.apis

import com.zennovex.zennovex.models.CarModel
import retrofit2.http.GET
import retrofit2.http.Path
import rx.Observable

interface CarQueryApi {

    @GET("car-query/makes")
    fun makes(): Observable<List<CarModel>>

    @GET("car-query/makes/{makeId}/models")
    fun models(@Path("makeId") makeId: String): Observable<List<CarModel>>
}
