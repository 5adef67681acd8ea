/*
 * Supplies ViewPager2 with a fixed set of three pages, building a fresh fragment whenever a page
 * is requested.
 */
package com.torlevik.ftl.data.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torlevik.ftl.ui.dashboard.CryptoAcademyFragment
import com.torlevik.ftl.ui.dashboard.CryptoDiscoverFragment
import com.torlevik.ftl.ui.dashboard.ExperienceAcademyFragment

/**
 * Pages of the crypto academy: 0 "Learn", 1 "Discover", 2 "Experience".
 */
class CryptoAcademyVPAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        // Every position past 1 lands in else, so position 2 gets the experience page.
        return when (position) {
            0 -> CryptoAcademyFragment()
            1 -> CryptoDiscoverFragment()
            else -> ExperienceAcademyFragment()
        }
    }
}
