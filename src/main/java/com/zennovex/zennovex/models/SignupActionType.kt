/*
 * Three signup actions: Signup plus two not-allowed variants.
 */
package com.zennovex.zennovex.models

enum class SignupActionType {
    Signup, NotAllowed, NotAllowedWeb;
}
