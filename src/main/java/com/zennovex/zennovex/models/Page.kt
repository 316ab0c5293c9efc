/*
 * One page of results with the overall total, page number and size.
 */
package com.zennovex.zennovex.models

data class Page<T>(
        val results: List<T>,
        val total: Int,
        val page: Int,
        val pageSize: Int
)
