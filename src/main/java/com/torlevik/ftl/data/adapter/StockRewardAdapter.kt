/*
 * Binds each string of a list to the text of an item_stock_reward row. Rows take no clicks, and
 * setDataSet replaces the list and rebinds all rows.
 */
package com.torlevik.ftl.data.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torlevik.ftl.R

/**
 * Lists the reward points of a discovered stock, one text row each.
 */
class StockRewardAdapter : RecyclerView.Adapter<StockRewardAdapter.ViewHolder>() {

    private var dataSet: ArrayList<String> = arrayListOf()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvStockReward: TextView = view.findViewById(R.id.tv_stock_reward)
    }

    /**
     * The caller's list is kept, not copied; an empty one shows no rows.
     */
    fun setDataSet(dataSet: ArrayList<String>) {
        this.dataSet = dataSet
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_stock_reward, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The string is shown as is, so any formatting is up to whoever builds the list.
        holder.tvStockReward.text = dataSet[position]
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }
}
