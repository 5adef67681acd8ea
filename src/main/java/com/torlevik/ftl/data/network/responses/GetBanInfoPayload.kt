/*
 * Pairs the bank info data with a message string.
 */
package com.torlevik.ftl.data.network.responses

data class GetBanInfoPayload(
    val `data`: GetBanInfoData,
    val msg: String
)
