/*
 * Declares the equipment operations: fetching an item by id and submitting recognized licenses for
 * it.
 */
package com.zennovex.zennovex.services

import com.zennovex.zennovex.apis.AlprRecognitionResponseBody
import com.zennovex.zennovex.apis.License
import com.zennovex.zennovex.models.Equipment
import rx.Observable

interface EquipmentService {
    fun get(id: Int): Observable<Equipment>
    fun sendRecognitions(id: Int, licenses: List<License>): Observable<AlprRecognitionResponseBody>
}
