package com.torlevik.ftl.data.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torlevik.ftl.ui.dashboard.AcademyDiscoverFragment

/**
 * Pages of discover cards, one per stock that can be discovered; keeps how many of them the user
 * has read.
 */
class AcademyDiscoverVPAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private var totalStocks = 0
    private var readedStocks = 0

    /**
     * The page count follows this value, and 0 shows no pages.
     */
    fun setTotalStocks(totalStocks: Int) {
        this.totalStocks = totalStocks
        notifyDataSetChanged()
    }

    /**
     * Only stores the count; no page changes, so nothing is notified.
     */
    fun setReadedStocks(readedStocks: Int) {
        this.readedStocks = readedStocks
    }

    fun getReadedStocks(): Int {
        return readedStocks
    }

    override fun getItemCount(): Int {
        return totalStocks
    }

    override fun createFragment(position: Int): Fragment {
        // Every page gets the same fragment type, and the position is not passed to it.
        return AcademyDiscoverFragment()
    }
}
