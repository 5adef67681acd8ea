/*
 * Request holding league, user and device token strings as mutable properties with preset
 * defaults.
 */
package com.torlevik.ftl.data.network.responses

class GetLeaderBoardByUserRequest {
        var leagueId = "leagueId"
        var userId = "userId"
        var deviceToken = "deviceToken"
}
