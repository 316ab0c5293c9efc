/*
 * Contact person details; only phone and email may be null.
 */
package com.zennovex.zennovex.models

data class SiteContact(
    val name: String = "",
    val title: String = "",
    val phoneNumber: String? = null,
    val email: String? = null
)
