/*
 * Supplies the leaderboard's header row; bind sets nothing, so the row shows only what its layout
 * defines.
 */
package com.torlevik.ftl.ui.dashboard

import com.torlevik.ftl.R
import com.torlevik.ftl.databinding.LeaderboardHeaderItemBinding
import com.xwray.groupie.databinding.BindableItem

class LeaderboardHeaderItem : BindableItem<LeaderboardHeaderItemBinding>()  {
    override fun bind(viewBinding: LeaderboardHeaderItemBinding, position: Int) {

    }

    override fun getLayout(): Int {
        return R.layout.leaderboard_header_item
    }
}
