/*
 * Shows the user's holdings in one league and keeps their prices live. The portfolio is loaded
 * through TradeViewModel using league data from the activity intent, rendered as Groupie rows, and
 * updated from websocket price ticks. Two flags gate the subscription: mIsApiDataLoaded is set
 * after a non-empty load and mIsWebSocketConnectionReady is set in onOpen, and whichever happens
 * second sends it, so load and connect may finish in either order. Tapping a row fetches stock
 * detail and opens a bottom sheet whose buttons lead to buy, sell or detail screens. The socket
 * connects in onResume and closes in onPause, while EventBus stays registered from onStart to
 * onDestroy.
 */
package com.torlevik.ftl.ui.dashboard

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.torlevik.ftl.MockStockApplication
import com.torlevik.ftl.R
import com.torlevik.ftl.data.events.HideShowPortfolioFragment
import com.torlevik.ftl.data.events.WatchListUpdatedEvent
import com.torlevik.ftl.data.network.responses.DeleteStockFromWatchlistRequest
import com.torlevik.ftl.data.network.responses.GetHoldingsResponse
import com.torlevik.ftl.data.network.responses.GetPortfolioRequest
import com.torlevik.ftl.data.network.responses.Hold
import com.torlevik.ftl.data.network.responses.LeagueData
import com.torlevik.ftl.data.network.responses.StockPopupRequest
import com.torlevik.ftl.data.network.responses.StockPriceTicker
import com.torlevik.ftl.data.network.responses.StockWebsocket
import com.torlevik.ftl.data.network.responses.Watchlist
import com.torlevik.ftl.data.network.responses.request.Stocks
import com.torlevik.ftl.data.network.responses.sendotp.GetStockDetailData
import com.torlevik.ftl.data.network.websocket.MessageListener
import com.torlevik.ftl.data.network.websocket.WebSocketManager
import com.torlevik.ftl.databinding.YourHoldingsFragmentBinding
import com.torlevik.ftl.ui.BaseFragment
import com.torlevik.ftl.ui.auth.TradePortfolioLeaderboardActivity
import com.torlevik.ftl.ui.home.profile.TradeViewModelFactory
import com.torlevik.ftl.ui.login.TradeViewModel
import com.torlevik.ftl.util.ApiException
import com.torlevik.ftl.util.AppConstants
import com.torlevik.ftl.util.MarketTypeEnum
import com.torlevik.ftl.util.NoInternetException
import com.torlevik.ftl.util.enableDisableView
import com.torlevik.ftl.util.hide
import com.torlevik.ftl.util.setButtonAlpha
import com.torlevik.ftl.util.setImageViewColor
import com.torlevik.ftl.util.setTextViewBgColor
import com.torlevik.ftl.util.setTextViewColor
import com.torlevik.ftl.util.setTextViewDrawableRight
import com.torlevik.ftl.util.show
import com.torlevik.ftl.util.toast
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.ViewHolder
import com.xwray.groupie.databinding.BindableItem

import java.net.URLDecoder
import java.util.HashMap

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Acts as the click listener for every holding row through MarketItemClickListener, as the
 * websocket callback through MessageListener, and as the handler for the bottom-sheet buttons
 * through View.OnClickListener.
 */
class YourHoldingsFragment : BaseFragment(), KodeinAware, View.OnClickListener, MarketItemClickListener, MessageListener {
    override val kodein by kodein()
    private val factory: TradeViewModelFactory by instance()

    /**
     * Holds this fragment, set in onAttach, and is handed to every HoldingsListItemType so row
     * taps and swipes call back here.
     */
    private lateinit var mFragment: YourHoldingsFragment
    private lateinit var mContext: Context
    private lateinit var mBinding: YourHoldingsFragmentBinding
    /**
     * Assigned only in getArgs, and only when the activity intent has extras. The query builders
     * and all navigation read it, so the intent must carry AppConstants.LEAGUE_DATA.
     */
    private lateinit var mLeagueData: LeagueData
    private lateinit var mViewModel: TradeViewModel
    /**
     * A new dialog is built on every showBottomSheetDialog call. dismissBottomSheet needs it
     * initialised, so the buy, sell and detail flows depend on a sheet having been shown first.
     */
    private lateinit var bottomSheetDialogBuySell: BottomSheetDialog
    /**
     * Stays null until the first non-empty load, so price ticks that arrive earlier are ignored by
     * the safe call in updateStockPrice.
     */
    private var mMoversGroupAdapter: GroupAdapter<ViewHolder>? = null
    private var mMover: Hold? = null
    /**
     * Set by getStockDetail from a successful response. Every navigation destination reads it, and
     * it is also the data behind the open sheet.
     */
    private lateinit var mStockPopupData: GetStockDetailData
    private var mLeagueName: String? = null
    private lateinit var mTradingType: String
    private lateinit var mLeagueId: String
    /**
     * The device's ANDROID_ID, read in onAttach so it exists before any request. It is sent with
     * every call.
     */
    private lateinit var deviceToken: String
    private var mIsWebSocketConnectionReady: Boolean = false
    private var mIsApiDataLoaded: Boolean = false
    private var mHasGoneToBackground: Boolean = false
    /**
     * The latest successful portfolio response. A failed call does not overwrite it. Price ticks
     * change its items in place, and the summary texts are recomputed from it.
     */
    private var getHoldingsResponse: GetHoldingsResponse? = null

    companion object {
        fun newInstance() = MarketFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mFragment = this
        // Read here rather than later so that getQueryParams can rely on it in onActivityCreated.
        deviceToken = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.your_holdings_fragment, container, false)
        // The binding's lifecycle owner is the fragment itself, not viewLifecycleOwner.
        mViewModel = ViewModelProvider(this, factory).get(TradeViewModel::class.java)
        mBinding.lifecycleOwner = this

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onStart() {
        super.onStart()
        // onStart runs again after every onStop, but unregistering happens only in onDestroy.
        // Without this guard EventBus would throw when registering an already-registered
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Gives back the same instance created in onCreateView, because the owner and the class
        // are the same.
        mViewModel = ViewModelProvider(this, factory).get(TradeViewModel::class.java)
        // Order matters here. getArgs must fill mLeagueData before initData reads tradingType and
        // before bindUI builds query params. The view already exists, so requireView is valid in
        // the calls that follow.
        getArgs()
        initData()
        initClickListeners()
        bindUI()
    }

    override fun onResume() {
        super.onResume()
        // Restores the navigation bars hidden by the buy, sell and detail flows, and posts false
        // to undo the sticky true posted before navigating away.
        setStatusBarColor(ContextCompat.getColor(mContext, R.color.green_ECFFF9))
        hideShowBottomNavigationView(View.VISIBLE)
        hideShowLeftNavigationView(View.VISIBLE)
        fireLeagueHasNotStartedEvent(false)
        // The socket reconnects on every resume and relies on onOpen to subscribe again.
        initAndConnectWebSocket()
    }

    override fun onPause() {
        super.onPause()
        closeWebSocket()
        // Set once and never cleared, so every later onOpen subscribes from the cached holdings
        // without waiting for a fresh load. If no holdings response exists yet, onOpen skips the
        // subscription.
        mHasGoneToBackground = true
    }

    private fun initAndConnectWebSocket() {
        // The listener is registered before connect so that onOpen and onMessage reach this
        // fragment.
        WebSocketManager.init(this)
        WebSocketManager.connect()
    }

    private fun closeWebSocket() {
        // Clears both flags so no subscription is sent on a dead socket. After this, onOpen
        // subscribes from the cached response because mHasGoneToBackground is set.
        mIsWebSocketConnectionReady = false
        mIsApiDataLoaded = false
        WebSocketManager.close()
    }

    private fun getArgs() {
        if (requireActivity().intent?.extras != null) {
            // The !! throws if extras exist but lack the league entry.
            mLeagueData = requireActivity().intent?.extras?.getParcelable(AppConstants.LEAGUE_DATA)!!
        }
    }

    private fun initClickListeners() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(refreshListener)
    }

    private fun bindUI() {
        setLeagueName()
        getPortfolio(false)
    }

    /**
     * Map keys are the property values of a fresh GetPortfolioRequest, and values come from the
     * league and the view model. userID!! throws if no user is set. HashMap keeps no key order.
     */
    private fun getQueryParams(): MutableMap<String, Any> {
        val getPortfolioRequest = GetPortfolioRequest()
        val params: MutableMap<String, Any> = HashMap()
        params[getPortfolioRequest.leagueId] = mLeagueData._id
        params[getPortfolioRequest.userId] = mViewModel.userID!!
        params[getPortfolioRequest.tradingType] = mLeagueData.tradingType
        params[getPortfolioRequest.exchangeType] = mLeagueData.exchangeType
        params[getPortfolioRequest.deviceToken] = deviceToken
        return params
    }

    /**
     * The flag picks the loading indicator. Programmatic loads show and hide the progress bar, and
     * pull-to-refresh loads stop the swipe spinner. Using viewLifecycleOwner's scope cancels the
     * call when the view is destroyed.
     */
    private fun getPortfolio(isFromSwipeRefreshLayout: Boolean) {
        if (!isFromSwipeRefreshLayout) {
            requireView().findViewById<ProgressBar>(R.id.progress_bar)?.show()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                getHoldingsResponse = mViewModel.getPortfolio(getQueryParams())
                getHoldingsResponse?.let {
                    // When status is false the previous list, summary and visibility stay as they
                    // were.
                    if (it.status) {
                        mBinding.getHoldings = it.data
                        // The !! throws if data or holdings is null, and that exception is not one
                        // of the two caught below.
                        handleEmptyDataCondition(getHoldingsResponse?.data?.holdings!!)
                    }
                }
                // The same indicator cleanup is repeated in each handler because only these paths
                // reset it. Other exceptions propagate with the indicator still showing.
                if (!isFromSwipeRefreshLayout) {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                }
                if (isFromSwipeRefreshLayout) {
                    setRefreshing(false)
                }
            } catch (e: ApiException) {
                if (!isFromSwipeRefreshLayout) {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                }
                if (isFromSwipeRefreshLayout) {
                    setRefreshing(false)
                }
                e.printStackTrace()
            } catch (e: NoInternetException) {
                if (!isFromSwipeRefreshLayout) {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                }
                if (isFromSwipeRefreshLayout) {
                    setRefreshing(false)
                }
                e.printStackTrace()
            }
        }
    }

    /**
     * A non-empty list shows the list views, rebuilds the adapter and marks the data as loaded. If
     * the socket is already open it subscribes now; otherwise onOpen will. An empty list shows the
     * empty state and leaves mIsApiDataLoaded unchanged, so it triggers no subscription.
     */
    private fun handleEmptyDataCondition(holdList: List<Hold>) {
        if (holdList.isNotEmpty()) {
            handleHoldingsListFoundView(true)
            initMoversRecyclerView(holdList.toHoldingsListItemType())
            mIsApiDataLoaded = true
            if (mIsWebSocketConnectionReady) {
                // The !! throws if the response has holdings but no websocket symbol list.
                subscribe(getHoldingsResponse?.data?.stocksSymbolsForWebsocket!!)
            }
        } else {
            handleHoldingsListFoundView(false)
        }
    }

    private fun handleHoldingsListFoundView(holdingsListFound: Boolean) {
        if (holdingsListFound) {
            // The empty branch below does not touch cl_portfolio_summary or tv_increase_decrease,
            // so after an empty reload they keep whatever visibility they had.
            requireView().findViewById<ConstraintLayout>(R.id.cl_portfolio_summary).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_increase_decrease)?.visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.cl_parent)?.visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recyclerview_holdings)?.visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.cl_empty_holdings)?.visibility = View.GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.cl_empty_holdings)?.visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.cl_parent)?.visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.recyclerview_holdings)?.visibility = View.GONE
        }
    }

    /**
     * Removes a stock from the league's watchlist, then reloads the portfolio with the progress
     * bar. It runs in the fragment's lifecycleScope, not the view's.
     */
    private fun deleteStockFromWatchlist(mover: Watchlist, leagueId: String) {
        requireView().findViewById<ProgressBar>(R.id.progress_bar)?.show()

        val request = DeleteStockFromWatchlistRequest()
        request.userId = mViewModel.userID
        request.leagueId = leagueId
        request.stockName = mover.stockName
        request.stockSym = mover.stockSymbol
        request.deviceToken = deviceToken
        lifecycleScope.launch {
            try {
                val deleteStockFromWatchlistResponse = mViewModel.deleteStockFromWatchlist(request)
                if (deleteStockFromWatchlistResponse != null && deleteStockFromWatchlistResponse.success) {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                    mContext.toast(deleteStockFromWatchlistResponse.payload.msg)
                    // Both outcomes reload so the list matches the server state.
                    refreshData(false)
                } else {
                    // Shows the server's error message. If the response itself is null, error!!
                    // throws.
                    mContext.toast(deleteStockFromWatchlistResponse?.error!!.msg)
                    refreshData(false)
                    requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                }
            } catch (e: ApiException) {
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
            } catch (e: NoInternetException) {
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
            }
        }
    }

    private val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        // Turns the spinner on explicitly. getPortfolio(true) turns it off when the call succeeds
        // or fails with a caught error.
        setRefreshing(true)
        refreshData(true)
    }

    private fun refreshData(isFromSwipeRefreshLayout: Boolean) {
        getPortfolio(isFromSwipeRefreshLayout)
    }

    private fun initMoversRecyclerView(holdingsItem: List<BindableItem<*>>) {
        // A fresh adapter replaces the old one on each load. Positions reported by
        // getMoverPosition must therefore match this list's order, which follows the holdings
        // order from the response.
        mMoversGroupAdapter = GroupAdapter<ViewHolder>().apply {
            addAll(holdingsItem)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerview_holdings)?.apply {
            layoutManager = LinearLayoutManager(this.context)
            // setHasFixedSize(true) is applied each time the adapter is rebuilt.
            setHasFixedSize(true)
            adapter = mMoversGroupAdapter
        }
    }

    private fun List<Hold>.toHoldingsListItemType(): List<HoldingsListItemType> {
        // Each Hold becomes one bindable row that calls back into this fragment.
        return this.map {
            HoldingsListItemType(
                it,
                mFragment
            )
        }
    }

    override fun onStockItemLeftSwipe(watchlist: Watchlist) {
        deleteStockFromWatchlist(watchlist, mLeagueId)
    }

    @Subscribe
    fun onMessageEvent(watchListUpdatedEvent: WatchListUpdatedEvent) {
        // EventBus stays registered until onDestroy, so events can arrive after onDestroyView.
        // Without this check, the reload would call requireView on a destroyed view.
        if (view == null) return
        refreshData(false)
    }

    private fun handleStartTradingFlow() {
        (activity as TradePortfolioLeaderboardActivity).refreshActivity()
    }

    override fun onClick(view: View) {
        // Apart from start_trading_btn, these ids belong to the bottom-sheet layout wired up in
        // showBottomSheetDialog.
        when (view.id) {
            R.id.start_trading_btn -> {
                handleStartTradingFlow()
            }
            R.id.bt_buy -> {
                handleBuyStockFlow()
            }
            R.id.bt_sell -> {
                handleSellStockFlow()
            }
            R.id.tv_see_details -> {
                handleSeeDetailsFlow()
            }
        }
    }

    private fun initData() {
        // This value decides between the stock and crypto buy screens.
        mTradingType = mLeagueData.tradingType
    }

    private fun handleBuyStockFlow() {
        // Dismissing first keeps the sheet from staying over the next destination. The navigation
        // bars hidden here are shown again in onResume.
        dismissBottomSheet()
        hideShowBottomNavigationView(View.GONE)
        hideShowLeftNavigationView(View.GONE)
        // Only an exact match with the stocks enum name goes to the stock screen. Any other
        // trading type falls through to the crypto buy screen.
        if (mTradingType == MarketTypeEnum.stocks.name) {
            replaceToBuyStockFragment()
        } else {
            replaceToBuyCryptoFragment()
        }
    }

    private fun handleSellStockFlow() {
        dismissBottomSheet()
        hideShowBottomNavigationView(View.GONE)
        hideShowLeftNavigationView(View.GONE)
        replaceToSellStockFragment()
    }

    private fun handleSeeDetailsFlow() {
        dismissBottomSheet()
        hideShowBottomNavigationView(View.GONE)
        hideShowLeftNavigationView(View.GONE)
        replaceToStockDetailsFragment()
    }

    /**
     * Passes the fetched detail and the league id to the details screen.
     */
    private fun replaceToStockDetailsFragment() {
        val direction = YourHoldingsFragmentDirections.actionHoldingsFragmentToStockDetailsFragment2()
        direction.getStockDetailData = mStockPopupData
        direction.leagueId = mLeagueData._id
        findNavController().navigate(direction)
    }

    private fun dismissBottomSheet() {
        bottomSheetDialogBuySell.dismiss()
    }

    private fun hideShowBottomNavigationView(visibility: Int) {
        (activity as TradePortfolioLeaderboardActivity).hideBottomNavigationView(
            visibility
        )
    }

    private fun hideShowLeftNavigationView(visibility: Int) {
        (activity as TradePortfolioLeaderboardActivity).hideLeftNavigationView(
            visibility
        )
    }

    private fun replaceToBuyStockFragment() {
        fireLeagueHasNotStartedEvent(true)
        try {
            val navController = findNavController()
            // Navigates only from the holdings destination, which stops a repeated tap from firing
            // the action again after navigation has already happened.
            if (navController.currentDestination?.id == R.id.holdingsFragment) {
                val directions = YourHoldingsFragmentDirections.actionHoldingsFragmentToBuyStockFragment()
                directions.stockPopupData = mStockPopupData.stock
                directions.leagueId = mLeagueData._id
                directions.getStockDetailData = mStockPopupData
                directions.valume = mStockPopupData.valume
                findNavController().navigate(directions)
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    private fun fireLeagueHasNotStartedEvent(hide: Boolean) {
        // The event is sticky, so subscribers that register later still get the latest value. It
        // is true before leaving for a trade screen and false on resume.
        EventBus.getDefault().postSticky(HideShowPortfolioFragment(hide))
    }

    private fun replaceToBuyCryptoFragment() {
        fireLeagueHasNotStartedEvent(true)
        val direction = YourHoldingsFragmentDirections.actionHoldingsFragmentToBuyCryptoFragment()
        direction.stockPopupData = mStockPopupData.stock
        direction.leagueId = mLeagueData._id
        findNavController().navigate(direction)
    }

    private fun replaceToSellStockFragment() {
        fireLeagueHasNotStartedEvent(true)
        val direction = YourHoldingsFragmentDirections.actionHoldingsFragmentToSellStockFragment()
        direction.stockPopupData = mStockPopupData.stock
        direction.leagueId = mLeagueData._id
        findNavController().navigate(direction)
    }

    /**
     * Stores the tapped holding, then loads its detail. The bottom sheet appears only after that
     * load succeeds.
     */
    override fun onStockItemClick(hold: Hold) {
        mMover = hold
        getStockDetail(hold.stockSymbol)
    }

    private fun getStockDetail(stockSymbol: String) {
        requireView().findViewById<ProgressBar>(R.id.progress_bar)?.show()
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val getStockDetailRequest = getQueryParams(stockSymbol)
                val getStockDetailResponse = mViewModel.getStockDetail(getStockDetailRequest)
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                getStockDetailResponse?.let {
                    if (it.status) {
                        // Copies holdQuantity and, below, leagueMoney from the response's top
                        // level onto its stock object. The trade screens receive only that stock
                        // object, so they need these values on it.
                        getStockDetailResponse.data.stock.holdQuantity = getStockDetailResponse.data.holdQuantity
                        mStockPopupData = getStockDetailResponse.data
                        mStockPopupData.stock.leagueMoney = getStockDetailResponse.data.leagueMoney
                        // Nothing is shown when status is false, and the progress bar is already
                        // hidden by then.
                        showBottomSheetDialog(mStockPopupData)
                    }
                }
            } catch (e: ApiException) {
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
            } catch (e: NoInternetException) {
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
            }
        }
    }

    private fun getQueryParams(stockSymbol: String): MutableMap<String, Any> {
        val stockPopupRequest = StockPopupRequest()
        // linkedMapOf keeps insertion order, unlike the HashMap in the portfolio overload.
        val params: MutableMap<String, Any> = linkedMapOf()
        params[stockPopupRequest.userId] = mViewModel.userID!!
        params[stockPopupRequest.leagueId] = mLeagueData._id
        params[stockPopupRequest.tradingType] = mLeagueData.tradingType
        params[stockPopupRequest.exchangeType] = mLeagueData.exchangeType
        params[stockPopupRequest.deviceToken] = deviceToken
        // Row symbols may arrive URL-encoded. For example, "A%26B" decodes to "A&B" before it is
        // sent.
        params[stockPopupRequest.stockSymbol] = URLDecoder.decode(stockSymbol, "UTF-8")
        return params
    }

    private fun showBottomSheetDialog(getStockDetailData: GetStockDetailData) {
        val stockPopupData = getStockDetailData.stock
        // A new dialog is built per tap, and all its clickable views route back to onClick.
        bottomSheetDialogBuySell = BottomSheetDialog(mContext)
        bottomSheetDialogBuySell.setContentView(R.layout.bottom_sheet_dialog_buy_sell)
        bottomSheetDialogBuySell.findViewById<TextView>(R.id.tv_title)!!.text = stockPopupData.stockName
        bottomSheetDialogBuySell.findViewById<TextView>(R.id.tv_stock_symbol)!!.text = stockPopupData.stockSymbol
        bottomSheetDialogBuySell.findViewById<TextView>(R.id.tv_price)!!.text = stockPopupData.stockPrice
        bottomSheetDialogBuySell.findViewById<TextView>(R.id.tv_increase_decrease)!!.text =
            stockPopupData.formattedChangePercentage
        val tvChange = bottomSheetDialogBuySell.findViewById<TextView>(R.id.tv_increase_decrease)!!
        handleTextColor(tvChange, stockPopupData.isPercentagePositive)
        val ivAddRemoveToWatchlist =
            bottomSheetDialogBuySell.findViewById<ImageView>(R.id.iv_add_remove_to_watchlist)!!
        handleWatchlistImageViewColor(ivAddRemoveToWatchlist, getStockDetailData.isWatchList)
        bottomSheetDialogBuySell.findViewById<MaterialButton>(R.id.bt_buy)!!.setOnClickListener(this)
        // Sell is dimmed and disabled when the detail says nothing can be sold.
        handleSellEnableDisableCondition(getStockDetailData.isSellable)
        bottomSheetDialogBuySell.findViewById<MaterialButton>(R.id.bt_sell)!!.setOnClickListener(this)
        bottomSheetDialogBuySell.findViewById<TextView>(R.id.tv_see_details)!!.setOnClickListener(this)
        bottomSheetDialogBuySell.show()
    }

    private fun handleWatchlistImageViewColor(ivAddRemoveToWatchlist: ImageView, watchList: Boolean) {
        // Black marks a stock already on the watchlist, and light blue marks one that is not.
        ivAddRemoveToWatchlist.setImageViewColor(
            if (watchList) R.color.black_1A1A1A else R.color.blue_DFE6F7
        )
    }

    private fun handleTextColor(tvChange: TextView, isPercentagePositive: Boolean) {
        if (isPercentagePositive) {
            tvChange.setTextViewColor(ContextCompat.getColor(mContext, R.color.green_008014))
            tvChange.setTextViewBgColor(R.color.green_D9FFDF)
            tvChange.setTextViewDrawableRight(R.drawable.ic_price_up)
        } else {
            tvChange.setTextViewColor(ContextCompat.getColor(mContext, R.color.red_FF0000))
            tvChange.setTextViewBgColor(R.color.red_FFEBCC)
            tvChange.setTextViewDrawableRight(R.drawable.ic_price_down)
        }
    }

    private fun handleSellEnableDisableCondition(isSellable: Boolean) {
        // The enabled state always follows isSellable. Only the alpha differs: full when sellable,
        // half when not.
        if (isSellable) {
            bottomSheetDialogBuySell.findViewById<MaterialButton>(R.id.bt_sell)!!
                .enableDisableView(isSellable)
            bottomSheetDialogBuySell.findViewById<MaterialButton>(R.id.bt_sell)!!
                .setButtonAlpha(1f)
        } else {
            bottomSheetDialogBuySell.findViewById<MaterialButton>(R.id.bt_sell)!!
                .enableDisableView(isSellable)
            bottomSheetDialogBuySell.findViewById<MaterialButton>(R.id.bt_sell)!!
                .setButtonAlpha(0.5f)
        }
    }

    /**
     * This overload takes a nullable flag, and !! throws when it is null.
     */
    private fun handleTextColor(tvChange: TextView, isPercentagePositive: Boolean?) {
        if (isPercentagePositive!!) {
            tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.green_35CC00))
        } else {
            tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.red_FF3D30))
        }
    }

    private fun setButtonColor(button: Button, color: Int) {
        button.setBackgroundColor(ContextCompat.getColor(mContext, color))
    }

    override fun onOpen() {
        // Set before the check, so a load that finishes after this point subscribes by itself in
        // handleEmptyDataCondition.
        mIsWebSocketConnectionReady = true
        // Subscribe only once holdings are loaded or when coming back from the background
        if (mIsApiDataLoaded || mHasGoneToBackground) {
            getHoldingsResponse?.data?.stocksSymbolsForWebsocket?.let { subscribe(it) }
        }
    }

    override fun onMessage(message: String?) {
        // Each text frame is treated as one price tick.
        updateStockPrice(message)
    }

    private fun subscribe(stockSymbols: List<StockWebsocket>) {
        // All symbols go in one JSON message built from the Stocks wrapper.
        val stocks = Stocks(stockSymbols)
        val jsonString: String = Gson().toJson(stocks)
        WebSocketManager.sendMessage(jsonString)
    }

    /**
     * Parses one tick and writes its price into the matching item of getHoldingsResponse. It then
     * rebinds that row and recomputes the summary texts from the same response. A null message is
     * ignored. The UI work is posted to the main thread.
     */
    private fun updateStockPrice(message: String?) {
        message?.let {
            val stockPriceTicker: StockPriceTicker = Gson().fromJson(message, StockPriceTicker::class.java)
            requireView().findViewById<RecyclerView>(R.id.recyclerview_holdings).post {
                // getMoverPosition runs inside the post, so the price is written on the main
                // thread just before the rebind.
                mMoversGroupAdapter?.notifyItemChanged(getMoverPosition(stockPriceTicker))
            }
            requireActivity().runOnUiThread {
                mBinding.tvCurrentValue.text = getHoldingsResponse?.data?.getCurrentValue()
                mBinding.tvTotalPortfolioValueValue.text = getHoldingsResponse?.data?.getTotalPortfolioValue()
                mBinding.tvPAndLPrice.text = getHoldingsResponse?.data?.formattedProfitLoss
                try {
                    // The !! sits inside the try, so a missing flag is printed and the P&L colour
                    // is left unchanged.
                    if (getHoldingsResponse?.data?.isPercentagePositive!!) {
                        mBinding.tvPAndLPrice.setTextViewTextColor(R.color.green_35CC00)
                    } else {
                        mBinding.tvPAndLPrice.setTextViewTextColor(R.color.red_FF3D30)
                    }
                } catch (e: Exception) {
                    System.out.print(e.message)
                }
            }
        }
    }

    private fun TextView.setTextViewTextColor(tvTextColor: Int) {
        // Resolves the colour through the application context rather than mContext.
        setTextColor(ContextCompat.getColor(MockStockApplication.applicationContext()!!, tvTextColor))
    }

    private fun getMoverPosition(stockPriceTicker: StockPriceTicker): Int {
        val watchlistItem = getHoldingsResponse?.data?.getWatchListItem(stockPriceTicker.stockSymbol)
        watchlistItem?.stockPrice = stockPriceTicker.stockPrice.toDouble()
        return getHoldingsResponse?.data!!.getWatchListItemPosition(watchlistItem)
    }

    private fun setRefreshing(isRefreshing: Boolean) {
        // requireView throws when no view exists, for example when a refresh finishes after the
        // view is gone. The catch only prints the message.
        try {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = isRefreshing
        } catch (e: Exception) {
            System.out.print(e.message)
        }
    }

    private fun setLeagueName() {}

    private fun stockPopup(stockSymbol: String, leagueId: String) {}

}
