/*
 * Declares the session and account operations for the current user, most of them returning RxJava
 * Observables. The default members derive everything from session: user, hasSession and the
 * default payment method are read through null-safe chains. Each is therefore null or false when
 * there is no session or any link in the chain is missing.
 */
package com.zennovex.zennovex.services

import com.zennovex.zennovex.models.CustomerCoupon
import com.zennovex.zennovex.models.LoginToken
import com.zennovex.zennovex.models.LoyaltyWash
import com.zennovex.zennovex.models.PaymentMethod
import com.zennovex.zennovex.models.Role
import com.zennovex.zennovex.models.Session
import com.zennovex.zennovex.models.Signup
import com.zennovex.zennovex.models.Tokens
import com.zennovex.zennovex.models.User
import rx.Observable

interface UserService {
    fun login(username: String, code: String, loginToken: String): Observable<User>
    fun self(): Observable<User>
    fun cachedSelf(): Observable<User>
    fun isNetworkBusy(): Observable<Boolean>
    val tokenRefreshed: Observable<Tokens>
    fun requestLoginCode(username: String): Observable<LoginToken>
    fun refreshToken()
    fun removeUser(userId: Int): Observable<Any>
    fun redeemCouponForCustomer(coupon: CustomerCoupon): Observable<User>
    fun createPaymentMethod(paymentMethod: PaymentMethod): Observable<User>
    fun logout()
    val session: Session?
    fun isAdmin() = user?.role === Role.CustomerAdmin
    fun createUser(user: User): Observable<User>
    fun update(user: User): Observable<User>
    /**
     * Both vehicle permissions default to isAdmin, and an implementation may override either one
     * on its own.
     */
    val canManageVehicles: Boolean
        get() = isAdmin()

    val canAddVehicles: Boolean
        get() = isAdmin()

    fun signup(signup: Signup): Observable<User>
    fun loginWithTokens(tokens: Tokens): Observable<User>
    fun getLoyaltyWashStatus(): Observable<LoyaltyWash>
    fun users(): Observable<List<User>>
    val hasSession: Boolean
        get() = session != null
    val user: User?
        get() = session?.user
    val defaultPaymentMethod: PaymentMethod?
        get() = user?.customer?.payment?.defaultPaymentMethod

    val hasDefaultPaymentMethod: Boolean
        get() = defaultPaymentMethod != null
}
