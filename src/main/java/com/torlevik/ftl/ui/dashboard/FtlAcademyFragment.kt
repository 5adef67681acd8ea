/*
 * Shows academy content in a ViewPager2 whose pages are labelled by a TabLayout, with two text
 * toggles that switch the pager between a stock adapter and a crypto adapter. onViewCreated starts
 * on the stock adapter, attaches the tabs, registers the toggle clicks and styles the toggles so
 * stock looks selected. Each click restyles the pair through setTextViewBackground, puts a new
 * adapter on the pager and attaches the tabs again. Every drawable and colour lookup reads the
 * context saved in onAttach, so the styling code must run after attach.
 */
package com.torlevik.ftl.ui.dashboard

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torlevik.ftl.R
import com.torlevik.ftl.data.adapter.CryptoAcademyVPAdapter
import com.torlevik.ftl.data.adapter.StockAcademyVPAdapter
import com.torlevik.ftl.databinding.FragmentFtlAcademyBinding

class FtlAcademyFragment : Fragment(), View.OnClickListener {

    /**
     * Set in onAttach; ContextCompat calls that read it before then would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context
    /**
     * Stays null until onViewCreated finds the view, so hideAcademyTopLayout does nothing if it is
     * called earlier.
     */
    private var llAcademyTop: LinearLayout? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates the layout through data binding without adding it to the container (false),
        // because the fragment manager adds the returned root itself.
        val binding = DataBindingUtil.inflate<FragmentFtlAcademyBinding>(
            inflater,
            R.layout.fragment_ftl_academy,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        llAcademyTop = requireView().findViewById(R.id.ll_academy_top)

        // Stock content is the first page set, which matches initUi marking the stock toggle as
        // selected.
        val pagerAdapter = StockAcademyVPAdapter(this)
        requireView().findViewById<ViewPager2>(R.id.viewpager).adapter = pagerAdapter
        // Swiping is turned off, so pages change only when a tab is selected.
        requireView().findViewById<ViewPager2>(R.id.viewpager).isUserInputEnabled = false
        // Runs after the adapter is set, because the mediator builds its tabs from the adapter the
        // pager holds when it attaches.
        setupViewPager()
        initClickListener()
        initUi()
    }

    /*Description: Initialize click listener*/
    private fun initClickListener() {
        requireView().findViewById<TextView>(R.id.tv_exchange_stock).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_exchange_crypto).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so nothing happens.
        when (v?.id) {
            R.id.tv_exchange_stock -> {
                // The first argument gets the selected style, so the tapped toggle goes dark and
                // the other goes light.
                setTextViewBackground(
                    requireView().findViewById(R.id.tv_exchange_stock),
                    requireView().findViewById(R.id.tv_exchange_crypto)
                )
                // Each tap creates a new adapter, and the pager rebuilds its pages from it.
                val pagerAdapter = StockAcademyVPAdapter(this)
                requireView().findViewById<ViewPager2>(R.id.viewpager).adapter = pagerAdapter
                requireView().findViewById<ViewPager2>(R.id.viewpager).isUserInputEnabled = false
                // Attached again so the tabs are labelled for the new adapter's pages.
                setupViewPager()
            }
            R.id.tv_exchange_crypto -> {
                setTextViewBackground(
                    requireView().findViewById(R.id.tv_exchange_crypto),
                    requireView().findViewById(R.id.tv_exchange_stock)
                )
                val pagerAdapter = CryptoAcademyVPAdapter(this)
                requireView().findViewById<ViewPager2>(R.id.viewpager).adapter = pagerAdapter
                requireView().findViewById<ViewPager2>(R.id.viewpager).isUserInputEnabled = false
                setupViewPager()
            }
        }
    }

    /*Description: Change Textview Background*/
    private fun setTextViewBackground(view1: TextView, view2: TextView) {
        // view1 gets the black background with white text and view2 gets the white background with
        // black text. For example, tapping crypto passes (crypto, stock), so crypto turns black.
        view1.background =
            ContextCompat.getDrawable(mContext, R.drawable.round_background_all_corners_radius_16_black)
        view1.setTextColor(ContextCompat.getColor(mContext, R.color.white_FFFFFF))
        view2.background =
            ContextCompat.getDrawable(mContext, R.drawable.round_background_all_corners_radius_16_white)
        view2.setTextColor(ContextCompat.getColor(mContext, R.color.black_000000))
    }

    /*Description: Initialize UI*/
    private fun initUi() {
        // Html.fromHtml turns the markup into styled text with the first word in a coloured font
        // span.
        requireView().findViewById<TextView>(R.id.tv__user_name)
            .setText(Html.fromHtml("<font color='#6C40C5'>FTL</font> Academy</a>"))

        val tvStock = requireView().findViewById<TextView>(R.id.tv_exchange_stock)
        // Gives the same styling as setTextViewBackground(stock, crypto), so the screen opens with
        // stock shown as selected.
        tvStock.background = ContextCompat.getDrawable(
            mContext,
            R.drawable.round_background_all_corners_radius_16_black
        )
        requireView().findViewById<TextView>(R.id.tv_exchange_stock)
            .setTextColor(ContextCompat.getColor(mContext, R.color.white_FFFFFF))

        val tvCrypto = requireView().findViewById<TextView>(R.id.tv_exchange_crypto)
        tvCrypto.background = ContextCompat.getDrawable(
            mContext,
            R.drawable.round_background_all_corners_radius_16_white
        )
        requireView().findViewById<TextView>(R.id.tv_exchange_crypto)
            .setTextColor(ContextCompat.getColor(mContext, R.color.black_000000))
    }

    /*Description: Attach viewpager to tablayout for creating tabs*/
    private fun setupViewPager() {
        // Labels tabs by position: 0 gets Learn, 1 gets Discover and 2 gets Experience. Any other
        // position is left without text.
        TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.tab_layout),
            requireView().findViewById<ViewPager2>(R.id.viewpager)
        ) { tab, position ->
            when (position) {
                0 -> tab.text = "Learn"
                1 -> tab.text = "Discover"
                2 -> tab.text = "Experience"
            }
        }.attach()
    }

    /*Description: Set visibility of the academy top layout*/
    fun hideAcademyTopLayout(visibility: Int) {
        // Expects a View visibility constant such as VISIBLE, INVISIBLE or GONE.
        llAcademyTop?.visibility = visibility
    }
}
