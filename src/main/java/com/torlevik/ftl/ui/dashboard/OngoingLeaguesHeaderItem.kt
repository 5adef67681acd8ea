/*
 * Shows a league status heading as one Groupie row: getLayout names header_item1 for inflation,
 * and bind copies the constructor string into the binding's leagueStatus variable each time the
 * row is bound.
 */
package com.torlevik.ftl.ui.dashboard

import com.torlevik.ftl.R
import com.torlevik.ftl.databinding.HeaderItem1Binding
import com.xwray.groupie.databinding.BindableItem

/**
 * Groupie row that shows a league status heading with the header_item1 layout.
 */
class OngoingLeaguesHeaderItem(
    //This is the constructor param.
    private val leagueStatus: String
) : BindableItem<HeaderItem1Binding>() {

    override fun bind(viewBinding: HeaderItem1Binding, position: Int) {
        //Bind the constructor param to binding item
        viewBinding.leagueStatus = leagueStatus
    }

    override fun getLayout(): Int {
        return R.layout.header_item1
    }
}
