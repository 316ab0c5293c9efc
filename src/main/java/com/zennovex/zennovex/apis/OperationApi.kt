/*
 * Retrofit endpoints for running equipment. listOperationOptions returns the options on one
 * equipment, and startOperation starts one with a StartOperationRequestBody.
 */
package com.zennovex.zennovex.apis

import com.zennovex.zennovex.models.OperationOption
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface OperationApi {

    @GET("equipments/{id}/operation-options")
    fun listOperationOptions(@Path("id") equipmentId: Int, @Query("vehicleId") vehicleId: Int?): Observable<List<OperationOption>>

    @Headers("Accept: application/vnd.zennovex.core.v2+json")
    @POST("equipments/{id}/start-operation")
    fun startOperation(@Path("id") equipmentId: Int, @Body body: StartOperationRequestBody): Observable<StartOperationResponseBody>
}
