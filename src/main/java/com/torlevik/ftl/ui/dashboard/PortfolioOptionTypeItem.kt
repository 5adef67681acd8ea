/*
 * Groupie data-binding row for one PortfolioOption chip. bind sets the layout variable and then
 * colors tvPortfolioOptionName from the model's isSelected. The item holds the model it was
 * created with, so a changed flag appears on the next bind.
 */
package com.torlevik.ftl.ui.dashboard

import androidx.core.content.ContextCompat
import com.torlevik.ftl.MockStockApplication
import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.PortfolioOption
import com.torlevik.ftl.databinding.PortfolioOptionTypeItemBinding
import com.xwray.groupie.databinding.BindableItem

class PortfolioOptionTypeItem(
    private var filters: PortfolioOption
) : BindableItem<PortfolioOptionTypeItemBinding>() {
    override fun bind(viewBinding: PortfolioOptionTypeItemBinding, position: Int) {
        this.filters = filters
        viewBinding.portfolioOption = filters
        setTextViewColor(viewBinding)
    }

    private fun setTextViewColor(exchangeItemBinding: PortfolioOptionTypeItemBinding) {
        // Selected gives a black_1A1A1A tint with white text. Unselected gives a light blue_DFE6F7
        // tint with black_333333 text. The same flag is read separately for the tint and the text
        // color.
        exchangeItemBinding.tvPortfolioOptionName.backgroundTintList =  ContextCompat.getColorStateList(
            MockStockApplication.applicationContext()!!,
            if (this.filters.isSelected){
                R.color.black_1A1A1A
            }else{
                R.color.blue_DFE6F7
            }
        )
        exchangeItemBinding.tvPortfolioOptionName.setTextColor(
            if (this.filters.isSelected) {
                ContextCompat.getColor(
                    MockStockApplication.applicationContext()!!,
                    R.color.white_FFFFFF
                )
            } else {
                ContextCompat.getColor(
                    MockStockApplication.applicationContext()!!,
                    R.color.black_333333
                )

            }
        )
    }

    override fun getLayout(): Int {
        return R.layout.portfolio_option_type_item;
    }

    /**
     * Returns the instance this row draws from, so callers can change its selection before
     * rebinding.
     */
    fun getExchangeFilter(): PortfolioOption {
        return filters
    }
}
