// Stand-in for the operator's backend (not part of the app): sign-in and account endpoints — apis/UserApi.kt,
// CustomerApi.kt, UserAppApi.kt and the token refresh of services/UserServiceImpl.kt (GET refresh with the
// X-Auth-Token and X-Auth-Token-Refresh headers).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID

internal fun accountRoutes(backend: StandInBackend): List<Route> = Routes().apply {
    val state = backend.state

    // LoginActivity: 400 means "no such account" (the app then offers signup).
    post("/users/request-login-code", auth = false) { c ->
        val user = state.findUser(c.body.str("username"), c.body.int("operatorGroupId")) ?: throw Fail(400, "username" to "notFound")
        val (token, _) = state.newLoginCode(user.str("username")!!)
        obj("token" to token, "codeSentBySms" to false)
    }
    // EnterLoginCodeActivity: 401 means a wrong code.
    post("/login", auth = false) { c ->
        val name = c.body.str("username") ?: c.body.str("name")
        val user = state.findUser(name, c.body.int("operatorGroupId"))
        if (user == null || !state.useLoginCode(c.body.str("token"), name, c.body.str("code"))) throw Fail(401, "code" to "invalid")
        state.issueTokens(user.int("id")!!)
    }
    get("/refresh", auth = false) { c ->
        state.refresh(c.header(AUTH_HEADER), c.header("X-Auth-Token-Refresh")) ?: throw Fail(401, "refreshToken" to "invalid")
    }
    // SignupViewModel: the answer carries a login code and its token, with which the app signs in at once.
    post("/registration/{operatorGroupId}", auth = false) { c ->
        val groupId = c.id("operatorGroupId")
        if (groupId !in state.groups) throw Fail(404, "operatorGroup" to groupId)
        val username = checkUsername(state, c.body.str("username"))
        val from = c.body.sub("customer") ?: JsonObject()
        val customer = state.newCustomer(state.newId(), from.deepCopy().apply { if (str("billingEmail").isNullOrBlank()) this["billingEmail"] = username }, groupId)
        state.customers[customer.int("id")!!] = customer
        from.sub("paymentMethod")?.let { state.addPaymentMethod(customer, it) }
        val user = newUser(state, c.body, username, customer.int("id")!!, "CustomerAdmin", groupId)
        from.objs("vehicles").forEach { newVehicle(state, customer, it) }
        val (token, code) = state.newLoginCode(username)
        state.userJson(user).apply { this["loginCode"] = code; this["loginCodeToken"] = token }
    }

    get("/users/self") { c -> state.userJson(c.user) }
    put("/users/{id}") { c ->
        val user = sameCustomerUser(state, c, c.id("id"))
        c.body.str("username")?.let { if (!it.equals(user.str("username"), ignoreCase = true)) user["username"] = checkUsername(state, it) }
        user.merge(c.body, "firstName", "lastName", "phoneNumber", "locale", "smsMarketingEnabled", "emailMarketingEnabled")
        state.userJson(user)
    }
    post("/users") { c ->
        if (c.user.str("role") != "CustomerAdmin") throw Fail(403, "role" to c.user.str("role"))
        val user = newUser(state, c.body, checkUsername(state, c.body.str("username")), c.user.int("customerId")!!,
            c.body.str("role") ?: "Customer", c.user.int("operatorGroupId")!!)
        state.userJson(user)
    }
    get("/customers/{customerId}/users") { c ->
        ownCustomer(c, c.id("customerId"))
        state.users.values.filter { it.int("customerId") == c.user.int("customerId") && it.bool("_archived") != true }.map { state.userJson(it) }
    }
    post("/users/{userId}/archive") { c ->
        val user = sameCustomerUser(state, c, c.id("userId"))
        if (c.user.str("role") != "CustomerAdmin" || user === c.user) throw Fail(403, "role" to c.user.str("role"))
        user["_archived"] = true
        state.dropSessions(user.int("id")!!)
        obj()
    }

    get("/customers/{id}") { c -> state.customerJson(ownCustomer(c, c.id("id"))) }
    put("/customers/{id}") { c ->
        val customer = ownCustomer(c, c.id("id"))
        c.body.str("billingEmail")?.let { if (!it.contains('@')) throw Fail(400, "billingEmail" to it) }
        customer.merge(c.body, "billingEmail", "type", "companyName", "businessId", "marketingEnabled", "primarySiteId")
        c.body.sub("payment")?.let { p ->
            customer.sub("payment")!!.merge(p, "address")
            p.sub("details")?.let { customer.sub("payment")!!.sub("details")!!.merge(it, "receiptDeliveryMethod") }
        }
        state.customerJson(customer)
    }
    post("/customers/{id}/payment-methods") { c ->
        val customer = ownCustomer(c, c.id("id"))
        val verificationId = c.body.int("verificationId2") ?: c.body.sub("details")?.int("verificationId")
        if (verificationId != null && state.verifications[verificationId]?.str("verifiedAt") == null) throw Fail(402, "creditCard" to "notVerified")
        state.addPaymentMethod(customer, c.body)
        state.customerJson(customer)
    }
    // A redeemed coupon is kept on the customer and taken off the next wash or purchase it covers.
    post("/customers/{id}/redeem-coupon") { c ->
        val customer = ownCustomer(c, c.id("id"))
        val coupon = state.coupon(c.body.str("couponName"))
        val operatorId = c.body.int("operatorId")
        if (coupon == null || (operatorId != null && coupon.ints("siteIds").none { state.sites[it]?.int("operatorId") == operatorId }))
            throw Fail(400, "couponName" to c.body.str("couponName"))
        val redeemed = customer.getAsJsonArray("_coupons")
        if (redeemed.any { (it as JsonObject).int("couponId") == coupon.int("id") && it.bool("used") != true }) throw Fail(409, "couponName" to "alreadyRedeemed")
        redeemed.add(obj("couponId" to coupon.int("id"), "used" to false))
        state.customerJson(customer)
    }
    // Every 5th paid wash earns a reward.
    get("/customer/{id}/loyalty-wash") { c ->
        val washes = ownCustomer(c, c.id("id")).int("_washes")!!
        obj("requiredPurchases" to 5, "purchases" to washes % 5, "rewardQuantity" to washes / 5, "redeemedRewards" to 0)
    }
    get("/customers/{customerId}/messaging/channel") { c ->
        val customer = ownCustomer(c, c.id("customerId"))
        obj("token" to "chat-" + UUID.randomUUID(), "uniqueName" to "customer-${customer.int("id")}")
    }

    post("/users/{userId}/user-app-instances") { c -> saveApp(state, c, c.body.str("installationId") ?: throw Fail(400, "installationId" to null)) }
    put("/users/{userId}/user-app-instances/{installationId}") { c -> saveApp(state, c, c.str("installationId")) }
}.list

private fun checkUsername(state: State, username: String?): String {
    val name = username?.trim().orEmpty()
    if (!name.contains('@')) throw Fail(400, "username" to name)
    if (state.findUser(name) != null) throw Fail(409, "username" to "exists")
    return name
}

private fun newUser(state: State, from: JsonObject, username: String, customerId: Int, role: String, groupId: Int): JsonObject {
    val user = obj("id" to state.newId(), "customerId" to customerId, "username" to username,
        "firstName" to (from.str("firstName") ?: ""), "lastName" to (from.str("lastName") ?: ""),
        "phoneNumber" to (from.str("phoneNumber") ?: ""), "role" to role, "operatorGroupId" to groupId, "locale" to from.str("locale"),
        "smsMarketingEnabled" to from.bool("smsMarketingEnabled"), "emailMarketingEnabled" to from.bool("emailMarketingEnabled"),
        "userAppInstances" to JsonArray())
    state.users[user.int("id")!!] = user
    return user
}

private fun ownCustomer(c: Call, id: Int): JsonObject = if (id == c.user.int("customerId")) c.customer else throw Fail(404, "customer" to id)

private fun sameCustomerUser(state: State, c: Call, id: Int): JsonObject =
    state.users[id]?.takeIf { it.int("customerId") == c.user.int("customerId") && it.bool("_archived") != true } ?: throw Fail(404, "user" to id)

/** Creates or replaces this installation's record (a PUT without pushNotificationToken clears the token). */
private fun saveApp(state: State, c: Call, installationId: String): JsonObject {
    val user = sameCustomerUser(state, c, c.id("userId"))
    val app = obj("installationId" to installationId, "userId" to user.int("id"))
    app.merge(c.body, "appName", "appVersion", "osName", "osVersion", "pushNotificationToken")
    if (!app.has("osName")) app["osName"] = "Android"
    val apps = user.getAsJsonArray("userAppInstances")
    apps.removeAll { (it as JsonObject).str("installationId") == installationId }
    apps.add(app)
    return app
}
