/*
 * Groupie row for one Stock in the stock_list_item layout. bind sets the stock binding variable
 * and sends taps on the watchlist icon and on the whole row to the MarketItemClickListener. It
 * also tints the icon by whether the stock is already a favourite. The stock and binding are
 * stored only during bind, so getMover works only after at least one bind.
 */
package com.torlevik.ftl.ui.dashboard

import androidx.fragment.app.FragmentActivity
import com.torlevik.ftl.R
import com.torlevik.ftl.data.events.InitGuideEvent
import com.torlevik.ftl.data.network.responses.Stock
import com.torlevik.ftl.databinding.StockListItemBinding
import com.torlevik.ftl.util.setImageViewColor
import com.xwray.groupie.databinding.BindableItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class StockMoverItemType(
    private val mover: Stock,
    private val marketItemClickListener: MarketItemClickListener,
    private val activity: FragmentActivity
) : BindableItem<StockListItemBinding>() {
    /**
     * Stays unset until bind runs, so calling getMover before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMover: Stock
    private lateinit var mViewBinding: StockListItemBinding
    override fun bind(viewBinding: StockListItemBinding, position: Int) {
        mViewBinding = viewBinding
        viewBinding.stock = mover
        mMover = mover
        // Listeners are set again on every bind, so a recycled view always reports this item's
        // stock.
        viewBinding.ivAddRemoveToWatchlist.setOnClickListener {
            marketItemClickListener.onAddRemoveStockClick(mover)
        }
        viewBinding.clParent.setOnClickListener {
            marketItemClickListener.onStockItemClick(mover)
        }
        setImageViewColor(viewBinding)
    }


    /**
     * Dark when the stock is already in favourites, light blue otherwise.
     */
    private fun setImageViewColor(stockSearchItemBinding: StockListItemBinding) {
        setImageViewColor(
            stockSearchItemBinding.ivAddRemoveToWatchlist,
            if (mover.isAlreadyInFavourite)
                R.color.black_1A1A1A
            else R.color.blue_DFE6F7
        )
    }

    private fun registerEvent() {
        EventBus.getDefault().apply {
            // The check skips a second register call, which EventBus would reject for an
            // already-registered subscriber.
            if (!isRegistered(this@StockMoverItemType)) {
                register(this@StockMoverItemType)
            }
        }
    }

    @Subscribe
    fun onInitGuideEvent(event: InitGuideEvent) {
    }

    fun getMover() = mMover
    private fun changeBackgroundColor(viewBinding: StockListItemBinding, color: Int) {
    }

    override fun getLayout() = R.layout.stock_list_item

}
