/*
 * Passes option listing straight to the API, and builds the start request from the chosen
 * operation, the optional vehicle and payment provider details taken from the payment method
 * service.
 */
package com.zennovex.zennovex.services

import com.zennovex.zennovex.apis.OperationApi
import com.zennovex.zennovex.apis.StartOperationRequestBody
import com.zennovex.zennovex.apis.StartOperationResponseBody
import com.zennovex.zennovex.models.OperationOption
import javax.inject.Inject
import rx.Observable

class OperationServiceImpl @Inject constructor (
    private val api: OperationApi,
    private val paymentMethodService: PaymentMethodService
) : OperationService {

    override fun listOptions(equipmentId: Int, vehicleId: Int?): Observable<List<OperationOption>> = api.listOperationOptions(equipmentId, vehicleId)

    /**
     * The payment details are read when startOperation is called, not when the returned Observable
     * is subscribed.
     */
    override fun startOperation(equipmentId: Int, operationId: Int, vehicleId: Int?): Observable<StartOperationResponseBody> =
        api.startOperation(equipmentId, StartOperationRequestBody(operationId, vehicleId, paymentMethodService.paymentProviderDetailsForPurchase))

}
