/*
 * Mutable request fields where stockType defaults to "IN" and the others start null.
 */
package com.torlevik.ftl.data.network.responses

class DiscoverRequest {
    var userId: String? = null
    var stockType: String? = "IN"
    var stockSymbol: String? = null
}
