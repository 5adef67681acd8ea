/*
 * Groupie list row that binds one Hold into the holdings layout through data binding. A tap
 * anywhere on the row's parent view is passed to the MarketItemClickListener as a stock item click
 * carrying that Hold.
 */
package com.torlevik.ftl.ui.dashboard

import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.Hold
import com.torlevik.ftl.databinding.HoldingsListItemBinding
import com.xwray.groupie.databinding.BindableItem

class HoldingsListItemType(
    private val hold: Hold,
    private val marketItemClickListener: MarketItemClickListener
) : BindableItem<HoldingsListItemBinding>() {

    override fun bind(viewBinding: HoldingsListItemBinding, position: Int) {
        // The layout's binding expressions read this variable to fill the row.
        viewBinding.hold = hold

        /*Description: Notify the listener on item click*/
        viewBinding.clHoldingsParent.setOnClickListener {
            marketItemClickListener.onStockItemClick(hold)
        }
    }

    override fun getLayout(): Int {
        return R.layout.holdings_list_item
    }
}
