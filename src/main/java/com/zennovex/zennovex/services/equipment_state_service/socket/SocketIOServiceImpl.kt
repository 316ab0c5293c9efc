/*
 * Keeps one authenticated socket.io connection and publishes it once connected. connect() and
 * disconnect() push the stored token or null into a subject. Each token or disconnect event tears
 * down the current socket and, for a non-blank token, builds and connects a new one. Socket errors
 * either refresh the token, or disconnect and call connect() again three seconds later.
 */
package com.zennovex.zennovex.services.equipment_state_service.socket

import android.os.Handler
import android.os.Looper
import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.extensions.any.log
import com.zennovex.zennovex.extensions.any.logException
import com.zennovex.zennovex.models.socket.ErrorMessage
import com.zennovex.zennovex.services.UserService
import com.zennovex.zennovex.utils.Preferences
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.engineio.client.Transport
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import org.json.JSONObject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.filterNotNull
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject
import rx.subjects.ReplaySubject
import timber.log.Timber

class SocketIOServiceImpl @Inject constructor(
    private val config: Configuration,
    private val userService: UserService,
    private val pref: Preferences
) : SocketIOService {

    private var client: Socket? = null

    private enum class ExpectedState {
        CONNECTED,
        DISCONNECTED
    }

    private enum class Irrelevant { EMPTY }

    /**
     * Records whether a connection is wanted, so refreshed tokens only reconnect between connect()
     * and disconnect().
     */
    private var expectedState = ExpectedState.DISCONNECTED
    /**
     * Holds the latest token, or null after disconnect(); each emission rebuilds the connection.
     */
    private val connectWithToken = ReplaySubject.createWithSize<String?>(1)
    private val didDisconnect = PublishSubject.create<Irrelevant>()

    init {
        // The initial EMPTY lets the first token connect without a prior disconnect.
        // throttleWithTimeout waits for 1 s of quiet, so a burst of disconnects causes one rebuild
        // and even the first connect is delayed.
        val reconnect = didDisconnect.startWith(Observable.just(Irrelevant.EMPTY))
            .throttleWithTimeout(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
        val token = connectWithToken.share()
        Timber.d("init")

        // Example: connect() emits token T and after 1 s the pair (T, EMPTY) creates a client. A
        // later disconnect event pairs with T again and rebuilds the socket; a null token only
        // removes it.
        Observable.combineLatest(token, reconnect) { t, r ->
            return@combineLatest Pair(t, r)
        }.subscribe({ (t, r) ->
            Timber.d("token/reconnect  $r")
            removeSocketClient()
            val newClient = createClient(t)
            if (newClient != null) setSocketClient(newClient)
        }, {
            logException(it)
        })

        userService.tokenRefreshed
            .distinctUntilChanged()
            .subscribe {
                Timber.d("Connection token changed. expectedState=$expectedState")
                // Ignored while disconnected, so a refresh does not reopen a socket the caller
                // closed.
                if (expectedState == ExpectedState.CONNECTED) {
                    connectWithToken.onNext(it?.jwtToken)
                }
            }
    }

    override fun getSocket(): Observable<Socket> = connectedClient.filterNotNull()

    private val connectedClient = BehaviorSubject.create<Socket>()

    private fun removeSocketClient() {
        client?.run {
            // Handlers are removed first, so this deliberate disconnect is not reported to
            // didDisconnect as a drop to rebuild from.
            unsubscribeClientSocketEvents(this)
            disconnect()
        }
        client = null
    }

    private fun setSocketClient(socketClient: Socket) {
        subscribeToClientSocketEvents(socketClient)
        client = socketClient
        socketClient.connect()
    }

    private fun createClient(token: String?): Socket? {
        Timber.d("createClient")
        // A null or blank token yields no socket, which is how disconnect() leaves the connection
        // closed.
        if (token.isNullOrBlank())
            return null
        val options = IO.Options().apply {
            // forceNew avoids a shared manager, and library reconnection is off because rebuilding
            // is driven by didDisconnect.
            forceNew = true
            path = "/socket.io"
            reconnection = false
        }
        createOkHttpClient().apply {
            options.callFactory = this
            options.webSocketFactory = this
        }

        return IO.socket(config.backendBaseUrl, options).apply {
            // Each transport the manager opens gets the token added as an X-Auth-Token request
            // header.
            io().on("transport") {
                val transport = it[0] as Transport
                transport.on("requestHeaders") {
                    @Suppress("UNCHECKED_CAST")
                    val headers = it[0] as MutableMap<String, List<String>>
                    headers["X-Auth-Token"] = listOf(token)

                }
            }
        }
    }

    private fun createOkHttpClient(): OkHttpClient {
        val cookieManager = CookieManager()
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)
        return OkHttpClient.Builder().cookieJar(JavaNetCookieJar(cookieManager)).build()
    }

    private fun subscribeToClientSocketEvents(socketClient: Socket) {
        socketClient
            .on(Socket.EVENT_ERROR) {
                log("SocketIO EVENT_ERROR -- ")
                it.forEach {
                    log("SocketIO EVENT_ERROR Arg -- $it")
                }
                val err = it[0]
                // Only a JSONObject error of the expired-token or network-authorization kind
                // refreshes the token. Any other error closes the connection and calls connect()
                // again after 3 s with the stored token.
                if (errorRequiresTokenRefresh(err)) {
                    userService.refreshToken()
                }
                else{
                    disconnect()
                    retry()
                }
            }
            .on(Socket.EVENT_DISCONNECT) {
                log("SocketIO EVENT_DISCONNECT -- ")
                didDisconnect.onNext(Irrelevant.EMPTY)
            }
            .on(Socket.EVENT_CONNECT) {
                log("SocketIO EVENT_CONNECT -- ")
                connectedClient.onNext(socketClient)
            }
    }

    private fun unsubscribeClientSocketEvents(socketClient: Socket) {
        socketClient.off(Socket.EVENT_ERROR)
        socketClient.off(Socket.EVENT_DISCONNECT)
        socketClient.off(Socket.EVENT_CONNECT)
    }

    private fun errorRequiresTokenRefresh(eventData: Any?): Boolean {
        val jsonObject = eventData as? JSONObject ?: return false

        val errorMessage = ErrorMessage.fromJson(jsonObject)
        return (errorMessage?.code == "expired-token"
                || (errorMessage?.isNetworkAuthorizationError == true))
    }

    override fun connect() {
        Timber.d("SocketIO connect")
        expectedState = ExpectedState.CONNECTED
        connectWithToken.onNext(pref.authenticationToken)
    }

    override fun disconnect() {
        Timber.d("SocketIO disconnect")
        expectedState = ExpectedState.DISCONNECTED
        connectWithToken.onNext(null)
    }

    private fun retry() {
        val handler = Handler(Looper.getMainLooper())
        // Posted to the main looper after 3000 ms; connect() then marks the connection as wanted
        // again.
        handler.postDelayed({
            connect()
        }, 3000)
    }
}
