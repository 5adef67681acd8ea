/*
 * Shows one stock inside a league and leads on to buying or selling it. onViewCreated runs a fixed
 * order: read the navigation arguments, wire the clicks, fill the header from those arguments,
 * build the interval chips, then search the symbol. The search result fills mSymbol and mExchange,
 * which getTimeSeries and getStatistics need, so both return early until it arrives. A chip tap
 * changes the single selected MarketTiming in mMarketTimings and reloads only the chart; the buy
 * button picks its destination by trading type.
 */
package com.torlevik.ftl.ui.dashboard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.robinhood.ticker.TickerUtils
import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.MarketTiming
import com.torlevik.ftl.data.network.responses.StatisticsRequest
import com.torlevik.ftl.data.network.responses.StatisticsResponse
import com.torlevik.ftl.data.network.responses.TimeSeriesRequest
import com.torlevik.ftl.data.network.responses.TimeSeriesResponse
import com.torlevik.ftl.data.network.responses.sendotp.GetStockDetailData
import com.torlevik.ftl.databinding.FragmentStockDetailsBinding
import com.torlevik.ftl.ui.BaseFragment
import com.torlevik.ftl.ui.home.profile.TradeViewModelFactory
import com.torlevik.ftl.ui.login.TradeViewModel
import com.torlevik.ftl.ui.login.adapter.StockPriceSparkAdapter
import com.torlevik.ftl.util.ApiException
import com.torlevik.ftl.util.MarketTypeEnum
import com.torlevik.ftl.util.NoInternetException
import com.torlevik.ftl.util.enableDisableView
import com.torlevik.ftl.util.setButtonAlpha
import com.torlevik.ftl.util.setImageViewColor
import com.torlevik.ftl.util.setTextViewBgColor
import com.torlevik.ftl.util.setTextViewColor
import com.torlevik.ftl.util.setTextViewDrawableRight
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.ViewHolder
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Details of one stock of a league: price and change, a price chart for the chosen interval and
 * the stock's statistics, with buy and sell buttons. The market data (symbol search, time series,
 * statistics) comes through TradeViewModel.
 */
class StockDetailsFragment : BaseFragment(), KodeinAware, View.OnClickListener {

    /**
     * Kodein resolves factory lazily on first use, which happens in onViewCreated.
     */
    override val kodein by kodein()
    private val factory: TradeViewModelFactory by instance()
    private lateinit var mViewModel: TradeViewModel
    private lateinit var mContext: Context
    private lateinit var binding: FragmentStockDetailsBinding
    private lateinit var mStockDetailData: GetStockDetailData
    private lateinit var mLeagueId: String
    private lateinit var mMarketTimingAdapter: GroupAdapter<ViewHolder>
    /**
     * Stays null until the symbol search finds a result; while it is null, chart and statistics
     * requests are skipped.
     */
    private var mSymbol: String? = null
    /**
     * Sent with the time series request only when the search supplied it; statistics requests
     * never include it.
     */
    private var mExchange: String? = null

    /**
     * Chart intervals: the value the market-data API takes and the label shown on the chip.
     */
    private val mMarketTimings = listOf(
        MarketTiming("1min", "1 Min", true),
        MarketTiming("5min", "5 Min", false),
        MarketTiming("15min", "15 Min", false),
        MarketTiming("1h", "1 Hour", false),
        MarketTiming("1day", "1 Day", false),
        MarketTiming("1week", "1 Week", false)
    )

    /**
     * A tap on an interval chip moves the highlight to it and reloads the chart for it.
     */
    private val onMarketTimingItemClickListener = OnItemClickListener { item, _ ->
        if (item is MarketTimingTypeItem) {
            // Clearing every entry before setting the tapped one keeps exactly one interval
            // selected; getSymbolDetails relies on that with first { it.isSelected }, which would
            // throw if none were.
            mMarketTimings.forEach { it.isSelected = false }
            item.getMarketTiming().isSelected = true
            // The whole list is redrawn because the previously selected chip, wherever it sits,
            // must lose its highlight.
            mMarketTimingAdapter.notifyDataSetChanged()
            // If the symbol search has not finished, this call does nothing; the search later
            // loads whichever interval is selected by then, e.g. "1h" if the user tapped 1 Hour
            // first.
            getTimeSeries(item.getMarketTiming().timingNameApi)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status bar colour is set again after returning from the buy
        // or sell screens.
        setStatusBarColor(ContextCompat.getColor(mContext, R.color.white_fafafa))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStockDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this, factory).get(TradeViewModel::class.java)
        // Must come first: bindUI, the search and the click handlers read the lateinit fields it
        // sets.
        getArgs()
        initClickListener()
        bindUI()
        initMarketTimingRecyclerView()
        // Started last, so the chips already show the default 1 Min selection whose value the
        // search will use.
        getSymbolDetails()
    }

    private fun getArgs() {
        // The !! throws if the navigation arguments carry no stock detail data.
        mStockDetailData = StockDetailsFragmentArgs.fromBundle(requireArguments()).getStockDetailData!!
        // leagueId is passed on unchanged to the buy and sell screens.
        mLeagueId = StockDetailsFragmentArgs.fromBundle(requireArguments()).leagueId
    }

    private fun initClickListener() {
        // The back control is an included layout, so its root view takes the click; onClick then
        // matches it by the id iv_back.
        binding.ivBack.root.setOnClickListener(this)
        binding.btBuy.setOnClickListener(this)
        binding.btSell.setOnClickListener(this)
    }

    /*Description: Shows the stock as the quick view does: name, symbol, price, change and the
    watchlist state; selling is disabled when nothing is held*/
    private fun bindUI() {
        val stock = mStockDetailData.stock
        binding.tvStockName.text = stock.stockName
        binding.tvStockSymbol.text = stock.stockSymbol
        binding.tvPrice.text = stock.stockPrice
        binding.tvPreviousCloseValue.text = stock.previousClose
        // The ticker needs a character list before setText; with the digit list, price changes
        // roll digit by digit.
        binding.tickerView.setCharacterLists(TickerUtils.provideNumberList())
        binding.tickerView.setText(stock.stockPrice)
        binding.tvIncreaseDecrease.text = stock.formattedChangePercentage
        // Colours the change label green or red from the stock's sign flag rather than by parsing
        // the formatted text.
        handleTextColor(stock.isPercentagePositive)
        binding.ivAddRemoveToWatchlist.setImageViewColor(
            if (mStockDetailData.isWatchList) R.color.black_1A1A1A else R.color.blue_DFE6F7
        )
        // Both calls are needed: one blocks taps, the other shows the state at half opacity.
        binding.btSell.enableDisableView(mStockDetailData.isSellable)
        binding.btSell.setButtonAlpha(if (mStockDetailData.isSellable) 1.0f else 0.5f)
    }

    private fun handleTextColor(percentagePositive: Boolean) {
        val tvChange = binding.tvIncreaseDecrease
        if (percentagePositive) {
            // Only the text colour is resolved here through ContextCompat; the background and the
            // right drawable are passed as resource ids.
            tvChange.setTextViewColor(ContextCompat.getColor(mContext, R.color.green_008014))
            tvChange.setTextViewBgColor(R.color.green_D9FFDF)
            tvChange.setTextViewDrawableRight(R.drawable.ic_price_up)
        } else {
            tvChange.setTextViewColor(ContextCompat.getColor(mContext, R.color.red_FF0000))
            tvChange.setTextViewBgColor(R.color.red_FFEBCC)
            tvChange.setTextViewDrawableRight(R.drawable.ic_price_down)
        }
    }

    private fun initMarketTimingRecyclerView() {
        // One chip per entry of mMarketTimings, in the list's order from 1 Min to 1 Week.
        mMarketTimingAdapter = GroupAdapter<ViewHolder>().apply {
            addAll(mMarketTimings.map { MarketTimingTypeItem(it) })
        }
        binding.recyclerviewMarketTimingInterval.apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = mMarketTimingAdapter
        }
        // Set after the items are added; this listener is the only place where the selection
        // changes.
        mMarketTimingAdapter.setOnItemClickListener(onMarketTimingItemClickListener)
    }

    /*Description: Looks the stock up in the market data by its symbol; the chart and the
    statistics are then loaded for the symbol and exchange found*/
    private fun getSymbolDetails() {
        // Runs in the fragment's lifecycle scope, so the coroutine is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {
            try {
                val response = mViewModel.symbolSearch(mStockDetailData.stock.stockSymbol)
                // An exact symbol match is preferred, otherwise the first search hit is used; an
                // empty result leaves mSymbol null, so nothing more is loaded.
                val symbolData = response.data.firstOrNull {
                    it.symbol == mStockDetailData.stock.stockSymbol
                } ?: response.data.firstOrNull()
                if (symbolData != null) {
                    mSymbol = symbolData.symbol
                    mExchange = symbolData.exchange
                    // Reads the interval selected at this moment, which is 1min unless a chip was
                    // tapped while the search ran.
                    getTimeSeries(mMarketTimings.first { it.isSelected }.timingNameApi)
                    // Statistics load in their own coroutine, so they can arrive before or after
                    // the chart.
                    getStatistics()
                }
            } catch (e: ApiException) {
                // Only ApiException and NoInternetException are caught; on either, the header
                // keeps the argument data and the chart stays empty.
                e.printStackTrace()
            } catch (e: NoInternetException) {
                e.printStackTrace()
            }
        }
    }

    private fun getTimeSeries(interval: String) {
        // No symbol yet means no request, though the chip highlight has still moved.
        val symbol = mSymbol ?: return
        val timeSeriesRequest = TimeSeriesRequest()
        // The parameter names come from the request object's fields, so the map's keys follow
        // whatever names TimeSeriesRequest holds.
        val params = HashMap<String, Any>()
        params[timeSeriesRequest.symbol] = symbol
        params[timeSeriesRequest.interval] = interval
        params[timeSeriesRequest.apikey] = API_KEY
        // The exchange narrows the series to the listing the search picked; without it, only
        // symbol, interval and key are sent.
        mExchange?.let { params[timeSeriesRequest.exchange] = it }
        lifecycleScope.launch {
            try {
                val response = mViewModel.timeSeries(params)
                setChartData(response)
            } catch (e: ApiException) {
                e.printStackTrace()
            } catch (e: NoInternetException) {
                e.printStackTrace()
            }
        }
    }

    /*Description: The series comes newest first; the chart runs oldest to newest, and the newest
    value gives the open, high and low prices*/
    private fun setChartData(response: TimeSeriesResponse) {
        // Example: values [t3, t2, t1], newest first, become t1, t2, t3 on the chart from left to
        // right.
        binding.chartView.adapter = StockPriceSparkAdapter(response.values.reversed())
        // An empty series leaves the open, high and low labels unchanged.
        response.values.firstOrNull()?.let {
            binding.tvOpenPriceValue.text = it.open
            binding.tvHighPriceValue.text = it.high
            binding.tvLowPriceValue.text = it.low
        }
    }

    private fun getStatistics() {
        // Same early return as getTimeSeries: statistics need the searched symbol.
        val symbol = mSymbol ?: return
        val statisticsRequest = StatisticsRequest()
        val params = HashMap<String, Any>()
        params[statisticsRequest.symbol] = symbol
        params[statisticsRequest.apikey] = API_KEY
        lifecycleScope.launch {
            try {
                setStatistics(mViewModel.statistics(params))
            } catch (e: ApiException) {
                e.printStackTrace()
            } catch (e: NoInternetException) {
                e.printStackTrace()
            }
        }
    }

    private fun setStatistics(response: StatisticsResponse) {
        val statistics = response.statistics
        binding.tvWeekHighValue.text = statistics.stock_price_summary.formattedWeekHigh
        binding.tvWeekLowValue.text = statistics.stock_price_summary.formattedWeekLow
        binding.tvMarketCapValue.text = statistics.valuations_metrics.getFormattedMarketCapitalization()
        binding.tvDivYieldValue.text = statistics.dividends_and_splits.formattedDivYield
        binding.tvEpsValue.text = statistics.financials.income_statement.getFormattedEps()
        binding.tvRoeValue.text = statistics.financials.formattedRoe
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> popBack()
            R.id.bt_buy -> {
                // Only an exact match with the stocks enum name goes to the stock purchase; any
                // other trading type goes to the crypto purchase.
                if (mStockDetailData.stock.tradingType == MarketTypeEnum.stocks.name) {
                    replaceToBuyStockFragment()
                } else {
                    replaceToBuyCryptoFragment()
                }
            }
            // Sell has one destination for every trading type and can be tapped only when bindUI
            // left the button enabled.
            R.id.bt_sell -> replaceToSellStockFragment()
        }
    }

    private fun replaceToBuyStockFragment() {
        val action = StockDetailsFragmentDirections.actionStockDetailsFragmentToBuyStockFragment()
        // The stock purchase receives more than the crypto one: the valume value and the full
        // detail data besides the stock and the league id.
        action.setValume(mStockDetailData.valume)
        action.setStockPopupData(mStockDetailData.stock)
        action.setLeagueId(mLeagueId)
        action.setGetStockDetailData(mStockDetailData)
        findNavController().navigate(action)
    }

    private fun replaceToBuyCryptoFragment() {
        val action = StockDetailsFragmentDirections.actionStockDetailsFragmentToBuyCryptoFragment()
        action.setStockPopupData(mStockDetailData.stock)
        action.setLeagueId(mLeagueId)
        findNavController().navigate(action)
    }

    private fun replaceToSellStockFragment() {
        val action = StockDetailsFragmentDirections.actionStockDetailsFragmentToSellStockFragment()
        action.setStockPopupData(mStockDetailData.stock)
        action.setLeagueId(mLeagueId)
        findNavController().navigate(action)
    }

    companion object {
        /**
         * Key sent to the market-data API.
         */
        private const val API_KEY = "YOUR_API_KEY"
    }
}
