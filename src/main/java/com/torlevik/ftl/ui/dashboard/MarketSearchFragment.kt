/*
 * Searches stocks or other assets of the trading and exchange type passed in the navigation
 * arguments, marks results already in the user's watchlist, and lets the user star or unstar a
 * result. When league data was passed, tapping a result fetches its details and opens a buy/sell
 * bottom sheet that leads to the buy, sell or details screens. On setup it loads the watchlist
 * first, and initData then runs a "top_picks" search that builds the list with a header. Later
 * queries are debounced by a 500 ms CountDownTimer and only update the existing adapter. Each
 * network call runs in the view lifecycle scope, with the progress bar shown before the request
 * and hidden after it.
 */
package com.torlevik.ftl.ui.dashboard

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.torlevik.ftl.R
import com.torlevik.ftl.data.events.WatchListUpdatedEvent
import com.torlevik.ftl.data.network.responses.AddStockToWatchlistJoinLeaugeRequest
import com.torlevik.ftl.data.network.responses.GetWatchlistData
import com.torlevik.ftl.data.network.responses.GetWatchlistResponse
import com.torlevik.ftl.data.network.responses.LeagueData
import com.torlevik.ftl.data.network.responses.SearchStockData
import com.torlevik.ftl.data.network.responses.SearchStocksRequest
import com.torlevik.ftl.data.network.responses.Watchlist
import com.torlevik.ftl.data.network.responses.sendotp.GetStockDetailData
import com.torlevik.ftl.data.network.responses.sendotp.StockPopupData
import com.torlevik.ftl.data.network.responses.StockPopupRequest
import com.torlevik.ftl.databinding.MarketSearchFragmentBindingImpl
import com.torlevik.ftl.ui.BaseFragment
import com.torlevik.ftl.ui.home.profile.TradeViewModelFactory
import com.torlevik.ftl.ui.login.TradeViewModel
import com.torlevik.ftl.util.ApiException
import com.torlevik.ftl.util.MarketTypeEnum
import com.torlevik.ftl.util.MixpanelManager
import com.torlevik.ftl.util.NoInternetException
import com.torlevik.ftl.util.enableDisableView
import com.torlevik.ftl.util.errorToast
import com.torlevik.ftl.util.hide
import com.torlevik.ftl.util.setButtonAlpha
import com.torlevik.ftl.util.setImageViewColor
import com.torlevik.ftl.util.setTextViewBgColor
import com.torlevik.ftl.util.setTextViewColor
import com.torlevik.ftl.util.setTextViewDrawableRight
import com.torlevik.ftl.util.show
import com.torlevik.ftl.util.successToast
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.Section
import com.xwray.groupie.ViewHolder
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.groupiex.plusAssign
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance
import java.net.URLDecoder

/**
 * The View.OnClickListener handles the back arrow and the bottom sheet buttons. The
 * MarketItemClickListener methods below take star and row taps, and each list item is built with
 * this fragment through mFragment.
 */
class MarketSearchFragment() : BaseFragment(), View.OnClickListener, KodeinAware,
    MarketItemClickListener {
    /**
     * Set from the navigation arguments in getArgs. Both are sent with every search and watchlist
     * request and are joined into the analytics label.
     */
    internal lateinit var mTradingType: String
    internal lateinit var mExchangeType: String
    private var searchEditText: EditText? = null
    private var getWatchlistData: GetWatchlistData? = null
    /**
     * Sent as the search text for the first list. initData also stores it as mSearhQuery, so
     * refreshData repeats the top picks search until the user types.
     */
    private val TOP_PICKS_KEYWORD = "top_picks"
    /**
     * The debounce timer drops shorter queries. For example, "A" is never sent, while "AB" is sent
     * 500 ms after the last keystroke.
     */
    internal val MIN_SEARCH_KEWORD_LENGHT = 2
    /**
     * Filled from the watchlist response in initData and then changed locally after a successful
     * add or remove, so the next search marks stars to match. It is lateinit, so every reader
     * checks isInitialized first.
     */
    private lateinit var mWathList: MutableList<Watchlist>
    private var mSearchStockData: SearchStockData? = null
    /**
     * Replaced on each keystroke and cancelled in onDestroyView.
     */
    private var mCountDownTimer: CountDownTimer? = null
    private lateinit var mMoversGroupAdapter: GroupAdapter<ViewHolder>
    /**
     * The first successful search builds the adapter and sets this to true, and later searches
     * only update it. onActivityCreated resets it so a recreated view gets a new adapter.
     */
    private var mRecyclerViewInitiated = false
    /**
     * Used both as the total duration and as the tick interval of the debounce timer.
     */
    private val waitingTime = 500L
    private val factory: TradeViewModelFactory by instance()
    private lateinit var mViewModel: TradeViewModel
    /**
     * Shows the movers type of a StockMoverLabelItemType as a toast and ignores every other item
     * type.
     */
    private val onItemClickListener = OnItemClickListener { item, view ->
        if (item is StockMoverLabelItemType) {
            val moversType = item.getMoversType()
            Toast.makeText(mContext, moversType!!.type, Toast.LENGTH_SHORT).show()
        }
    }
    private lateinit var mContext: Context
    private lateinit var mFragment: MarketSearchFragment
    /**
     * Assigned only in showBottomSheetDialog. dismissBottomSheet relies on that, which holds
     * because the buttons that call it exist only inside that sheet.
     */
    private lateinit var bottomSheetDialogBuySell: BottomSheetDialog
    /**
     * Assigned by getStockDetail before the sheet is shown, then read by the buy, sell and details
     * navigation methods.
     */
    private lateinit var mStockPopupData: GetStockDetailData
    private lateinit var getWatchlistResponse: GetWatchlistResponse
    /**
     * The device's ANDROID_ID, read in onAttach and sent with every request.
     */
    private lateinit var deviceToken: String
    /**
     * The latest query text. refreshData reruns it after a watchlist change so the stars reflect
     * the new state.
     */
    private var mSearhQuery: String? = null
    /**
     * Only initialized when league data was passed. mNeedToInitBuySellFlow guards the row tap
     * path, so the bottom sheet flow never reads it uninitialized.
     */
    internal lateinit var mLeagueData: LeagueData
    /**
     * Becomes true only in getArgs, when leagueData is present.
     */
    internal var mNeedToInitBuySellFlow = false
    private lateinit var mLeagueId: String
    override val kodein by kodein()
    /**
     * Picks add or remove from the item's isAlreadyInFavourite flag, which setWatchlistData set
     * from mWathList. It logs an analytics event labelled "exchange trading": an exchange type "X"
     * with trading type "stocks" gives "X stocks".
     */
    override fun onAddRemoveStockClick(symbolSearchData: SearchStockData) {
        val alreadyInFavourite = symbolSearchData.isAlreadyInFavourite
        if (alreadyInFavourite) {
            MixpanelManager.sendEvent(
                MixpanelManager.getEventPropsUseClicksOnStarIconForRemoveAssets(
                    mTradingType,
                    "$mExchangeType $mTradingType",
                    symbolSearchData.stockSymbol
                ), MixpanelManager.USER_CLICKS_ON_STAR_ICON_FOR_REMOVE_ASSETS
            )
            removeFromWatchlist(symbolSearchData)
        } else {
            MixpanelManager.sendEvent(
                MixpanelManager.getEventPropsUserClicksOnStarIconToAddAssets(
                    mTradingType,
                    "$mExchangeType $mTradingType",
                    symbolSearchData.stockSymbol
                ), MixpanelManager.USER_CLICKS_ON_STAR_ICON_TO_ADD_ASSETS
            )
            addToWatchlist(symbolSearchData)
        }
    }

    /**
     * Row taps do nothing without league data. Otherwise the tapped item is kept and its details
     * are fetched, and getStockDetail opens the bottom sheet on success.
     */
    override fun onStockItemClick(searchStockData: SearchStockData) {
        if (mNeedToInitBuySellFlow) {
            mSearchStockData = searchStockData
            getStockDetail(searchStockData.stockSymbol)
        }
    }

    /**
     * The context and ANDROID_ID are stored here, before onActivityCreated starts any request that
     * sends them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mFragment = this
        deviceToken = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(ContextCompat.getColor(mContext, R.color.green_01DA95))
    }

    /**
     * Cancelling the timer keeps a pending search from firing after the view is gone, since
     * searchStocks calls requireView, which throws when there is no view.
     */
    override fun onDestroyView() {
        mCountDownTimer?.cancel()
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<MarketSearchFragmentBindingImpl>(
            inflater,
            R.layout.market_search_fragment,
            container,
            false
        )
        // Uses the Kodein-injected factory. initVieModel later asks the same ViewModelProvider
        // owner for the same class, so it gets this same instance back.
        mViewModel = ViewModelProvider(this, factory).get(TradeViewModel::class.java)
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * The arguments are read before the listeners and the watchlist load because every request
     * reads mTradingType, mExchangeType and, for details, mLeagueData. This runs after
     * onCreateView, so requireView is valid here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initVieModel()
        getArgs()
        initClickListeners()
        setSearchViewDefaults()
        setSearchViewTextColor()
        bindUI()
        mRecyclerViewInitiated = false
    }

    /**
     * Each call re-parses the arguments bundle. leagueData is optional and only switches on the
     * buy/sell flow when present.
     */
    private fun getArgs() {
        mTradingType = MarketSearchFragmentArgs.fromBundle(requireArguments()).tradingType
        mExchangeType = MarketSearchFragmentArgs.fromBundle(requireArguments()).exchangeType
        val leagueData = MarketSearchFragmentArgs.fromBundle(requireArguments()).leagueData
        if (leagueData != null) {
            mNeedToInitBuySellFlow = true
            mLeagueData = MarketSearchFragmentArgs.fromBundle(requireArguments()).leagueData!!
        }
    }

    private fun initVieModel() {
        mViewModel = ViewModelProvider(this, factory).get(TradeViewModel::class.java)
    }

    /**
     * Expands the SearchView at once so the text field shows open instead of as an icon.
     */
    private fun setSearchViewDefaults() {
        requireView().findViewById<SearchView>(R.id.search_view).isActivated = true
        requireView().findViewById<SearchView>(R.id.search_view).onActionViewExpanded()
    }

    /**
     * search_src_text is the EditText inside the AppCompat SearchView. The nullable cast leaves
     * searchEditText null if it is not found, and each styling step is skipped then.
     */
    private fun setSearchViewTextColor() {
        searchEditText =
            requireView().findViewById<SearchView>(R.id.search_view)
                .findViewById<View>(R.id.search_src_text) as EditText?
        if (searchEditText != null) {
            searchEditText!!.setTextAppearance(R.style.textViewStyle_pp_400_12sp_18_3)
        }
        if (searchEditText != null) {
            searchEditText!!.setTextColor(ContextCompat.getColor(mContext, R.color.black_1A1A1A))
        }
        if (searchEditText != null) {
            searchEditText!!.setHintTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.black_50_000000
                )
            )
        }
    }

    private fun initClickListeners() {
        initSearchClickListner()
        requireView().findViewById<View>(R.id.iv_back).setOnClickListener(this)
    }

    private fun initSearchClickListner() {
        requireView().findViewById<SearchView>(R.id.search_view).setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                // On each change the text style switches to the 500 weight, the query is recorded
                // and the debounce timer restarts. Returning false leaves the SearchView's own
                // handling in place.
                override fun onQueryTextChange(searchQuery: String): Boolean {
                    if (searchEditText != null) {
                        searchEditText!!.setTextAppearance(R.style.textViewStyle_pp_500_12sp_18_3)
                    }
                    if (searchEditText != null) {
                        searchEditText!!.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.black_1A1A1A
                            )
                        )
                    }
                    mSearhQuery = searchQuery
                    // Cancelling the previous timer means only the last keystroke within 500 ms
                    // triggers a search. Typing "A" then "B" quickly cancels the "A" timer and
                    // sends one search for "AB".
                    if (mCountDownTimer != null) {
                        mCountDownTimer!!.cancel()
                    }
                    // Search only once the user has stopped typing for the waiting time
                    mCountDownTimer = object : CountDownTimer(waitingTime, waitingTime) {
                        override fun onTick(millisUntilFinished: Long) {}

                        override fun onFinish() {
                            // Checks the text captured for this timer, not mSearhQuery, so an
                            // older timer that still fires uses its own text.
                            if (searchQuery.length >= MIN_SEARCH_KEWORD_LENGHT) {
                                searchStocks(searchQuery, false)
                            }
                        }
                    }
                    if (mCountDownTimer != null) {
                        mCountDownTimer!!.start()
                    }
                    return false
                }

                // Submitting triggers no extra search, because searching is driven only by the
                // text change timer.
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }
            })
    }

    private fun bindUI() {
        getWatchlist()
    }

    /**
     * Shows progress, sends the query, marks watchlist items, then builds or updates the list. A
     * failed status or a caught exception only hides the progress, and the list keeps its
     * contents. isForTopPicks matters only on the first build, where it adds the header.
     */
    internal fun searchStocks(searchQuery: String?, isForTopPicks: Boolean) {
        if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
            requireView().findViewById<ProgressBar>(R.id.progress_bar).show()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val searchStockResponse =
                    mViewModel.searchStocks(getQueryParams(searchQuery))
                if (searchStockResponse != null && searchStockResponse.status) {
                    if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()
                    }
                    // The first successful response creates the adapter, and later ones diff into
                    // it.
                    if (!mRecyclerViewInitiated) {
                        initStockSearchRecyclerView(
                            toStockSearchItem(
                                setWatchlistData(
                                    searchStockResponse.data
                                )
                            ), isForTopPicks
                        )
                    } else {
                        updateStockSearchRecyclerView(
                            setWatchlistData(
                                searchStockResponse.data
                            )
                        )
                    }
                } else {
                    if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()
                    }
                }
            } catch (e: ApiException) {
                if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()
                }
                e.printStackTrace()
            } catch (e: NoInternetException) {
                if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()
                }
                e.printStackTrace()
            }
        }
    }

    /**
     * The map keys are the field values of a new SearchStocksRequest. searchQuery must not be
     * null, or the non-null assertion throws.
     */
    private fun getQueryParams(searchQuery: String?): Map<String, String> {
        var searchStockRequest = SearchStocksRequest()
        val map: MutableMap<String, String> = HashMap()
        map[searchStockRequest.search] = searchQuery!!
        map[searchStockRequest.tradingType] = mTradingType
        map[searchStockRequest.exchangeType] = mExchangeType
        map[searchStockRequest.deviceToken] = deviceToken
        return map
    }

    /**
     * This reads mWathList; before initData has assigned it, no result is marked. It only ever sets
     * the favourite flag to true and never clears it, so it relies on each response bringing new
     * item objects. A symbol is matched by exact string equality.
     */
    private fun setWatchlistData(searchStockData: List<SearchStockData>?): List<SearchStockData> {
        // The response list must not be null. The same list is returned with flags set on its
        // items.
        for (symbolSearchData in searchStockData!!) {
            if (::mWathList.isInitialized && mWathList.any { it.stockSymbol == symbolSearchData.stockSymbol }) {
                symbolSearchData.isAlreadyInFavourite = true
            }
        }
        return searchStockData
    }

    /**
     * Does nothing before the watchlist has loaded. Only the name and symbol are filled because
     * setWatchlistData compares the symbol alone.
     */
    private fun addToWatchListData(symbolSearchData: SearchStockData) {
        if (!::mWathList.isInitialized) return
        mWathList.add(
            Watchlist(
                "", symbolSearchData.stockName,
                symbolSearchData.stockSymbol, "", "", "", "", ""
            )
        )
    }

    private fun removeFromWatchListData(symbolSearchData: SearchStockData) {
        if (!::mWathList.isInitialized) return
        // Removes every entry whose symbol matches, including duplicates.
        mWathList.removeIf { p -> (p.stockSymbol.equals(symbolSearchData.stockSymbol)) }
    }

    /**
     * Builds one Section, adds the top picks header only when asked, and attaches a new
     * GroupAdapter. It sets mRecyclerViewInitiated so later searches go to
     * updateStockSearchRecyclerView.
     */
    private fun initStockSearchRecyclerView(stockSearchItem: List<BindableItem<*>>,
                                            isForTopPicks: Boolean) {
        val topGainerSection = Section()
        mMoversGroupAdapter = GroupAdapter()
        if (isForTopPicks) {
            val topPicksHeaderItem = TopPicksHeaderItem()
            topGainerSection.setHeader(topPicksHeaderItem)
        }
        topGainerSection += stockSearchItem
        mMoversGroupAdapter.add(topGainerSection)
        mRecyclerViewInitiated = true
        val recyclerView: RecyclerView =
            requireView().findViewById<View>(R.id.recyclerview_stock_search) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // The RecyclerView's size does not depend on its contents, so changing items does not
        // trigger a layout of its parent.
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = mMoversGroupAdapter
    }

    /**
     * A non-empty result shows the list and diffs it in with Groupie's update. An empty result
     * shows the "no results" text and hides the list, whose old items stay in the adapter.
     */
    private fun updateStockSearchRecyclerView(bseSymbolSearchData: List<SearchStockData>) {
        if (bseSymbolSearchData.isNotEmpty()) {
            handleNoStockFoundView(true)
            mMoversGroupAdapter.update(toStockSearchItem(bseSymbolSearchData))
        } else {
            handleNoStockFoundView(false)
        }
    }

    /**
     * Clears the adapter's groups only if an adapter has been created.
     */
    private fun clearRecyclerView() {
        if (::mMoversGroupAdapter.isInitialized) {
            mMoversGroupAdapter.clear()
        }
    }

    /**
     * true shows the list and hides the message. false hides the list, shows the message and sets
     * its text.
     */
    private fun handleNoStockFoundView(isStockFound: Boolean) {
        if (isStockFound) {
            if (requireView().findViewById<RecyclerView>(R.id.recyclerview_stock_search) != null) {
                requireView().findViewById<RecyclerView>(R.id.recyclerview_stock_search)
                    .setVisibility(View.VISIBLE)
            }
            if (requireView().findViewById<TextView>(R.id.tv_no_stock) != null) {
                requireView().findViewById<TextView>(R.id.tv_no_stock).setVisibility(View.GONE)
            }
        } else {
            if (requireView().findViewById<RecyclerView>(R.id.recyclerview_stock_search) != null) {
                requireView().findViewById<RecyclerView>(R.id.recyclerview_stock_search)
                    .setVisibility(View.GONE)
            }
            if (requireView().findViewById<TextView>(R.id.tv_no_stock) != null) {
                requireView().findViewById<TextView>(R.id.tv_no_stock).setVisibility(View.VISIBLE)
            }
            if (requireView().findViewById<TextView>(R.id.tv_no_stock) != null) {
                requireView().findViewById<TextView>(R.id.tv_no_stock)
                    .setText(getString(R.string.no_results))
            }
        }
    }

    /**
     * Wraps each result in a StockSearchItemType built with this fragment.
     */
    private fun toStockSearchItem(searchStockData: List<SearchStockData>): List<BindableItem<*>> {
        return searchStockData
            .map { stockSearchData: SearchStockData ->
                StockSearchItemType(
                    stockSearchData, mFragment
                )
            }
    }

    /**
     * bt_buy, bt_sell and tv_see_details belong to the bottom sheet, and showBottomSheetDialog
     * wires them to this listener. Buy and sell clear the search text first.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> {
                popBack()
            }
            R.id.bt_buy -> {
                clearSearcView()
                handleBuyStockFlow()
            }
            R.id.bt_sell -> {
                clearSearcView()
                handleSellStockFlow()
            }
            R.id.tv_see_details -> {
                handleSeeDetailsFlow()
            }
        }
    }

    /**
     * setQuery with false empties the field without submitting. It still fires onQueryTextChange,
     * whose timer ignores the empty text because it is below the minimum length. Any exception is
     * printed and ignored.
     */
    private fun clearSearcView() {
        try {
            requireView().findViewById<SearchView>(R.id.search_view).setQuery("", false)
        } catch (ex: Exception) {
            System.out.print(ex.message)
        }
    }

    /**
     * Stocks go to the stock buy screen, and every other trading type goes to the crypto path.
     */
    private fun handleBuyStockFlow() {
        dismissBottomSheet()
        if (mTradingType == MarketTypeEnum.stocks.name) {
            replaceToBuyStockFragment()
        } else {
            replaceToBuyCryptoFragment()
        }
    }

    private fun handleSeeDetailsFlow() {
        dismissBottomSheet()
        replaceToStockDetailsFragment()
    }

    /**
     * Passes the volume, the stock, the league id and the full detail data. Any exception while
     * setting arguments or navigating is caught and ignored, so the user stays on this screen.
     */
    private fun replaceToBuyStockFragment() {
        try {
            val buyStockFragment = MarketSearchFragmentDirections.actionMarketSearchFragmentToBuyStockFragment()
            buyStockFragment.setValume(mStockPopupData.valume)
            buyStockFragment.setStockPopupData(mStockPopupData.stock)
            buyStockFragment.setLeagueId(mLeagueData._id)
            buyStockFragment.setGetStockDetailData(mStockPopupData)
            findNavController().navigate(buyStockFragment)
        } catch (ex: Exception) {
        }
    }

    private fun replaceToStockDetailsFragment() {
        val stockDetailsFragment = MarketSearchFragmentDirections.actionMarketSearchFragmentToStockDetailsFragment()
        stockDetailsFragment.setGetStockDetailData(mStockPopupData)
        stockDetailsFragment.setLeagueId(mLeagueData._id)
        findNavController().navigate(stockDetailsFragment)
    }

    /**
     * Uses the same buy action as stocks but passes only the stock and the league id.
     */
    private fun replaceToBuyCryptoFragment() {
        val buyCryptoFragment = MarketSearchFragmentDirections.actionMarketSearchFragmentToBuyStockFragment()
        buyCryptoFragment.setStockPopupData(mStockPopupData.stock)
        buyCryptoFragment.setLeagueId(mLeagueData._id)
        findNavController().navigate(buyCryptoFragment)
    }

    private fun replaceToSellStockFragment() {
        val sellStockFragment = MarketSearchFragmentDirections.actionMarketSearchFragmentToSellStockFragment()
        sellStockFragment.setStockPopupData(mStockPopupData.stock)
        sellStockFragment.setLeagueId(mLeagueData._id)
        findNavController().navigate(sellStockFragment)
    }

    private fun handleSellStockFlow() {
        dismissBottomSheet()
        replaceToSellStockFragment()
    }

    private fun dismissBottomSheet() {
        bottomSheetDialogBuySell.dismiss()
    }

    /**
     * Builds the request from the user id, trading and exchange types, item name, symbol and
     * device token. On success it adds the symbol to mWathList before refreshData reruns the last
     * query, so the star turns on. A failed status shows the server message and refreshes too.
     * Exceptions only hide the progress.
     */
    private fun addToWatchlist(symbolSearchData: SearchStockData) {
        if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
            requireView().findViewById<ProgressBar>(R.id.progress_bar).show()
        }
        val addStockToWatchlistRequest = AddStockToWatchlistJoinLeaugeRequest()
        addStockToWatchlistRequest.setUserId(mViewModel.getUserID())
        addStockToWatchlistRequest.setTradingType(mTradingType)
        addStockToWatchlistRequest.setExchangeType(mExchangeType)
        addStockToWatchlistRequest.setStockName(symbolSearchData.stockName)
        addStockToWatchlistRequest.setStockSymbol(symbolSearchData.stockSymbol)
        addStockToWatchlistRequest.setDeviceToken(deviceToken)
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val addToWatchlistResponse = mViewModel.addToWatchlist(addStockToWatchlistRequest)
                if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()
                }
                if (addToWatchlistResponse != null && addToWatchlistResponse.status) {
                    mContext.successToast(addToWatchlistResponse.msg)
                    addToWatchListData(symbolSearchData)
                    refreshData()
                } else {
                    if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()
                    }
                    mContext.errorToast(addToWatchlistResponse.msg)
                    refreshData()
                }
            } catch (e: ApiException) {
                if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()
                }
                e.printStackTrace()
            } catch (e: NoInternetException) {
                if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()
                }
                e.printStackTrace()
            }
        }
    }

    /**
     * Mirrors addToWatchlist with the remove call, dropping the symbol locally on success. Unlike
     * adding, caught exceptions also show their message as an error toast.
     */
    private fun removeFromWatchlist(symbolSearchData: SearchStockData) {
        if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
            requireView().findViewById<ProgressBar>(R.id.progress_bar).show()
        }
        val addStockToWatchlistRequest = AddStockToWatchlistJoinLeaugeRequest()
        addStockToWatchlistRequest.setUserId(mViewModel.getUserID())
        addStockToWatchlistRequest.setTradingType(mTradingType)
        addStockToWatchlistRequest.setExchangeType(mExchangeType)
        addStockToWatchlistRequest.setStockName(symbolSearchData.stockName)
        addStockToWatchlistRequest.setStockSymbol(symbolSearchData.stockSymbol)
        addStockToWatchlistRequest.setDeviceToken(deviceToken)
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val addToWatchlistResponse = mViewModel.removeFromWatchlist(addStockToWatchlistRequest)
                if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()
                }
                if (addToWatchlistResponse != null && addToWatchlistResponse.status) {
                    mContext.successToast(addToWatchlistResponse.msg)
                    removeFromWatchListData(symbolSearchData)
                    refreshData()
                } else {
                    mContext.errorToast(addToWatchlistResponse.msg)
                    refreshData()
                    if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()
                    }
                    return@launch
                }
            } catch (e: ApiException) {
                if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()
                }
                mContext.errorToast(e.message!!)
                e.printStackTrace()
            } catch (e: NoInternetException) {
                if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()
                }
                mContext.errorToast(e.message!!)
                e.printStackTrace()
            }
        }
    }

    /**
     * Reruns the latest query without the header. The adapter already exists by then, so the
     * results are diffed into it.
     */
    private fun refreshData() {
        searchStocks(mSearhQuery, false)
    }

    /**
     * A sticky post keeps the event, so subscribers that register later still receive it.
     */
    private fun fireWatchListUpdatedEvent() {
        EventBus.getDefault().postSticky(WatchListUpdatedEvent())
    }

    /**
     * On success the hold quantity and league money from the response are copied onto its stock
     * object before it is stored, so screens that receive only the stock see them. The sheet is
     * then shown. Failures only hide the progress.
     */
    private fun getStockDetail(stockSymbol: String) {
        if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
            requireView().findViewById<ProgressBar>(R.id.progress_bar).show()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val stockPopupResponse = mViewModel.getStockDetail(
                    getQueryParamsStockDetails(stockSymbol) as Map<String, Any>
                )
                if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()
                }
                if (stockPopupResponse != null && stockPopupResponse.status) {
                    stockPopupResponse.data.stock.holdQuantity = stockPopupResponse.data.holdQuantity
                    mStockPopupData = stockPopupResponse.data
                    mStockPopupData.stock.leagueMoney = stockPopupResponse.data.leagueMoney
                    showBottomSheetDialog(mStockPopupData)
                } else {
                    if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()
                    }
                }
            } catch (e: ApiException) {
                if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()
                }
                e.printStackTrace()
            } catch (e: NoInternetException) {
                if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()
                }
                e.printStackTrace()
            }
        }
    }

    /**
     * A LinkedHashMap keeps the keys in insertion order. The symbol is URL-decoded, so "A%26B" is
     * sent as "A&B". getUserID must not return null here, or the assertion throws.
     */
    private fun getQueryParamsStockDetails(stockSymbol: String): Map<String, Any?> {
        val request = StockPopupRequest()
        val map: MutableMap<String, Any?> = LinkedHashMap()
        map[request.userId] = mViewModel.getUserID()!!
        map[request.leagueId] = mLeagueData._id
        map[request.tradingType] = mLeagueData.tradingType
        map[request.exchangeType] = mLeagueData.exchangeType
        map[request.deviceToken] = deviceToken
        map[request.stockSymbol] = URLDecoder.decode(stockSymbol, "UTF-8")
        return map
    }

    /**
     * Builds a new dialog on each call and stores it for dismissBottomSheet. It fills in the name,
     * symbol, price and change, colours the change and the star, and routes the three buttons to
     * onClick. Sell is enabled only when the details say isSellable. Each view lookup asserts
     * non-null, so the layout must contain all of them.
     */
    private fun showBottomSheetDialog(getStockDetailData: GetStockDetailData) {
        val stock = getStockDetailData.stock
        bottomSheetDialogBuySell = BottomSheetDialog(mContext)
        bottomSheetDialogBuySell.setContentView(R.layout.bottom_sheet_dialog_buy_sell)
        bottomSheetDialogBuySell.findViewById<TextView>(R.id.tv_title)!!.text = stock.stockName
        bottomSheetDialogBuySell.findViewById<TextView>(R.id.tv_stock_symbol)!!.text =
            stock.stockSymbol
        bottomSheetDialogBuySell.findViewById<TextView>(R.id.tv_price)!!.text = stock.stockPrice
        bottomSheetDialogBuySell.findViewById<TextView>(R.id.tv_increase_decrease)!!.text =
            stock.formattedChangePercentage
        handleTextColor(
            bottomSheetDialogBuySell.findViewById<TextView>(R.id.tv_increase_decrease)!!,
            stock.isPercentagePositive
        )
        handleWatchlistImageViewColor(
            bottomSheetDialogBuySell.findViewById<ImageView>(R.id.iv_add_remove_to_watchlist)!!,
            getStockDetailData.isWatchList
        )
        bottomSheetDialogBuySell.findViewById<MaterialButton>(R.id.bt_buy)!!.setOnClickListener(this)
        handleSellEnableDisableCondition(getStockDetailData.isSellable)
        bottomSheetDialogBuySell.findViewById<MaterialButton>(R.id.bt_sell)!!
            .setOnClickListener(this)
        bottomSheetDialogBuySell.findViewById<TextView>(R.id.tv_see_details)!!.setOnClickListener(this)
        bottomSheetDialogBuySell.show()
    }

    private fun showBottomSheetDialog(stockPopupData: StockPopupData) {}
    /**
     * The icon is dark when the stock is in the watchlist and light blue when it is not.
     */
    private fun handleWatchlistImageViewColor(
        ivAddRemoveToWatchlist: ImageView,
        watchList: Boolean
    ) {
        ivAddRemoveToWatchlist.setImageViewColor(
            if (watchList) R.color.black_1A1A1A else R.color.blue_DFE6F7
        )
    }

    /**
     * This overload takes a non-null Boolean and is the one the bottom sheet calls. It sets green
     * text, background and an up arrow for a positive change, or red with a down arrow otherwise.
     */
    private fun handleTextColor(tvChange: TextView, percentagePositive: Boolean) {
        if (percentagePositive) {
            tvChange.setTextViewColor(ContextCompat.getColor(mContext, R.color.green_008014))
            tvChange.setTextViewBgColor(R.color.green_D9FFDF)
            tvChange.setTextViewDrawableRight(R.drawable.ic_price_up)
        } else {
            tvChange.setTextViewColor(ContextCompat.getColor(mContext, R.color.red_FF0000))
            tvChange.setTextViewBgColor(R.color.red_FFEBCC)
            tvChange.setTextViewDrawableRight(R.drawable.ic_price_down)
        }
    }

    /**
     * A non-sellable stock gets a disabled sell button dimmed to half alpha, and a sellable one
     * gets an enabled button at full alpha.
     */
    private fun handleSellEnableDisableCondition(sellable: Boolean) {
        if (sellable) {
            bottomSheetDialogBuySell.findViewById<MaterialButton>(R.id.bt_sell)!!.enableDisableView(sellable)
            bottomSheetDialogBuySell.findViewById<MaterialButton>(R.id.bt_sell)!!.setButtonAlpha(1f)
        } else {
            bottomSheetDialogBuySell.findViewById<MaterialButton>(R.id.bt_sell)!!.enableDisableView(sellable)
            bottomSheetDialogBuySell.findViewById<MaterialButton>(R.id.bt_sell)!!.setButtonAlpha(0.5f)
        }
    }

    /**
     * Kotlin picks this overload only for a Boolean? argument, and the value must not be null
     * there. It changes only the text colour.
     */
    private fun handleTextColor(tvChange: TextView, percentagePositive: Boolean?) {
        if (percentagePositive!!) {
            tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.green_35CC00))
        } else {
            tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.red_FF3D30))
        }
    }


    private fun setButtonColor(button: Button, color: Int) {
        button.setBackgroundColor(ContextCompat.getColor(mContext, color))
    }

    /**
     * This is the first request. On success initData stores the watchlist and starts the top picks
     * search. If it fails, mWathList stays uninitialized and no first list is built. Typed
     * searches still run but mark no stars.
     */
    private fun getWatchlist() {
        if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
            requireView().findViewById<ProgressBar>(R.id.progress_bar).show()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                getWatchlistResponse = mViewModel.getWatchlist(mViewModel.getUserID()!!,deviceToken)
                if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()
                }
                if (getWatchlistResponse.status) {
                    initData(getWatchlistResponse)
                }
            } catch (e: ApiException) {
                if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()
                }
                e.printStackTrace()
            } catch (e: NoInternetException) {
                if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).hide()
                }
                e.printStackTrace()
            }
        }
    }

    /**
     * The list must be assigned before the search starts so setWatchlistData can mark favourites.
     * Storing the keyword afterwards is enough because searchStocks reads its own argument.
     */
    private fun initData(getWatchlistResponse: GetWatchlistResponse) {
        mWathList = getWatchlistResponse.data.watchlist
        searchStocks(TOP_PICKS_KEYWORD, true)
        mSearhQuery = TOP_PICKS_KEYWORD
    }

    private fun stockPopup(stockSymbol: String, leagueId: String) {}

    companion object {
        /**
         * Creates the fragment with no arguments. getArgs calls requireArguments, so an arguments
         * bundle must be set before the view is created.
         */
        fun newInstance(): MarketSearchFragment {
            return MarketSearchFragment()
        }
    }
}
