/*
 * Implements vehicle operations by forwarding to the vehicle API and scoping lists, creates and
 * updates to the signed-in user's customer id.
 */
package com.zennovex.zennovex.services

import com.zennovex.zennovex.apis.VehicleApi
import com.zennovex.zennovex.models.Vehicle
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class VehicleServiceImpl @Inject constructor(private val api: VehicleApi,
                                             private val userService: UserService) : VehicleService {

    /**
     * Read anew on each access; throws IllegalStateException when the session, user or customer id
     * is null.
     */
    private val customerId: Int get() = checkNotNull(userService.session?.user?.customerId)

    override fun get(vehicleId: Int) = api.get(vehicleId)

    override fun listOrdered(): Observable<List<Vehicle>> {
        return api.list(customerId)
                .observeOn(Schedulers.computation())
                .map { it.sortedBy { it.licensePlate } }
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun list(): Observable<List<Vehicle>> = api.list(customerId)

    override fun create(vehicle: Vehicle): Observable<Vehicle> = api.create(vehicle.copy(customerId = customerId))

    override fun update(vehicle: Vehicle): Observable<Vehicle> = api.update(checkNotNull(vehicle.id), vehicle.copy(customerId = customerId))

    override fun archive(vehicleId: Int): Observable<Unit> = api.archive(vehicleId).map {  }
}
