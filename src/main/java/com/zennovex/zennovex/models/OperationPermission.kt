/*
 * Models one operation permission for a product and vehicle, and derives status flags from its
 * nullable dates, type and prepaid setting. Time checks build a new Date() on every read, so their
 * results can change between reads. Pause eligibility combines validity, prepaid, fixed-term,
 * cancelled and halted flags. Coupon eligibility adds a product match and requires that no coupon
 * is already set.
 */
package com.zennovex.zennovex.models

import com.zennovex.zennovex.extensions.date.addDays
import com.zennovex.zennovex.extensions.date.addMonths
import java.util.Date

data class OperationPermission(
    val id: Int,
    val productId: Int,
    val primarySiteId: Int?,
    val vehicleId: Int,
    val quantityLeft: Int?,
    val archivedAt: Date?,
    val haltedAt: Date?,
    val validBefore: Date?,
    val fixedTermEnd: Date?,
    val transferredAt: Date?,
    val couponId: Int?,
    val prepaid: Boolean?,
    val type: OperationPermissionType?,
    val state: OperationPermissionState?,
    val product: Product?,
    val pausedAt: Date?,
    val unpauseAt: Date?,
    val subscription: OperationPermissionSubscription?,
    override val authenticatingPayment: Payment?,
    override val authorizingPayment: Payment?,
    val pricePointId: Int?,
    val deferredEffects: List<OperationPermissionDeferredEffect>? = null,
) : PendingPayment {

    val isSubscription get() = type == OperationPermissionType.SUBSCRIPTION_PURCHASE

    val isPrepaidSubscription get() = prepaid == true

    val isFixedTermSubscription get() = fixedTermEnd != null

    /**
     * Cancelled and halted count only for subscription-type permissions, so an archived
     * non-subscription reads as not cancelled.
     */
    val isCancelled get() = archivedAt != null && this.isSubscription

    val isHalted get() = haltedAt != null && this.isSubscription

    /**
     * A null validBefore means no expiry, and a validBefore equal to now already reads as invalid.
     */
    val isValid get() = validBefore == null || Date().before(validBefore)

    val isInsideFixedTerm get() = fixedTermEnd != null && Date().before(fixedTermEnd)

    /**
     * An unpauseAt without a pausedAt means a pause is scheduled but has not begun; both set means
     * the pause is active.
     */
    val isPausePending get() = pausedAt == null && unpauseAt != null

    val isPaused get() = pausedAt != null && unpauseAt != null

    val isPausable get() = isValid && !isPrepaidSubscription && !isInsideFixedTerm && !isCancelled && !isHalted

    /**
     * Both pause dates are null when there is no subscription or it has no currentPeriodEnd.
     */
    val pausePeriodStart get() = this.subscription?.currentPeriodEnd?.addDays(1)

    val pausePeriodEndOneMonth get() = this.subscription?.currentPeriodEnd?.addMonths(1)

    val requiresUserAuthentication get() = this.authenticatingPayment != null

    /**
     * Returns the first effect that is a pending downgrade, or null when the list is null or
     * nothing matches.
     */
    val pendingDowngrade get() = this.deferredEffects?.find { it.getEffectType() == DeferredEffectType.DowngradePermission && it.getEffectState() == DeferredEffectState.Pending }

    fun couponCanBeApplied(couponProductId: Int): Boolean {
        return couponProductId == productId && this.isSubscription && couponId == null && !isCancelled && !isFixedTermSubscription && !isPrepaidSubscription
    }
}
