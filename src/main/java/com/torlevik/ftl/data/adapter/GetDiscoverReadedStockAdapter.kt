/*
 * Turns a list of StockX into item_readed_stock rows showing stockName and stockSymbol. setDataSet
 * swaps the list and redraws, and onBindViewHolder wires each row's tap to CallBack.onItemClick
 * with the stock that row shows.
 */
package com.torlevik.ftl.data.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.academy.StockX

/**
 * Lists the stocks the user has already discovered, by name and symbol; tapping a row hands that
 * stock to the callback.
 */
class GetDiscoverReadedStockAdapter(private val callBack: CallBack) :
    RecyclerView.Adapter<GetDiscoverReadedStockAdapter.ViewHolder>() {

    /**
     * Empty until setDataSet is called, so getItemCount is 0 and no rows appear.
     */
    private var dataSet: ArrayList<StockX> = arrayListOf()

    interface CallBack {
        fun onItemClick(stockX: StockX)
        fun onStockReadedItemClick(stockX: StockX)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvStockName: TextView = view.findViewById(R.id.tv_readed_stock_name)
        val tvStockSymbol: TextView = view.findViewById(R.id.tv_readed_stock_symbol)
    }

    /**
     * Keeps the caller's list object, not a copy; notifyDataSetChanged rebinds every visible row
     * because no finer change is known.
     */
    fun setDataSet(dataSet: ArrayList<StockX>) {
        this.dataSet = dataSet
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_readed_stock, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val stockX = dataSet[position]
        holder.tvStockName.text = stockX.stockName
        holder.tvStockSymbol.text = stockX.stockSymbol
        // Set on every bind, so a recycled row reports the stock now at its position, not the one
        // it held before.
        holder.itemView.setOnClickListener {
            callBack.onItemClick(stockX)
        }
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }
}
