/*
 * Implements Preferences as typed properties over PersistentPreferencesBase, using the store named
 * "pref", and each property reads and writes one key. operator is the exception: an operator id
 * set in the configuration takes priority over the stored value.
 */
package com.zennovex.zennovex.utils

import android.annotation.SuppressLint
import android.content.Context
import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.models.Operator
import com.zennovex.zennovex.modules.ApplicationContext
import javax.inject.Inject

@SuppressLint("ApplySharedPref")
class PersistentPreferences @Inject constructor(
    @ApplicationContext context: Context,
    private val config: Configuration
) : PersistentPreferencesBase(context, "pref"), Preferences {

    override var authenticationToken: String?
        get() = getString("authenticationToken")
        set(value) = setString("authenticationToken",
            value
        )

    /**
     * Stored under the key "resetToken", so changing the key would make previously saved tokens
     * unreadable.
     */
    override var refreshToken: String?
        get() = getString("resetToken")
        set(value) = setString("resetToken", value)

    /**
     * Defaults to true when nothing is stored, so a fresh install counts as a first launch.
     */
    override var firstLaunch: Boolean
        get() = getBoolean("firstLaunch", true)
        set(value) {
            setBoolean("firstLaunch", value)
        }
    override var user: String?
        get() = getString("user")
        set(value) = setString("user", value)


    /**
     * The key is "clubModalAdvertShow", without the final d, and the value defaults to false.
     */
    override var clubModalAdvertShown: Boolean
        get() = getBoolean("clubModalAdvertShow", false)
        set(value) {
            setBoolean("clubModalAdvertShow", value)
        }
    override var previousOperationOptionId: Int?
        get() = getInt("previousOperationOptionId")
        set(value) = setInt("previousOperationOptionId", value)

    override var previousVehicleId: Int?
        get() = getInt("previousVehicleId")
        set(value) = setInt("previousVehicleId", value)

    override var operator: Operator?
        get() {
            // An operator id set in the configuration wins: operatorId 5 gives Operator(5)
            // whatever is stored.
            val opId = config.operatorId
            return if(opId != null) {
                Operator(opId)
            } else {
                val str = getString("operator") ?: return null
                // A missing or empty stored string yields null, and any other string goes through
                // Json.parse to become an Operator.
                if(str.isEmpty()) null else Json.parse(str, Operator::class.java)
            }
        }
        set(value) = setString("operator", value?.let{Json.stringify(value)})

}
