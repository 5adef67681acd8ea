/*
 * Groupie label row for a MoversType in the stock_movers_lable_item layout. bind stores the type,
 * exposes it to the layout, and tints the label's background. The tint is yellow when the type is
 * selected and white otherwise. getMoversType returns null until the item has been bound once.
 */
package com.torlevik.ftl.ui.dashboard

import androidx.core.content.ContextCompat
import com.torlevik.ftl.MockStockApplication
import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.MoversType
import com.torlevik.ftl.databinding.StockMoversLableItemBinding
import com.xwray.groupie.databinding.BindableItem

class StockMoverLabelItemType(private val moversType: MoversType) :
    BindableItem<StockMoversLableItemBinding>() {

    private lateinit var mViewBinding: StockMoversLableItemBinding
    /**
     * Stays null until bind copies the constructor value into it.
     */
    var mMoversType: MoversType? = null
    override fun bind(viewBinding: StockMoversLableItemBinding, position: Int) {
        mMoversType = moversType
        viewBinding.moversType = mMoversType
        mViewBinding = viewBinding
        setTextViewBgColor(viewBinding)
    }

    private fun setTextViewBgColor(stockMoversLableItemBinding: StockMoversLableItemBinding) {
        // The tint is resolved through the application context, and both `!!` operands must be
        // non-null. mMoversType is always set by bind just before this call.
        stockMoversLableItemBinding.tvMoversLabel.backgroundTintList =
            ContextCompat.getColorStateList(
                MockStockApplication.applicationContext()!!,
                if (mMoversType!!.isSelected) R.color.yellow_ffedbf
                else R.color.white_fafafa
            )

    }

    fun getMoversType() = mMoversType

    override fun getLayout() = R.layout.stock_movers_lable_item

}
