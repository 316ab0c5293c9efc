// Stand-in for the operator's backend (not part of the app): wash bays and washes — apis/EquipmentApi.kt,
// OperationApi.kt and the queue camera picture (models/Equipment.kt queueCameraUrl). A started wash runs through
// Starting, DriveIn, Occupied (the program's length) and DriveOut on a timer; each change goes out on the socket
// channel, and the bay is Free again after it. A plate that the bay's camera recognizes holds the bay for its vehicle.
package backend

import com.google.gson.JsonObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

internal class Operations(private val backend: StandInBackend) {
    class Run(val customerId: Int, val vehicleId: Int?, val durationSeconds: Int) {
        var phase = "Starting"
        var phaseStart: String = fmtDate(Date())
    }

    /** The wash running on each equipment (by equipment id). */
    val runs = HashMap<Int, Run>()
    private val state get() = backend.state

    fun routes(): List<Route> = Routes().apply {
        get("/equipments/{id}", auth = false) { c -> state.equipmentJson(equipment(c)) }
        get("/equipments/{id}/queue-camera-image", auth = false) { c -> cameraImage(equipment(c).int("id")!!) }
        get("/equipments/{id}/operation-options", auth = false) { c ->
            val vehicleId = c.q("vehicleId")?.toIntOrNull()
            val vehicle = vehicleId?.let { state.ownVehicle(c.user.int("customerId")!!, it) }
            options(equipment(c), vehicle).map { (operation, product, permission) ->
                obj("id" to operation.int("id"), "durationSeconds" to operation.int("durationSeconds"), "product" to state.productJson(product),
                    "permission" to permission?.let { state.permissionJson(it) }, "translations" to operation.sub("translations"))
            }
        }
        post("/equipments/{id}/start-operation") { c -> start(c, equipment(c)) }
        // A plate reading matches one of the signed-in customer's vehicles (confidence 0.5 or more); a free bay is then
        // held for that vehicle (see reserve).
        post("/equipments/{equipmentId}/recognitions") { c ->
            val equipmentId = equipment(c, "equipmentId").int("id")!!
            val plates = c.body.objs("licenses").filter { (it.get("confidence")?.asDouble ?: 0.0) >= 0.5 }.map { normal(it.str("license")) }
            val vehicle = state.customerVehicles(c.user.int("customerId")!!).firstOrNull { normal(it.str("licensePlate")) in plates }
            vehicle?.let { reserve(equipmentId, c.user.int("customerId")!!, it.int("id")!!) }
            obj("success" to (vehicle != null), "vehicle" to vehicle?.let { state.vehicleJson(it) })
        }
    }.list

    private fun equipment(c: Call, name: String = "id"): JsonObject = state.equipments[c.id(name)] ?: throw Fail(404, "equipment" to c.id(name))

    /**
     * One option per wash program of the bay's service: with the vehicle's usable permission whose product covers
     * it, else the pay-as-you-go product that sells it.
     */
    private fun options(equipment: JsonObject, vehicle: JsonObject?): List<Triple<JsonObject, JsonObject, JsonObject?>> {
        val service = state.services.getValue(equipment.int("serviceId")!!)
        val sold = service.ints("productIds").map { state.products.getValue(it) }
        val usable = vehicle?.let { v -> state.vehiclePermissions(v.int("id")!!).filter { usable(it) && it.int("productId") in service.ints("productIds") } }.orEmpty()
        return sold.flatMap { it.ints("operationIds") }.distinct().mapNotNull { operationId ->
            val permission = usable.firstOrNull { operationId in state.products.getValue(it.int("productId")!!).ints("operationIds") }
            val product = permission?.let { state.products.getValue(it.int("productId")!!) }
                ?: sold.firstOrNull { it.str("type") == "OperationProduct" && operationId in it.ints("operationIds") } ?: return@mapNotNull null
            Triple(state.operations.getValue(operationId), product, permission)
        }
    }

    private fun usable(p: JsonObject): Boolean {
        val now = Date()
        return p.str("state") == "Active" && (p.date("validBefore")?.after(now) ?: true) && p.date("haltedAt") == null &&
            !(p.date("pausedAt") != null && p.date("unpauseAt")?.after(now) == true) && (p.int("quantityLeft") ?: 1) > 0
    }

    /**
     * Starts a wash: with a permission nothing is paid (a single purchase is used up); otherwise the option's product
     * is paid for (a redeemed coupon first). When the payment waits for the customer, the answer carries it and the
     * wash starts on the app's next start request, once the payment is captured.
     */
    private fun start(c: Call, equipment: JsonObject): JsonObject {
        val service = state.services.getValue(equipment.int("serviceId")!!)
        val vehicle = c.body.int("vehicleId")?.let { state.ownVehicle(c.user.int("customerId")!!, it) }
        if (vehicle == null && service.bool("vehicleNeeded") == true) throw Fail(400, "vehicle" to "required")
        val operationId = c.body.int("operationId")
        val (operation, product, permission) = options(equipment, vehicle).firstOrNull { it.first.int("id") == operationId }
            ?: throw Fail(400, "operation" to operationId)
        runs[equipment.int("id")]?.let { if (it.phase != "Free" || it.customerId != c.customer.int("id")) throw Fail(409, "equipment" to "busy") }
        val customer = c.customer
        val waiting = state.payments.values.firstOrNull {
            it.int("_customerId") == customer.int("id") && it.int("_equipmentId") == equipment.int("id") &&
                it.int("_operationId") == operationId && it.str("state") != "Closed"
        }
        when {
            waiting != null && waiting.str("state") == "Captured" -> waiting.remove("_equipmentId")
            waiting != null -> return obj("userTag" to "", pendingKey(waiting) to waiting.public())
            permission != null -> permission.int("quantityLeft")?.let {
                permission["quantityLeft"] = it - 1
                if (it - 1 <= 0) { permission["state"] = "Closed"; permission["archivedAt"] = Date() }
            }
            else -> {
                val redeemed = customer.getAsJsonArray("_coupons").map { it as JsonObject }
                    .firstOrNull { r -> r.bool("used") != true && product.int("id") in state.coupons.getValue(r.int("couponId")!!).ints("productIds") }
                val (full, off) = state.price(product, redeemed?.let { state.coupons.getValue(it.int("couponId")!!) })
                val payment = state.charge(customer, full, off, operation.sub("translations")?.sub("en")?.str("name") ?: "Wash")
                redeemed?.let { it["used"] = true }
                if (payment != null) customer["_washes"] = customer.int("_washes")!! + 1
                if (payment != null && payment.str("state") != "Captured") {
                    payment["_equipmentId"] = equipment.int("id")
                    payment["_operationId"] = operationId
                    return obj("userTag" to "", pendingKey(payment) to payment.public())
                }
            }
        }
        val run = Run(customer.int("id")!!, vehicle?.int("id"), operation.int("durationSeconds")!!)
        runs[equipment.int("id")!!] = run
        advance(equipment.int("id")!!, run, 0)
        return obj("userTag" to "customer-${customer.int("id")}", "authenticatingPayment" to null, "authorizingPayment" to null)
    }

    private fun pendingKey(payment: JsonObject) = if (payment.str("state") == "Authorizing") "authorizingPayment" else "authenticatingPayment"

    /**
     * The bay's camera saw the customer's vehicle: the bay is held for it (Occupied for everyone, Free with the
     * vehicle for the customer, models/EquipmentControllerState.kt) until a wash starts, or for two minutes.
     */
    private fun reserve(equipmentId: Int, customerId: Int, vehicleId: Int) {
        if (runs[equipmentId]?.let { it.phase != "Free" || it.customerId != customerId } == true) return
        val hold = Run(customerId, vehicleId, 0).apply { phase = "Free" }
        runs[equipmentId] = hold
        backend.timer.schedule({ synchronized(state) { if (runs.remove(equipmentId, hold)) backend.socket.publishEquipment(equipmentId) } },
            (120_000 * backend.timeScale).toLong(), TimeUnit.MILLISECONDS)
        backend.socket.publishEquipment(equipmentId)
    }

    /** Moves [run] into phase [index] (past the last: the bay is free) and publishes it; called under the state lock. */
    private fun advance(equipmentId: Int, run: Run, index: Int) {
        val phases = listOf("Starting" to 1.0, "DriveIn" to 3.0, "Occupied" to run.durationSeconds.toDouble(), "DriveOut" to 3.0)
        if (runs[equipmentId] !== run) return
        if (index < phases.size) {
            run.phase = phases[index].first
            run.phaseStart = fmtDate(Date())
            val delay = (phases[index].second * 1000 * backend.timeScale).toLong()
            backend.timer.schedule({ synchronized(state) { advance(equipmentId, run, index + 1) } }, delay, TimeUnit.MILLISECONDS)
        } else {
            runs.remove(equipmentId)
        }
        backend.socket.publishEquipment(equipmentId)
    }

    /** A small picture whose colour tells the bay's state (green: free, amber: washing). */
    private fun cameraImage(equipmentId: Int): Raw {
        val image = BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = if (runs.containsKey(equipmentId)) Color(0xF0, 0xA0, 0x20) else Color(0x30, 0xB0, 0x50)
            fillRect(0, 0, 160, 90)
            dispose()
        }
        return Raw("image/png", ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())
    }
}
