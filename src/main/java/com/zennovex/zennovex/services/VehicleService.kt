/*
 * Declares vehicle operations that each return an Observable: fetch one, list (plain or ordered),
 * create, update and archive.
 */
package com.zennovex.zennovex.services

import com.zennovex.zennovex.models.Vehicle
import rx.Observable

interface VehicleService {
    fun get(vehicleId: Int): Observable<Vehicle>
    fun listOrdered(): Observable<List<Vehicle>>
    fun list(): Observable<List<Vehicle>>
    fun create(vehicle: Vehicle): Observable<Vehicle>
    fun update(vehicle: Vehicle): Observable<Vehicle>
    fun archive(vehicleId: Int): Observable<Unit>
}
