/*
 * Shows the user's stock watchlist, filtered by a row of trading types and a row of exchange
 * types, and keeps prices live over a websocket. onActivityCreated reads the league id, wires the
 * search button and fetches the watchlist through TradeViewModel. A successful response picks
 * default filters and builds both filter rows and the stock list, and the cached response is then
 * the shared state that clicks, price ticks and removals all read and change. The socket connects
 * in onResume and closes in onPause. Symbols are subscribed from onOpen or from
 * handleEmptyDataCondition, whichever runs second, and removals or a WatchListUpdatedEvent trigger
 * a fresh fetch.
 */
package com.torlevik.ftl.ui.dashboard

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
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
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.torlevik.ftl.R
import com.torlevik.ftl.data.events.WatchListUpdatedEvent
import com.torlevik.ftl.data.network.responses.DeleteStockFromWatchlistRequest
import com.torlevik.ftl.data.network.responses.ExchangeTypes
import com.torlevik.ftl.data.network.responses.Filters
import com.torlevik.ftl.data.network.responses.GetWatchlistData
import com.torlevik.ftl.data.network.responses.GetWatchlistResponse
import com.torlevik.ftl.data.network.responses.StockPriceTicker
import com.torlevik.ftl.data.network.responses.StockWebsocket
import com.torlevik.ftl.data.network.responses.Watchlist
import com.torlevik.ftl.data.network.responses.request.Stocks
import com.torlevik.ftl.data.network.responses.sendotp.AddStockToWatchlistJoinLeaugeResponse
import com.torlevik.ftl.data.network.responses.sendotp.DeleteStockFromWatchlistResponse
import com.torlevik.ftl.data.network.responses.sendotp.StockPopupData
import com.torlevik.ftl.data.network.websocket.MessageListener
import com.torlevik.ftl.data.network.websocket.WebSocketManager
import com.torlevik.ftl.data.network.responses.AddStockToWatchlistJoinLeaugeRequest
import com.torlevik.ftl.databinding.WatchlistFragmentBinding
import com.torlevik.ftl.ui.BaseFragment
import com.torlevik.ftl.ui.auth.TradePortfolioLeaderboardActivity
import com.torlevik.ftl.ui.home.profile.TradeViewModelFactory
import com.torlevik.ftl.ui.login.TradeViewModel
import com.torlevik.ftl.util.ApiException
import com.torlevik.ftl.util.MixpanelManager
import com.torlevik.ftl.util.NoInternetException
import com.torlevik.ftl.util.errorToast
import com.torlevik.ftl.util.hide
import com.torlevik.ftl.util.show
import com.torlevik.ftl.util.successToast
import com.torlevik.ftl.util.toast
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.ViewHolder
import com.xwray.groupie.databinding.BindableItem
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * WebSocketManager.init(this) routes socket callbacks here as a MessageListener. Each watchlist
 * row receives this fragment, through mFragment, as its MarketItemClickListener.
 */
class WatchlistFragment : BaseFragment(), KodeinAware, View.OnClickListener, MarketItemClickListener, MessageListener
{
    companion object
    {
        // Used as the log tag for the subscribe trace lines.
        const val TAG = "MarketFragment"
        fun newInstance() = WatchlistFragment()
    }

    // The Kodein container is found from the fragment's context, so factory is resolved lazily
    // from it on first access.
    override val kodein by kodein()

    // Builds the TradeViewModel; it is first read in onCreateView, after the fragment is attached.
    private val factory: TradeViewModelFactory by    instance()

    //Dependencies
    private lateinit var mContext: Context
    // ANDROID_ID of the device, read in onAttach and sent with every watchlist, delete and remove
    // request.
    private lateinit var deviceToken: String
    private lateinit var mViewModel: TradeViewModel
    // Self reference set in onAttach and handed to every WatchListItemType as its click listener.
    private lateinit var mFragment: WatchlistFragment

    //Trading types and exchange types adapter
    private lateinit var mTradingTypeAdapter: GroupAdapter<ViewHolder>
    // Rebuilt by each initExchangeTypeRecyclerView call, and updated in place when a trading type
    // is clicked.
    private lateinit var mExchnageTypeAdapter: GroupAdapter<ViewHolder>
    // Index into both getWatchlistResponse.data.filters and the trading row adapter. These match
    // because the row is mapped from filters in order. The index is kept across refetches, so a
    // refresh keeps the highlighted trading type.
    private var mLastSelectedPositionTradingType = 0
    // Index into the exchangeTypes of the selected filter; reset to 0 by bindUI and by every
    // trading type click.
    private var mLastSelectedPositionExchangeType = 0

    //Watchlist Adapter
    private var mWatchlistsGroupAdapter: GroupAdapter<ViewHolder>? = null

    //WatchList Web Socket
    private var mIsWebSocketConnectionReady = false
    // Becomes true only when the filtered list is non-empty, and is cleared by closeWebSocket.
    private var mIsApiDataLoaded = false
    // Set on the first onPause and never cleared. After a return from background it lets onOpen
    // resubscribe from the cached response, even though closeWebSocket cleared mIsApiDataLoaded.
    private var mHasGoneToBackground = false

    //All others
    private lateinit var getWatchlistResponse: GetWatchlistResponse
    private lateinit var bottomSheetDialogBuySell: BottomSheetDialog
    private lateinit var mLaoutManager: LinearLayoutManager

    // Key of the selected filter; empty until initData runs after the first successful fetch.
    // Passed to the search screen and to remove requests.
    private var mTradingType = ""
    // exchangeName of the selected exchange type; set to "" when the chosen trading type has no
    // exchange types.
    private var mExchangeType = ""

    //Model Variables
    private lateinit var mLeagueId: String
    private var mData: GetWatchlistData? = null

    // Context, self reference and device token are captured here, before any view or network work
    // reads them.
    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        mContext = context
        mFragment = this
        deviceToken = Settings.Secure.getString(
            requireContext().contentResolver,
            Settings.Secure.ANDROID_ID)
    }

    // Inflates the data-binding layout. For the same owner and class, ViewModelProvider returns
    // the same TradeViewModel that onActivityCreated asks for again.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        val binding: WatchlistFragmentBinding =
            DataBindingUtil.inflate(
            inflater,
            R.layout.watchlist_fragment,
            container,
                false)
        mViewModel = ViewModelProvider(this, factory).get(TradeViewModel::class.java)
        binding.lifecycleOwner = this
        return binding.root
    }

    // onStart runs on every return to the foreground, but unregister happens only in onDestroy.
    // The guard stops EventBus from rejecting a second registration.
    override fun onStart()
    {
        super.onStart()
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    // The socket is reconnected on every resume, paired with the close in onPause.
    override fun onResume()
    {
        super.onResume()
        setStatusBarColor(ContextCompat.getColor(mContext, R.color.green_ECFFF9))
        initAndConnectWebSocket()
    }

    // Closes the socket and clears both readiness flags, then marks the fragment as having been
    // backgrounded so the next onOpen can resubscribe.
    override fun onPause()
    {
        super.onPause()
        closeWebSocket()
        mHasGoneToBackground = true
    }

    // The listener is set before connect so that onOpen and onMessage reach this fragment.
    private fun initAndConnectWebSocket()
    {
        WebSocketManager.init(this)
        WebSocketManager.connect()
    }

    // Both flags are cleared so that no subscribe happens until a new onOpen and, for
    // handleEmptyDataCondition, a new non-empty list.
    private fun closeWebSocket()
    {
        mIsWebSocketConnectionReady = false
        mIsApiDataLoaded = false
        WebSocketManager.close()
    }

    // Mirrors the registration done in onStart.
    override fun onDestroy()
    {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

   // The order matters: the league id is read first, then the FAB is wired, then bindUI fetches
   // data. requireView works because the view already exists at this point.
   override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)
        mViewModel = ViewModelProvider(this, factory).get(TradeViewModel::class.java)
        getArgs()
        initClickListeners()
        bindUI()
    }
    
    // mLeagueId is assigned only when arguments are present. A left swipe reads it, so without
    // arguments the lateinit access throws.
    private fun getArgs()
    {
        if(arguments != null)
        {
            mLeagueId = WatchlistFragmentArgs.fromBundle(requireArguments()).leagueId
        }
    }

    private fun initClickListeners()
    {
        requireView().findViewById<FloatingActionButton>(R.id.fab_search_watchlist)
            .setOnClickListener(this)
    }

    // Starts with the first exchange type and a non-refresh fetch.
    private fun bindUI()
    {
        mLastSelectedPositionExchangeType = 0
        getWatchlist(false)
    }

    // Runs in the view lifecycle scope, so the request is cancelled with the view. On status true
    // it rebuilds filters, rows and list; otherwise it shows the server msg. ApiException and
    // NoInternetException only hide the spinner and print the trace.
    private fun getWatchlist(isFromRefresh: Boolean)
    {
        requireView().findViewById<ProgressBar>(R.id.progress_bar)?.show()
        viewLifecycleOwner.lifecycleScope.launch {
            try
            {
                // userID!! throws when the view model has no user id.
                getWatchlistResponse = mViewModel.getWatchlist(mViewModel.userID!!, deviceToken)
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                if(getWatchlistResponse.status)
                {
                    initData(getWatchlistResponse, isFromRefresh)
                    initTradingTypeRecyclerView(getWatchlistResponse.data.filters.toTradingNameItem())
                    // Built from the first entry getFilteredFilters returns for the current
                    // trading type; indexing [0] requires at least one match.
                    initExchangeTypeRecyclerView((getWatchlistResponse.data.getFilteredFilters(mTradingType)[0] as Filters).exchangeTypes.toExchangeTypeItem())
                    handleEmptyDataCondition(getWatchlistResponse, mTradingType, mExchangeType)

                }
                else
                {
                    errorToast(mContext, getWatchlistResponse.msg)
                }
            }
            catch (e: ApiException)
            {
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
            }
            catch(e: NoInternetException)
            {
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
            }
        }
    }

    // When the filtered list is non-empty it recreates the watchlist adapter and marks the data as
    // loaded. Example: if the fetch finishes before the socket opens, nothing is sent here and
    // onOpen later subscribes. If the socket opened first, onOpen skipped because the response was
    // not yet initialized, so this call subscribes.
    private fun handleEmptyDataCondition(getWatchlistResponse: GetWatchlistResponse, tradingType: String, exchangeType: String)
    {
        if(getWatchlistResponse.data.getFilteredList(tradingType, exchangeType).isNotEmpty()) {
            handleWatchListFoundView(true)
            initwatchlistRecyclerView(getWatchlistResponse.data.getFilteredList(
                mTradingType,
                mExchangeType).toStockMoverType())
            // Set before the check, so subscribing here depends only on whether the socket is
            // ready.
            mIsApiDataLoaded = true
            Log.i(TAG, "subscribe called from handleEmptyDataCondition")
            if (mIsWebSocketConnectionReady && mIsApiDataLoaded)
                subscribe(getWatchlistResponse.data.stocksSymbolsForWebsocket)
        }else
        {
            // An empty list shows the empty-state layout and leaves mIsApiDataLoaded false, so
            // onOpen subscribes only if the fragment has been backgrounded before.
            handleWatchListFoundView(false)
        }
    }


    // map keeps the order, so each item's adapter position equals its filter index.
    private fun List<Filters>.toTradingNameItem() : List<BindableItem<*>>
    {
        return this.map {
            TradingNameItem(
                it
            )
        }
    }

    private fun  List<ExchangeTypes>.toExchangeTypeItem() : List<BindableItem<*>>
    {
        return this.map {
            ExchangeTypeItem(
                it
            )
        }
    }

    // A new adapter is built on every fetch. If the RecyclerView is missing, the property writes
    // throw NullPointerException, which is caught and printed.
    private fun initTradingTypeRecyclerView(exchangesTypes: List<BindableItem<*>>)
    {
        mTradingTypeAdapter = GroupAdapter<ViewHolder>().apply {
            addAll(exchangesTypes)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerview_trading_type).apply {
            try {
                layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                setHasFixedSize(true)
                adapter = mTradingTypeAdapter
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
        (getWatchlistResponse.data.filters[mLastSelectedPositionTradingType]).isSelected = true
        mTradingTypeAdapter.setOnItemClickListener(onTradingTypeItemClickListener)
    }

    private fun initExchangeTypeRecyclerView(exchangesTypes: List<BindableItem<*>>)
    {
        mExchnageTypeAdapter = GroupAdapter<ViewHolder>().apply {
            addAll(exchangesTypes)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerview_exchange_types).apply {
            try {
                layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                setHasFixedSize(true)
                adapter = mExchnageTypeAdapter
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }

        // The guard skips exchange selection for a trading type with no exchange types; otherwise
        // the saved exchange index is marked.
        if((getWatchlistResponse.data.filters[mLastSelectedPositionTradingType]).exchangeTypes.isNotEmpty())
            (getWatchlistResponse.data.filters[mLastSelectedPositionTradingType]).exchangeTypes[mLastSelectedPositionExchangeType].isSelected = true

        mExchnageTypeAdapter.setOnItemClickListener(onExchnageTypeItemClickListener)
    }

    // Hides the exchange row entirely when the chosen trading type offers no exchanges.
    private fun handleExchangeTypeCondtion(filters: Filters)
    {
        if(filters.exchangeTypes.isNotEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.recyclerview_exchange_types).visibility = View.VISIBLE
        }else {
            requireView().findViewById<RecyclerView>(R.id.recyclerview_exchange_types).visibility = View.GONE
        }
    }

    // Highlights the clicked type, then proceeds only if the item's tradingName matches the filter
    // at the same position; getExchangeFilter()!! throws when it returns null. Example: clicking
    // position 2, whose filter has exchanges [A, B], sets mTradingType to filters[2].key and
    // mExchangeType to A's name, with A selected and B not.
    private val onTradingTypeItemClickListener = OnItemClickListener { item, _ ->
        if (item is TradingNameItem) {
            setItemColor(mTradingTypeAdapter.getAdapterPosition(item))
            if(item.getExchangeFilter()!!.tradingName == getWatchlistResponse.data.filters[mTradingTypeAdapter.getAdapterPosition(item)].tradingName)
            {
                mTradingType = getWatchlistResponse.data.filters[mTradingTypeAdapter.getAdapterPosition(item)].key
                mLastSelectedPositionExchangeType = 0
                mExchangeType = getWatchlistResponse.data.filters[mTradingTypeAdapter.getAdapterPosition(item)].exchangeTypes.firstOrNull()?.exchangeName ?: ""
                // Clears any selection left from an earlier visit to this type, so only the first
                // exchange is highlighted.
                getWatchlistResponse.data.filters[mTradingTypeAdapter.getAdapterPosition(item)].exchangeTypes.forEachIndexed { i, e -> e.isSelected = i == 0 }
                // The exchange row is refilled for the new trading type, and mExchangeType moves to
                // that type's first exchange.
                mExchnageTypeAdapter.update(getWatchlistResponse.data.getFilteredFilters(mTradingType)[0].exchangeTypes.toExchangeTypeItem())
                handleExchangeTypeCondtion(getWatchlistResponse.data.filters[mTradingTypeAdapter.getAdapterPosition(item)])
                mWatchlistsGroupAdapter?.update(getWatchlistResponse.data.getFilteredList(mTradingType, mExchangeType).toStockMoverType())
                // Chooses between the list and the empty view for the new filters and may
                // resubscribe.
                handleEmptyDataCondition(getWatchlistResponse, mTradingType, mExchangeType)
            }
        }
    }

    // The old index is cleared and redrawn before being overwritten, then the new one is set and
    // redrawn. Clicking the already selected item clears and re-selects the same index, so it ends
    // up selected.
    private fun setItemColor(adapterPosition: Int)
    {
        getWatchlistResponse.data.filters[mLastSelectedPositionTradingType].isSelected = false
        mTradingTypeAdapter.notifyItemChanged(mLastSelectedPositionTradingType)
        mLastSelectedPositionTradingType = adapterPosition
        getWatchlistResponse.data.filters[mLastSelectedPositionTradingType].isSelected = true
        mTradingTypeAdapter.notifyItemChanged(mLastSelectedPositionTradingType)
    }

    // Same swap as setItemColor, but among the exchange types of the currently selected trading
    // type.
    private fun setItemColorExchangeType(adapterPosition: Int)
    {
        getWatchlistResponse.data.filters[mLastSelectedPositionTradingType].exchangeTypes[mLastSelectedPositionExchangeType].isSelected = false
        mExchnageTypeAdapter.notifyItemChanged(mLastSelectedPositionExchangeType)
        mLastSelectedPositionExchangeType = adapterPosition
        getWatchlistResponse.data.filters[mLastSelectedPositionTradingType].exchangeTypes[mLastSelectedPositionExchangeType].isSelected = true
        mExchnageTypeAdapter.notifyItemChanged(mLastSelectedPositionExchangeType)
    }

    // Changes only the exchange filter; mTradingType stays the same, then the list and empty state
    // are refreshed.
    private val onExchnageTypeItemClickListener = OnItemClickListener { item, _ ->
        if (item is ExchangeTypeItem) {
            setItemColorExchangeType(mExchnageTypeAdapter.getAdapterPosition(item))
            // The exchange name is looked up by adapter position in the exchange types of the
            // selected trading type.
            if(item.exchangeFilter.exchangeName == (getWatchlistResponse.data.filters[mLastSelectedPositionTradingType]).exchangeTypes[mExchnageTypeAdapter.getAdapterPosition(item)].exchangeName)
            {
                mExchangeType = getWatchlistResponse.data.filters[mLastSelectedPositionTradingType].exchangeTypes[mExchnageTypeAdapter.getAdapterPosition(item)].exchangeName
                mWatchlistsGroupAdapter?.update(getWatchlistResponse.data.getFilteredList(mTradingType, mExchangeType).toStockMoverType())
                handleEmptyDataCondition(getWatchlistResponse, mTradingType, mExchangeType)
            }
        }
    }


    // Only empty fields are filled, so selections survive refetches. The first fetch takes
    // filters[0] and its exchangeTypes[0], so it needs filter 0 to have at least one exchange
    // type. Example: filters [X(key k, exchanges [E])] gives mTradingType k and mExchangeType E's
    // name.
    private fun initData(getWatchlistResponse: GetWatchlistResponse, isFromRefresh: Boolean)
    {
        if(mTradingType.isEmpty())
            mTradingType = (getWatchlistResponse.data.filters[0]).key
        if(mExchangeType.isEmpty())
            mExchangeType = getWatchlistResponse.data.filters[0].exchangeTypes[0].exchangeName
        mData = getWatchlistResponse.data
    }

    // The list and the empty-state layout are always given opposite visibility.
    private fun handleWatchListFoundView(watchListFound: Boolean)
    {
        if(watchListFound)
        {
            requireView().findViewById<RecyclerView>(R.id.recyclerview_watchlist)?.visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.cl_empty_watchlist)?.visibility = View.GONE
        }
        else
        {
            requireView().findViewById<ConstraintLayout>(R.id.cl_empty_watchlist)?.visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recyclerview_watchlist)?.visibility = View.GONE
        }
    }

    // Builds a delete request that includes the league id and runs it in the fragment's lifecycle
    // scope. Success and failure both refetch. In the failure branch a null response or a null
    // error goes through !! and throws.
    private fun deleteStockFromWatchlist(mover: Watchlist, leagueId: String)
    {
        requireView().findViewById<ProgressBar>(R.id.progress_bar)?.show()
        val req = DeleteStockFromWatchlistRequest()
        req.userId = mViewModel.userID
        req.leagueId = leagueId
        req.stockName = mover.stockName
        req.stockSym = mover.stockSymbol
        req.deviceToken = deviceToken
        lifecycleScope.launch {
            try {
                val response: DeleteStockFromWatchlistResponse? =
                    mViewModel.deleteStockFromWatchlist(req)
                if (response != null && response.success) {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                    toast(mContext, response.payload.msg)
                    refreshData()
                } else {
                    toast(mContext, response!!.error!!.msg)
                    refreshData()
                    requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                }
            }
            catch (e: ApiException)
            {
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
            }catch (e: NoInternetException)
            {
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
            }
        }
    }

    // Refetches everything; used after delete or remove and on WatchListUpdatedEvent.
    private fun refreshData()
    {
        getWatchlist(true)
    }


    // A new adapter replaces the old one on each call; the default LinearLayoutManager lays the
    // rows out vertically.
    private fun initwatchlistRecyclerView(quoteItem: List<BindableItem<*>>)
    {
        mWatchlistsGroupAdapter = GroupAdapter<ViewHolder>().apply {
            addAll(quoteItem)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerview_watchlist).apply {
            try {
                layoutManager = LinearLayoutManager(context)
                mLaoutManager = layoutManager as LinearLayoutManager
                setHasFixedSize(true)
                adapter = mWatchlistsGroupAdapter
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
    }

    // Each row gets this fragment as its click listener and the host activity.
    private fun List<Watchlist>.toStockMoverType() : List<BindableItem<*>>
    {
        return this.map {
            WatchListItemType(
                it,
                mFragment,
                requireActivity()
            )
        }
    }

    // The search FAB is the only view registered with this listener.
    override fun onClick(view: View)
    {
        when(view.id) {
            R.id.fab_search_watchlist -> {
                handleSearchStockFlow()
            }
        }
    }

    private fun handleSearchStockFlow()
    {
        replaceToMarketSearchFragment()
    }

    // Casts the host to TradePortfolioLeaderboardActivity; a different host throws
    // ClassCastException.
    private fun hideShowBottomNavigationView(visibile: Int)
    {
        (activity as TradePortfolioLeaderboardActivity).hideBottomNavigationView(visibile)
    }

    private fun hideShowLeftNavigationView(visibile: Int)
    {
        (activity as TradePortfolioLeaderboardActivity).hideLeftNavigationView(visibile)
    }

    // Passes the current filters as navigation arguments, so the search screen opens on the same
    // trading and exchange type.
    private fun replaceToMarketSearchFragment()
    {
        val action = WatchlistFragmentDirections
            .actionWatchlistFragmentToMarketSearchFragment()
        action.setTradingType(mTradingType)
        action.setExchangeType(mExchangeType)
        findNavController().navigate(action)
    }

    // Row taps are ignored here.
    override fun onStockItemClick(watchlist: Watchlist) {}

    // A left swipe deletes the stock within the league from the arguments.
    override fun onStockItemLeftSwipe(watchlist: Watchlist)
    {
        deleteStockFromWatchlist(watchlist, mLeagueId)
    }

    // Events that arrive after the view is gone are dropped, because getWatchlist calls
    // requireView.
    @Subscribe
    fun onMessageEvent(event: WatchListUpdatedEvent)
    {
        if (view == null) return
        refreshData()
    }

    // Example: after onPause and onResume, the cached response exists and mHasGoneToBackground is
    // true, so symbols are resent without a new fetch.
    override fun onOpen()
    {
        mIsWebSocketConnectionReady = true
        Log.i(TAG, "subscribe called from onOpen")
        if(mIsWebSocketConnectionReady && this::getWatchlistResponse.isInitialized && ( mHasGoneToBackground || mIsApiDataLoaded))
            subscribe(getWatchlistResponse.data.stocksSymbolsForWebsocket)
    }

    // Every text frame is treated as a price tick.
    override fun onMessage(message: String?)
    {
        updateStockPrice(message)
    }

    // Wraps all symbols in Stocks and sends them as one JSON message through Gson.
    private fun subscribe(stockSymbols: List<StockWebsocket>)
    {
        val stock = Stocks(stockSymbols)
        val subMsg = Gson().toJson(stock)
        WebSocketManager.sendMessage(subMsg)
    }

    // Null frames are ignored. getMoverPosition runs inside the posted block, so the price write
    // and notifyItemChanged both happen on the UI thread.
    private fun updateStockPrice(message: String?)
    {
        message?.let {
            val stockPriceTicker: StockPriceTicker = Gson().fromJson(
                message,
                StockPriceTicker::class.java
            )
            requireView().findViewById<RecyclerView>(R.id.recyclerview_watchlist).post {
                mWatchlistsGroupAdapter?.notifyItemChanged(
                    getMoverPosition(
                        stockPriceTicker
                    )
                )
            }
        }
    }

    // Finds the stock anywhere in the cached data, writes the new price into it, and returns its
    // index in the current filtered list. That index equals the adapter position because the rows
    // were mapped from that list in order. The result is -1 when the stock is not in the current
    // filter.
    private fun getMoverPosition(stockPriceTicker: StockPriceTicker): Int {
        val data = getWatchlistResponse.data.getWatchListItem(stockPriceTicker.stockSymbol)
        data?.stockPrice = stockPriceTicker.stockPrice
        return getWatchlistResponse.data.getFilteredList(mTradingType, mExchangeType).indexOf(data)
    }

    // Sends an analytics event with the symbol before removing the stock.
    override fun onAddRemoveStockClick(watchlist: Watchlist) {
        MixpanelManager.sendEvent(MixpanelManager.getEventPropsUserClicksOnCrossIconToRemoveFromWatchlist(watchlist.stockSymbol), MixpanelManager.USER_CLICKS_ON_CROSS_ICON_TO_REMOVE_FROM_WATCHLIST)
        removeFromWatchlist(watchlist)
    }

    // Removes the stock under the current trading and exchange type in the view lifecycle scope.
    // Both outcomes refetch. In the exception branches e.message!! throws when the message is
    // null.
    private fun removeFromWatchlist(watchlist: Watchlist)
    {
        requireView().findViewById<ProgressBar>(R.id.progress_bar)?.show()
        val request = AddStockToWatchlistJoinLeaugeRequest()
        request.setUserId(mViewModel.userID)
        request.setTradingType(mTradingType)
        request.setExchangeType(mExchangeType)
        request.setStockName(watchlist.stockName)
        request.setStockSymbol(watchlist.stockSymbol)
        request.setDeviceToken(deviceToken)
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val response: AddStockToWatchlistJoinLeaugeResponse? =
                    mViewModel.removeFromWatchlist(request)
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                if (response != null && response.status) {
                    successToast(mContext, response.msg)
                    refreshData()
                } else {
                    errorToast(mContext, response!!.msg)
                    refreshData()
                    requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                }
            }catch (e: ApiException)
            {
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                errorToast(mContext, e.message!!)
                e.printStackTrace()
            }catch (e: NoInternetException)
            {
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                errorToast(mContext, e.message!!)
                e.printStackTrace()
            }
        }
    }

    // True gives green and false gives red; a null flag throws at !!.
    private fun handleTextColor(tvChange: TextView, percentagePositive: Boolean?) {
        if (percentagePositive!!)
        {
            tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.green_35CC00))
        }
        else
        {
            tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.red_FF3D30))
        }
    }

    private fun showBottomSheetDialog(stockPopupData: StockPopupData)
    {
    }

    // Enables or disables the sell button and greys it when disabled; !! requires bt_sell to exist
    // in the dialog.
    private fun handleSellEnableDisableCondition(sell: Boolean)
    {
        (bottomSheetDialogBuySell.findViewById<MaterialButton>(R.id.bt_sell))!!.isEnabled = sell
        (bottomSheetDialogBuySell.findViewById<MaterialButton>(R.id.bt_sell))!!.setButtonColor(
            if (sell) R.color.black_1A1A1A else R.color.black_808080
        )
    }

    // Turns a color resource id into a color int before setting the background.
    private fun Button.setButtonColor(color: Int) {
        setBackgroundColor(ContextCompat.getColor(mContext, color))
    }

    // The sheet is dismissed and both navigation views are hidden before moving to the buy screen.
    private fun handleBuyStockFlow()
    {
        dismissBottomSheet()
        hideShowBottomNavigationView(View.GONE)
        hideShowLeftNavigationView(View.GONE)
        replaceToBuyStockFragment()
    }

    // Same sequence as the buy flow, ending at the sell screen.
    private fun handleSellStockFlow()
    {
        dismissBottomSheet()
        hideShowBottomNavigationView(View.GONE)
        hideShowLeftNavigationView(View.GONE)
        replaceToSellStockFragment()
    }

    // bottomSheetDialogBuySell must already be assigned, or the lateinit access throws.
    private fun dismissBottomSheet()
    {
        bottomSheetDialogBuySell.dismiss()
    }

    private fun stockPopup(stockSymbol: String, leagueId: String)
    {
    }


    private fun replaceToBuyStockFragment()
    {

    }

    private fun replaceToSellStockFragment()
    {
    }
}
