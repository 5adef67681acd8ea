/*
 * Groups a joined flag, LeagueData and a server time into one immutable value.
 */
package com.torlevik.ftl.data.network.responses

data class Data(
    val joined: Boolean,
    val leagueData: LeagueData,
    val serverTime: Long
)
