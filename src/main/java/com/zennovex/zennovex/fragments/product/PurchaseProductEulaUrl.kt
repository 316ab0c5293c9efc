/*
 * Function object that returns the eulaUrl of the given operator group properties, usable wherever
 * a matching function type is expected.
 */
package com.zennovex.zennovex.fragments.product

import com.zennovex.zennovex.models.OperatorGroupProperties

object PurchaseProductEulaUrl : (OperatorGroupProperties) -> String {
	override fun invoke(properties: OperatorGroupProperties) = properties.eulaUrl
}
