/*
 * Parcelable holder of bank and PAN card details.
 */
package com.torlevik.ftl.data.network.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetKYCResponseData(
        val bankDetail: BankDetail,
        val panCard: PanCard
) : Parcelable {
    /**
     * True only when both the PAN card and bank detail are verified.
     */
    val isKycDone
        get() = panCard.isVerified && bankDetail.isVerified
}
