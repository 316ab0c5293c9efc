/*
 * ArrayList of NameId whose names view requires every name to be non-null.
 */
package com.zennovex.zennovex.view_models.user

import com.zennovex.zennovex.models.NameId

class NameIdList(list: Collection<NameId> = ArrayList()) : ArrayList<NameId>(list) {
    val names: List<String>
        get() = this.map { it.name!! }
}
