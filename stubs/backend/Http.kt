// Stand-in for the operator's backend (not part of the app): the shared HTTP and JSON helpers of the
// stand-in server (routes, a request's view, error answers, dates as the app's Gson reads them).
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal val gson: Gson = GsonBuilder().serializeNulls().create()

/** An error answer: the status and the {"data": {...}} body that the app's utils/ErrorHandling.kt reads. */
internal class Fail(val status: Int, vararg data: Pair<String, Any?>) : RuntimeException("HTTP $status") {
    val body = obj("data" to obj(*data))
}

/** A non-JSON answer (an image, a page). */
internal class Raw(val contentType: String, val bytes: ByteArray)

internal class Route(val method: String, pattern: String, val auth: Boolean, val handler: (Call) -> Any?) {
    private val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
    val regex = Regex("^" + pattern.replace(Regex("\\{\\w+}"), "([^/]+)") + "/?$")
    fun params(path: String): Map<String, String> = names.zip(regex.find(path)!!.groupValues.drop(1)).toMap()
}

/** Collects one endpoint group's routes; auth = false for the calls the app makes before it has a session. */
internal class Routes {
    val list = mutableListOf<Route>()
    fun get(path: String, auth: Boolean = true, h: (Call) -> Any?) { list += Route("GET", path, auth, h) }
    fun post(path: String, auth: Boolean = true, h: (Call) -> Any?) { list += Route("POST", path, auth, h) }
    fun put(path: String, auth: Boolean = true, h: (Call) -> Any?) { list += Route("PUT", path, auth, h) }
    fun patch(path: String, auth: Boolean = true, h: (Call) -> Any?) { list += Route("PATCH", path, auth, h) }
}

/** One request as a handler sees it. */
internal class Call(private val ex: HttpExchange, private val params: Map<String, String>, val state: State, bodyText: String) {
    val body: JsonObject = runCatching { JsonParser.parseString(bodyText) as? JsonObject }.getOrNull() ?: JsonObject()
    private val query: List<Pair<String, String>> = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }
        .map { it.substringBefore('=').decode() to it.substringAfter('=', "").decode() }

    fun header(name: String): String? = ex.requestHeaders.getFirst(name)
    fun q(name: String): String? = query.firstOrNull { it.first == name }?.second
    fun qAll(name: String): List<String> = query.filter { it.first == name }.map { it.second }
    fun id(name: String): Int = params[name]?.toIntOrNull() ?: throw Fail(404, name to params[name])
    fun str(name: String): String = params.getValue(name).decode()
    val baseUrl: String get() = "http://" + (header("Host") ?: "127.0.0.1") + "/"

    /** The signed-in user (401 for a missing, unknown or expired X-Auth-Token, as UserServiceImpl expects). */
    val user: JsonObject by lazy { state.sessionUser(header(AUTH_HEADER)) ?: throw Fail(401, "token" to "invalid") }
    val userOrNull: JsonObject? get() = state.sessionUser(header(AUTH_HEADER))
    val customer: JsonObject get() = state.customers.getValue(user.int("customerId")!!)

    private fun String.decode() = URLDecoder.decode(this, "UTF-8")
}

internal const val AUTH_HEADER = "X-Auth-Token"

// ---- JSON building and reading ----

internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply { pairs.forEach { (k, v) -> add(k, el(v)) } }

internal fun arr(items: Iterable<Any?>): JsonArray = JsonArray().apply { items.forEach { add(el(it)) } }

internal fun el(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is BigDecimal -> JsonPrimitive(money(v))
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Date -> JsonPrimitive(fmtDate(v))
    is Iterable<*> -> arr(v)
    else -> gson.toJsonTree(v)
}

internal fun JsonObject.str(k: String): String? = get(k)?.takeUnless { it.isJsonNull }?.asString
internal fun JsonObject.int(k: String): Int? = get(k)?.takeUnless { it.isJsonNull }?.asInt
internal fun JsonObject.bool(k: String): Boolean? = get(k)?.takeUnless { it.isJsonNull }?.asBoolean
internal fun JsonObject.sub(k: String): JsonObject? = get(k) as? JsonObject
internal fun JsonObject.objs(k: String): List<JsonObject> = (get(k) as? JsonArray)?.filterIsInstance<JsonObject>() ?: emptyList()
internal fun JsonObject.ints(k: String): List<Int> = (get(k) as? JsonArray)?.map { it.asInt } ?: emptyList()
internal fun JsonObject.date(k: String): Date? = parseDate(str(k))
internal operator fun JsonObject.set(k: String, v: Any?) = add(k, el(v))

/** A copy without the stand-in's own bookkeeping (keys starting with "_") and without [drop]. */
internal fun JsonObject.public(vararg drop: String): JsonObject = deepCopy().also { c ->
    c.keySet().filter { it.startsWith("_") || it in drop }.forEach { c.remove(it) }
}

/** Copies the keys present in [from] (JSON null included) onto this object. */
internal fun JsonObject.merge(from: JsonObject, vararg keys: String) = keys.filter { from.has(it) }.forEach { add(it, from.get(it).deepCopy()) }

/** Plain Java maps/lists for netty-socketio's Jackson; the app's socket code reads them as org.json objects. */
internal fun plain(e: JsonElement?): Any? = when {
    e == null || e.isJsonNull -> null
    e is JsonObject -> e.entrySet().associate { it.key to plain(it.value) }
    e is JsonArray -> e.map { plain(it) }
    e.asJsonPrimitive.isNumber -> e.asString.let { it.toLongOrNull() ?: it.toDouble() }
    e.asJsonPrimitive.isBoolean -> e.asBoolean
    else -> e.asString
}

// ---- dates and money ----

private val UTC: TimeZone = TimeZone.getTimeZone("UTC")

/** The pattern of the app's Gson (modules/ApiModule.kt). */
internal fun fmtDate(d: Date): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).apply { timeZone = UTC }.format(d)
internal fun parseDate(s: String?): Date? = s?.let { runCatching { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).parse(it) }.getOrNull() }

/** The booking times' pattern (utils/DateTimeConverter.kt isoZeroDateTimeFormatPattern) and the day pattern. */
internal fun fmtZero(d: Date): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'+00:00'", Locale.US).apply { timeZone = UTC }.format(d)
internal fun parseZero(s: String?): Date? = s?.let { runCatching { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'+00:00'", Locale.US).apply { timeZone = UTC }.parse(it) }.getOrNull() }
internal fun fmtDay(d: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = UTC }.format(d)

internal fun Date.plusDays(days: Int) = Date(time + days * DAY)
internal const val DAY = 24L * 60 * 60 * 1000

internal fun money(v: BigDecimal): String = v.setScale(2, RoundingMode.HALF_UP).toPlainString()
