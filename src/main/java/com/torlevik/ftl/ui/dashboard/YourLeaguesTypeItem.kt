/*
 * A list row that shows one league filter and colours its label by whether that filter is
 * selected. bind hands the filter to the data-binding layout and then repaints the label, and
 * getExchangeFilter gives callers the same filter object the row draws from.
 */
package com.torlevik.ftl.ui.dashboard

import androidx.core.content.ContextCompat
import com.torlevik.ftl.MockStockApplication
import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.YourLeaguesFilters
import com.torlevik.ftl.databinding.YourLeaguesTypeItemBinding
import com.xwray.groupie.databinding.BindableItem

class YourLeaguesTypeItem(
        leagueFilters: YourLeaguesFilters
) : BindableItem<YourLeaguesTypeItemBinding>() {

    /**
     * Starts as the constructor's filter, and setTextViewColor dereferences it with !!, so it must
     * stay non-null while the item is bound.
     */
    private var filters: YourLeaguesFilters? = leagueFilters

    override fun getLayout() = R.layout.your_leagues_type_item

    override fun bind(viewBinding: YourLeaguesTypeItemBinding, position: Int) {
        viewBinding.exchangeFilter = filters
        // Runs after the binding variable is set, so each bind, including of a reused view,
        // repaints from the current isSelected value.
        setTextViewColor(viewBinding)
    }

    // Dark background with white text when selected, light background with dark text otherwise
    private fun setTextViewColor(exchangeItemBinding: YourLeaguesTypeItemBinding) {
        exchangeItemBinding.tvExchangeName.backgroundTintList = ContextCompat.getColorStateList(
                MockStockApplication.applicationContext()!!,
                if (filters!!.isSelected) R.color.black_1A1A1A else R.color.blue_DFE6F7
        )
        val color: Int = if (filters!!.isSelected)
                ContextCompat.getColor(MockStockApplication.applicationContext()!!, R.color.white_FFFFFF)
        else
                ContextCompat.getColor(MockStockApplication.applicationContext()!!, R.color.black_333333)

        exchangeItemBinding.tvExchangeName.setTextColor(color)
    }

    /**
     * Returns the object this row binds, so a change made through it shows on the next bind.
     */
    fun getExchangeFilter(): YourLeaguesFilters? {
        return filters
    }

}
