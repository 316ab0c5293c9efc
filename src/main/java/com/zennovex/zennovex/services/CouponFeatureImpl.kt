/*
 * Keeps one coupon in the "coupon_feature" preferences and mirrors it in a BehaviorSubject so it
 * can be read at once and observed. Every assignment to couponProperties writes storage first and
 * then the subject, and reads come only from the subject, which the init block seeds from the
 * stored JSON.
 */
package com.zennovex.zennovex.services

import android.content.Context
import com.zennovex.zennovex.extensions.any.logException
import com.zennovex.zennovex.models.CouponProperties
import com.zennovex.zennovex.modules.ApplicationContext
import com.zennovex.zennovex.utils.Json
import com.zennovex.zennovex.utils.PersistentPreferencesBase
import javax.inject.Inject
import javax.inject.Singleton
import rx.subjects.BehaviorSubject

@Singleton
class CouponFeatureImpl @Inject constructor(@ApplicationContext context: Context) : PersistentPreferencesBase(context, "coupon_feature"), CouponFeature {
    companion object {
        private const val KEY_COUPON_PROPERTIES = "couponProperties"
    }

    private val couponPropertiesSubject = BehaviorSubject.create<CouponProperties>() // We store a Coupon separately to be able to observe the values

    override val giftCard: String?
        get() = couponProperties?.name

    override var couponProperties: CouponProperties?
        get() = couponPropertiesSubject.value
        set(value) {
            setObject(KEY_COUPON_PROPERTIES, value)
            couponPropertiesSubject.onNext(value)
        }

    init {
        // This block runs after the subject field is created because Kotlin initializes in
        // declaration order. Stored JSON that fails to parse is logged and replaced with null, and
        // the setter writes that value back to storage.
        couponProperties = getString(KEY_COUPON_PROPERTIES)?.let {
            try {
                Json.parse(it, CouponProperties::class.java)
            } catch (e: Exception) {
                logException(e)
                null
            }
        }
    }


    override fun clear() {
        couponProperties = null
    }
}
