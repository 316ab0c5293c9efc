// Stand-in for the operator's backend (not part of the app): payments and bookings — apis/PaymentApi.kt and
// BookingApi.kt. No payment provider is rebuilt: confirming a waiting payment, and verifying a Swedbank Pay
// instrument, succeed only when a test has set StandInBackend.paymentOutcome to other than Declined.
package backend

import com.google.gson.JsonObject
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

internal fun paymentRoutes(backend: StandInBackend): List<Route> = Routes().apply {
    val state = backend.state

    get("/payments") { c ->
        val states = c.qAll("states")
        val page = c.q("page")?.toIntOrNull() ?: 0
        val size = c.q("pageSize")?.toIntOrNull() ?: 50
        val all = state.payments.values.filter { it.int("_customerId") == c.user.int("customerId") && (states.isEmpty() || it.str("state") in states) }
            .sortedByDescending { it.int("id") }
        obj("results" to all.drop(page * size).take(size).map { it.public() }, "total" to all.size, "page" to page, "pageSize" to size)
    }
    // Braintree: the customer did (or didn't) pass 3-D Secure; the provider then takes the payment or not.
    post("/customers/{customerId}/payments/{paymentId}/attempt") { c ->
        val payment = waitingPayment(state, c)
        val passed = c.body.sub("braintree")?.bool("authenticated") == true
        confirm(backend, payment, passed)
    }
    // Stripe: the customer confirmed the payment intent; the payment is taken if the provider approves.
    post("/customers/{customerId}/payments/{paymentId}/capture") { c -> confirm(backend, waitingPayment(state, c), true) }

    // Swedbank Pay card/instrument verification (also before signup, so no session is needed).
    post("/operator-groups/{operatorGroupId}/payment-method-verifications", auth = false) { c ->
        if (c.id("operatorGroupId") !in state.groups) throw Fail(404, "operatorGroup" to c.id("operatorGroupId"))
        val id = state.newId()
        val verification = obj("id" to id, "provider" to (c.body.str("provider") ?: "Swedbank"),
            "details" to obj("paymentOrder" to obj("paymentOrder" to obj("id" to "/psp/paymentorders/standin-verification-$id",
                "instrument" to c.body.sub("details")?.str("instrumentType"))), "paymentOrderDTO" to null),
            "verifiedAt" to null)
        state.verifications[id] = verification
        verification
    }
    post("/operator-groups/{operatorGroupId}/payment-method-verifications/{paymentMethodVerificationId}/check-status", auth = false) { c ->
        val verification = state.verifications[c.id("paymentMethodVerificationId")] ?: throw Fail(404, "verification" to c.id("paymentMethodVerificationId"))
        val externalId = verification.sub("details")!!.sub("paymentOrder")!!.sub("paymentOrder")!!.str("id")
        if (c.body.str("externalId") != externalId) throw Fail(400, "externalId" to c.body.str("externalId"))
        if (verification.str("verifiedAt") == null && backend.paymentOutcome != StandInBackend.PaymentOutcome.Declined) verification["verifiedAt"] = Date()
        verification
    }

    get("/bookings") { c ->
        val from = parseZero(c.q("from")) ?: Date(0)
        state.bookings.values.filter { it.int("_customerId") == c.user.int("customerId") && parseZero(it.str("start"))!! >= from }
            .sortedBy { it.str("start") }.map { bookingJson(state, it) }
    }
    get("/bookings/sites/{siteId}/products") { c ->
        val site = state.sites[c.id("siteId")]?.takeIf { it.bool("bookingEnabled") == true } ?: throw Fail(404, "site" to c.id("siteId"))
        c.q("vehicleId")?.toIntOrNull()?.let { state.ownVehicle(c.user.int("customerId")!!, it) }
        site.ints("bookableProductIds").map { bookable(state, site.int("id")!!, it) }
    }
    get("/bookings/sites/{siteId}/products/{productId}/timeslots") { c ->
        val site = bookingSite(state, c)
        freeSlots(state, site, c.id("productId")).groupBy { fmtDay(parseZero(it.str("start"))!!) }
            .map { (day, slots) -> obj("date" to day, "timeslots" to slots) }
    }
    // A slot is one hour of the site's single service lane (resource "1"); a taken slot answers 409 "timeslot".
    post("/bookings/sites/{siteId}/products/{productId}/booking") { c ->
        val site = bookingSite(state, c)
        val vehicle = state.ownVehicle(c.user.int("customerId")!!, c.body.int("vehicleId"))
        val slot = freeSlots(state, site, c.id("productId")).firstOrNull {
            parseZero(it.str("start")) == parseZero(c.body.str("start")) && it.str("resourceNumber") == c.body.str("resourceNumber")
        } ?: throw Fail(409, "timeslot" to c.body.str("start"))
        if (parseZero(c.body.str("pickup")) == null) throw Fail(400, "booking" to "pickup")
        val booking = obj("id" to state.newId(), "start" to slot.str("start"), "pickup" to c.body.str("pickup"), "notes" to c.body.str("notes"),
            "resourceNumber" to slot.str("resourceNumber"), "_vehicleId" to vehicle.int("id"), "_siteId" to site.int("id"),
            "_productId" to c.id("productId"), "_customerId" to c.user.int("customerId"))
        state.bookings[booking.int("id")!!] = booking
        bookingJson(state, booking)
    }
}.list

private fun waitingPayment(state: State, c: Call): JsonObject {
    if (c.id("customerId") != c.user.int("customerId")) throw Fail(404, "customer" to c.id("customerId"))
    return state.payments[c.id("paymentId")]?.takeIf { it.int("_customerId") == c.id("customerId") } ?: throw Fail(404, "payment" to c.id("paymentId"))
}

private fun confirm(backend: StandInBackend, payment: JsonObject, passed: Boolean): JsonObject {
    if (payment.str("state") == "Captured") return payment.public()
    if (payment.str("state") !in listOf("Authenticating", "Authorizing")) throw Fail(409, "payment" to payment.str("state"))
    if (!passed || backend.paymentOutcome == StandInBackend.PaymentOutcome.Declined) {
        backend.state.settle(payment, false)
        throw Fail(402, "creditCard" to "declined")
    }
    backend.state.settle(payment, true)
    return payment.public()
}

private fun bookingSite(state: State, c: Call): JsonObject =
    state.sites[c.id("siteId")]?.takeIf { c.id("productId") in it.ints("bookableProductIds") } ?: throw Fail(404, "product" to c.id("productId"))

private fun bookable(state: State, siteId: Int, productId: Int): JsonObject {
    val product = state.products.getValue(productId)
    return obj("id" to productId, "siteId" to siteId, "duration" to (product.int("bookingMinutes") ?: 60), "product" to state.productJson(product))
}

/** The next 7 days' slots, 08:00 to 16:00 UTC, less those already booked or past. */
private fun freeSlots(state: State, site: JsonObject, productId: Int): List<JsonObject> {
    val minutes = state.products.getValue(productId).int("bookingMinutes") ?: 60
    val day = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
    val taken = state.bookings.values.filter { it.int("_siteId") == site.int("id") }.map { parseZero(it.str("start")) to it.str("resourceNumber") }.toSet()
    val now = Date()
    return (0 until 7).flatMap { d ->
        (8 * 60 until 16 * 60 step minutes).map { m -> Date(day.timeInMillis + d * DAY + m * 60_000L) }
    }.filter { it.after(now) && (it to "1") !in taken }
        .map { obj("start" to fmtZero(it), "end" to fmtZero(Date(it.time + minutes * 60_000L)), "resourceNumber" to "1") }
}

private fun bookingJson(state: State, b: JsonObject): JsonObject = b.public().apply {
    this["vehicle"] = state.vehicleJson(state.vehicles.getValue(b.int("_vehicleId")!!))
    this["bookingProduct"] = bookable(state, b.int("_siteId")!!, b.int("_productId")!!)
}
