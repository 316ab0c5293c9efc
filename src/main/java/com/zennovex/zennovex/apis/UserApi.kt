/*
 * Retrofit endpoints for the current user, a customer's users, login, code-based login,
 * registration, and creating, updating or archiving users. Paths with a leading slash resolve from
 * the host root, while login has none and so resolves under the base URL's path.
 */
package com.zennovex.zennovex.apis

import com.zennovex.zennovex.models.Signup
import com.zennovex.zennovex.models.Tokens
import com.zennovex.zennovex.models.User
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import rx.Observable

interface UserApi {

    /**
     * The self, update and createUser calls request the v2 representation through the Accept
     * header.
     */
    @Headers("Accept: application/vnd.zennovex.core.v2+json")
    @GET("/users/self")
    fun self(): Observable<User>

    @GET("/customers/{customerId}/users")
    fun users(@Path("customerId") customerId: Int): Observable<List<User>>

    /**
     * Posts the login credentials and returns the issued Tokens.
     */
    @POST("login")
    fun login(@Body body: LoginBody): Observable<Tokens>

    @POST("/registration/{operatorGroupId}")
    fun signup(@Path("operatorGroupId") id: Int, @Body body: Signup): Observable<User>

    @Headers("Accept: application/vnd.zennovex.core.v2+json")
    @PUT("/users/{id}")
    fun update(@Path("id") id: Int, @Body user: User): Observable<User>

    @POST("/users/request-login-code")
    fun requestLoginCode(@Body body: RequestLoginCodeRequestBody): Observable<RequestLoginCodeResponseBody>

    @Headers("Accept: application/vnd.zennovex.core.v2+json")
    @POST("/users")
    fun createUser(@Body user: User): Observable<User>

    /**
     * The body is typed Any, so callers choose what is serialized, and the response is left
     * untyped as well.
     */
    @POST("/users/{userId}/archive")
    fun archiveUser(@Path("userId") userId: Int, @Body body: Any): Observable<Any>
}
