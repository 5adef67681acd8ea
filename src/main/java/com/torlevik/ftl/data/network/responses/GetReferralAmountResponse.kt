/*
 * Referral response that carries the amount data with a message and a status flag.
 */
package com.torlevik.ftl.data.network.responses

data class GetReferralAmountResponse(
    val data: GetReferralAmountData,
    val msg: String,
    val status: Boolean
)
