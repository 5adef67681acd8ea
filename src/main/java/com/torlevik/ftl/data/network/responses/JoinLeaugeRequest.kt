/*
 * Mutable holder with four nullable fields, each null until a caller assigns it.
 */
package com.torlevik.ftl.data.network.responses

class JoinLeaugeRequest {
    var leagueId: String? = null
    var userId: String? = null
    var deviceToken: String? = null
    var entryAmount: Int? = null
}
