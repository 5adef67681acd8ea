/*
 * Shows the user's watchlist for one league's trading and exchange type and keeps its prices live
 * over a websocket. The league is read from the hosting activity's intent in onActivityCreated.
 * The list is fetched through TradeViewModel, filtered by mTradingType and mExchangeType, and
 * rendered with row items that receive this fragment as their MarketItemClickListener. Price
 * subscription needs both the fetched list and an open socket, so handleEmptyDataCondition and
 * onOpen each check the two flags, and whichever finishes second sends the subscribe message.
 * Tapping a row loads stock detail into a bottom sheet whose buttons navigate to buy, sell or
 * detail screens using mStockPopupData, while deletes, removals and EventBus events all trigger a
 * full refetch.
 */
package com.torlevik.ftl.ui.dashboard

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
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
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.torlevik.ftl.R
import com.torlevik.ftl.data.events.WatchListUpdatedEvent
import com.torlevik.ftl.data.network.responses.AddStockToWatchlistJoinLeaugeRequest
import com.torlevik.ftl.data.network.responses.DeleteStockFromWatchlistRequest
import com.torlevik.ftl.data.network.responses.ExchangeTypes
import com.torlevik.ftl.data.network.responses.Filters
import com.torlevik.ftl.data.network.responses.GetWatchlistData
import com.torlevik.ftl.data.network.responses.GetWatchlistResponse
import com.torlevik.ftl.data.network.responses.LeagueData
import com.torlevik.ftl.data.network.responses.StockPopupRequest
import com.torlevik.ftl.data.network.responses.StockPriceTicker
import com.torlevik.ftl.data.network.responses.StockWebsocket
import com.torlevik.ftl.data.network.responses.Watchlist
import com.torlevik.ftl.data.network.responses.request.Stocks
import com.torlevik.ftl.data.network.responses.sendotp.GetStockDetailData
import com.torlevik.ftl.data.network.websocket.MessageListener
import com.torlevik.ftl.data.network.websocket.WebSocketManager
import com.torlevik.ftl.databinding.WatchlistMarketSpecificFragmentBinding
import com.torlevik.ftl.ui.BaseFragment
import com.torlevik.ftl.ui.auth.TradePortfolioLeaderboardActivity
import com.torlevik.ftl.ui.home.profile.TradeViewModelFactory
import com.torlevik.ftl.ui.login.TradeViewModel
import com.torlevik.ftl.util.ApiException
import com.torlevik.ftl.util.AppConstants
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
import com.torlevik.ftl.util.toast
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.ViewHolder
import com.xwray.groupie.databinding.BindableItem
import java.net.URLDecoder
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Serves as View.OnClickListener for the bottom sheet buttons, MarketItemClickListener for
 * watchlist rows and MessageListener for WebSocketManager callbacks, so all three event sources
 * land in this class and share its fields.
 */
class WatchlistMarketSpecificFragment : BaseFragment(), KodeinAware, View.OnClickListener,
    MarketItemClickListener, MessageListener {
    override val kodein by kodein()
    /**
     * Resolved lazily from the Kodein container the first time it is read, which happens when the
     * ViewModel is built in onCreateView.
     */
    private val factory: TradeViewModelFactory by instance()
    private lateinit var mExchnageTypeAdapter: GroupAdapter<ViewHolder>
    private lateinit var mTradingTypeAdapter: GroupAdapter<ViewHolder>
    private lateinit var mData: GetWatchlistData
    private var mLaoutManager: LinearLayoutManager? = null
    /**
     * Holds this fragment from onAttach so toStockMoverType can hand it to each row item.
     */
    private lateinit var mFragment: WatchlistMarketSpecificFragment
    /**
     * The latest watchlist response, whether its status was true or false; filtering, price
     * updates and selection flags all read or change its data. Anything touching it must run after
     * the first getWatchlist completes, which is why onOpen checks isInitialized before using it.
     */
    private lateinit var getWatchlistResponse: GetWatchlistResponse
    /**
     * Recreated by every showBottomSheetDialog call; dismissBottomSheet closes whichever sheet was
     * shown last.
     */
    private lateinit var bottomSheetDialogBuySell: BottomSheetDialog
    private lateinit var mContext: Context
    /**
     * ANDROID_ID read in onAttach and sent with every request this fragment builds.
     */
    private lateinit var deviceToken: String
    private var mLeagueName: String? = null
    private lateinit var mViewModel: TradeViewModel
    /**
     * Detail of the last tapped stock. It is set only in getStockDetail, just before the sheet
     * opens, and all three navigation actions read it, so they can only run after a sheet was
     * shown.
     */
    private lateinit var mStockPopupData: GetStockDetailData
    /**
     * Active trading filter key. It starts as the league's value from initData and is passed to
     * getFilteredList, the remove request and the search screen.
     */
    private var mTradingType: String = ""
    /**
     * Index into data.filters of the trading filter flagged isSelected; setItemColor clears the
     * flag at this index before storing a new one.
     */
    private var mLastSelectedPositionTradingType = 0
    /**
     * Index into the selected trading filter's exchangeTypes of the exchange flagged isSelected;
     * it is used the same way by setItemColorExchangeType.
     */
    private var mLastSelectedPositionExchangeType = 0
    /**
     * Active exchange filter, initialised from the league and used alongside mTradingType in every
     * filtered lookup.
     */
    private var mExchangeType: String = ""
    /**
     * Replaced on every initwatchlistRecyclerView call and null until the first non-empty filtered
     * list, so price ticks arriving earlier are skipped by the safe call.
     */
    private var mWatchlistsGroupAdapter: GroupAdapter<ViewHolder>? = null
    /**
     * True between onOpen and closeWebSocket.
     */
    private var mIsWebSocketConnectionReady = false
    /**
     * True once a non-empty filtered list has been shown since the last closeWebSocket.
     * closeWebSocket resets it, so a list fetched before onPause does not count toward the next
     * connection.
     */
    private var mIsApiDataLoaded = false
    /**
     * Set in onPause and read only in onOpen, so a reconnect after resume can resubscribe even
     * though closeWebSocket cleared mIsApiDataLoaded.
     */
    private var mHasGoneToBackground = false
    private lateinit var mLeagueData: LeagueData
    /**
     * Copied from mLeagueData in initData; used as the league for left-swipe deletes.
     */
    private lateinit var mLeagueId: String

    /**
     * Caches the context, the self reference and the device id before any view exists; later
     * methods use mContext rather than requireContext.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mFragment = this
        deviceToken = Settings.Secure.getString(
            requireContext().contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: WatchlistMarketSpecificFragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.watchlist_market_specific_fragment, container, false
        )
        // Built here and again in onActivityCreated; ViewModelProvider keyed on this fragment
        // returns the same TradeViewModel both times.
        mViewModel = ViewModelProvider(this, factory).get(TradeViewModel::class.java)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again after every stop, and EventBus throws when the same subscriber
        // registers twice, hence the check. The matching unregister is in onDestroy, so events can
        // still arrive after the view is gone.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores the status bar colour and both navigation views, which the buy, sell and
        // details flows hide before navigating away. It then opens a fresh socket; onPause closes
        // it, so prices stream only while the fragment is resumed.
        setStatusBarColor(ContextCompat.getColor(mContext, R.color.green_ECFFF9))
        hideShowBottomNavigationView(View.VISIBLE);
        hideShowLeftNavigationView(View.VISIBLE)
        initAndConnectWebSocket()
    }

    override fun onPause() {
        super.onPause()
        closeWebSocket()
        // Read by onOpen once the next onResume has reconnected.
        mHasGoneToBackground = true;
    }

    /**
     * init registers this fragment as the socket's MessageListener before connect, so onOpen and
     * onMessage are delivered here.
     */
    private fun initAndConnectWebSocket() {
        WebSocketManager.init(this)
        WebSocketManager.connect()
    }

    private fun closeWebSocket() {
        // Clears both readiness flags so nothing is sent on a closed socket, and the next onOpen
        // or list load starts the subscribe handshake again.
        mIsWebSocketConnectionReady = false
        mIsApiDataLoaded = false
        WebSocketManager.close()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Order matters: getArgs must fill mLeagueData before initData copies its filter values, and
     * bindUI uses those values for the title and the first fetch.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewModel = ViewModelProvider(this, factory).get(TradeViewModel::class.java)
        getArgs()
        initData()
        initClickListeners()
        bindUI()
    }

    private fun getArgs() {
        // Precondition: the activity intent must carry LEAGUE_DATA, because initData reads
        // mLeagueData immediately afterwards. The league comes from the activity's extras, not
        // from fragment arguments.
        if (requireActivity().intent?.extras != null) {
            mLeagueData = requireActivity().intent?.extras?.getParcelable<LeagueData>(AppConstants.LEAGUE_DATA)!!
        }
    }

    private fun initData() {
        // The filters start at the league's own trading and exchange type, so the first list shown
        // matches the league.
        mTradingType = mLeagueData.tradingType
        mExchangeType = mLeagueData.exchangeType
        mLeagueId = mLeagueData._id
    }

    private fun bindUI() {
        setWatchlistPageTitle()
        getWatchlist()
    }

    private fun setWatchlistPageTitle() {
        requireView().findViewById<TextView>(R.id.tv_watchlist_type).text =
            marketTypeTitle()
    }

    /**
     * Upper-cases only the first character of the trading type and appends the localised watchlist
     * label; for example, tradingType stocks gives Stocks, a space, then that label.
     */
    private fun marketTypeTitle(): String {
        return "${mLeagueData.tradingType.replaceFirstChar { it.uppercase() }} ${
            mContext.getString(
                R.string.watchlist
            )
        }"
    }

    /**
     * Shows the spinner, fetches the whole watchlist for the user and device, and hands the
     * response to handleEmptyDataCondition. On ApiException or NoInternetException only the
     * spinner is hidden, so the previous list stays on screen. mViewModel.userID must already be
     * set.
     */
    private fun getWatchlist() {
        requireView().findViewById<ProgressBar>(R.id.progress_bar)?.show()
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // Assigned before the status check, so even a failed response replaces the data
                // that price updates and filters read.
                getWatchlistResponse = mViewModel.getWatchlist(mViewModel.userID!!, deviceToken)
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                // When status is false only the server message is shown, and the views keep
                // whatever list they had.
                if (getWatchlistResponse.status) {
                    initData(getWatchlistResponse)
                    handleEmptyDataCondition(getWatchlistResponse, mTradingType, mExchangeType)
                } else {
                    mContext.errorToast(getWatchlistResponse.msg)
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

    /**
     * Shows either the list or the empty layout for the given filters. A non-empty result rebuilds
     * the watchlist adapter from the filtered items, marks the data as loaded and subscribes if
     * the socket is already open. An empty result only swaps in the empty layout and leaves
     * mIsApiDataLoaded unchanged.
     */
    private fun handleEmptyDataCondition(
        getWatchlistResponse: GetWatchlistResponse,
        tradingType: String,
        exchangeType: String
    ) {

            if (getWatchlistResponse.data.getFilteredList(tradingType, exchangeType).isNotEmpty()) {
                handleWatchListFoundView(true)
                initwatchlistRecyclerView(
                    toStockMoverType(
                        getWatchlistResponse.data.getFilteredList(
                            mTradingType,
                            mExchangeType
                        )
                    )
                )

                mIsApiDataLoaded = true
                Log.i(
                    TAG,
                    "subscribe called from handleEmptyDataCondition"
                )
                // Prices are only subscribed once both the socket and the list are ready
                if (mIsWebSocketConnectionReady && mIsApiDataLoaded) {
                    subscribe(getWatchlistResponse.data.stocksSymbolsForWebsocket)
                }

            }
            else {
                // Reached on any refresh that yields no rows for the current filters, for example
                // after removing the last stock of that trading and exchange type.
                handleWatchListFoundView(false)
            }

    }

    private fun toTradingNameItem(filters: List<Filters>): List<BindableItem<*>> {
        return filters.map {
            TradingNameItem(it)
        }
    }

    private fun toExchangeTypeItem(exchangeTypes: List<ExchangeTypes>): List<BindableItem<*>> {
        return exchangeTypes.map {
            ExchangeTypeItem(it)
        }
    }

    private fun initTradingTypeRecyclerView(exchangesTypes: List<BindableItem<*>>) {
        mTradingTypeAdapter = GroupAdapter<ViewHolder>().apply {
            addAll(exchangesTypes)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerview_trading_type)
            .apply {
                layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                setHasFixedSize(true)
                adapter = mTradingTypeAdapter
            }
        getWatchlistResponse.data.filters.get(mLastSelectedPositionTradingType).isSelected = true
        mTradingTypeAdapter.setOnItemClickListener(onTradingTypeItemClickListener)
    }

    private fun initExchangeTypeRecyclerView(exchangesTypes: List<BindableItem<*>>) {
        mExchnageTypeAdapter = GroupAdapter<ViewHolder>().apply {
            addAll(exchangesTypes)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerview_exchange_types)
            .apply {
                layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                setHasFixedSize(true)
                adapter = mExchnageTypeAdapter
            }

        getWatchlistResponse.data.filters.get(mLastSelectedPositionTradingType).exchangeTypes.get(
            mLastSelectedPositionExchangeType
        ).isSelected = true
        mExchnageTypeAdapter.setOnItemClickListener(onExchnageTypeItemClickListener)
    }

    private fun handleExchangeTypeCondtion(filters: Filters) {
        if (filters.exchangeTypes.isNotEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.recyclerview_exchange_types).visibility =
                VISIBLE
        } else {
            requireView().findViewById<RecyclerView>(R.id.recyclerview_exchange_types).visibility =
                GONE
        }
    }

    private val onTradingTypeItemClickListener =
        OnItemClickListener { item, _ ->
            if (item is TradingNameItem) {
                setItemColor(mTradingTypeAdapter.getAdapterPosition(item))

                if (item.getExchangeFilter().tradingName == getWatchlistResponse.data.filters.get(
                        mTradingTypeAdapter.getAdapterPosition(
                            item
                        )
                    ).tradingName
                ) {
                    mTradingType =
                        getWatchlistResponse.data.filters.get(mTradingTypeAdapter.getAdapterPosition(item)).key
                    mExchnageTypeAdapter.update(
                        toExchangeTypeItem(
                            getWatchlistResponse.data.getFilteredFilters(
                                mTradingType
                            )[0].exchangeTypes
                        )
                    )
                    handleExchangeTypeCondtion(
                        getWatchlistResponse.data.filters.get(
                            mTradingTypeAdapter.getAdapterPosition(item)
                        )
                    )
                    mWatchlistsGroupAdapter?.update(
                        toStockMoverType(
                            getWatchlistResponse.data.getFilteredList(
                                mTradingType,
                                mExchangeType
                            )
                        )
                    )

                    handleEmptyDataCondition(
                        getWatchlistResponse,
                        mTradingType,
                        mExchangeType
                    )
                }

            }
        }


    private val onExchnageTypeItemClickListener =
        OnItemClickListener { item, _ ->
            if (item is ExchangeTypeItem) {
                setItemColorExchangeType(mExchnageTypeAdapter.getAdapterPosition(item))
                if (item.exchangeFilter.exchangeName == getWatchlistResponse.data.filters.get(0).exchangeTypes.get(
                        mExchnageTypeAdapter.getAdapterPosition(
                            item
                        )
                    ).exchangeName
                ) {
                    mExchangeType =
                        getWatchlistResponse.data.filters.get(0).exchangeTypes.get(mExchnageTypeAdapter.getAdapterPosition(item)).exchangeName

                    mWatchlistsGroupAdapter?.update(
                        toStockMoverType(
                            getWatchlistResponse.data.getFilteredList(
                                mTradingType,
                                mExchangeType
                            )
                        )
                    )
                    handleEmptyDataCondition(
                        getWatchlistResponse,
                        mTradingType,
                        mExchangeType
                    )
                }
            }
        }

    /**
     * Moves the isSelected flag within data.filters: it clears the flag at the old index and
     * redraws that row, then sets it at adapterPosition and redraws that row. Tapping the already
     * selected chip clears and then resets the same index.
     */
    private fun setItemColor(adapterPosition: Int) {
        getWatchlistResponse.data.filters.get(mLastSelectedPositionTradingType).isSelected = false
        mTradingTypeAdapter.notifyItemChanged(mLastSelectedPositionTradingType)
        mLastSelectedPositionTradingType = adapterPosition
        getWatchlistResponse.data.filters.get(mLastSelectedPositionTradingType).isSelected = true
        mTradingTypeAdapter.notifyItemChanged(mLastSelectedPositionTradingType)
    }

    /**
     * Does the same as setItemColor for the exchange types under the currently selected trading
     * filter, so mLastSelectedPositionTradingType must already point at the right filter.
     */
    private fun setItemColorExchangeType(adapterPosition: Int) {
        getWatchlistResponse.data.filters.get(mLastSelectedPositionTradingType).exchangeTypes.get(
            mLastSelectedPositionExchangeType
        ).isSelected = false
        mExchnageTypeAdapter.notifyItemChanged(mLastSelectedPositionExchangeType)
        mLastSelectedPositionExchangeType = adapterPosition
        getWatchlistResponse.data.filters.get(mLastSelectedPositionTradingType).exchangeTypes.get(
            mLastSelectedPositionExchangeType
        ).isSelected = true
        mExchnageTypeAdapter.notifyItemChanged(mLastSelectedPositionExchangeType)
    }

    private fun initData(getWatchlistResponse: GetWatchlistResponse) {
        mData = this.getWatchlistResponse.data
    }

    /**
     * After each call exactly one of the list and the empty-state layout is visible; the safe
     * calls skip a view that is not found.
     */
    private fun handleWatchListFoundView(watchlistFound: Boolean) {
        if (watchlistFound) {
            requireView().findViewById<RecyclerView>(R.id.recyclerview_watchlist)?.visibility =
                VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.cl_empty_watchlist)?.visibility =
                GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.cl_empty_watchlist)?.visibility =
                VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recyclerview_watchlist)?.visibility =
                GONE
        }
    }

    /**
     * Left-swipe removal builds a delete request scoped to the league id rather than to the
     * trading and exchange type. It then refetches the whole watchlist whether the server reports
     * success or not, so the list is rebuilt from server data either way.
     */
    private fun deleteStockFromWatchlist(mover: Watchlist, leagueId: String) {
        requireView().findViewById<ProgressBar>(R.id.progress_bar)?.show()
        val deleteStockFromWatchlistRequest = DeleteStockFromWatchlistRequest()
        deleteStockFromWatchlistRequest.userId = mViewModel.userID
        deleteStockFromWatchlistRequest.leagueId = leagueId
        deleteStockFromWatchlistRequest.stockName = mover.stockName
        deleteStockFromWatchlistRequest.stockSym = mover.stockSymbol
        deleteStockFromWatchlistRequest.deviceToken = deviceToken

        lifecycleScope.launch {
            try {
                val deleteStockFromWatchlistResponse =
                    mViewModel.deleteStockFromWatchlist(deleteStockFromWatchlistRequest)

                // Success is read from success and the message from payload; the other branch
                // reads the message from error instead.
                if (deleteStockFromWatchlistResponse != null && deleteStockFromWatchlistResponse.success) {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                    toast(mContext, deleteStockFromWatchlistResponse.payload.msg)
                    refreshData()
                } else {
                    toast(mContext, deleteStockFromWatchlistResponse?.error?.msg!!)
                    refreshData()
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

    /**
     * Every change is handled by a full refetch; rows are never removed locally.
     */
    private fun refreshData() {
        getWatchlist()
    }

    /**
     * Creates a new adapter and layout manager on each call, so every refresh starts the list from
     * the top. The layout manager is kept in mLaoutManager.
     */
    private fun initwatchlistRecyclerView(quoteItem: List<BindableItem<*>>) {
        mWatchlistsGroupAdapter = GroupAdapter<ViewHolder>().apply {
            addAll(quoteItem)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerview_watchlist)
            .apply {
                layoutManager = LinearLayoutManager(context)
                mLaoutManager = layoutManager as LinearLayoutManager
                setHasFixedSize(true)
                adapter = mWatchlistsGroupAdapter
            }
    }

    /**
     * Wraps each Watchlist in a WatchListItemType that is given this fragment and the host
     * activity; the list must not be null.
     */
    private fun toStockMoverType(watchlists: List<Watchlist>?): List<BindableItem<*>> {
        return watchlists!!.map {
            WatchListItemType(
                it,
                mFragment,
                requireActivity()
            )
        }
    }

    /**
     * Handles the sheet buttons wired in showBottomSheetDialog. Buy, sell and details all read
     * mStockPopupData, which getStockDetail sets before the sheet exists.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.bt_buy -> {
                handleBuyStockFlow()
            }
            R.id.bt_sell -> {
                handleSellStockFlow()
            }

            R.id.tv_see_details -> {
                handleSeeDetailsFlow()
            }

            R.id.cl_search -> {
                handleSearchStockFlow()
            }
        }
    }

    private fun handleSearchStockFlow() {
        replaceToMarketSearchFragment()
    }

    /**
     * Casts the host activity, so this fragment expects to live inside
     * TradePortfolioLeaderboardActivity.
     */
    private fun hideShowBottomNavigationView(visibility: Int) {
        (activity as TradePortfolioLeaderboardActivity)?.apply {
            hideBottomNavigationView(visibility)
        }
    }

    private fun hideShowLeftNavigationView(visibility: Int) {
        (activity as TradePortfolioLeaderboardActivity)?.apply {
            hideLeftNavigationView(visibility)
        }
    }


    /**
     * Passes the active filters so the search screen opens on the same trading and exchange type.
     */
    @SuppressLint("UnsafeOptInUsageError")
    private fun replaceToMarketSearchFragment() {
        val action =
            WatchlistMarketSpecificFragmentDirections.actionWatchlistMarketSpecificFragmentToMarketSearchFragment()
        action.tradingType = mTradingType
        action.exchangeType = mExchangeType
        findNavController().navigate(action)
    }

    /**
     * A swipe deletes by league id, whereas onAddRemoveStockClick removes by trading and exchange
     * type.
     */
    override fun onStockItemLeftSwipe(watchlist: Watchlist) {
        deleteStockFromWatchlist(watchlist, mLeagueId)
    }

    /**
     * Registration lasts from onStart to onDestroy, so this event can arrive after the view is
     * destroyed, when refreshData would reach requireView with no view; the null check returns
     * early in that case.
     */
    @Subscribe
    fun onMessageEvent(event: WatchListUpdatedEvent) {
        if (view == null) return
        refreshData()
    }

    /**
     * Called by WebSocketManager when the connection opens. The ready flag is set first, so a list
     * that loads afterwards subscribes from handleEmptyDataCondition instead.
     */
    override fun onOpen() {
        mIsWebSocketConnectionReady = true
        Log.i(TAG, "subscribe called from onOpen")
        // Resubscribe after returning from background or once the watchlist has loaded
        if (mIsWebSocketConnectionReady && (mHasGoneToBackground || mIsApiDataLoaded) &&
            ::getWatchlistResponse.isInitialized
        ) {
            subscribe(getWatchlistResponse.data.stocksSymbolsForWebsocket)
        }
    }

    /**
     * Every socket message is treated as a price tick.
     */
    override fun onMessage(message: String?) {
        updateStockPrice(message)
    }

    /**
     * Wraps the symbols in Stocks, serialises them to JSON with Gson and sends them as one
     * message; the JSON shape follows the fields of Stocks and StockWebsocket.
     */
    private fun subscribe(stockSymbols: List<StockWebsocket>) {
        val stocks = Stocks(stockSymbols)
        val gson = Gson()
        val jsonString = gson.toJson(stocks)
        WebSocketManager.sendMessage(jsonString)
    }

    /**
     * The JSON is decoded on whatever thread delivers the message, and the adapter update is
     * posted to the RecyclerView so it runs on the main thread. Null messages are ignored.
     */
    private fun updateStockPrice(message: String?) {
        if (message != null) {
            val stockPriceTicker = Gson().fromJson(message, StockPriceTicker::class.java)
            requireView().findViewById<RecyclerView>(R.id.recyclerview_watchlist).post {
                mWatchlistsGroupAdapter?.notifyItemChanged(
                    getMoverPosition(
                        stockPriceTicker!!
                    )
                )
            }
        }
    }

    /**
     * Writes the new price into the matching item of the response data, then returns that item's
     * index in the currently filtered list, which is the list the adapter was built from. For
     * example, with filtered rows A, B and C, a tick for B updates B's price and returns 1.
     * indexOf returns -1 when the symbol is not in the filtered list.
     */
    private fun getMoverPosition(stockPriceTicker: StockPriceTicker): Int {
        val watchListItem = getWatchlistResponse.data.getWatchListItem(stockPriceTicker.stockSymbol)
        watchListItem?.stockPrice = stockPriceTicker.stockPrice
        return getWatchlistResponse.data.getFilteredList(mTradingType, mExchangeType).indexOf(watchListItem)
    }

    /**
     * A row tap loads detail for the tapped symbol, and the detail then opens the buy and sell
     * sheet.
     */
    override fun onStockItemClick(watchList: Watchlist) {
        getStockDetail(watchList.stockSymbol)
    }

    /**
     * Loads detail using the parameters from getQueryParams and opens the sheet only when the
     * response is non-null with status true; otherwise only the spinner is hidden.
     */
    private fun getStockDetail(stockSymbol: String) {
        requireView().findViewById<ProgressBar>(R.id.progress_bar)?.show()
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val stockDetailResponse =
                    mViewModel.getStockDetail(getQueryParams(stockSymbol) as Map<String, Any>)
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                if (stockDetailResponse != null && stockDetailResponse.status) {
                    // Copies holdQuantity and leagueMoney from the response onto its stock object,
                    // because the sell and crypto buy screens receive only mStockPopupData.stock.
                    stockDetailResponse.data.stock.holdQuantity =
                        stockDetailResponse.data.holdQuantity
                    mStockPopupData = stockDetailResponse.data
                    mStockPopupData.stock.leagueMoney = stockDetailResponse.data.leagueMoney
                    showBottomSheetDialog(mStockPopupData)
                } else {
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

    // The request object only supplies the query parameter names
    private fun getQueryParams(
        stockSymbol: String
    ): Map<String, Any?> {
        // Values come from the user, the league and the device. The symbol is URL-decoded first,
        // so %2F becomes / and + becomes a space.
        val stockPopupRequest = StockPopupRequest()
        val queries = mutableMapOf<String, Any?>()
        queries[stockPopupRequest.userId] = mViewModel.userID!!
        queries[stockPopupRequest.leagueId] = mLeagueData._id
        queries[stockPopupRequest.tradingType] = mLeagueData.tradingType
        queries[stockPopupRequest.exchangeType] = mLeagueData.exchangeType
        queries[stockPopupRequest.deviceToken] = deviceToken
        queries[stockPopupRequest.stockSymbol] = URLDecoder.decode(stockSymbol, "UTF-8");
        return queries
    }


    /**
     * Logs the cross-icon event with the symbol to Mixpanel before sending the removal.
     */
    override fun onAddRemoveStockClick(mover: Watchlist) {
        MixpanelManager.sendEvent(
            MixpanelManager.getEventPropsUserClicksOnCrossIconToRemoveAsset(mover.stockSymbol),
            MixpanelManager.USER_CLICKS_ON_CROSS_ICON_TO_REMOVE_ASSET
        )
        removeFromWatchlist(mover)
    }

    /**
     * Cross-icon removal sends an AddStockToWatchlistJoinLeaugeRequest through
     * removeFromWatchlist, scoped by the current trading and exchange type rather than the league.
     * The spinner is hidden as soon as the call returns, and the watchlist is refetched whether
     * status is true or not.
     */
    private fun removeFromWatchlist(watchlist: Watchlist) {
        requireView().findViewById<ProgressBar>(R.id.progress_bar)?.show()
        val addStockToWatchlistJoinLeaugeRequest = AddStockToWatchlistJoinLeaugeRequest()
        addStockToWatchlistJoinLeaugeRequest.userId = mViewModel.userID
        addStockToWatchlistJoinLeaugeRequest.tradingType = mTradingType
        addStockToWatchlistJoinLeaugeRequest.exchangeType = mExchangeType
        addStockToWatchlistJoinLeaugeRequest.stockName = watchlist.stockName
        addStockToWatchlistJoinLeaugeRequest.stockSymbol = watchlist.stockSymbol
        addStockToWatchlistJoinLeaugeRequest.deviceToken = deviceToken

        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val addStockToWatchlistResponse =
                    mViewModel.removeFromWatchlist(addStockToWatchlistJoinLeaugeRequest);
                    requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                if (addStockToWatchlistResponse != null && addStockToWatchlistResponse.status) {
                    mContext.successToast(addStockToWatchlistResponse.msg)
                    refreshData()
                } else {
                    mContext.errorToast(addStockToWatchlistResponse!!.msg)
                    refreshData()
                    requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                }

            } catch (e: ApiException) {
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                mContext.errorToast(e.message!!)
                e.printStackTrace()
            } catch (e: NoInternetException) {
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                mContext.errorToast(e.message!!)
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds a new sheet from bottom_sheet_dialog_buy_sell every time. It fills in name, symbol,
     * price and change, tints the watchlist icon and the sell button, and routes buy, sell and
     * details taps to onClick. Every lookup is asserted non-null, so the layout must contain all
     * these ids.
     */
    private fun showBottomSheetDialog(
        getStockDetailData: GetStockDetailData
    ) {
        val stockDetail =
            getStockDetailData.stock
        bottomSheetDialogBuySell = BottomSheetDialog(mContext)
        bottomSheetDialogBuySell.setContentView(R.layout.bottom_sheet_dialog_buy_sell)
        bottomSheetDialogBuySell.findViewById<TextView>(R.id.tv_title)!!.text =
            stockDetail.stockName
        bottomSheetDialogBuySell.findViewById<TextView>(R.id.tv_stock_symbol)!!.text =
            stockDetail.stockSymbol
        bottomSheetDialogBuySell.findViewById<TextView>(R.id.tv_price)!!.text =
            stockDetail.stockPrice
        bottomSheetDialogBuySell.findViewById<TextView>(R.id.tv_increase_decrease)!!.text =
            stockDetail.formattedChangePercentage
        handleTextColor(
            bottomSheetDialogBuySell.findViewById<TextView>(R.id.tv_increase_decrease)!!,
            stockDetail.isPercentagePositive
        )

        bottomSheetDialogBuySell.findViewById<ImageView>(R.id.iv_add_remove_to_watchlist)!!.apply {
            handleWatchlistImageViewColor(this, getStockDetailData.isWatchList)
        }

        bottomSheetDialogBuySell.findViewById<MaterialButton>(R.id.bt_buy)!!
            .also { it.setOnClickListener(this) }

        // Must run after setContentView, because it looks up the sell button inside the sheet.
        handleSellEnableDisableCondition(getStockDetailData.isSellable)
        bottomSheetDialogBuySell.findViewById<MaterialButton>(R.id.bt_sell)!!
            .also { it.setOnClickListener(this) }
        bottomSheetDialogBuySell.findViewById<TextView>(R.id.tv_see_details)!!
            .also { it.setOnClickListener(this) }

        bottomSheetDialogBuySell.show()
    }

    /**
     * Dark tint when the stock is already on the watchlist, light blue otherwise.
     */
    private fun handleWatchlistImageViewColor(
        ivAddRemoveToWatchlist: ImageView,
        watchList: Boolean
    ) {
        ivAddRemoveToWatchlist.setImageViewColor(if (watchList) R.color.black_1A1A1A else R.color.blue_DFE6F7)
    }

    /**
     * A positive change gets green text, a light green background and an up arrow; a false flag
     * gets red text, a light red background and a down arrow.
     */
    private fun handleTextColor(
        tvChange: TextView,
        percentagePositive: Boolean
    ) {
        if (percentagePositive) {
            tvChange.setTextViewColor(ContextCompat.getColor(mContext, R.color.green_008014));
            tvChange.setTextViewBgColor(R.color.green_D9FFDF)
            tvChange.setTextViewDrawableRight(R.drawable.ic_price_up)
        } else {
            tvChange.setTextViewColor(ContextCompat.getColor(mContext, R.color.red_FF0000));
            tvChange.setTextViewDrawableRight(R.drawable.ic_price_down)
            tvChange.setTextViewBgColor(R.color.red_FFEBCC)
        }
    }

    /**
     * enableDisableView receives sellable in both branches; the branches differ only in opacity,
     * full for a sellable stock and half for one that cannot be sold.
     */
    private fun handleSellEnableDisableCondition(sellable: Boolean) {
        if (sellable)
        {
            bottomSheetDialogBuySell.findViewById<MaterialButton>(R.id.bt_sell)!!.apply {
                enableDisableView(this@apply, sellable)
            }
            bottomSheetDialogBuySell.findViewById<MaterialButton>(R.id.bt_sell)!!.apply {
                setButtonAlpha(this@apply, 1.0f)
            }
        }
        else {
            bottomSheetDialogBuySell.findViewById<MaterialButton>(R.id.bt_sell)!!.apply {
                enableDisableView(this@apply, sellable)
            }


            bottomSheetDialogBuySell.findViewById<MaterialButton>(R.id.bt_sell)!!.apply {
                setButtonAlpha(this@apply, .5f)
            }
        }
    }

    private fun handleTextColor(tvChange: TextView, percentagePositive: Boolean?) {
        if (percentagePositive!!) {
            tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.green_35CC00))
        } else {
            tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.red_FF3D30));
        }
    }

    private fun initClickListeners() {
    }

    private fun stockPopup(stockSymbol: String, leagueId: String) {
    }

    /**
     * Dismisses the sheet and hides both navigation views before navigating; onResume shows them
     * again on return. Only the stocks enum name leads to the stock buy screen, and any other
     * trading type goes to the crypto buy screen.
     */
    private fun handleBuyStockFlow() {
        dismissBottomSheet()
        hideShowBottomNavigationView(GONE);
        hideShowLeftNavigationView(GONE)
        if (mTradingType == MarketTypeEnum.stocks.name) {
            replaceToBuyStockFragment()
        } else {
            replaceToBuyCryptoFragment()
        }

    }

    /**
     * The crypto buy screen gets only the stock and the league id, whereas the stock buy screen
     * also gets valume and the full detail.
     */
    private fun replaceToBuyCryptoFragment() {
        @SuppressLint("UnsafeOptInUsageError")
        val action =
            WatchlistMarketSpecificFragmentDirections.actionWatchlistMarketSpecificFragmentToBuyCryptoFragment()
        action.stockPopupData = mStockPopupData.stock
        action.leagueId = mLeagueData._id
        findNavController().navigate(action)
    }

    private fun setButtonColor(button: Button, color: Int) {
        button.setBackgroundColor(ContextCompat.getColor(mContext, color))
    }

    /**
     * The sell screen receives only the stock object, which carries the holdQuantity and
     * leagueMoney copied into it in getStockDetail.
     */
    private fun handleSellStockFlow() {
        dismissBottomSheet()
        hideShowBottomNavigationView(GONE)
        hideShowLeftNavigationView(GONE)
        replaceToSellStockFragment()
    }

    private fun handleSeeDetailsFlow() {
        dismissBottomSheet()
        hideShowBottomNavigationView(GONE)
        hideShowLeftNavigationView(GONE)
        replaceToStockDetailsFragment()
    }

    /**
     * Closes the sheet created in showBottomSheetDialog; the only callers are the sheet's own
     * buttons, through onClick.
     */
    private fun dismissBottomSheet() {
        bottomSheetDialogBuySell.dismiss()
    }

    /**
     * The stock buy screen gets valume, the stock, the league id and the full detail object.
     */
    @SuppressLint("UnsafeOptInUsageError")
    private fun replaceToBuyStockFragment() {
        val action =
            WatchlistMarketSpecificFragmentDirections.actionWatchlistMarketSpecificFragmentToBuyStockFragment()
        action.valume = mStockPopupData.valume
        action.stockPopupData = mStockPopupData.stock
        action.leagueId = mLeagueData._id
        action.getStockDetailData = mStockPopupData
        findNavController().navigate(action)
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun replaceToSellStockFragment() {
        val action =
            WatchlistMarketSpecificFragmentDirections.actionWatchlistMarketSpecificFragmentToSellStockFragment()
        action.stockPopupData = mStockPopupData.stock
        action.leagueId = mLeagueData._id
        findNavController().navigate(action)
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun replaceToStockDetailsFragment() {
        val action =
            WatchlistMarketSpecificFragmentDirections.actionWatchlistMarketSpecificFragmentToStockDetailsFragment()
        action.getStockDetailData = mStockPopupData
        action.leagueId = mLeagueData._id
        findNavController().navigate(action)
    }


    /**
     * TAG labels the subscribe logs. newInstance builds the fragment with no arguments, since the
     * league is read from the activity intent.
     */
    companion object {
        const val TAG = "MarketFragment"
        fun newInstance() = WatchlistMarketSpecificFragment()
    }
}
