/*
 * Retrofit lookups of a single site or of an operator group's sites.
 */
package com.zennovex.zennovex.apis

import com.zennovex.zennovex.models.Site
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface SiteApi {

    @GET("sites/{id}")
    fun get(@Path("id") id: Int): Observable<Site>

    /**
     * The location goes out as the pt query parameter; null sends no location.
     */
    @GET("operator-groups/{groupId}/sites")
    fun list(@Path("groupId") groupId: Int, @Query("pt") location: String?): Observable<List<Site>>

}
