/*
 * Turns socket.io events into per-equipment controller state streams. listenState waits for a
 * connected socket from the socket service, registers a handler for state-change events and asks
 * the server to subscribe to the equipment. It then parses each event's first argument as a
 * controller state and delivers it on the main thread. Unsubscribing removes that handler and
 * drops the cached stream. If the socket is still connected, it also asks the server to
 * unsubscribe.
 */
package com.zennovex.zennovex.services.equipment_state_service.socket

import com.zennovex.zennovex.extensions.any.log
import com.zennovex.zennovex.models.EquipmentControllerState
import io.socket.client.Ack
import io.socket.emitter.Emitter
import javax.inject.Inject
import org.json.JSONObject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class EquipmentStateServiceImpl @Inject constructor(
    private val socketService: SocketIOService) : EquipmentStateService {

    /**
     * Streams keyed by equipment id, reused by later calls for the same id until unsubscribed.
     */
    private val activeEquipments = HashMap<Int, Observable<EquipmentControllerState>>()

    override fun listenState(equipmentId: Int): Observable<EquipmentControllerState> {
        log("(SocketIO) listenState")
        var observable = activeEquipments[equipmentId]

        if (observable == null) {
            observable = socketService.getSocket()
                    .flatMap { socket ->
                        var stateListener: Emitter.Listener? = null
                        // Runs for each connected socket that getSocket emits, so every new socket
                        // gets its own handler and subscribe request through flatMap.
                        Observable.unsafeCreate<EquipmentControllerState> { subscriber ->
                            val listener = Emitter.Listener {
                                logSocketMessage(EQUIPMENT_CHANNEL_STATE_CHANGED, it)
                                // The first event argument must be a JSONObject; any other type
                                // throws ClassCastException inside the socket callback.
                                subscriber.onNext(EquipmentControllerState.fromJson(it[0] as JSONObject))
                            }
                            stateListener = listener
                            socket.on(EQUIPMENT_CHANNEL_STATE_CHANGED, listener)

                            socket.emit(EQUIPMENT_CHANNEL_SUBSCRIBE, getEquipmentMessage(equipmentId), Ack {
                                logSocketMessage(EQUIPMENT_CHANNEL_SUBSCRIBE, it)
                            })
                        }
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnUnsubscribe {
                                    // Removing the cache entry lets the next listenState call for
                                    // this id build a new stream.
                                    activeEquipments.remove(equipmentId)
                                    log("(SocketIO) listenState.unsubscribe")
                                    // off() drops only this stream's handler on this channel,
                                    // leaving those of other equipment streams.
                                    stateListener?.let { socket.off(EQUIPMENT_CHANNEL_STATE_CHANGED, it) }
                                    if (socket.connected()) {
                                        socket.emit(EQUIPMENT_CHANNEL_UNSUBSCRIBE, getEquipmentMessage(equipmentId), Ack {
                                            logSocketMessage(EQUIPMENT_CHANNEL_UNSUBSCRIBE, it)
                                        })
                                    }
                                }
                    }
        }

        // Stores the stream whether reused or new; the !! holds because both branches leave
        // observable non-null.
        activeEquipments.put(equipmentId, observable!!)
        return observable!!
    }

    private fun getEquipmentMessage(equipmentId: Int) = JSONObject().put("equipmentId", equipmentId)


    private fun logSocketMessage(channel: String, args: Array<out Any>) {
        log("SocketIO emit $channel")
        args.forEach {
            log("SocketIO $channel Arg -- $it")
        }
    }

    companion object {
        private const val EQUIPMENT_CHANNEL_STATE_CHANGED = "equipment-state-changed"
        private const val EQUIPMENT_CHANNEL_SUBSCRIBE = "subscribe-equipment"
        private const val EQUIPMENT_CHANNEL_UNSUBSCRIBE = "unsubscribe-equipment"
    }
}
