/*
 * Retrofit endpoints for a customer's vehicles and for reading, creating, patching and archiving
 * one vehicle by id.
 */
package com.zennovex.zennovex.apis

import com.zennovex.zennovex.models.OrderedVehicleResult
import com.zennovex.zennovex.models.Vehicle
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import rx.Observable

interface VehicleApi {

    @GET("customers/{customerId}/vehicles")
    fun list(@Path("customerId") customerId: Int): Observable<List<Vehicle>>

    /**
     * The fixed query string fetches page 0 with up to 1000 vehicles sorted by licensePlate
     * ascending; vehicles beyond that page are not requested.
     */
    @GET("customers/{customerId}/vehicles?page=0&pageSize=1000&key=licensePlate&direction=asc")
    fun listOrdered(@Path("customerId") customerId: Int): Observable<OrderedVehicleResult>

    @GET("vehicles/{id}")
    fun get(@Path("id") id: Int): Observable<Vehicle>

    @POST("vehicles")
    fun create(@Body vehicle: Vehicle): Observable<Vehicle>

    @PATCH("vehicles/{id}")
    fun update(@Path("id") id: Int, @Body vehicle: Vehicle): Observable<Vehicle>

    /**
     * The default Any() body lets callers archive without building a request body.
     */
    @POST("vehicles/{id}/archive")
    fun archive(@Path("id") id: Int, @Body body: Any = Any()): Observable<Any>

}
