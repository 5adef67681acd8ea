/*
 * Pairs an API timing name with its UI label and selection state.
 */
package com.torlevik.ftl.data.network.responses

data class MarketTiming(
    val timingNameApi: String,
    val timingNameUi: String,
    var isSelected: Boolean
)
