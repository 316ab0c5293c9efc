/*
 * Declares the persisted session and user settings: tokens, operator, user, first-launch flag,
 * last choices and advert state.
 */
package com.zennovex.zennovex.utils

import com.zennovex.zennovex.models.Operator

interface Preferences {
    var refreshToken: String?
    var authenticationToken: String?
    var operator: Operator?
    var user: String?
    var firstLaunch: Boolean
    var previousVehicleId: Int?
    var previousOperationOptionId: Int?
    var clubModalAdvertShown: Boolean
}
