/*
 * Referral reward amount with getters that fill string resource templates with the amount to build
 * invite and referral text. Each getter loads its template from the application context every time
 * it is read.
 */
package com.torlevik.ftl.data.network.responses

import com.torlevik.ftl.MockStockApplication
import com.torlevik.ftl.R

data class ReferralAmount(
    val amount: Int,
    val currency: String) {
    val formattedInviteFriendText: String
        get() {
            val template =
                MockStockApplication.applicationContext().getString(R.string.invite_friends_and)
            // String.format puts amount into the template, so a template with %d and amount 500
            // gives text containing 500.
            return String.format(template, amount)
        }

    val formattedInviteYourFriendText: String
        get() {
            val template =
                MockStockApplication.applicationContext().getString(R.string.invite_your_friends_and)
            return String.format(template, amount)
        }

    val formattedReferralAmountText: String
        get() {
            val template = MockStockApplication.applicationContext().getString(R.string.earn)
            return String.format(template, amount)
        }

    val formattedReferAFriend: String
        get() {
            val template =
                MockStockApplication.applicationContext().getString(R.string.refer_a_friend)
            return String.format(template, amount)
        }
}
