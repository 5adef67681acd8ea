/*
 * Pairs an optional DataTemp with an optional message, both defaulting to null.
 */
package com.torlevik.ftl.data.events.temp

data class Payload(
    var `data`: DataTemp? = null,
    var msg: String? = null
)
