/*
 * Groupie data-binding row for one MarketTiming interval. bind pushes the model into the layout
 * variable and then restyles tvInterval and the indicator view from its isSelected flag. The item
 * keeps the instance it was built with, so flipping isSelected on that object shows up on the next
 * bind.
 */
package com.torlevik.ftl.ui.dashboard

import android.view.View
import androidx.core.content.ContextCompat
import com.torlevik.ftl.MockStockApplication
import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.MarketTiming
import com.torlevik.ftl.databinding.MarketTimingIntervalItemTypeBinding
import com.torlevik.ftl.util.setTextAppearance
import com.xwray.groupie.databinding.BindableItem

class MarketTimingTypeItem(
    private var filters: MarketTiming
) : BindableItem<MarketTimingIntervalItemTypeBinding>() {
    override fun bind(viewBinding: MarketTimingIntervalItemTypeBinding, position: Int) {
        this.filters = filters
        viewBinding.marketTiming = filters
        setTextViewColor(viewBinding)
    }

    private fun setTextViewColor(exchangeItemBinding: MarketTimingIntervalItemTypeBinding) {
        // Selected shows the indicator with the 500-weight style in black_1A1A1A. Unselected hides
        // the indicator with GONE, so it takes no space, and uses the 400-weight style in
        // black_50_000000.
        if (this.filters.isSelected) {
            exchangeItemBinding.viewExchangeNameIndicator.visibility = View.VISIBLE
            exchangeItemBinding.tvInterval.setTextAppearance(
                R.style.textViewStyle_pp_500_10sp_15_3
            )
            // The color is set after the style so it is the last color applied to the view.
            exchangeItemBinding.tvInterval.setTextColor(
                ContextCompat.getColor(
                    MockStockApplication.applicationContext()!!,
                    R.color.black_1A1A1A
                )
            )
        } else {
            exchangeItemBinding.viewExchangeNameIndicator.visibility = View.GONE
            exchangeItemBinding.tvInterval.setTextAppearance(
                R.style.textViewStyle_pp_400_10sp_15_3
            )
            exchangeItemBinding.tvInterval.setTextColor(
                ContextCompat.getColor(
                    MockStockApplication.applicationContext()!!,
                    R.color.black_50_000000
                )
            )
        }
    }

    override fun getLayout(): Int {
        return R.layout.market_timing_interval_item_type
    }

    /**
     * Returns the same instance the row renders, so callers can read or change the selection it
     * draws from.
     */
    fun getMarketTiming(): MarketTiming {
        return filters
    }
}
