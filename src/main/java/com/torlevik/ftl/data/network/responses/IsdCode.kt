/*
 * Immutable record of three strings for one country, compared by value as a data class.
 */
package com.torlevik.ftl.data.network.responses

data class IsdCode(
    val countryCode: String,
    val countryName: String,
    val isdCode: String
)
