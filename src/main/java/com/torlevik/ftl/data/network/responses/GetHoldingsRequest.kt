/*
 * Request body holding league, device token and user ids, all nullable and mutable.
 */
package com.torlevik.ftl.data.network.responses

class GetHoldingsRequest {
    var leagueId: String? = null
    var deviceToken: String? = null
    var userId: String? = null
}
