/*
 * Two roles; declaration order gives Customer ordinal zero, CustomerAdmin one.
 */
package com.zennovex.zennovex.models

enum class Role {
    Customer,
    CustomerAdmin,
}
