/*
 * Orders NameId values by their name alone, using compareValues.
 */
package com.zennovex.zennovex.view_models.user

import com.zennovex.zennovex.models.NameId

class NameIdComparator : Comparator<NameId> {
    override fun compare(a: NameId, b: NameId): Int = compareValues(a.name, b.name)
}
