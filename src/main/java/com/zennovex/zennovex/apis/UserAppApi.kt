/*
 * Retrofit endpoints that register an app instance for a user and update it by installation id.
 */
package com.zennovex.zennovex.apis

import com.zennovex.zennovex.models.UserApp
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import rx.Observable

interface UserAppApi {

    @POST("/users/{userId}/user-app-instances")
    fun createApp(@Path("userId") userId: Int, @Body app: UserApp): Observable<UserApp>

    @PUT("/users/{userId}/user-app-instances/{installationId}")
    fun updateApp(@Path("userId") userId: Int, @Path("installationId") installationId: String, @Body app: UserApp): Observable<UserApp>

    /**
     * Same PUT as the overload above, but it takes a raw OkHttp RequestBody, which Retrofit sends
     * without conversion, so callers control the exact payload and content type.
     */
    @PUT("/users/{userId}/user-app-instances/{installationId}")
    fun updateApp(@Path("userId") userId: Int, @Path("installationId") installationId: String, @Body params: RequestBody): Observable<UserApp>

}
