// Stand-in for the operator's backend (not part of the app): what the operator offers — apis/OperatorGroupApi.kt,
// SiteApi.kt, ProductApi.kt (listing), CarQueryApi.kt, AppApi.kt, and the terms pages that the operator group's
// properties link to. These answer without a session (the app shows them before sign-in too).
package backend

import com.google.gson.JsonObject

internal fun catalogRoutes(backend: StandInBackend): List<Route> = Routes().apply {
    val state = backend.state

    get("/operator-groups/{id}/public-properties", auth = false) { c ->
        val group = state.groups[c.id("id")] ?: throw Fail(404, "operatorGroup" to c.id("id"))
        // The Stripe and Braintree keys sent below are fixed placeholders, not keys those
        // providers issued, so their SDKs would reject them. A flow that really reaches Stripe or
        // Braintree with these keys fails, where a real publishable or tokenization key would
        // work.
        obj("name" to group.str("name"), "country" to group.str("country"), "eulaUrl" to c.baseUrl + "pages/terms",
            "personalDataUsageAgreementUrl" to c.baseUrl + "pages/privacy", "personalDataTransferAgreementUrl" to c.baseUrl + "pages/privacy",
            "personalDataProcessingAgreementUrl" to c.baseUrl + "pages/privacy",
            "customerServicePhoneNumber" to group.str("customerServicePhoneNumber"), "customerServiceEmail" to group.str("customerServiceEmail"),
            "paymentMethods" to obj("Stripe" to obj("publishableKey" to "pk_test_standin"), "Braintree" to obj("tokenizationKey" to "sandbox_standin")),
            "permissionTransferTimePeriod" to group.int("permissionTransferTimePeriod"), "defaultReceiptDeliveryMethod" to "Email")
    }
    // Unknown code: 400 "code"; a site or operator the coupon isn't for: 400 couponSelectedSiteIsInvalid (ErrorHandling.kt).
    get("/operator-groups/{id}/coupon-with-products", auth = false) { c ->
        if (c.id("id") !in state.groups) throw Fail(404, "operatorGroup" to c.id("id"))
        val coupon = state.coupon(c.q("couponCode")) ?: throw Fail(400, "code" to c.q("couponCode"))
        val siteId = c.q("siteId")?.toIntOrNull()
        val operatorId = c.q("operatorId")?.toIntOrNull()
        if ((siteId != null && siteId !in coupon.ints("siteIds")) ||
            (operatorId != null && coupon.ints("siteIds").none { state.sites[it]?.int("operatorId") == operatorId }))
            throw Fail(400, "couponSelectedSiteIsInvalid" to c.q("couponCode"))
        listOf(state.couponJson(coupon))
    }
    // pt=[lat,lng] sorts the sites by distance from that point.
    get("/operator-groups/{groupId}/sites", auth = false) { c ->
        if (c.id("groupId") !in state.groups) throw Fail(404, "operatorGroup" to c.id("groupId"))
        val pt = c.q("pt")?.trim('[', ']')?.split(',')?.mapNotNull { it.trim().toDoubleOrNull() }?.takeIf { it.size == 2 }
        val sites = state.sites.values.toList()
        (if (pt == null) sites else sites.sortedBy { distance2(it, pt[0], pt[1]) }).map { state.siteJson(it) }
    }
    get("/sites/{id}", auth = false) { c -> state.siteJson(state.sites[c.id("id")] ?: throw Fail(404, "site" to c.id("id"))) }

    // Products sold at the site (or the operator's sites), filtered by type and special category; with
    // upgradeSubscriptionId, the other plans that subscription could move to.
    get("/products", auth = false) { c ->
        if (c.q("operatorGroupId")?.toIntOrNull() !in state.groups) throw Fail(404, "operatorGroup" to c.q("operatorGroupId"))
        c.q("couponCode")?.takeIf { it.isNotBlank() }?.let { state.coupon(it) ?: throw Fail(400, "coupon" to it) }
        val siteId = c.q("siteId")?.toIntOrNull()
        val operatorId = c.q("operatorId")?.toIntOrNull()
        val sites = state.sites.values.filter { (siteId == null || it.int("id") == siteId) && (operatorId == null || it.int("operatorId") == operatorId) }
        val ids = sites.flatMap { s -> s.objs("services").flatMap { it.ints("productIds") } + s.ints("bookableProductIds") }.toSet()
        val types = c.qAll("typeToFilter")
        val categories = c.qAll("specialCategory")
        val current = c.q("upgradeSubscriptionId")?.toIntOrNull()?.let { id -> c.userOrNull?.let { state.ownPermission(it.int("customerId")!!, id).int("productId") } }
        state.products.values.filter { p ->
            p.int("id") in ids && (types.isEmpty() || p.str("type") in types) && p.int("id") != current &&
                (categories.isEmpty() || categories.any { p.get("specialCategories")?.toString()?.contains("\"$it\"") == true })
        }.map { state.productJson(it) }
    }
    get("/products/{id}", auth = false) { c -> state.productJson(state.products[c.id("id")] ?: throw Fail(404, "product" to c.id("id"))) }

    get("/car-query/makes", auth = false) { state.carMakes.map { obj("makeId" to it.str("makeId"), "make" to it.str("make"), "modelId" to null, "model" to null) } }
    get("/car-query/makes/{makeId}/models", auth = false) { c ->
        val make = state.carMakes.firstOrNull { it.str("makeId") == c.str("makeId") } ?: throw Fail(404, "make" to c.str("makeId"))
        make.objs("models").map { obj("makeId" to make.str("makeId"), "make" to make.str("make"), "modelId" to it.str("modelId"), "model" to it.str("model")) }
    }

    get("/app-updates/{appId}", auth = false) { obj("minimumAppVersion" to backend.minimumAppVersion) }

    get("/pages/{name}", auth = false) { c ->
        val group = state.groups.values.first().str("name")
        val title = if (c.str("name") == "terms") "Terms of use" else "Privacy notice"
        Raw("text/html; charset=utf-8", "<html><body><h1>$title</h1><p>$group (stand-in backend)</p></body></html>".toByteArray())
    }
}.list

private fun distance2(site: JsonObject, lat: Double, lng: Double): Double {
    val dLat = site.get("latitude").asDouble - lat
    val dLng = site.get("longitude").asDouble - lng
    return dLat * dLat + dLng * dLng
}
