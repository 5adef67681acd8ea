/*
 * Pairs the transction list data with a message string.
 */
package com.torlevik.ftl.data.network.responses.sendotp

data class GetWalletTransctionsPayload(
    val data: GetWalletTransctionsData,
    val msg: String
)
