/*
 * Retrofit endpoints to fetch one piece of equipment by id and to post plate readings for it. The
 * reply to a reading post holds a success flag and possibly a vehicle.
 */
package com.zennovex.zennovex.apis

import com.zennovex.zennovex.models.Equipment
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import rx.Observable

interface EquipmentApi {

    @GET("equipments/{id}")
    fun get(@Path("id") id: Int): Observable<Equipment>

    @POST("equipments/{equipmentId}/recognitions")
    fun sendRecognitions(@Path("equipmentId") equipmentId: Int,
                         @Body recognitions: AlprRecognitionRequestBody): Observable<AlprRecognitionResponseBody>
}
