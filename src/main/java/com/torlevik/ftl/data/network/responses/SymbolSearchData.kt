/*
 * Holds one symbol's listing details, with a mutable flag marking whether it is already
 * favourited.
 */
package com.torlevik.ftl.data.network.responses

data class SymbolSearchData(
    val country: String,
    val currency: String,
    val exchange: String,
    val exchange_timezone: String,
    val instrument_name: String,
    val instrument_type: String,
    val symbol: String,
    var isAlreadyInFavourite : Boolean
)
