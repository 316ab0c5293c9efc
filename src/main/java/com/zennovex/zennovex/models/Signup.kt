/*
 * Groups the username, locale, name, phone number and Customer supplied for a signup.
 */
package com.zennovex.zennovex.models

data class Signup(val username: String,
                  val locale: String,
                  val firstName: String,
                  val lastName: String,
                  val phoneNumber: String,
                  val customer: Customer)
