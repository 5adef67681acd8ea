/*
 * Draws one market filter row in a Groupie list and styles its name from the filter's isSelected
 * flag. A selected filter shows the indicator view with the medium text style and a dark colour.
 * An unselected one hides the indicator and uses the regular style with a faded colour.
 * getExchangeFilter returns the filter the row was built with.
 */
package com.torlevik.ftl.ui.dashboard

import android.view.View

import androidx.core.content.ContextCompat

import com.torlevik.ftl.MockStockApplication
import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.ExchangeTypes
import com.torlevik.ftl.data.network.responses.GetMarketFilter
import com.torlevik.ftl.databinding.MarketFilterTypeItemBinding
import com.torlevik.ftl.util.setTextAppearance as applyTextAppearance
import com.xwray.groupie.databinding.BindableItem

class MarketFilterTypeItem(
    private var filters: GetMarketFilter
    ) : BindableItem<MarketFilterTypeItemBinding>() {

    private var mExchangeType: ExchangeTypes? = null

    /**
     * Runs on every bind, so the selected or unselected look is applied again each time a view is
     * reused.
     */
    override fun bind(viewBinding: MarketFilterTypeItemBinding, position: Int) {
        viewBinding.getMarketFilter = filters
        setTextViewColor(viewBinding)
    }


    /**
     * Each branch sets the indicator, text style and colour, so a recycled view never keeps the
     * previous row's look.
     */
    private fun setTextViewColor(exchangeItemBinding: MarketFilterTypeItemBinding) {
        filters.apply {
            if (isSelected) {
                exchangeItemBinding.viewMarketFilterNameIndicator.visibility = View.VISIBLE
                exchangeItemBinding.tvMarketFilterName.apply {
                    // the project's helper, not the TextView member of the same name
                    applyTextAppearance(R.style.textViewStyle_pp_500_10sp_15_3)
                    // The colour comes from the application context; if
                    // MockStockApplication.applicationContext() returns null at bind time, the !!
                    // throws.
                    setTextColor(ContextCompat.getColor(MockStockApplication.applicationContext()!!, R.color.black_1A1A1A))
                }
            } else {
                exchangeItemBinding.viewMarketFilterNameIndicator.visibility = View.GONE
                exchangeItemBinding.tvMarketFilterName.apply {
                    applyTextAppearance(R.style.textViewStyle_pp_400_10sp_15_3)
                    setTextColor(ContextCompat.getColor(MockStockApplication.applicationContext()!!, R.color.black_50_000000))
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.market_filter_type_item
    }

    fun getExchangeFilter(): GetMarketFilter {
        return filters
    }
}
