/*
 * Implements EquipmentService by passing each call to EquipmentApi. The only extra work is
 * wrapping the license list in an AlprRecognitionRequestBody, and the API's Observable is returned
 * unchanged, so errors and threading come from the API.
 */
package com.zennovex.zennovex.services

import com.zennovex.zennovex.apis.AlprRecognitionRequestBody
import com.zennovex.zennovex.apis.AlprRecognitionResponseBody
import com.zennovex.zennovex.apis.EquipmentApi
import com.zennovex.zennovex.apis.License
import com.zennovex.zennovex.models.Equipment
import javax.inject.Inject
import rx.Observable

class EquipmentServiceImpl @Inject constructor(private val api: EquipmentApi) : EquipmentService {
    override fun get(id: Int): Observable<Equipment> = api.get(id)
    override fun sendRecognitions(id: Int, licenses: List<License>): Observable<AlprRecognitionResponseBody> {
        return api.sendRecognitions(id, AlprRecognitionRequestBody(licenses))
    }
}
