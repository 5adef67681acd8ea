/*
 * Binds a joined free league row: the Leauge goes to the layout's league variable, and the
 * enter-nets button reports it to the listener.
 */
package com.torlevik.ftl.ui.dashboard

import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.Leauge
import com.torlevik.ftl.databinding.LeagueItemFreeBinding
import com.xwray.groupie.databinding.BindableItem

class LeagueItemFreeTypeJoined(
    private val league: Leauge,
    private val buttonClickListener: LeagueItemClickListener
) : BindableItem<LeagueItemFreeBinding>()  {
    override fun bind(viewBinding: LeagueItemFreeBinding, position: Int) {

        viewBinding.league = league

        // Set on each bind so a recycled row reports its current league.
        viewBinding.btEnterNets.setOnClickListener {
            buttonClickListener.onEnterNetsButtonClicked(league)
        }
    }

    override fun getLayout(): Int {
        return R.layout.league_item_free
    }
}
