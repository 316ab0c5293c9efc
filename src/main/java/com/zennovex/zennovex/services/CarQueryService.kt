/*
 * Looks up car makes, and the models belonging to a given make id.
 */
package com.zennovex.zennovex.services

import com.zennovex.zennovex.models.CarModel
import rx.Observable

interface CarQueryService {

    fun makes(): Observable<List<CarModel>>
    fun modelsForMake(makeId: String): Observable<List<CarModel>>

}
