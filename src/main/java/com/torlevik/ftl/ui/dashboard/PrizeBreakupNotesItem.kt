/*
 * Groupie row for one PrizeBreakupNotes entry: inflates item_prize_breakup_notes and sets the
 * object on the generated binding, leaving what is displayed to that layout's bindings.
 */
package com.torlevik.ftl.ui.dashboard

import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.PrizeBreakupNotes
import com.torlevik.ftl.databinding.ItemPrizeBreakupNotesBinding
import com.xwray.groupie.databinding.BindableItem

class PrizeBreakupNotesItem(
    private val prizeBreakupNotes: PrizeBreakupNotes
) : BindableItem<ItemPrizeBreakupNotesBinding>() {

    override fun getLayout() = R.layout.item_prize_breakup_notes

    override fun bind(viewBinding: ItemPrizeBreakupNotesBinding, position: Int) {
        viewBinding.prizeBreakupNotes = prizeBreakupNotes
    }
}
