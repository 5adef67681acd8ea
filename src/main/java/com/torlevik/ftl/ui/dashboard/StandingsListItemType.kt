/*
 * Groupie row that binds one Leaderboard entry into the standings_list_item layout by setting its
 * previousHoldingRanking binding variable.
 */
package com.torlevik.ftl.ui.dashboard

import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.Leaderboard
import com.torlevik.ftl.databinding.StandingsListItemBinding
import com.xwray.groupie.databinding.BindableItem

class StandingsListItemType(private val ranking: Leaderboard, private val userID:String?) :
    BindableItem<StandingsListItemBinding>() {

    override fun bind(viewBinding: StandingsListItemBinding, position: Int) {
        viewBinding.previousHoldingRanking = ranking
    }

    override fun getLayout() = R.layout.standings_list_item

}
