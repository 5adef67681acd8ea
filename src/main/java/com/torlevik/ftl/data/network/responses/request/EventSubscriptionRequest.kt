/*
 * Holds an action string and a Stocks wrapper, both null until set.
 */
package com.torlevik.ftl.data.network.responses.request

data class EventSubscriptionRequest (
    var action:String? = null,
    var stocks: Stocks? = null
)
