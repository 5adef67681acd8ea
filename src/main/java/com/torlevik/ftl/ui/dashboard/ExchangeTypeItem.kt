/*
 * Groupie list row that binds one ExchangeTypes value through data binding and styles the row from
 * its isSelected flag. A selected row shows its indicator view and dark text. An unselected row
 * hides the indicator and uses the lighter colour.
 */
package com.torlevik.ftl.ui.dashboard

import android.view.View
import androidx.core.content.ContextCompat
import com.torlevik.ftl.MockStockApplication
import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.ExchangeTypes
import com.torlevik.ftl.databinding.ExchangeTypeItemBinding
import com.xwray.groupie.databinding.BindableItem

class ExchangeTypeItem(private var filters: ExchangeTypes) : BindableItem<ExchangeTypeItemBinding>(){
    private var mExchangeType:ExchangeTypes?=null
    override fun bind(viewBinding: ExchangeTypeItemBinding, position: Int) {
        viewBinding.exchangeTypes = filters
        setTextViewColor(viewBinding)
    }

    private fun setTextViewColor(exchangeItemBinding: ExchangeTypeItemBinding) {
        // GONE rather than INVISIBLE, so an unselected row gives the indicator no space.
        exchangeItemBinding.viewExchangeNameIndicator.visibility = if (filters.isSelected) View.VISIBLE else View.GONE
        exchangeItemBinding.tvExchangeName.setTextColor(
            if (filters.isSelected) ContextCompat.getColor(
                MockStockApplication.applicationContext()!!,
                R.color.black_1A1A1A
            ) else ContextCompat.getColor(MockStockApplication.applicationContext()!!, R.color.black_50_000000)
        )
    }
    /**
     * Exposes the bound ExchangeTypes so code holding the row can read which filter it shows.
     */
    val exchangeFilter: ExchangeTypes
        get() = filters

    override fun getLayout(): Int {
        return R.layout.exchange_type_item
    }
}
