/*
 * Binds one watchlist entry into a data-bound row and passes taps to a MarketItemClickListener.
 * The cross icon reports an add/remove request, and a tap anywhere on the row reports a stock
 * selection; both pass this item's Watchlist.
 */
package com.torlevik.ftl.ui.dashboard

import androidx.fragment.app.FragmentActivity

import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.Watchlist
import com.torlevik.ftl.databinding.WatchlistItemBinding
import com.xwray.groupie.databinding.BindableItem

class WatchListItemType(

    private val watchlist: Watchlist,  private val marketItemClickListener: MarketItemClickListener,
    private val activity: FragmentActivity

) :
    BindableItem<WatchlistItemBinding>() {


    override fun bind(viewBinding: WatchlistItemBinding, position: Int) {

        viewBinding.apply {


            // The qualified this is needed because the binding has its own watchlist property, so
            // a plain name here would refer to the binding, not to this item.
            watchlist = this@WatchListItemType.watchlist
            ivCross.setOnClickListener {
                marketItemClickListener.onAddRemoveStockClick(this@WatchListItemType.watchlist)
            }
            clParent.setOnClickListener {
                marketItemClickListener.onStockItemClick(this@WatchListItemType.watchlist)
            }
        }
    }


    override fun getLayout() = R.layout.watchlist_item


}
