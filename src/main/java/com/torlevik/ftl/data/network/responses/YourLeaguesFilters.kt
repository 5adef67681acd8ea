/*
 * Pairs a trading name with a mutable flag marking whether it is selected.
 */
package com.torlevik.ftl.data.network.responses

data class YourLeaguesFilters(val tradingName: String, var isSelected: Boolean)
