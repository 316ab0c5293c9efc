// Stand-in for the operator's backend (not part of the app). The real server commands wash machines and can't be
// had, so this small in-memory server answers the app's REST calls (apis/*.kt) and its socket.io equipment channel
// at one base URL (config_backend_base_url, http://127.0.0.1:18081/). Its answers are computed from what it
// receives and from its state, which starts from Seed.kt. Payment providers are not rebuilt: a payment is declined
// unless a test sets [StandInBackend.paymentOutcome] (or calls [StandInBackend.confirmPayment]).
//
// Run it for a person: mvn -B -o -q compile org.codehaus.mojo:exec-maven-plugin:3.5.0:java -Dexec.mainClass=backend.StandInBackendKt
// (-Dexec.args=PORT for another port than 18081).
// In a test: val backend = StandInBackend(0).start(); ... backend.baseUrl ... backend.stop()
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.InputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

class StandInBackend(private val requestedPort: Int = DEFAULT_PORT) {
    /** What a payment provider would answer: Declined, Approved, or Authenticate (the customer must confirm first). */
    enum class PaymentOutcome { Declined, Approved, Authenticate }

    @Volatile var paymentOutcome = PaymentOutcome.Declined

    /** What the app-update check answers (AppUpdateServiceImpl: "(171)" asks for an update; "" doesn't). */
    @Volatile var minimumAppVersion = ""

    /** Scales every equipment phase (Starting, DriveIn, Occupied, DriveOut); a test may make washes short. */
    @Volatile var timeScale = 1.0

    /** Prints one line per request (main turns it on). */
    @Volatile var verbose = false

    internal val state = State(this)
    internal val socket = SocketChannel(this)
    internal val operations = Operations(this)
    internal val timer: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { Thread(it, "stand-in-timer").apply { isDaemon = true } }
    private val pool: ExecutorService = Executors.newCachedThreadPool { Thread(it, "stand-in-backend").apply { isDaemon = true } }
    private val routes = accountRoutes(this) + catalogRoutes(this) + vehicleRoutes(this) + operations.routes() + paymentRoutes(this)
    private lateinit var front: ServerSocket
    private lateinit var http: HttpServer

    val port: Int get() = front.localPort
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun start(): StandInBackend {
        http = HttpServer.create(InetSocketAddress(LOOPBACK, 0), 50)
        http.createContext("/") { serve(it) }
        http.executor = pool
        http.start()
        val socketPort = socket.start()
        front = ServerSocket(requestedPort, 50, LOOPBACK)
        thread(isDaemon = true, name = "stand-in-front") { accept(socketPort) }
        return this
    }

    fun stop() {
        runCatching { front.close() }
        http.stop(0)
        socket.stop()
        timer.shutdownNow()
        pool.shutdownNow()
    }

    /** The code that the last login-code request for [username] created (no mail or SMS goes out). */
    fun loginCode(username: String): String? = synchronized(state) { state.lastLoginCode(username) }

    /** Makes every access token expire, so the app's next call gets 401 and refreshes. */
    fun expireTokens() = synchronized(state) { state.expireTokens() }

    /** The provider's answer to a payment waiting for the customer (Authenticating/Authorizing). */
    fun confirmPayment(paymentId: Int, approved: Boolean = true) = synchronized(state) {
        state.settle(state.payments.getValue(paymentId), approved)
    }

    /**
     * The one public port: the app uses a single base URL for REST and socket.io, so each connection is passed
     * whole to the HTTP server, or to netty-socketio when its request is for /socket.io/. Every request but a
     * WebSocket upgrade is sent on with "Connection: close", so a connection carries one request and the two never
     * mix on a kept-alive connection.
     */
    private fun accept(socketPort: Int) {
        while (!front.isClosed) {
            val client = runCatching { front.accept() }.getOrNull() ?: break
            pool.execute {
                runCatching {
                    val input = client.getInputStream()
                    val head = StringBuilder()
                    while (!head.endsWith("\r\n\r\n") && head.length < 65536) head.append(input.read().takeIf { it >= 0 }?.toChar() ?: break)
                    val lines = head.split("\r\n")
                    val path = lines[0].split(' ').getOrElse(1) { "" }
                    val upgrade = lines.any { it.startsWith("Upgrade:", ignoreCase = true) }
                    val request = if (upgrade) lines else listOf(lines[0], "Connection: close") + lines.drop(1).filterNot { it.startsWith("Connection:", ignoreCase = true) }
                    val upstream = Socket(LOOPBACK, if (path.startsWith("/socket.io")) socketPort else http.address.port)
                    upstream.getOutputStream().write(request.joinToString("\r\n").toByteArray(Charsets.ISO_8859_1))
                    val ends = AtomicInteger()
                    val end = { if (ends.incrementAndGet() == 2) { client.close(); upstream.close() } }
                    pool.execute { pipe(upstream.getInputStream(), client, end) }
                    pipe(input, upstream, end)
                }.onFailure { client.close() }
            }
        }
    }

    /** Copies one direction; at its end the other side hears end-of-stream, and the pair closes when both ended. */
    private fun pipe(from: InputStream, to: Socket, end: () -> Unit) {
        runCatching { from.copyTo(to.getOutputStream()) }
        runCatching { to.shutdownOutput() }
        end()
    }

    private fun serve(ex: HttpExchange) {
        val path = ex.requestURI.path
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val (status, body) = try {
            val matching = routes.filter { it.regex.matches(path) }
            val route = matching.firstOrNull { it.method == ex.requestMethod }
                ?: throw Fail(if (matching.isEmpty()) 404 else 405, "path" to path)
            val call = Call(ex, route.params(path), state, text)
            synchronized(state) {
                if (route.auth) call.user
                200 to route.handler(call)
            }
        } catch (f: Fail) {
            f.status to f.body
        } catch (e: Exception) {
            e.printStackTrace()
            500 to obj("data" to obj("error" to e.toString()))
        }
        if (verbose) println("[stand-in backend] ${ex.requestMethod} ${ex.requestURI} -> $status")
        val (type, bytes) = if (body is Raw) body.contentType to body.bytes
            else "application/json; charset=utf-8" to gson.toJson(el(body ?: obj())).toByteArray()
        ex.responseHeaders.add("Content-Type", type)
        ex.responseHeaders.add("Connection", "close")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    companion object {
        const val DEFAULT_PORT = 18081
        private val LOOPBACK: InetAddress = InetAddress.getByName("127.0.0.1")
    }
}

/** Runs the stand-in for a person: port from the first argument (default 18081), until Ctrl-C. */
fun main(args: Array<String>) {
    val backend = StandInBackend(args.firstOrNull()?.toInt() ?: StandInBackend.DEFAULT_PORT).start()
    backend.verbose = true
    println("Stand-in backend at ${backend.baseUrl} (REST and socket.io). Sign in as dana@example.com: the login code is printed here.")
    synchronized(backend.state) {
        backend.state.equipments.values.forEach { println("  QR code of ${it.str("name")}: siteId:${it.int("siteId")},equipmentId:${it.int("id")}") }
    }
    println("Coupons: WELCOME (a free basic wash), PLAN20 (20% off a plan). Payments are declined: no payment provider here.")
    Thread.currentThread().join()
}
