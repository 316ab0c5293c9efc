// Stand-in for the operator's backend (not part of the app): vehicles and what they may wash with —
// apis/VehicleApi.kt, ProductApi.kt's purchase and OperationPermissionApi.kt.
package backend

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

internal fun vehicleRoutes(backend: StandInBackend): List<Route> = Routes().apply {
    val state = backend.state

    // Without paging: the list; with ?page=..&pageSize=..&key=..&direction=.. (listOrdered): {results: [...]}.
    get("/customers/{customerId}/vehicles") { c ->
        if (c.id("customerId") != c.user.int("customerId")) throw Fail(404, "customer" to c.id("customerId"))
        val all = state.customerVehicles(c.id("customerId")).map { state.vehicleJson(it) }
        val page = c.q("page")?.toIntOrNull() ?: return@get all
        val size = c.q("pageSize")?.toIntOrNull() ?: 1000
        val sorted = all.sortedBy { it.str(c.q("key") ?: "licensePlate") ?: "" }.let { if (c.q("direction") == "desc") it.reversed() else it }
        obj("results" to sorted.drop(page * size).take(size), "total" to all.size, "page" to page, "pageSize" to size)
    }
    get("/vehicles/{id}") { c -> state.vehicleJson(state.ownVehicle(c.user.int("customerId")!!, c.id("id"))) }
    post("/vehicles") { c -> state.vehicleJson(newVehicle(state, c.customer, c.body)) }
    patch("/vehicles/{id}") { c ->
        val vehicle = state.ownVehicle(c.user.int("customerId")!!, c.id("id"))
        c.body.str("licensePlate")?.let { vehicle["licensePlate"] = checkPlate(state, c.customer, it, vehicle) }
        checkAutoPurchase(state, c.body)
        vehicle.merge(c.body, "plateCountryCode", "details", "nickname",
            "automaticPurchaseProductId", "automaticPurchaseOperationId", "automaticPurchasePrimarySiteId")
        state.vehicleJson(vehicle)
    }
    // Archiving a vehicle cancels its subscriptions and closes its other permissions.
    post("/vehicles/{id}/archive") { c ->
        val vehicle = state.ownVehicle(c.user.int("customerId")!!, c.id("id"))
        vehicle["_archived"] = true
        state.vehiclePermissions(vehicle.int("id")!!).forEach { cancel(it) }
        obj()
    }

    post("/products/{id}/purchase") { c ->
        val product = state.products[c.id("id")] ?: throw Fail(404, "product" to c.id("id"))
        val config = c.body.sub("configuration") ?: JsonObject()
        val vehicle = state.ownVehicle(c.user.int("customerId")!!, config.int("vehicleId"))
        state.permissionJson(state.purchase(c.customer, vehicle.int("id")!!, product, config.str("coupon"), config.int("primarySiteId"),
            config.bool("doNotAutoRenewSubscription") == true))
    }

    post("/operation-permissions/transfer") { c ->
        val target = state.ownVehicle(c.user.int("customerId")!!, c.body.int("vehicleId"))
        val period = state.groups[c.user.int("operatorGroupId")]?.int("permissionTransferTimePeriod") ?: throw Fail(409, "transfer" to "notAllowed")
        val moving = c.body.ints("permissionIds").map { state.ownPermission(c.user.int("customerId")!!, it) }
        if (moving.any { p -> p.date("transferredAt")?.let { it.plusDays(period) > Date() } == true }) throw Fail(409, "transfer" to "tooSoon")
        moving.forEach { it["vehicleId"] = target.int("id"); it["transferredAt"] = Date() }
        moving.map { state.permissionJson(it) }
    }
    patch("/operation-permissions/{id}") { c ->
        val permission = state.ownPermission(c.user.int("customerId")!!, c.id("id"))
        permission["vehicleId"] = state.ownVehicle(c.user.int("customerId")!!, c.body.int("vehicleId")).int("id")
        state.permissionJson(permission)
    }
    post("/operation-permissions/{id}/cancel") { c ->
        cancel(state.ownPermission(c.user.int("customerId")!!, c.id("id")))
        obj()
    }
    // The pause starts when the current period ends; until then it is pending (pausedAt null, unpauseAt set).
    post("/operation-permissions/{id}/pause") { c ->
        val permission = subscription(state, c)
        val months = c.body.int("pauseMonths") ?: 0
        val max = state.products.getValue(permission.int("productId")!!).int("maxSubscriptionPausedMonthsPerYear") ?: 0
        if (months !in 1..max || permission.date("archivedAt") != null || permission.date("unpauseAt") != null)
            throw Fail(400, "pauseMonths" to months)
        val end = permission.sub("subscription")!!.date("currentPeriodEnd")!!
        permission["unpauseAt"] = Calendar.getInstance().apply { time = end; add(Calendar.MONTH, months) }.time
        state.permissionJson(permission)
    }
    post("/operation-permissions/{id}/unpause") { c ->
        val permission = subscription(state, c)
        permission["pausedAt"] = null
        permission["unpauseAt"] = null
        state.permissionJson(permission)
    }
    post("/operation-permissions/{id}/redeem-coupon") { c ->
        val permission = subscription(state, c)
        val coupon = state.coupon(c.body.str("couponName"))
        if (coupon == null || permission.int("productId") !in coupon.ints("productIds") || permission.int("couponId") != null ||
            permission.date("archivedAt") != null) throw Fail(400, "couponName" to c.body.str("couponName"))
        permission["couponId"] = coupon.int("id")
        state.permissionJson(permission)
    }
    // A dearer plan is paid for (the 30-day difference) and applies at once; a cheaper one waits for the period's
    // end (a pending DowngradePermission effect) unless downgradeImmediately.
    post("/operation-permissions/{id}/upgrade") { c ->
        val permission = subscription(state, c)
        val product = state.products[c.body.int("productId")]?.takeIf { it.str("type") == "Plan" && it.int("id") != permission.int("productId") }
            ?: throw Fail(400, "product" to c.body.int("productId"))
        val siteId = c.body.int("primarySiteId") ?: permission.int("primarySiteId")
        val old = state.price(state.products.getValue(permission.int("productId")!!), null).first
        val new = state.price(product, null).first
        if (new > old || c.body.bool("downgradeImmediately") == true) {
            val coupon = c.body.str("coupon")?.takeIf { it.isNotBlank() }?.let { state.coupon(it) ?: throw Fail(400, "coupon" to it) }
            val off = state.price(product, coupon).second
            val payment = state.charge(c.customer, (new - old).max(BigDecimal.ZERO), off.min((new - old).max(BigDecimal.ZERO)), "Upgrade")
            permission["productId"] = product.int("id")
            permission["primarySiteId"] = siteId
            coupon?.let { permission["couponId"] = it.int("id") }
            if (payment != null) { permission["_paymentId"] = payment.int("id"); if (payment.str("state") != "Captured") permission["state"] = "Pending" }
        } else {
            val effects = permission.getAsJsonArray("deferredEffects")
            effects.forEach { (it as JsonObject).let { e -> if (e.str("state") == "Pending") e["state"] = "Canceled" } }
            effects.add(obj("id" to state.newId(), "effect" to "DowngradePermission", "state" to "Pending",
                "triggerAt" to permission.sub("subscription")!!.str("currentPeriodEnd"), "operationPermissionId" to permission.int("id"),
                "details" to obj("productId" to product.int("id"), "primarySiteId" to siteId, "couponId" to null)))
        }
        state.permissionJson(permission)
    }
}.list

/** Adds a vehicle for [customer] (apis/VehicleApi.kt create, and the vehicles of a signup); a productConfiguration buys that product. */
internal fun newVehicle(state: State, customer: JsonObject, body: JsonObject): JsonObject {
    val plate = checkPlate(state, customer, body.str("licensePlate"), null)
    checkAutoPurchase(state, body)
    val config = body.sub("productConfiguration")
    val product = config?.int("productId")?.let { state.products[it] ?: throw Fail(400, "productId" to it) }
    val vehicle = obj("id" to state.newId(), "customerId" to customer.int("id"), "licensePlate" to plate)
    vehicle.merge(body, "plateCountryCode", "details", "nickname",
        "automaticPurchaseProductId", "automaticPurchaseOperationId", "automaticPurchasePrimarySiteId")
    state.vehicles[vehicle.int("id")!!] = vehicle
    if (product != null) {
        try {
            state.purchase(customer, vehicle.int("id")!!, product, config.str("coupon"), config.int("primarySiteId"),
                config.bool("doNotAutoRenewSubscription") == true)
        } catch (f: Fail) {
            state.vehicles.remove(vehicle.int("id"))
            throw f
        }
    }
    return vehicle
}

private fun checkPlate(state: State, customer: JsonObject, plate: String?, self: JsonObject?): String {
    val p = plate?.trim()?.uppercase().orEmpty()
    if (p.isEmpty()) throw Fail(400, "licensePlate" to "required")
    if (state.customerVehicles(customer.int("id")!!).any { it !== self && normal(it.str("licensePlate")) == normal(p) })
        throw Fail(409, "licensePlate" to "exists")
    return p
}

internal fun normal(plate: String?) = plate.orEmpty().uppercase().filter { it.isLetterOrDigit() }

private fun checkAutoPurchase(state: State, body: JsonObject) {
    val id = body.int("automaticPurchaseProductId") ?: return
    if (state.products[id]?.get("specialCategories")?.toString()?.contains("PayAsYouGo") != true) throw Fail(400, "automaticPurchaseProductId" to id)
}

private fun subscription(state: State, c: Call): JsonObject =
    state.ownPermission(c.user.int("customerId")!!, c.id("id")).takeIf { it.str("type") == "Subscription" } ?: throw Fail(400, "permission" to c.id("id"))

/** A subscription stays usable to the end of its period, then ends; anything else closes now. */
private fun cancel(p: JsonObject) {
    if (p.str("type") == "Subscription") {
        if (p.date("archivedAt") == null) p["archivedAt"] = Date()
        p["validBefore"] = p.sub("subscription")?.str("currentPeriodEnd")
    } else {
        p["state"] = "Closed"
        p["archivedAt"] = Date()
    }
}
