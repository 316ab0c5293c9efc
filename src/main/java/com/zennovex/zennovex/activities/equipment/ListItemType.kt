/*
 * Row kinds that a ListItem's type field can take.
 */
package com.zennovex.zennovex.activities.equipment

enum class ListItemType {
    Header,
    OperationOption
}
