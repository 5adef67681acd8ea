/*
 * Carries bank account, bank name and transfer charge as strings.
 */
package com.torlevik.ftl.data.network.responses

data class GetBanInfoData(
    val bankAccount: String,
    val bankName: String,
    val transCharge: String
)
