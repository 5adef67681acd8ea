/*
 * Market cap filter option with a default flag and a mutable isSelected flag.
 */
package com.torlevik.ftl.data.network.responses

data class GetMarketFilter(
        val capType: String,
        val default: Boolean,
        val key: String,
        var isSelected: Boolean,
)
