/*
 * Pairs a portfolio option name with a mutable selection flag.
 */
package com.torlevik.ftl.data.network.responses

data class PortfolioOption(
    val optionName: String,
    var isSelected: Boolean
)
