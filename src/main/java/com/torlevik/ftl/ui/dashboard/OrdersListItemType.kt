/*
 * Groupie data-binding row for one StockTransctions order, with bind only assigning the layout
 * variable. Private helpers tint the tvInvested background and text color by trade type. Each
 * chooses a pair of color resources and passes it through setViewType to the two setters.
 */
package com.torlevik.ftl.ui.dashboard

import androidx.core.content.ContextCompat
import com.torlevik.ftl.MockStockApplication
import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.StockTransctions
import com.torlevik.ftl.databinding.OrdersListItemBinding
import com.xwray.groupie.databinding.BindableItem

class OrdersListItemType(
    private val transctionsType: StockTransctions
) : BindableItem<OrdersListItemBinding>() {

    override fun bind(ordersListItemBinding: OrdersListItemBinding, position: Int) {
        ordersListItemBinding.stockTransctions = transctionsType
    }

    /**
     * Reads the transaction from the binding, not the field. Exact, case-sensitive matches: "Buy"
     * needs orderStatus "success" to get the blue pair, and "Sell" gets the gray and black pair
     * whatever its status. A null transaction or any other value leaves tvInvested's colors as
     * they were.
     */
    private fun setBuySellViewType(ordersListItemBinding: OrdersListItemBinding) {
        if (ordersListItemBinding.stockTransctions?.tradeType == "Buy" && ordersListItemBinding.stockTransctions?.orderStatus =="success") {
            setBuyViewType(ordersListItemBinding, R.color.blue_F2F6FF, R.color.blue_0454FF)
        } else if (ordersListItemBinding.stockTransctions?.tradeType == "Sell") {
            setSellViewType(ordersListItemBinding, R.color.black_F7F7F7, R.color.black_1A1A1A)
        }
    }

    /**
     * Buy and sell helpers differ only by name; the colors come from the arguments.
     */
    private fun setBuyViewType(
        ordersListItemBinding: OrdersListItemBinding,
        tvBgColor: Int,
        tvTextColor: Int
    ) {
        setViewType(ordersListItemBinding, tvBgColor, tvTextColor)
    }

    private fun setSellViewType(
        ordersListItemBinding: OrdersListItemBinding,
        tvBgColor: Int,
        tvTextColor: Int
    ) {
        setViewType(ordersListItemBinding, tvBgColor, tvTextColor)
    }

    private fun setViewType(
        ordersListItemBinding: OrdersListItemBinding,
        tvBgColor: Int,
        tvTextColor: Int
    ) {
        setTextViewBgColor(ordersListItemBinding, tvBgColor)
        setTextViewTextColor(ordersListItemBinding, tvTextColor)
    }

    /**
     * A tint list recolors the existing background drawable instead of replacing it, so its shape
     * stays.
     */
    private fun setTextViewBgColor(ordersListItemBinding: OrdersListItemBinding, tvBgColor: Int) {
        ordersListItemBinding.tvInvested.backgroundTintList =
            ContextCompat.getColorStateList(
                MockStockApplication.applicationContext()!!,
                tvBgColor
            )
    }

    /**
     * The resource id is resolved to a color int through the application context before it is
     * applied.
     */
    private fun setTextViewTextColor(
        ordersListItemBinding: OrdersListItemBinding,
        tvTextColor: Int
    ) {
        ordersListItemBinding.tvInvested.setTextColor(
            ContextCompat.getColor(
                MockStockApplication.applicationContext()!!,
                tvTextColor
            )
        )
    }

    override fun getLayout(): Int {
        return R.layout.orders_list_item
    }
}
