/*
 * Holds the referral amount, the only field of the referral response's data.
 */
package com.torlevik.ftl.data.network.responses

data class GetReferralAmountData (
    val referralAmount: ReferralAmount,
)
