/*
 * Renders one leaderboard row: the member goes to the layout's ranking variable, then the name
 * text is set to the localized "you" string when the member's userId equals the given ID,
 * otherwise to the member's own name.
 */
package com.torlevik.ftl.ui.dashboard

import com.torlevik.ftl.MockStockApplication
import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.Member
import com.torlevik.ftl.databinding.LeaderboardListItemBinding
import com.xwray.groupie.databinding.BindableItem

class LeaderBoardListItemType(
    private val member: Member,
    private val userID: String?
) :
    BindableItem<LeaderboardListItemBinding>() {
    override fun bind(viewBinding: LeaderboardListItemBinding, position: Int) {
        viewBinding.ranking = member
        // Both branches set the name, so a recycled row never keeps the previous member's label; a
        // null userID matches only a member whose userId is also null.
        if (member.userId == userID) {
            handleCurrentUserCondition(viewBinding)
        } else {
            handleNormalUserCondition(viewBinding)
        }
    }

    private fun handleCurrentUserCondition(viewBinding: LeaderboardListItemBinding) {
        viewBinding.tvUserName.text = MockStockApplication.applicationContext()!!.getString(R.string.you)
    }

    private fun handleNormalUserCondition(viewBinding: LeaderboardListItemBinding) {
        viewBinding.tvUserName.text = member.userName
    }

    override fun getLayout(): Int {
        return R.layout.leaderboard_list_item
    }
}
