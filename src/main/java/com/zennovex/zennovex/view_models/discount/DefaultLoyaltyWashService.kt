/*
 * Fallback service whose status stream emits a single null, so the loyalty panel is hidden.
 */
package com.zennovex.zennovex.view_models.discount

import android.content.Context

import rx.Observable

class DefaultLoyaltyWashService : LoyaltyWashService {
    override fun getLoyaltyWashStatus(context: Context, screenContext: ScreenContext): Observable<LoyaltyWashData?> {
        return Observable.just(null)
    }
}
