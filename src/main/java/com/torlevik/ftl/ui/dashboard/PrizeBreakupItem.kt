/*
 * Groupie row that shows one PrizeBreakup in item_prize_breakup by setting it on the generated
 * data binding; the fragment creates one row per list entry.
 */
package com.torlevik.ftl.ui.dashboard

import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.PrizeBreakup
import com.torlevik.ftl.databinding.ItemPrizeBreakupBindingImpl
import com.xwray.groupie.databinding.BindableItem

class PrizeBreakupItem(
    private val prizeBreakup: PrizeBreakup
) : BindableItem<ItemPrizeBreakupBindingImpl>() {

    override fun getLayout() = R.layout.item_prize_breakup

    override fun bind(viewBinding: ItemPrizeBreakupBindingImpl, position: Int) {
        viewBinding.prizeBreakup = prizeBreakup
    }
}
