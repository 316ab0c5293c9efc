/*
 * Carries the current subscription permission, or null when there is none.
 */
package com.zennovex.zennovex.fragments.product

import com.zennovex.zennovex.models.OperationPermission

		data class SelectProductInput (
				val currentSubscription: OperationPermission?,
		)
