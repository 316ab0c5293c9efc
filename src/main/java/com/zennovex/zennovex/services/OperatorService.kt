/*
 * Supplies the currently selected operator, or null when none can be chosen.
 */
package com.zennovex.zennovex.services

import com.zennovex.zennovex.models.Operator
import rx.Observable

interface OperatorService {
    fun selectedOperator(): Observable<Operator?>
}
