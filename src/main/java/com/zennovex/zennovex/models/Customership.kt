/*
 * Holds one optional operator id; Customer keeps a list of these.
 */
package com.zennovex.zennovex.models

data class Customership(val operatorId: Int?)
