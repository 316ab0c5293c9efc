/*
 * Handles login, token storage and the current user's profile through UserApi and CustomerApi, and
 * keeps tokens and user JSON in Preferences. At construction it adds two network hooks. The first
 * puts the stored auth token on each request except the refresh call. The second wraps each
 * observable in retryWhen, so a 401 starts one shared token refresh and resubscribes once new
 * tokens arrive. The cached Session is built lazily from preferences and dropped by setTokens and
 * setUser. tokenRefreshed replays the latest tokens and emits again on every change, including
 * null on logout.
 */
package com.zennovex.zennovex.services

import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.apis.CustomerApi
import com.zennovex.zennovex.apis.LoginBody
import com.zennovex.zennovex.apis.RequestLoginCodeRequestBody
import com.zennovex.zennovex.apis.UserApi
import com.zennovex.zennovex.extensions.any.log
import com.zennovex.zennovex.extensions.any.logException
import com.zennovex.zennovex.models.CustomerCoupon
import com.zennovex.zennovex.models.LoginToken
import com.zennovex.zennovex.models.LoyaltyWash
import com.zennovex.zennovex.models.PaymentMethod
import com.zennovex.zennovex.models.Session
import com.zennovex.zennovex.models.Signup
import com.zennovex.zennovex.models.Tokens
import com.zennovex.zennovex.models.User
import com.zennovex.zennovex.models.createSession
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.utils.Json
import com.zennovex.zennovex.utils.NetworkHooks
import com.zennovex.zennovex.utils.NetworkTrafficListener
import com.zennovex.zennovex.utils.Preferences
import com.zennovex.zennovex.utils.clone

import javax.inject.Inject

import okhttp3.OkHttpClient
import okhttp3.Request

import retrofit2.HttpException

import rx.Emitter
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

class UserServiceImpl @Inject constructor(
        private val api: UserApi,
        private val config: Configuration,
        private val pref: Preferences,
        private val client: OkHttpClient,
        private val customerApi: CustomerApi,
        networkHooks: NetworkHooks,
        networkTrafficListener: NetworkTrafficListener
) : UserService {

    companion object {
        /**
         * Compared with the last path segment of outgoing requests, so the refresh call never gets
         * the X-Auth-Token header from setAuthToken and carries only the headers
         * createRefreshRequest sets.
         */
        private val TOKEN_REFRESH_PATH = "refresh"
    }

    /**
     * Seeded from preferences, or with null when either token is missing, so a new subscriber gets
     * the current tokens at once.
     */
    @Persistent
    private val _tokenRefreshed: BehaviorSubject<Tokens>
    private val isNetworkBusy: Observable<Boolean>
    override fun isNetworkBusy() = isNetworkBusy
    /**
     * Cleared by setTokens and setUser, so the next read of session rebuilds it from the updated
     * preferences.
     */
    private var _session: Session? = null

    init {
        _tokenRefreshed = BehaviorSubject.create(tokensFromPref())
        isNetworkBusy = networkTrafficListener.isBusy
        networkHooks.requestMappers.add { request -> setAuthToken(request) }
        // Only a 401 HttpException leads to a refresh; any other error passes straight through and
        // ends the stream as before.
        networkHooks.observableMappers.add { observable ->
            observable
                    .retryWhen { errorListener ->
                        errorListener.flatMap { error ->
                            if (errorRequiresTokenRefresh(error))
                                // The error is non-null here, so the result is either the shared
                                // refresh stream, whose emission triggers a resubscribe, or
                                // Observable.error with the original 401.
                                refreshTokenAndRetryIfNeeded(error)
                            else
                                Observable.error<Tokens>(error)
                        }
                    }
        }
    }

    override val tokenRefreshed: Observable<Tokens>
        get() = _tokenRefreshed

    override val session: Session?
        get() {
            val authenticationToken = pref.authenticationToken
            val refreshToken = pref.refreshToken
            val user = pref.user
            // A session is created only when both tokens and the user JSON are present; otherwise
            // the cached value is returned, which is null after any setTokens or setUser.
            if (_session == null && authenticationToken != null && refreshToken != null && user != null) {
                _session = createSession(authenticationToken, refreshToken, user)
            }
            return _session
        }

    private fun tokensFromPref(): Tokens? {
        val authenticationToken = pref.authenticationToken
        val refreshToken = pref.refreshToken
        return if (authenticationToken != null && refreshToken != null) Tokens(authenticationToken, refreshToken) else null
    }

    /**
     * The loginToken comes from requestLoginCode; the tokens are stored before self() is built, so
     * the self request gets the new auth header through setAuthToken.
     */
    override fun login(username: String, code: String, loginToken: String): Observable<User> {
        return api.login(LoginBody(username, code, loginToken, config.operatorGroupId))
                .flatMap { tokens ->
                    setTokens(tokens)
                    self()
                }
    }

    override fun loginWithTokens(tokens: Tokens): Observable<User> {
        // Must run before self(), because setAuthToken reads the token from preferences when the
        // request is made.
        setTokens(tokens)
        return self()
    }

    override fun requestLoginCode(username: String): Observable<LoginToken> {
        return api.requestLoginCode(RequestLoginCodeRequestBody(username, config.operatorGroupId))
                .map { out -> LoginToken(username, out.token, out.codeSentBySms ?: false) }
    }


    /**
     * Clearing the tokens emits null on tokenRefreshed; both calls reset the cached session.
     */
    override fun logout() {
        setTokens(null)
        setUser(null)
    }

    /**
     * Loads the user, then fetches the customer record with a second request when customerId is
     * set. The user is stored only if the whole chain succeeds.
     */
    override fun self(): Observable<User> {
        return api.self()
                .flatMap { user ->
                    val customerId = user.customerId
                    if (customerId != null) {
                        customerApi.get(customerId).map { customer ->
                            user.customer = customer
                            user
                        }
                    } else {
                        Observable.just(user)
                    }
                }
                .doOnNext { user -> setUser(user) }
    }

    override fun cachedSelf(): Observable<User> {
        // Reads the cached field rather than the session getter, so it calls self() over the
        // network until a session has been built.
        val user = _session?.user
        return if (user != null) Observable.just(user) else self()
    }

    override fun users(): Observable<List<User>> {
        // Throws IllegalStateException when there is no session or the user has no customer; the
        // result leaves out the logged-in user, matched by id.
        val user = checkNotNull(session?.user)
        val customerId = checkNotNull(user.customerId)
        return api.users(customerId).map { all ->
            all.filter { u -> u.id != user.id }
        }
    }

    override fun createUser(user: User): Observable<User> {
        val sessionUser = checkNotNull(session?.user)
        val operatorGroupId = config.operatorGroupId
        // The new user always gets the session user's customer id and the configured operator
        // group, whatever the passed user held.
        return api.createUser(user.copy(customerId = sessionUser.customerId, operatorGroupId = operatorGroupId))
    }

    override fun removeUser(userId: Int): Observable<Any> {
        return api.archiveUser(userId, Any())
    }

    /**
     * Works on a clone so the caller's object is untouched. The nested customer is detached, and
     * its vehicles and customerships are cleared. The customer is saved first, then the user, and
     * self() reloads and stores the result. Without a customer id, only the user is updated.
     */
    override fun update(user: User): Observable<User> {
        val u = clone(user)
        u.customer?.vehicles = null
        u.operatorGroupId = config.operatorGroupId
        val c = u.customer
        val customerId = c?.id
        // Throws before any request is sent when the user has no id.
        val userId = checkNotNull(user.id)
        u.customer = null
        return (if (c != null && customerId != null) {
            c.customerships = null
            customerApi.update(customerId, c).flatMap { customer -> api.update(userId, u) }
        } else api.update(userId, u)).flatMap { self() }
    }

    override fun createPaymentMethod(paymentMethod: PaymentMethod): Observable<User> {
        val user = session?.user
        // Uses the session getter, so a session that can be rebuilt from preferences is enough.
        val customerId = user?.customerId ?: throw IllegalStateException("Cannot create a payment method if not logged in")
        return customerApi.createPaymentMethod(customerId, paymentMethod).flatMap { self() }
    }

    override fun redeemCouponForCustomer(coupon: CustomerCoupon): Observable<User> {
        val customerId = this.user?.customerId ?: throw IllegalStateException("Cannot redeem a coupon without logging in")
        return customerApi.redeemCouponForCustomer(customerId, coupon).flatMap { self() }
    }

    override fun getLoyaltyWashStatus(): Observable<LoyaltyWash> {
        val user = this.user
        val customerId = user?.customerId
            ?: throw IllegalStateException("Cannot get loyalty wash status without logging in")
        return customerApi.getLoyaltyWashStatus(customerId)
    }

    override fun signup(signup: Signup): Observable<User> {
        return api.signup(config.operatorGroupId, signup)
    }

    // set auth token on request if path is not the refresh path
    private fun setAuthToken(request: Request): Request {
        val token = pref.authenticationToken
        // Example: a request to ".../users/self" gets the header, while one to ".../refresh" goes
        // out unchanged, as does any request when the token is null or empty.
        if (token != null && !token.isEmpty() && request.url.pathSegments.last() != TOKEN_REFRESH_PATH) {
            return request.newBuilder().addHeader("X-Auth-Token", token).build()
        }
        return request
    }

    override fun refreshToken() {
        // With a null error and no stored tokens this yields just(null), which completes quietly;
        // refresh failures are only logged.
        refreshTokenAndRetryIfNeeded(null)?.subscribe({ }, { error ->
            logException(error)
        })
    }

    private fun errorRequiresTokenRefresh(err: Throwable): Boolean {
        return err is HttpException && err.code() == 401
    }

    /**
     * Non-null only while a refresh is in flight and guarded by synchronized(this), so concurrent
     * 401s all wait on the same request.
     */
    private var runningRefreshRequest: PublishSubject<Tokens>? = null

    /**
     * Refresh token if needed and return an observable to be used with [Observable.retryWhen]
     *
     * @param err error to pass to observer if refresh token not possible
     * @return observable of the refreshed tokens, or an error / null-emitting observable if no refresh is possible
     */
    private fun refreshTokenAndRetryIfNeeded(err: Throwable?): Observable<Tokens>? {
        // prevent race condition
        synchronized(this) {
            val refreshToken = pref.refreshToken
            val token = pref.authenticationToken
            val isRefreshTokenAvailable = refreshToken != null && token != null
            val isRefreshRunning = runningRefreshRequest != null
            // A refresh already in flight is joined even if the tokens were cleared in the
            // meantime; with neither condition, the original error is returned, or just(null) for
            // an explicit refresh.
            if (!isRefreshTokenAvailable && !isRefreshRunning) {
                return err?.let { Observable.error<Tokens>(err) } ?: Observable.just<Tokens>(null)
            }
            val refreshRequest: PublishSubject<Tokens>
            if (runningRefreshRequest == null) {
                log("got 401 response. attempt to refresh token")
                refreshRequest = PublishSubject.create<Tokens>()
                runningRefreshRequest = refreshRequest
                // Both tokens are non-null here: no refresh is running, so the check above passed
                // only because both were stored.
                createRefreshRequest(token!!, refreshToken!!)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ refreshedTokens ->
                            synchronized(this@UserServiceImpl) {
                                log("refresh success: " + refreshedTokens)
                                // The tokens are stored before waiters are notified, so retried
                                // requests pick up the new token in setAuthToken.
                                setTokens(refreshedTokens)
                                runningRefreshRequest?.onNext(refreshedTokens)
                                runningRefreshRequest?.onCompleted()
                                runningRefreshRequest = null
                            }
                        }, { error ->
                            synchronized(this@UserServiceImpl) {
                                log("refresh error: " + error)
                                // Only an HTTP failure clears the tokens and forces a new login;
                                // an IOException or a parse error keeps them, so a later 401 can
                                // try the refresh again.
                                if (error is HttpException) {
                                    log("refresh token not valid or something else is wrong. Forcing login")
                                    logException(error)
                                    setTokens(null)
                                }
                                // Every waiting retryWhen receives this error, so each waiting
                                // stream ends with the refresh error and not the 401.
                                runningRefreshRequest?.onError(error)
                                runningRefreshRequest = null
                            }
                        })
            }
            // returning this causes retryWhen to keep listening for errors
            return runningRefreshRequest?.onBackpressureBuffer()?.replay()?.autoConnect(0)
        }
    }


    private fun createRefreshRequest(authToken: String, refreshToken: String): Observable<Tokens> {
        // Executes synchronously on the subscribing thread with BUFFER backpressure. Request,
        // parse and HTTP errors all reach onError.
        return Observable.create({emitter ->
            val req = Request.Builder()
                    .url(config.backendBaseUrl + "refresh")
                    .addHeader("X-Auth-Token", authToken)
                    .addHeader("X-Auth-Token-Refresh", refreshToken)
                    .build()
            try {
                client.newCall(req).execute().use { res ->
                    if (!res.isSuccessful) {
                        // Wrapping a non-2xx response in HttpException lets the refresh error
                        // handler treat a rejected refresh as a reason to clear the tokens.
                        throw HttpException(retrofit2.Response.error<Any>(res.body!!, res))
                    }
                    val out = Json.parse(res.body?.string(), Tokens::class.java)
                    emitter.onNext(out)
                    emitter.onCompleted()
                }
            } catch (e: Throwable) {
                emitter.onError(e)
            }
        }, Emitter.BackpressureMode.BUFFER)
    }

    /**
     * Writes both tokens or clears both, drops the cached session and emits on tokenRefreshed,
     * including null for logout or a rejected refresh.
     */
    private fun setTokens(tokens: Tokens?) {
        pref.authenticationToken = if (tokens == null) null else tokens.jwtToken
        pref.refreshToken = if (tokens == null) null else tokens.refreshToken
        _session = null
        _tokenRefreshed.onNext(tokens)
    }

    private fun setUser(user: User?) {
        if (user == null) {
            pref.user = null
        } else {
            // The user is stored as a JSON string, and the session getter passes it to
            // createSession.
            pref.user = Json.stringify(user)
        }
        _session = null
    }
}
