/*
 * Declares connecting, disconnecting and a stream of connected socket.io sockets.
 */
package com.zennovex.zennovex.services.equipment_state_service.socket

import io.socket.client.Socket
import rx.Observable

interface SocketIOService {

    fun connect()

    fun disconnect()

    fun getSocket(): Observable<Socket>
}
