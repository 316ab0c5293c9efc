/*
 * Holds one list row, which is either a header string or an operation option.
 */
package com.zennovex.zennovex.activities.equipment

import com.zennovex.zennovex.models.OperationOption

data class ListItem constructor(val type: ListItemType, val option: OperationOption? = null, val header: String? = null)
