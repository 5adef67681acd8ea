/*
 * A mutable set of device, user, league and stock fields, all null until assigned.
 */
package com.torlevik.ftl.data.network.responses

class DeleteStockFromWatchlistRequest {
    var deviceToken: String? = null
    var userId: String? = null
    var leagueId: String? = null
    var stockSym: String? = null
    var stockName: String? = null
}
