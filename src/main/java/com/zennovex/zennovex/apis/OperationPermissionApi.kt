/*
 * Retrofit endpoints that act on operation permissions. transfer returns the resulting list of
 * permissions. patch, pause, unpause, redeemCoupon and upgrade each return the changed permission,
 * while cancel returns an untyped body. Only upgrade asks for the v2 media type.
 */
package com.zennovex.zennovex.apis

import com.zennovex.zennovex.models.OperationPermission
import com.zennovex.zennovex.models.OperationPermissionPatch
import com.zennovex.zennovex.models.OperationPermissionPause
import com.zennovex.zennovex.models.OperationPermissionRedeem
import com.zennovex.zennovex.models.OperationPermissionTransfer
import com.zennovex.zennovex.models.OperationPermissionUpgrade
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import rx.Observable

interface OperationPermissionApi {

    @POST("operation-permissions/transfer")
    fun transfer(@Body body: OperationPermissionTransfer): Observable<List<OperationPermission>>

    @PATCH("operation-permissions/{id}")
    fun patch(@Path("id") permissionId: Int, @Body body: OperationPermissionPatch): Observable<OperationPermission>

    @POST("operation-permissions/{id}/cancel")
    fun cancel(@Path("id") permissionId: Int, @Body body: Any = Object()): Observable<Any>

    @POST("operation-permissions/{id}/pause")
    fun pause(@Path("id") permissionId: Int, @Body body: OperationPermissionPause): Observable<OperationPermission>

    /**
     * This uses the same empty-body default as cancel, so only the id is needed.
     */
    @POST("operation-permissions/{id}/unpause")
    fun unpause(@Path("id") permissionId: Int, @Body body: Any = Object()): Observable<OperationPermission>

    @POST("operation-permissions/{id}/redeem-coupon")
    fun redeemCoupon(@Path("id") permissionId: Int, @Body body: OperationPermissionRedeem): Observable<OperationPermission>

    @Headers("Accept: application/vnd.zennovex.core.v2+json")
    @POST("operation-permissions/{id}/upgrade")
    fun upgrade(@Path("id") permissionId: Int, @Body body: OperationPermissionUpgrade): Observable<OperationPermission>
}
