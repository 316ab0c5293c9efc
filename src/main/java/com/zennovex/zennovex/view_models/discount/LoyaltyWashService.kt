/*
 * Supplies loyalty state for a screen, and a null emission means nothing to show.
 */
package com.zennovex.zennovex.view_models.discount

import android.content.Context

import rx.Observable

interface LoyaltyWashService {
    fun getLoyaltyWashStatus(context: Context, screenContext: ScreenContext): Observable<LoyaltyWashData?>
}
