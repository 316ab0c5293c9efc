/*
 * Passes make and model lookups directly to the car query API, returning its Observables
 * unchanged, with no caching or error handling here.
 */
package com.zennovex.zennovex.services

import com.zennovex.zennovex.apis.CarQueryApi
import com.zennovex.zennovex.models.CarModel
import javax.inject.Inject
import rx.Observable

class CarQueryServiceImpl @Inject constructor(private val api: CarQueryApi) : CarQueryService {

    override fun makes(): Observable<List<CarModel>> {
        return api.makes()
    }

    override fun modelsForMake(makeId: String): Observable<List<CarModel>> {
        return api.models(makeId)
    }
}
