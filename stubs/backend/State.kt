// Stand-in for the operator's backend (not part of the app): its in-memory state, the JSON shapes of the app's
// models (models/*.kt) built from it, sessions and login codes, and purchases with the payment they need.
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.SecureRandom
import java.util.Date
import java.util.UUID

internal class State(private val backend: StandInBackend) {
    class Session(val userId: Int, val refreshToken: String, var expiresAt: Long)

    private val seed = JsonParser.parseString(SEED).asJsonObject
    private fun byId(list: List<JsonObject>) = list.associateByTo(LinkedHashMap()) { it.int("id")!! }

    val groups = byId(seed.objs("operatorGroups"))
    val operators = byId(seed.objs("operators"))
    val operations = byId(seed.objs("operations"))
    val products = byId(seed.objs("products"))
    val sites = byId(seed.objs("sites"))
    val services = byId(sites.values.flatMap { site -> site.objs("services").onEach { it["_siteId"] = site.int("id") } })
    val equipments = byId(seed.objs("equipments"))
    val coupons = byId(seed.objs("coupons"))
    val carMakes = seed.objs("carMakes")

    val users = LinkedHashMap<Int, JsonObject>()
    val customers = LinkedHashMap<Int, JsonObject>()
    val vehicles = LinkedHashMap<Int, JsonObject>()
    val permissions = LinkedHashMap<Int, JsonObject>()
    val payments = LinkedHashMap<Int, JsonObject>()
    val bookings = LinkedHashMap<Int, JsonObject>()
    val verifications = LinkedHashMap<Int, JsonObject>()
    private val loginCodes = LinkedHashMap<String, JsonObject>()
    private val sessions = HashMap<String, Session>()
    private val random = SecureRandom()
    private var lastId = 100

    fun newId() = ++lastId

    init {
        seed.objs("customers").forEach { c ->
            customers[c.int("id")!!] = newCustomer(c.int("id")!!, c, c.int("operatorGroupId")!!)
            c.objs("paymentMethods").forEach { addPaymentMethod(customers.getValue(c.int("id")!!), it) }
        }
        seed.objs("users").forEach { users[it.int("id")!!] = it.deepCopy().apply { this["userAppInstances"] = arr(emptyList()) } }
        seed.objs("vehicles").forEach { vehicles[it.int("id")!!] = it.deepCopy() }
        seed.objs("permissions").forEach {
            newPermission(it.int("vehicleId")!!, products.getValue(it.int("productId")!!), it.int("primarySiteId"), null, false, null)
        }
    }

    // ---- sessions and login codes ----

    fun sessionUser(token: String?): JsonObject? {
        val session = sessions[token ?: return null] ?: return null
        if (session.expiresAt < System.currentTimeMillis()) return null
        return users[session.userId]?.takeUnless { it.bool("_archived") == true }
    }

    fun issueTokens(userId: Int): JsonObject {
        val jwt = "jwt-" + UUID.randomUUID()
        val refresh = "refresh-" + UUID.randomUUID()
        sessions[jwt] = Session(userId, refresh, System.currentTimeMillis() + TOKEN_LIFETIME_MS)
        return obj("jwtToken" to jwt, "refreshToken" to refresh)
    }

    /** New tokens for a pair this server issued (the access token may have expired); null if they don't match. */
    fun refresh(jwt: String?, refresh: String?): JsonObject? {
        val session = sessions[jwt ?: return null]?.takeIf { it.refreshToken == refresh } ?: return null
        sessions.remove(jwt)
        return issueTokens(session.userId)
    }

    fun expireTokens() = sessions.values.forEach { it.expiresAt = 0 }

    fun dropSessions(userId: Int) = sessions.values.removeAll { it.userId == userId }

    /** Creates a login code for [username]; nothing is mailed, the code is printed and kept for [lastLoginCode]. */
    fun newLoginCode(username: String): Pair<String, String> {
        val token = UUID.randomUUID().toString()
        val code = "%06d".format(random.nextInt(1_000_000))
        loginCodes[token] = obj("username" to username.lowercase(), "code" to code,
            "expiresAt" to System.currentTimeMillis() + LOGIN_CODE_LIFETIME_MS)
        println("[stand-in backend] login code for $username: $code")
        return token to code
    }

    /** Takes a login code once; true if token, username and code match and the code is fresh. */
    fun useLoginCode(token: String?, username: String?, code: String?): Boolean {
        val entry = loginCodes[token ?: return false] ?: return false
        val ok = entry.str("username") == username?.trim()?.lowercase() && entry.str("code") == code?.trim() &&
            entry.get("expiresAt").asLong > System.currentTimeMillis()
        if (ok) loginCodes.remove(token)
        return ok
    }

    fun lastLoginCode(username: String): String? =
        loginCodes.values.lastOrNull { it.str("username") == username.lowercase() }?.str("code")

    fun findUser(username: String?, operatorGroupId: Int? = null): JsonObject? = users.values.firstOrNull {
        it.str("username").equals(username?.trim(), ignoreCase = true) && it.bool("_archived") != true &&
            (operatorGroupId == null || it.int("operatorGroupId") == operatorGroupId)
    }

    // ---- what belongs to the signed-in customer (404 otherwise) ----

    fun ownVehicle(customerId: Int, id: Int?): JsonObject =
        vehicles[id]?.takeIf { it.int("customerId") == customerId && it.bool("_archived") != true } ?: throw Fail(404, "vehicle" to id)

    fun ownPermission(customerId: Int, id: Int): JsonObject =
        permissions[id]?.takeIf { vehicles[it.int("vehicleId")]?.int("customerId") == customerId } ?: throw Fail(404, "permission" to id)

    fun customerVehicles(customerId: Int) = vehicles.values.filter { it.int("customerId") == customerId && it.bool("_archived") != true }

    // ---- the app's model shapes ----

    fun newCustomer(id: Int, from: JsonObject, operatorGroupId: Int): JsonObject = obj(
        "id" to id, "billingEmail" to from.str("billingEmail"), "type" to (from.str("type") ?: "PrivatePerson"),
        "operatorGroupId" to operatorGroupId, "companyName" to from.str("companyName"), "businessId" to from.str("businessId"),
        "marketingEnabled" to from.bool("marketingEnabled"), "primarySiteId" to from.int("primarySiteId"),
        "payment" to obj("address" to from.sub("payment")?.sub("address"), "paymentMethods" to arr(emptyList()),
            "defaultPaymentMethodId" to null, "details" to obj("receiptDeliveryMethod" to "Email")),
        "_coupons" to arr(emptyList()), "_washes" to 0)

    fun addPaymentMethod(customer: JsonObject, m: JsonObject): JsonObject {
        val payment = customer.sub("payment")!!
        val details = m.sub("details")?.deepCopy() ?: JsonObject()
        for (k in listOf("stripeToken", "paymentMethodNonce", "verificationId", "externalId", "instrumentType")) details.merge(m, k)
        m.int("verificationId2")?.let { details["verificationId"] = it }
        val method = obj("id" to newId(), "provider" to m.str("provider"), "default" to (m.bool("default") ?: true), "details" to details)
        payment.getAsJsonArray("paymentMethods").add(method)
        if (method.bool("default") == true || payment.int("defaultPaymentMethodId") == null) payment["defaultPaymentMethodId"] = method.int("id")
        return method
    }

    fun customerJson(c: JsonObject): JsonObject = c.public().apply {
        val id = c.int("id")!!
        this["paymentMethod"] = null
        this["vehicles"] = customerVehicles(id).map { vehicleJson(it) }
        val siteIds = customerVehicles(id).flatMap { v -> vehiclePermissions(v.int("id")!!).mapNotNull { it.int("primarySiteId") } } +
            listOfNotNull(c.int("primarySiteId"))
        this["customerships"] = siteIds.mapNotNull { sites[it]?.int("operatorId") }.distinct().map { obj("operatorId" to it) }
    }

    fun userJson(u: JsonObject): JsonObject = u.public().apply {
        this["customer"] = null
        this["authenticatingPayments"] = payments.values.filter { it.int("_customerId") == u.int("customerId") && it.str("state") == "Authenticating" }.map { it.public() }
    }

    fun vehicleJson(v: JsonObject): JsonObject = v.public().apply {
        this["canEditPlate"] = true
        this["productConfiguration"] = null
        if (!v.has("details")) this["details"] = obj()
        for (k in listOf("automaticPurchaseProductId", "automaticPurchaseOperationId", "automaticPurchasePrimarySiteId")) if (!has(k)) this[k] = null
        this["automaticPurchaseProduct"] = products[v.int("automaticPurchaseProductId")]?.let { productJson(it) }
        this["permissions"] = vehiclePermissions(v.int("id")!!).map { permissionJson(it) }
    }

    fun vehiclePermissions(vehicleId: Int) = permissions.values.filter { it.int("vehicleId") == vehicleId && it.str("state") != "Closed" }

    fun permissionJson(p: JsonObject): JsonObject = p.public().apply {
        this["product"] = productJson(products.getValue(p.int("productId")!!))
        val payment = payments[p.int("_paymentId")]
        this["authenticatingPayment"] = payment?.takeIf { it.str("state") == "Authenticating" }?.public()
        this["authorizingPayment"] = payment?.takeIf { it.str("state") == "Authorizing" }?.public()
    }

    fun operationJson(o: JsonObject): JsonObject = obj("id" to o.int("id"), "translations" to o.sub("translations"))

    fun productJson(p: JsonObject): JsonObject = obj(
        "id" to p.int("id"), "currency" to CURRENCY, "price" to p.str("price"), "taxPercent" to TAX_PERCENT,
        "translations" to p.sub("translations"), "vehicleRecognitionRequired" to false,
        "maxSubscriptionPausedMonthsPerYear" to (p.int("maxSubscriptionPausedMonthsPerYear") ?: 0), "type" to p.str("type"),
        "defaultOperationId" to p.ints("operationIds").firstOrNull(),
        "operations" to p.ints("operationIds").map { operationJson(operations.getValue(it)) },
        "specialCategories" to (p.get("specialCategories") ?: arr(emptyList())), "allowedCustomerTypes" to null)

    fun serviceJson(s: JsonObject, withEquipments: Boolean): JsonObject = obj(
        "id" to s.int("id"), "translations" to s.sub("translations"), "type" to s.str("type"),
        "vehicleNeeded" to s.bool("vehicleNeeded"), "selectEquipmentWithQRCode" to s.bool("selectEquipmentWithQRCode"),
        "equipments" to if (withEquipments) equipments.values.filter { it.int("serviceId") == s.int("id") }.map { equipmentJson(it) } else emptyList())

    fun equipmentJson(e: JsonObject): JsonObject = obj(
        "id" to e.int("id"), "name" to e.str("name"), "siteId" to e.int("siteId"),
        "vehicleRecognitionType" to e.str("vehicleRecognitionType"), "service" to serviceJson(services.getValue(e.int("serviceId")!!), false),
        "startOperationWarningEnabled" to (e.bool("startOperationWarningEnabled") ?: false),
        "startOperationWarningTranslations" to e.get("startOperationWarningTranslations"),
        "queueCameraImageCacheExpirySeconds" to 30, "details" to e.sub("details"))

    fun siteJson(s: JsonObject): JsonObject = s.public("services", "bookableProductIds").apply {
        this["coverPhotoUrl"] = null
        this["operator"] = operators[s.int("operatorId")]
        this["network"] = null
        this["services"] = s.objs("services").map { serviceJson(it, true) }
        this["availablePlanIds"] = s.objs("services").flatMap { it.ints("productIds") }.distinct().filter { products[it]?.str("type") == "Plan" }
    }

    // ---- coupons, purchases and payments ----

    fun coupon(name: String?): JsonObject? = coupons.values.firstOrNull { it.str("name").equals(name?.trim(), ignoreCase = true) }

    fun couponJson(c: JsonObject): JsonObject = obj(
        "id" to c.int("id"), "name" to c.str("name"), "currency" to CURRENCY, "amountOff" to c.str("amountOff"),
        "percentOff" to c.str("percentOff"), "fixedAmount" to c.str("fixedAmount"),
        "canUseWithoutPaymentMethod" to c.bool("canUseWithoutPaymentMethod"), "canOptOutOfAutoRenew" to c.bool("canOptOutOfAutoRenew"),
        "products" to c.ints("productIds").map { productJson(products.getValue(it)) }, "siteIds" to c.get("siteIds"))

    /** What [product] costs once (a plan: 30 days of its daily price), less [coupon]. */
    fun price(product: JsonObject, coupon: JsonObject?): Pair<BigDecimal, BigDecimal> {
        val full = BigDecimal(product.str("price")).multiply(BigDecimal(if (product.str("type") == "Plan") 30 else 1))
        val off = when {
            coupon == null || product.int("id") !in coupon.ints("productIds") -> BigDecimal.ZERO
            coupon.str("percentOff") != null -> full.multiply(BigDecimal(coupon.str("percentOff"))).divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
            coupon.str("amountOff") != null -> BigDecimal(coupon.str("amountOff"))
            coupon.str("fixedAmount") != null -> full - BigDecimal(coupon.str("fixedAmount"))
            else -> BigDecimal.ZERO
        }.coerceIn(BigDecimal.ZERO, full)
        return full to off
    }

    /**
     * Takes [full] less [discount] from the customer's default payment method. The payment provider isn't here:
     * its answer is [StandInBackend.paymentOutcome] (declined unless a test says otherwise). Null when nothing is owed.
     */
    fun charge(customer: JsonObject, full: BigDecimal, discount: BigDecimal, description: String): JsonObject? {
        val total = full - discount
        if (total.signum() <= 0) return null
        val pay = customer.sub("payment")!!
        val methods = pay.objs("paymentMethods")
        val method = methods.firstOrNull { it.int("id") == pay.int("defaultPaymentMethodId") } ?: methods.firstOrNull()
            ?: throw Fail(402, "paymentMethod" to "missing")
        val provider = method.str("provider")
        val outcome = backend.paymentOutcome
        if (outcome == StandInBackend.PaymentOutcome.Declined) throw when (provider) {
            "Stripe" -> Fail(402, "type" to "StripeCardError", "code" to "card_declined")
            "Braintree" -> Fail(402, "type" to "BraintreeTransactionError", "code" to null)
            else -> Fail(402, "creditCard" to "declined")
        }
        val state = when {
            outcome == StandInBackend.PaymentOutcome.Approved -> "Captured"
            provider == "Swedbank" -> "Authorizing"
            else -> "Authenticating"
        }
        val id = newId()
        val tax = total.multiply(BigDecimal(TAX_PERCENT)).divide(BigDecimal(TAX_PERCENT).add(BigDecimal(100)), 2, RoundingMode.HALF_UP)
        val details = when (provider) {
            "Stripe" -> obj("id" to "pi_standin_$id", "client_secret" to "pi_standin_${id}_secret", "payment_method" to "pm_standin_${method.int("id")}")
            "Braintree" -> obj("clientToken" to "standin-client-token-$id", "paymentMethodNonce" to null, "isFirstPaymentForPaymentMethod" to false)
            "Swedbank" -> obj("paymentOrder" to obj("paymentOrder" to obj("id" to "/psp/paymentorders/standin-$id")), "paymentOrderDTO" to null)
            else -> null
        }
        val payment = obj("id" to id, "paymentMethodId" to method.int("id").toString(),
            "authorizedAt" to (if (state == "Captured") Date() else null), "state" to state, "currency" to CURRENCY,
            "subtotal" to full, "surcharge" to BigDecimal.ZERO, "discount" to discount, "applicationFee" to BigDecimal.ZERO,
            "total" to total, "tax" to tax, "description" to description, "items" to listOf(obj("id" to "item-$id", "description" to description)),
            "paymentMethod" to method, "details" to details, "_customerId" to customer.int("id"))
        payments[id] = payment
        return payment
    }

    /** A pending payment's provider answered: [captured] true settles it (and what waited for it), false closes it. */
    fun settle(payment: JsonObject, captured: Boolean) {
        payment["state"] = if (captured) "Captured" else "Closed"
        if (captured) payment["authorizedAt"] = Date()
        permissions.values.filter { it.int("_paymentId") == payment.int("id") }.forEach { it["state"] = if (captured) "Active" else "Closed" }
        backend.socket.publishPayment(payment)
    }

    /** Buys [product] for a vehicle: payment first (402 when declined), then the operation permission. */
    fun purchase(customer: JsonObject, vehicleId: Int, product: JsonObject, couponName: String?, siteId: Int?, noAutoRenew: Boolean): JsonObject {
        if (product.str("type") == "Plan" && vehiclePermissions(vehicleId).any { it.str("type") == "Subscription" && it.date("archivedAt") == null })
            throw Fail(409, "product" to "alreadySubscribed")
        val coupon = couponName?.takeIf { it.isNotBlank() }?.let { name ->
            val c = coupon(name) ?: throw Fail(400, "coupon" to "invalid")
            if (product.int("id") !in c.ints("productIds")) throw Fail(400, "couponSelectedProductIsInvalid" to name)
            if (siteId != null && siteId !in c.ints("siteIds")) throw Fail(400, "couponSelectedSiteIsInvalid" to name)
            c
        }
        val (full, off) = price(product, coupon)
        val payment = charge(customer, full, off, product.sub("translations")?.sub("en")?.str("name") ?: "Product ${product.int("id")}")
        return newPermission(vehicleId, product, siteId, coupon, noAutoRenew, payment)
    }

    fun newPermission(vehicleId: Int, product: JsonObject, siteId: Int?, coupon: JsonObject?, noAutoRenew: Boolean, payment: JsonObject?): JsonObject {
        val now = Date()
        val plan = product.str("type") == "Plan"
        val type = when {
            plan -> "Subscription"
            coupon != null && payment == null -> "CouponPurchase"
            else -> "SinglePurchase"
        }
        val p = obj("id" to newId(), "productId" to product.int("id"), "primarySiteId" to siteId, "vehicleId" to vehicleId,
            "quantityLeft" to (if (plan) null else 1), "archivedAt" to null, "haltedAt" to null,
            "validBefore" to (if (plan && noAutoRenew) now.plusDays(30) else null), "fixedTermEnd" to null, "transferredAt" to null,
            "couponId" to coupon?.int("id"), "prepaid" to false, "type" to type,
            "state" to (if (payment == null || payment.str("state") == "Captured") "Active" else "Pending"),
            "pausedAt" to null, "unpauseAt" to null,
            "subscription" to (if (plan) obj("currentPeriodStart" to now, "currentPeriodEnd" to now.plusDays(30)) else null),
            "pricePointId" to null, "deferredEffects" to emptyList<Any>(), "_paymentId" to payment?.int("id"))
        permissions[p.int("id")!!] = p
        return p
    }

    companion object {
        const val TOKEN_LIFETIME_MS = 60 * 60 * 1000L
        const val LOGIN_CODE_LIFETIME_MS = 15 * 60 * 1000L
    }
}
