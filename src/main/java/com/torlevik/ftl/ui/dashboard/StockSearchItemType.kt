/*
 * A Groupie data-binding row that shows one stock search result and tints its watchlist icon by
 * whether the stock is already a favourite. It forwards taps on the icon and on the whole row to
 * the supplied MarketItemClickListener. Each time the row is bound, bind sets the binding
 * variable, wires both click listeners and then applies the tint.
 */
package com.torlevik.ftl.ui.dashboard

import androidx.core.content.ContextCompat
import com.torlevik.ftl.MockStockApplication
import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.SearchStockData
import com.torlevik.ftl.databinding.StockSearchItemBinding
import com.torlevik.ftl.util.setImageViewColor
import com.xwray.groupie.databinding.BindableItem

class StockSearchItemType(
    private val symbolSearchData: SearchStockData,
    private val marketItemClickListener: MarketItemClickListener,
) : BindableItem<StockSearchItemBinding>() {

    /**
     * Listeners are reassigned on every bind, so a recycled view always reports the data of the
     * item currently bound to it.
     */
    override fun bind(viewBinding: StockSearchItemBinding, position: Int) {
        viewBinding.symbolSearchData = symbolSearchData
        viewBinding.ivAddRemoveToWatchlist.setOnClickListener {
            marketItemClickListener.onAddRemoveStockClick(symbolSearchData)
        }
        setTextViewColor(viewBinding)
        viewBinding.clParent.setOnClickListener {
            marketItemClickListener.onStockItemClick(symbolSearchData)
        }
    }

    /**
     * This tints the image view rather than any text: black when isAlreadyInFavourite is true,
     * otherwise the light blue colour resource.
     */
    private fun setTextViewColor(stockSearchItemBinding: StockSearchItemBinding) {
        stockSearchItemBinding.ivAddRemoveToWatchlist.setImageViewColor(
            if(symbolSearchData.isAlreadyInFavourite)R.color.black_1A1A1A
            else R.color.blue_DFE6F7
        )
    }

    private fun changeBackgroundColor(viewBinding: StockSearchItemBinding, color: Int) {
        viewBinding.clParent.setBackgroundColor(
            ContextCompat.getColor(
                MockStockApplication.applicationContext()!!,
                color
            )
        )
    }

    override fun getLayout(): Int {
        return R.layout.stock_search_item
    }
}
