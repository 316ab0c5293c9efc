/*
 * Returns the operator stored in preferences if present. Otherwise it derives the operator from
 * the user's customerships and writes each emitted result back to preferences, so later calls skip
 * the lookup.
 */
package com.zennovex.zennovex.services

import com.zennovex.zennovex.models.Operator
import com.zennovex.zennovex.models.User
import com.zennovex.zennovex.utils.Preferences
import javax.inject.Inject
import rx.Observable

class OperatorServiceImpl @Inject constructor(
    private val userService: UserService,
    private val operatorGroupService: OperatorGroupService,
    private val prefs: Preferences)
    : OperatorService {
    /**
     * prefs.operator is read when this is called, so a value saved later helps only later calls. A
     * null result is also written back.
     */
    override fun selectedOperator(): Observable<Operator?> = prefs.operator?.run { Observable.just(this) } ?: run {
        selectedOperatorFromCustomership().doOnNext { op -> prefs.operator = op }
    }

    private fun selectedOperatorFromCustomership(): Observable<Operator?> {
        return userService.cachedSelf().flatMap {
            selectedOperatorFromCustomership(it)
        }
    }

    // Only a single customership determines the operator
    private fun selectedOperatorFromCustomership(u: User): Observable<Operator?> =
        if (u.customer?.customerships?.size == 1) {
            // The single customership's operator id is matched against the group's operators, and
            // an id missing from that list yields null.
            val operatorId = u.customer?.customerships?.first()?.operatorId
            operatorGroupService.operators().map {
                it.firstOrNull { op -> op.id == operatorId }
            }
        } else {
            // Zero or several customerships, or no customer at all, emit null.
            Observable.just(null)
        }
}
