/*
 * Shows each string of the peer list as an item_stock_peers row and sends a tapped row's string to
 * Callback.onPeersItemClick; setDataSet swaps in a new list and rebinds every row.
 */
package com.torlevik.ftl.data.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torlevik.ftl.R

/**
 * Lists the peer symbols of a discovered stock; tapping one hands its symbol to the callback.
 */
class StockPeersAdapter(private val callback: Callback) :
    RecyclerView.Adapter<StockPeersAdapter.ViewHolder>() {

    /**
     * Starts empty, so nothing shows before setDataSet.
     */
    private var dataSet: ArrayList<String> = arrayListOf()

    interface Callback {
        fun onPeersItemClick(peers: String)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvStockPeer: TextView = view.findViewById(R.id.tv_stock_peer)
    }

    /**
     * Holds the caller's list itself, so later edits to it by the caller are read on the next
     * bind.
     */
    fun setDataSet(dataSet: ArrayList<String>) {
        this.dataSet = dataSet
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_stock_peers, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val peer = dataSet[position]
        holder.tvStockPeer.text = peer
        // Rebound on every bind, so a recycled row reports the string it currently shows.
        holder.itemView.setOnClickListener {
            callback.onPeersItemClick(peer)
        }
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }
}
