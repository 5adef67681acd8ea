/*
 * Groupie row for one exchange filter. bind puts the Filters into the binding, then styles the
 * name view from its isSelected flag. getExchangeFilter lets the list's owner read back which
 * filter a row holds.
 */
package com.torlevik.ftl.ui.dashboard

import androidx.core.content.ContextCompat
import com.torlevik.ftl.MockStockApplication
import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.Filters
import com.torlevik.ftl.databinding.TradingNameItemBinding
import com.xwray.groupie.databinding.BindableItem

class TradingNameItem(
    private var filters: Filters ) : BindableItem<TradingNameItemBinding>() {

    fun getExchangeFilter(): Filters{
        return filters
    }
    override fun bind(viewBinding: TradingNameItemBinding, position: Int) {
        viewBinding.apply {
            exchangeFilter = filters
            setTextViewColor(this)
        }
    }

    /**
     * Selected rows get a black_1A1A1A background tint with white_FFFFFF text, and unselected rows
     * get blue_DFE6F7 with black_333333. Colors come from the application context rather than the
     * view's. Because bind reruns this, changing isSelected and rebinding restyles the row.
     */
    private fun setTextViewColor(exchangeItemBinding: TradingNameItemBinding) {
        val tvExchangeName = exchangeItemBinding.tvExchangeName
        tvExchangeName.backgroundTintList =
            ContextCompat.getColorStateList(
                MockStockApplication.applicationContext()!!, if (filters.isSelected) R.color.black_1A1A1A else R.color.blue_DFE6F7
            )
        val textColorAccodingPositon =
            if (filters.isSelected) ContextCompat.getColor(
                MockStockApplication.applicationContext()!!,
                R.color.white_FFFFFF
            ) else ContextCompat.getColor(MockStockApplication.applicationContext()!!, R.color.black_333333)
        tvExchangeName.setTextColor(textColorAccodingPositon)
    }

    override fun getLayout(): Int {
        return R.layout.trading_name_item
    }
}
