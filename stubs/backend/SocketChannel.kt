// Stand-in for the operator's backend (not part of the app): the socket.io channel, served by netty-socketio
// (engine.io 3, which socket.io-client 1.0.2 speaks). It answers what
// services/equipment_state_service/socket/EquipmentStateServiceImpl.kt and services/PaymentMethodServiceImpl.kt
// emit and listen to: "subscribe-equipment" / "unsubscribe-equipment" {equipmentId} -> "equipment-state-changed"
// {state: EquipmentControllerState}, and "subscribe-payment-state-changes" -> "payment-state-changed" {id, state}.
package backend

import com.corundumstudio.socketio.SocketIOClient
import com.corundumstudio.socketio.SocketIOServer
import com.google.gson.JsonObject
import java.net.InetAddress
import java.net.ServerSocket
import com.corundumstudio.socketio.Configuration as SocketConfiguration

internal class SocketChannel(private val backend: StandInBackend) {
    private lateinit var server: SocketIOServer
    private val state get() = backend.state

    /** Starts on a free loopback port (the front door in StandInBackend passes "/socket.io" requests to it). */
    fun start(): Int {
        val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        server = SocketIOServer(SocketConfiguration().apply { hostname = "127.0.0.1"; this.port = port; context = "/socket.io" })
        server.addConnectListener { client ->
            val token = client.handshakeData.httpHeaders.get(AUTH_HEADER)
            val user = synchronized(state) { state.sessionUser(token) }
            if (user != null) {
                client.set(CUSTOMER, user.int("customerId"))
            } else {
                // SocketIOServiceImpl reads an "error" event: "expired-token" (or a 401 message) makes it refresh its token.
                client.sendEvent("error", mapOf("code" to "expired-token", "message" to """{"statusCode":401}"""))
            }
        }
        server.addEventListener("subscribe-equipment", Map::class.java) { client, data, ack ->
            val id = (data?.get("equipmentId") as? Number)?.toInt()
            synchronized(state) {
                val ok = client.customerId() != null && id != null && state.equipments.containsKey(id)
                if (ok) client.joinRoom(room(id!!))
                if (ack.isAckRequested) ack.sendAckData(mapOf("equipmentId" to id, "subscribed" to ok))
                if (ok) client.sendEvent(EQUIPMENT_EVENT, plain(equipmentState(id!!, client.customerId())))
            }
        }
        server.addEventListener("unsubscribe-equipment", Map::class.java) { client, data, ack ->
            val id = (data?.get("equipmentId") as? Number)?.toInt()
            if (id != null) client.leaveRoom(room(id))
            if (ack.isAckRequested) ack.sendAckData(mapOf("equipmentId" to id, "subscribed" to false))
        }
        server.addEventListener("subscribe-payment-state-changes", Any::class.java) { client, _, ack ->
            client.customerId()?.let { client.joinRoom("payments-$it") }
            if (ack.isAckRequested) ack.sendAckData(mapOf("subscribed" to (client.customerId() != null)))
        }
        server.addEventListener("unsubscribe-payment-state-changes", Any::class.java) { client, _, ack ->
            client.customerId()?.let { client.leaveRoom("payments-$it") }
            if (ack.isAckRequested) ack.sendAckData(mapOf("subscribed" to false))
        }
        server.start()
        return port
    }

    fun stop() = server.stop()

    /** Sends each subscriber of the equipment its own view of the equipment's state. */
    fun publishEquipment(equipmentId: Int) {
        server.getRoomOperations(room(equipmentId)).clients.forEach {
            it.sendEvent(EQUIPMENT_EVENT, plain(equipmentState(equipmentId, it.customerId())))
        }
    }

    fun publishPayment(payment: JsonObject) {
        server.getRoomOperations("payments-${payment.int("_customerId")}")
            .sendEvent("payment-state-changed", mapOf("id" to payment.int("id"), "state" to payment.str("state")))
    }

    /** models/EquipmentControllerState.kt: the state everyone sees, and the customer's own run (if any). */
    fun equipmentState(equipmentId: Int, customerId: Int?): JsonObject {
        val run = backend.operations.runs[equipmentId]
        val busy = obj("state" to if (run == null) "Free" else "Occupied", "metadata" to null, "startTime" to null)
        val userStates = JsonObject()
        if (run != null && run.customerId == customerId) {
            userStates.add(customerId.toString(), obj("state" to run.phase, "startTime" to run.phaseStart,
                "metadata" to run.vehicleId?.let { obj("vehicleId" to it, "durationSeconds" to run.durationSeconds.toDouble()) }))
        }
        return obj("state" to obj("defaultState" to busy, "userStates" to userStates))
    }

    private fun SocketIOClient.customerId(): Int? = get<Int>(CUSTOMER)
    private fun room(equipmentId: Int) = "equipment-$equipmentId"

    private companion object {
        const val CUSTOMER = "customerId"
        const val EQUIPMENT_EVENT = "equipment-state-changed"
    }
}
