/*
 * Pairs a movers type label with a mutable selection flag.
 */
package com.torlevik.ftl.data.network.responses

data class MoversType(val type: String, var isSelected: Boolean)
