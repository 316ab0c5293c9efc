/*
 * Holds one site's address, coordinates, opening hours, services and operator and network links,
 * and derives display values from them. Both public distance overloads pass coordinates to one
 * private helper, which measures from this site's latitude and longitude. localizedDistanceTo
 * turns that distance into a string in miles or kilometres based on the default locale's country,
 * and returns an empty string when no location is given. hasVacuumingServices is worked out once,
 * on first read.
 */
package com.zennovex.zennovex.models

import android.content.Context
import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.zennovex.zennovex.R
import java.text.NumberFormat
import java.util.Locale

data class Site(
    val id: Int = 0,
    val operatorId: Int = 0,
    val name: String = "",
    val streetAddress: String? = "",
    val postCode: String? = "",
    val city: String? = "",
    val state: String? = "",
    val country: String? = "",
    val coverPhotoUrl: String? = null,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val timeZone: String? = "",
    val operator: Operator? = null,
    val network: Network? = null,
    val openHours: MutableList<OpenHours> = mutableListOf(),
    val availablePlanIds: MutableList<Int> = mutableListOf(),
    val services: MutableList<Service> = mutableListOf(),
    val contactInfo: SiteContact = SiteContact(),
    val bookingEnabled: Boolean = false
) {

    /**
     * Uses the network's logo when it is non-null, otherwise the operator's; it is null if both
     * are absent.
     */
    val logoUrl: String?
        get() = network?.logoUrl.takeUnless { it == null } ?: operator?.logoUrl

    /**
     * Drops null and empty parts and joins the rest with ", ", and country is left out; e.g. "1
     * Main St", null, "CA", "" gives "1 Main St, CA".
     */
    val address: String
        get() = listOf(streetAddress, city, state, postCode)
            .filter { !it.isNullOrEmpty() }
            .joinToString()

    val location: LatLng
        get() = LatLng(latitude, longitude)

    fun distance(loc: Location) : Float {
        return distance(loc.latitude, loc.longitude)
    }

    fun distance(loc: LatLng) : Float {
        return distance(loc.latitude, loc.longitude)
    }

    /**
     * Location.distanceBetween writes the distance in metres into result[0].
     */
    private fun distance(lat: Double, lon: Double) : Float {
        val result = FloatArray(1)
        Location.distanceBetween(latitude, longitude, lat, lon, result)
        return result[0]
    }

    fun localizedDistanceTo(loc: Location?, context: Context) : String {
        return loc?.let {
            localizedDistanceTo(LatLng(it.latitude, it.longitude), context)
        } ?: ""
    }

    fun localizedDistanceTo(loc: LatLng?, context: Context) : String {
        loc ?: return ""

        val dist = distance(loc)
        val locale = Locale.getDefault()

        // Countries that measure distance in miles
        val isMiles = locale.country == Locale(locale.language, "US").country ||
            locale.country == Locale(locale.language, "LR").country ||
            locale.country == Locale(locale.language, "MM").country

        // At most one fraction digit, so 3218.68 m in the US gives 3218.68 / 1609.34 = "2", and
        // 2500 m elsewhere gives "2.5".
        val numberFormat = NumberFormat.getNumberInstance(locale)
        numberFormat.maximumFractionDigits = 1

        return if (isMiles) {
            String.format(context.getString(R.string.common_miles_format), numberFormat.format(dist / 1_609.34))
        } else {
            String.format(context.getString(R.string.common_km_format), numberFormat.format(dist / 1_000))
        }
    }

    /**
     * Evaluated once on first access, so later additions to the mutable services list do not
     * change it.
     */
    val hasVacuumingServices : Boolean by lazy {
        services.any { it.isVacuum() }
    }
}
