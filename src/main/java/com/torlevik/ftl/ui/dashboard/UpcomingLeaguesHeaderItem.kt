/*
 * Shows the upcoming-leagues status heading as one Groupie row through header_item2; bind sets the
 * binding's leagueStatus variable from the constructor string on every bind, so a recycled row
 * always shows this item's text.
 */
package com.torlevik.ftl.ui.dashboard

import com.torlevik.ftl.R
import com.torlevik.ftl.databinding.HeaderItem2Binding
import com.xwray.groupie.databinding.BindableItem

/**
 * Same role as OngoingLeaguesHeaderItem but inflates header_item2, so the heading can have its own look.
 */
class UpcomingLeaguesHeaderItem(
    //This is the constructor param.
    private val leagueStatus: String
) : BindableItem<HeaderItem2Binding>() {

    override fun bind(viewBinding: HeaderItem2Binding, position: Int) {
        //Bind the constructor param to binding item
        viewBinding.leagueStatus = leagueStatus
    }

    override fun getLayout(): Int {
        return R.layout.header_item2
    }
}
