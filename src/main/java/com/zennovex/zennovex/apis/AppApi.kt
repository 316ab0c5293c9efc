/*
 * Retrofit interface returning, as an RxJava 1 Observable, the minimum app version for one app id
 * and operating system name.
 */
package com.zennovex.zennovex.apis

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface AppApi {

    @GET("/app-updates/{appId}")
    fun appUpdates (
            @Path("appId") appId: String,
            @Query("osName") osName: String): Observable<AppUpdate>
}
