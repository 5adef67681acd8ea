/*
 * Shows the market screen of a league: a list of stocks or crypto assets with live prices. For
 * stock leagues it also shows cap-type filter chips. Loading starts in onActivityCreated. It reads
 * LeagueData from the host activity's intent, fetches the market through TradeViewModel, and
 * builds Groupie adapters from the response. Live prices come over WebSocketManager. The socket
 * connects in onResume and closes in onPause. Symbols are subscribed only once both the socket is
 * open and the market response is held, whichever happens second. Tapping a row fetches its
 * details and opens a bottom sheet whose buttons navigate to buy, sell or details screens.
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
import com.torlevik.ftl.data.network.responses.AddStockToWatchlistJoinLeaugeRequest
import com.torlevik.ftl.data.network.responses.GetMarketFilter
import com.torlevik.ftl.data.network.responses.GetMarketRequest
import com.torlevik.ftl.data.network.responses.GetMarketResponse
import com.torlevik.ftl.data.network.responses.LeagueData
import com.torlevik.ftl.data.network.responses.Mover
import com.torlevik.ftl.data.network.responses.MoversType
import com.torlevik.ftl.data.network.responses.Stock
import com.torlevik.ftl.data.network.responses.StockPopupRequest
import com.torlevik.ftl.data.network.responses.StockPriceTicker
import com.torlevik.ftl.data.network.responses.StockWebsocket
import com.torlevik.ftl.data.network.responses.request.Stocks
import com.torlevik.ftl.data.network.responses.sendotp.GetStockDetailData
import com.torlevik.ftl.data.network.websocket.MessageListener
import com.torlevik.ftl.data.network.websocket.WebSocketManager
import com.torlevik.ftl.databinding.MarketFragmentBinding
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
import java.util.Locale
import kotlinx.coroutines.launch
import org.json.JSONException
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Serves as the click target for the search button and the bottom-sheet buttons, gets row
 * callbacks through MarketItemClickListener, and receives socket events after registering itself
 * with WebSocketManager.init.
 */
class MarketFragment : BaseFragment(), KodeinAware, View.OnClickListener, MarketItemClickListener,
    MessageListener {
    /**
     * Looks up the dependency container through the Android context so that factory below can be
     * resolved by instance().
     */
    override val kodein by kodein()

    /**
     * Root of the inflated layout; every findViewById in this class searches under it, so it must
     * be set in onCreateView before any other method touches views.
     */
    private lateinit var marketFragment: View
    /**
     * Scoped to this fragment; the lookup in onCreateView and the one in onActivityCreated use the
     * same owner and class, so both return the same ViewModel instance.
     */
    private lateinit var mViewModel: TradeViewModel
    private val factory: TradeViewModelFactory by instance()
    /**
     * Captured in onAttach and used for toasts, colors, layout managers and the bottom sheet.
     */
    private lateinit var mContext: Context
    /**
     * Last market response, assigned on every getMarket call even when its status is false; filter
     * selection, socket subscription and row lookups all read it, so they need at least one
     * completed fetch, which onOpen checks with isInitialized.
     */
    private lateinit var getMoversResponse: GetMarketResponse
    /**
     * Replaced with a new adapter on every market load; price and favourite updates notify rows of
     * whichever adapter is current.
     */
    private var mMoversGroupAdapter: GroupAdapter<ViewHolder>? = null
    /**
     * Holds the filter chips and is built only for stock leagues, so it stays null for crypto.
     */
    private var mExchnageTypeAdapter: GroupAdapter<ViewHolder>? = null
    private var mMoversLabelAdapter: GroupAdapter<ViewHolder>? = null
    /**
     * Recreated for each tapped stock in showBottomSheetDialog; dismissBottomSheet and the
     * sell-state helper expect it to exist, which holds because their buttons live inside the
     * sheet.
     */
    private lateinit var bottomSheetDialogBuySell: BottomSheetDialog
    private var mLastPostion: Int = 0
    private var mMoversTypeList: List<MoversType>? = null
    private var mMoversType = ""
    /**
     * Sent as the capType query parameter; starts as "Large Cap" and is replaced by the cap type
     * of a tapped filter chip.
     */
    private var mCapType = "Large Cap"
    /**
     * The device's ANDROID_ID, read in onAttach and sent with every market, watchlist and detail
     * request.
     */
    private lateinit var deviceToken: String
    /**
     * Details of the last tapped stock, set in getStockDetail before the sheet opens; every
     * navigation helper except search reads it, and those helpers are reached only from the sheet.
     */
    private lateinit var mStockPopupData: GetStockDetailData
    private lateinit var mLeagueId: String
    private lateinit var mFragment: MarketFragment
    /**
     * Read from the host activity's intent extras under AppConstants.LEAGUE_DATA; the activity
     * must be started with that extra, because initData and every request builder read this field.
     */
    private lateinit var mLeagueData: LeagueData
    private var mLeagueName: String? = null
    /**
     * Set in onPause and never cleared, so onOpen can resubscribe after a resume using the
     * response still held, even though closeWebSocket reset mIsApiDataLoaded.
     */
    private var mHasGoneToBackground = false
    private var mStock: Stock? = null
    /**
     * This flag and the next one form a pair: subscription needs both true, the socket open and
     * market data loaded, and whichever of onOpen or getMarket finishes second sends the
     * subscription.
     */
    private var mIsWebSocketConnectionReady = false
    private var mIsApiDataLoaded = false
    /**
     * Holds the row matched by the most recent price tick; its price is overwritten before its row
     * is redrawn.
     */
    private var marketItem: Stock? = null
    /**
     * Copied from mLeagueData in initData; compared with MarketTypeEnum.stocks.name to choose
     * between the stock and crypto path in loading, subscribing, lookups and buy navigation.
     */
    private lateinit var mTradingType: String
    private lateinit var mExchangeType: String
    /**
     * Index into the filter list of the highlighted chip; it starts at 0, so the first filter is
     * highlighted on first load, and it survives reloads so the highlight carries over to the
     * rebuilt adapter.
     */
    private var mLastSelectedPositionExchangeType = 0


    /**
     * Handles a tap on a filter chip: it moves the highlight to the tapped position, then stores
     * the cap type of the filter at that position and reloads the market with it. For example,
     * tapping the chip at position 2 clears the old highlight, marks filter 2, and getMarket then
     * sends filter 2's capType.
     */
    private val onExchnageTypeItemClickListener =
        OnItemClickListener { item, _ ->
            if (item is MarketFilterTypeItem) {
                // The highlight index must be updated here, because the reload rebuilds the chip
                // adapter and re-marks the filter at mLastSelectedPositionExchangeType.
                setItemColorExchangeType(mExchnageTypeAdapter!!.getAdapterPosition(item))
                if (item.getExchangeFilter().capType == getMoversResponse.data.filter[mExchnageTypeAdapter!!.getAdapterPosition(
                        item
                    )].capType
                ) {
                    mCapType =
                        getMoversResponse.data.filter[mExchnageTypeAdapter!!.getAdapterPosition(
                            item
                        )].capType
                    getMarket()
                }
            }
        }


    /**
     * Chooses the request from the row's current isAlreadyInFavourite flag: true removes the
     * stock, false adds it, and either path flips the flag only after the server reports success.
     */
    override fun onAddRemoveStockClick(stock: Stock) {
        if (stock.isAlreadyInFavourite) {
            removeFromWatchlist(stock)
        } else {
            addToWatchlist(stock)
        }
    }


    companion object {
        fun newInstance(): MarketFragment =
            MarketFragment()

        const val TAG = "MarketFragment"
    }


    /**
     * Runs before onCreateView, so the context, the self reference given to row items and the
     * device token are all ready before any request is built.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mFragment = this
        deviceToken =
            Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Inflates through data binding and sets lifecycleOwner so that bound LiveData expressions
     * follow this fragment's lifecycle; the root is kept for later view lookups.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: MarketFragmentBinding = DataBindingUtil.inflate(
            inflater, R.layout.market_fragment,
            container, false
        )

        mViewModel = ViewModelProvider(this, factory).get(TradeViewModel::class.java)
        binding.lifecycleOwner = this
        marketFragment = binding.root
        return binding.root
    }

    /**
     * Order matters: getArgs must fill mLeagueData before initData and bindUI read it. This runs
     * after onCreateView, so marketFragment already exists for the listeners and the loading
     * spinner.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.mViewModel = ViewModelProvider(this, factory).get(TradeViewModel::class.java)
        setDefaultLeftNavigationOptionSelected()
        getArgs()
        initData()
        initClickListeners()
        bindUI()
    }

    private fun initData() {
        mTradingType = mLeagueData.tradingType
        mExchangeType = mLeagueData.exchangeType
    }

    /**
     * The cast ties this fragment to TradePortfolioLeaderboardActivity; any other host makes it
     * throw ClassCastException, as do the other navigation helpers below.
     */
    private fun setDefaultLeftNavigationOptionSelected() {
        (activity as TradePortfolioLeaderboardActivity).setDefaultLeftNavigationOptionSelected()
    }

    /**
     * Restores the status bar and the navigation bars that the buy, sell, details and search flows
     * hide with View.GONE, and reconnects the socket every time the screen becomes visible again.
     */
    override fun onResume() {
        super.onResume()
        setStatusBarColor(
            ContextCompat.getColor(
                mContext!!,
                R.color.green_ECFFF9
            )
        )
        hideShowBottomNavigationView(View.VISIBLE)
        hideShowLeftNavigationView(View.VISIBLE)
        initAndConnectWebSocket()
    }


    /**
     * Registers this fragment as the listener before connecting, so the onOpen that follows
     * reaches it.
     */
    private fun initAndConnectWebSocket() {
        WebSocketManager.init(this)
        WebSocketManager.connect()
    }


    /**
     * Both flags are cleared before closing, so a resumed screen waits for a fresh onOpen before
     * subscribing again.
     */
    private fun closeWebSocket() {
        mIsWebSocketConnectionReady = false
        mIsApiDataLoaded = false
        WebSocketManager.close()
    }

    override fun onPause() {
        super.onPause()
        closeWebSocket()
        mHasGoneToBackground = true
    }

    /**
     * Leaves mLeagueData unset when the intent carries no extras at all.
     */
    private fun getArgs() {
        if (requireActivity().intent?.extras != null) {
            mLeagueData =
                (requireActivity().intent?.extras?.getParcelable(AppConstants.LEAGUE_DATA) as LeagueData)
        }
    }

    /**
     * Only the search button is wired here; the bottom-sheet buttons are wired when the sheet is
     * built, and both end up in onClick.
     */
    private fun initClickListeners() {
        marketFragment.findViewById<FloatingActionButton>(R.id.fab_search_stock)
            .setOnClickListener(this)
    }

    /**
     * Sets the title and the filter visibility from the league, then starts the first market
     * fetch.
     */
    private fun bindUI() {
        setMarketPageTitle()
        setUiAccordingToMarketType()
        getMarket()
    }

    /**
     * Filter chips apply only to stock leagues; for other trading types the row is hidden and
     * getMarket never fills it.
     */
    private fun setUiAccordingToMarketType() {
        if (mTradingType == MarketTypeEnum.stocks.name) {
            marketFragment.findViewById<RecyclerView>(R.id.recyclerview_exchange_types).visibility =
                View.VISIBLE
        } else {
            marketFragment.findViewById<RecyclerView>(R.id.recyclerview_exchange_types).visibility =
                View.GONE
        }
    }


    private fun setMarketPageTitle() {
        marketFragment.findViewById<TextView>(R.id.tv_market_type).text = marketTypeTitle()
    }

    /**
     * Capitalizes only the first character, using Locale.ROOT so the result does not depend on the
     * device language. For example, "crypto" becomes "Crypto" followed by a space and the market
     * string; an empty trading type skips the capitalization.
     */
    private fun marketTypeTitle(): String {
        val sb = StringBuilder()
        var s = mLeagueData.tradingType
        if (s.isNotEmpty()) {
            s = s[0].toString().uppercase(Locale.ROOT) + s.substring(1)
        }
        sb.append(s)
            .append(' ')
            .append(mContext?.getString(R.string.market))
        return sb.toString()
    }

    /**
     * Fetches the market for the current cap type. Stock leagues get filter chips plus stock rows;
     * other leagues get crypto rows. A false status only hides the spinner. The two caught
     * exception types also just hide it and log. The coroutine is tied to the fragment's
     * lifecycle, not its view's.
     */
    private fun getMarket() {
        marketFragment.findViewById<ProgressBar>(R.id.progress_bar)?.show()

        lifecycleScope.launch {
            try {
                // Assigned before the status check, so a failed response still replaces the
                // previous one that later lookups read.
                getMoversResponse = mViewModel.getMarket(getQueryParams())

                if (getMoversResponse.status) {

                    if (mTradingType == MarketTypeEnum.stocks.name) {
                        initExchangeTypeRecyclerView(exchangesTypes = getMoversResponse.data.filter.toExchangeTypeItem())
                        initMoversRecyclerView(quoteItem = getMoversResponse.data.stocks.toStockMoverType())
                    } else {
                        initMoversRecyclerView(quoteItem = getMoversResponse.data.crypto.toStockMoverType())
                    }

                    marketFragment.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                    mIsApiDataLoaded = true
                    // mIsApiDataLoaded was just set, so this in effect waits for the socket; if it
                    // is not open yet, onOpen sends the subscription later.
                    if (mIsWebSocketConnectionReady && mIsApiDataLoaded) {
                        subscribeToStocks()
                    }
                } else {
                    marketFragment.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                }
            } catch (e: ApiException) {
                marketFragment.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
            } catch (e: NoInternetException) {
                marketFragment.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
            }

        }
    }

    /**
     * Wraps each filter entry in a chip item, keeping the server's order, so adapter positions
     * match indexes into data.filter.
     */
    private fun List<GetMarketFilter>.toExchangeTypeItem(): List<BindableItem<*>> {
        return this.map { marketFilterTypeItem ->
            MarketFilterTypeItem(marketFilterTypeItem)
        }
    }

    /**
     * Builds a fresh horizontal chip adapter on each load, then marks the filter at the remembered
     * index as selected and attaches the tap handler.
     */
    private fun initExchangeTypeRecyclerView(exchangesTypes: List<BindableItem<*>>) {

        mExchnageTypeAdapter = GroupAdapter()

        mExchnageTypeAdapter?.addAll(exchangesTypes)
        val recyclerViewExchangeType =
            marketFragment.findViewById<RecyclerView>(R.id.recyclerview_exchange_types)
        try {
            recyclerViewExchangeType.apply {
                layoutManager =
                    LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                setHasFixedSize(true)
                adapter = mExchnageTypeAdapter
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        getMoversResponse.data.filter[mLastSelectedPositionExchangeType].isSelected = true
        mExchnageTypeAdapter?.setOnItemClickListener(onExchnageTypeItemClickListener)

    }

    /**
     * Moves the highlight: it clears isSelected on the old filter and redraws it, then marks and
     * redraws the new one. For example, going from 0 to 3 redraws rows 0 and 3; tapping the
     * selected chip again clears and then re-sets the same entry.
     */
    private fun setItemColorExchangeType(pos: Int) {
        getMoversResponse.data.filter[mLastSelectedPositionExchangeType].isSelected = false
        mExchnageTypeAdapter?.notifyItemChanged(mLastSelectedPositionExchangeType)
        mLastSelectedPositionExchangeType = pos
        getMoversResponse.data.filter[mLastSelectedPositionExchangeType].isSelected = true
        mExchnageTypeAdapter?.notifyItemChanged(mLastSelectedPositionExchangeType)

    }

    /**
     * Keys are the field values of GetMarketRequest, and values come from the league, the current
     * cap type and the device token; a HashMap gives no key order.
     */
    private fun getQueryParams(): Map<String, String> {
        val marketRequest = GetMarketRequest()
        val params = HashMap<String, String>()
        params.put(marketRequest.tradingType, mLeagueData.tradingType)
        params.put(marketRequest.exchangeType, mLeagueData.exchangeType)
        params.put(marketRequest.capType, mCapType)
        params.put(marketRequest.deviceToken, deviceToken)
        return params
    }

    /**
     * Adds a mover to the watchlist using the league's trading and exchange types. It reads
     * success and payload.msg on success, and error.msg otherwise. It refreshes after both
     * outcomes and hides the spinner on every path.
     */
    private fun addStockToWatchlist(mover: Mover, leagueId: String) {

        marketFragment.findViewById<ProgressBar>(R.id.progress_bar)?.show()
        val addStockToWatchlistJoinLeaugeRequest =
            AddStockToWatchlistJoinLeaugeRequest()
        addStockToWatchlistJoinLeaugeRequest.setUserId(mViewModel.getUserID())
        addStockToWatchlistJoinLeaugeRequest.setStockName(mover.stockName)
        addStockToWatchlistJoinLeaugeRequest.setTradingType(mLeagueData.tradingType)
        addStockToWatchlistJoinLeaugeRequest.setExchangeType(mLeagueData.exchangeType)
        addStockToWatchlistJoinLeaugeRequest.setStockSymbol(mover.symbol)
        addStockToWatchlistJoinLeaugeRequest.setDeviceToken(deviceToken)

        lifecycleScope.launch {
            try {
                val addStockToWatchlistJoinLeaugeResponse =
                    mViewModel.addToWatchlist(addStockToWatchlistJoinLeaugeRequest)
                if (addStockToWatchlistJoinLeaugeResponse != null && addStockToWatchlistJoinLeaugeResponse.success) {
                    marketFragment.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                    mContext.toast(addStockToWatchlistJoinLeaugeResponse.payload.msg)
                    refreshData()
                } else {
                    mContext.toast(addStockToWatchlistJoinLeaugeResponse!!.error!!.msg)
                    refreshData()
                    marketFragment.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                }


            } catch (e: ApiException) {
                marketFragment.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
            } catch (e: NoInternetException) {
                marketFragment.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
            }
        }
    }


    /**
     * Builds a fresh vertical adapter for each load; any exception while setting it up is printed,
     * and the list is left as it was.
     */
    private fun initMoversRecyclerView(quoteItem: List<BindableItem<*>>) {
        try {
            mMoversGroupAdapter = GroupAdapter()
            mMoversGroupAdapter?.addAll(quoteItem)
            val recyclerViewMovers =
                marketFragment.findViewById<RecyclerView>(R.id.recyclerview_movers)
            recyclerViewMovers.apply {
                layoutManager =
                    LinearLayoutManager(mContext)
                setHasFixedSize(true)
                adapter = mMoversGroupAdapter
            }
        } catch (e: Exception) {
            System.out.print(e.message)
        }
    }

    private fun handleStocksSubscription(
        stocksSymbols: String,
        firstSymbols: String,
        secondSymbols: String
    ) {
        unsubscribe(firstSymbols)
        unsubscribe(secondSymbols)
    }

    /**
     * Builds a new sheet for the tapped stock. It fills name, symbol, price and change, then
     * colors the change and the watchlist icon and sets the sell state. The buy, sell and details
     * views all route to onClick. Each view is looked up with !!, so the layout must contain every
     * one of these ids.
     */
    private fun showBottomSheetDialog(stockData: GetStockDetailData) {
        val mStockData = stockData.stock
        bottomSheetDialogBuySell = BottomSheetDialog(mContext!!)
        bottomSheetDialogBuySell.setContentView(R.layout.bottom_sheet_dialog_buy_sell)
        bottomSheetDialogBuySell.findViewById<TextView>(R.id.tv_title)!!.text = mStockData.stockName
        bottomSheetDialogBuySell.findViewById<TextView>(R.id.tv_stock_symbol)!!.text =
            mStockData.stockSymbol
        bottomSheetDialogBuySell.findViewById<TextView>(R.id.tv_price)!!.text = mStockData.stockPrice
        bottomSheetDialogBuySell.findViewById<TextView>(R.id.tv_increase_decrease)!!.text =
            mStockData.formattedChangePercentage

        val tvChange = bottomSheetDialogBuySell.findViewById<TextView>(R.id.tv_increase_decrease)!!
        handleTextColor(tvChange, mStockData.isPercentagePositive)
        handleWatchlistImageViewColor(
            bottomSheetDialogBuySell.findViewById<ImageView>(R.id.iv_add_remove_to_watchlist)!!,
            stockData.isWatchList
        )
        bottomSheetDialogBuySell.findViewById<MaterialButton>(R.id.bt_buy)!!.setOnClickListener(this)
        handleSellEnableDisableCondition(stockData.isSellable)
        bottomSheetDialogBuySell.findViewById<MaterialButton>(R.id.bt_sell)!!
            .setOnClickListener(this)
        bottomSheetDialogBuySell.findViewById<TextView>(R.id.tv_see_details)!!
            .setOnClickListener(this)


        bottomSheetDialogBuySell.show()
    }

    /**
     * Tints the icon dark when the stock is already on the watchlist, and pale blue when it is
     * not.
     */
    private fun handleWatchlistImageViewColor(
        ivAddRemoveToWatchlist: ImageView,
        watchList: Boolean
    ) {
        ivAddRemoveToWatchlist.setImageViewColor(if (watchList) R.color.black_1A1A1A else R.color.blue_DFE6F7)
    }

    /**
     * A positive change gets green text on a light green background with an up arrow; otherwise it
     * gets red text on a light background with a down arrow.
     */
    private fun handleTextColor(tvChange: TextView, percentagePositive: Boolean) {
        if (percentagePositive) {
            tvChange.setTextViewColor(ContextCompat.getColor(mContext!!, R.color.green_008014))
            tvChange.setTextViewBgColor(R.color.green_D9FFDF)
            tvChange.setTextViewDrawableRight(R.drawable.ic_price_up)
        } else {
            tvChange.setTextViewColor(ContextCompat.getColor(mContext!!, R.color.red_FF0000))
            tvChange.setTextViewBgColor(R.color.red_FFEBCC)
            tvChange.setTextViewDrawableRight(R.drawable.ic_price_down)
        }
    }


    /**
     * A sellable stock gets an enabled sell button at full opacity; otherwise the button is
     * disabled and drawn at half opacity.
     */
    private fun handleSellEnableDisableCondition(
        isSellable: Boolean
    ) {
        if (isSellable) {
            bottomSheetDialogBuySell.findViewById<MaterialButton>(R.id.bt_sell)!!
                .enableDisableView(isSellable)
            bottomSheetDialogBuySell.findViewById<MaterialButton>(R.id.bt_sell)!!
                .setButtonAlpha(1.0f)
        } else {
            bottomSheetDialogBuySell.findViewById<MaterialButton>(R.id.bt_sell)!!
                .enableDisableView(isSellable)
            bottomSheetDialogBuySell.findViewById<MaterialButton>(R.id.bt_sell)!!
                .setButtonAlpha(0.5f)
        }
    }

    private fun setButtonColor(btSell: Button, color: Int) {
        btSell.setBackgroundColor(ContextCompat.getColor(mContext, color))
    }


    /**
     * Adds a row's stock using that stock's own trading and exchange types. The spinner is hidden
     * as soon as a response arrives. A true status shows a success toast and marks the row as a
     * favourite, a false status shows the server message as an error, and a null response changes
     * nothing else.
     */
    private fun addToWatchlist(stock: Stock) {
        marketFragment.findViewById<ProgressBar>(R.id.progress_bar)?.show()
        val addStockToWatchlistJoinLeaugeRequest =
            AddStockToWatchlistJoinLeaugeRequest()
        addStockToWatchlistJoinLeaugeRequest.setUserId(mViewModel.getUserID())
        addStockToWatchlistJoinLeaugeRequest.setTradingType(stock.tradingType)
        addStockToWatchlistJoinLeaugeRequest.setExchangeType(stock.exchangeType)
        addStockToWatchlistJoinLeaugeRequest.setStockName(stock.stockName)
        addStockToWatchlistJoinLeaugeRequest.setStockSymbol(stock.stockSymbol)
        addStockToWatchlistJoinLeaugeRequest.setDeviceToken(deviceToken)
        lifecycleScope.launch {
            try {
                val addStockToWatchlistJoinLeaugeResponse =
                    mViewModel.addToWatchlist(addStockToWatchlistJoinLeaugeRequest)
                marketFragment.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                if (addStockToWatchlistJoinLeaugeResponse != null) {
                    if (addStockToWatchlistJoinLeaugeResponse.status) {
                        mContext?.successToast(
                            addStockToWatchlistJoinLeaugeResponse.msg
                        )

                        addStockToFavourite(stock, true)
                    } else {
                        mContext?.errorToast(
                            addStockToWatchlistJoinLeaugeResponse.msg
                        )
                    }
                }
            } catch (e: ApiException) {
                marketFragment.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
            } catch (e: NoInternetException) {
                marketFragment.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
            }
        }
    }

    /**
     * Mirrors addToWatchlist for removal: on success it clears the row's favourite flag. Unlike
     * the add path, the caught exceptions also show their message as an error toast.
     */
    private fun removeFromWatchlist(stock: Stock) {
        marketFragment.findViewById<ProgressBar>(R.id.progress_bar)?.show()
        val addStockToWatchlistJoinLeaugeRequest =
            AddStockToWatchlistJoinLeaugeRequest()
        addStockToWatchlistJoinLeaugeRequest.setUserId(mViewModel.getUserID())
        addStockToWatchlistJoinLeaugeRequest.setTradingType(stock.tradingType)
        addStockToWatchlistJoinLeaugeRequest.setExchangeType(stock.exchangeType)
        addStockToWatchlistJoinLeaugeRequest.setStockName(stock.stockName)
        addStockToWatchlistJoinLeaugeRequest.setStockSymbol(stock.stockSymbol)
        addStockToWatchlistJoinLeaugeRequest.setDeviceToken(deviceToken)
        lifecycleScope.launch {
            try {
                val addStockToWatchlistJoinLeaugeResponse =
                    mViewModel.removeFromWatchlist(addStockToWatchlistJoinLeaugeRequest)
                marketFragment.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                if (addStockToWatchlistJoinLeaugeResponse != null) {
                    if (addStockToWatchlistJoinLeaugeResponse.status) {
                        mContext?.successToast(
                            addStockToWatchlistJoinLeaugeResponse.msg
                        )

                        addStockToFavourite(stock, false)
                        refreshData()
                    } else {
                        mContext?.errorToast(
                            addStockToWatchlistJoinLeaugeResponse.msg
                        )
                        refreshData()
                        marketFragment.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                    }
                }
            } catch (e: ApiException) {
                marketFragment.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                mContext?.errorToast(
                    e.message!!
                )
                e.printStackTrace()
            } catch (e: NoInternetException) {
                marketFragment.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                mContext?.errorToast(
                    e.message!!
                )
                e.printStackTrace()
            }
        }
    }

    /**
     * Each row gets this fragment as its click listener, so taps come back through
     * onStockItemClick and onAddRemoveStockClick.
     */
    private fun List<Stock>.toStockMoverType(): List<BindableItem<*>> {
        return this.map {
            StockMoverItemType(it, mFragment, requireActivity())
        }
    }

    private fun List<MoversType>.toMoverLabelItem(): List<BindableItem<*>> {
        return this.map {
            StockMoverLabelItemType(it)
        }
    }

    /**
     * Dispatches by view id for the search button and the three bottom-sheet actions.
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
            R.id.fab_search_stock -> {
                handleSearchStockFlow()
            }

        }
    }

    /**
     * Closes the sheet and hides both navigation bars before navigating; onResume shows the bars
     * again on return. Stock leagues go to the stock buy screen, and all others to the crypto buy
     * screen.
     */
    private fun handleBuyStockFlow() {
        dismissBottomSheet()
        hideShowBottomNavigationView(View.GONE)
        hideShowLeftNavigationView(View.GONE)
        if (mTradingType == MarketTypeEnum.stocks.name) {
            replaceToBuyStockFragment()
        } else {
            replaceToBuyCryptoFragment()
        }
    }

    /**
     * Sell uses the same destination for every trading type.
     */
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


    private fun dismissBottomSheet() {
        bottomSheetDialogBuySell.dismiss()
    }

    private fun hideShowBottomNavigationView(visibility: Int) {
        (activity as TradePortfolioLeaderboardActivity).hideBottomNavigationView(visibility)
    }

    private fun hideShowLeftNavigationView(visibility: Int) {
        (activity as TradePortfolioLeaderboardActivity).hideLeftNavigationView(visibility)
    }

    /**
     * Passes the volume, the stock, the league id and the full detail response, all taken from the
     * sheet's mStockPopupData.
     */
    private fun replaceToBuyStockFragment() {
        val action = MarketFragmentDirections.actionMarketFragmentToBuyStockFragment()
        action.setValume(mStockPopupData.valume)
        action.setStockPopupData(mStockPopupData.stock)
        action.setLeagueId(mLeagueData._id)
        action.setGetStockDetailData(mStockPopupData)
        findNavController().navigate(action)
    }

    private fun replaceToBuyCryptoFragment() {
        val action = MarketFragmentDirections.actionMarketFragmentToBuyCryptoFragment()
        action.setStockPopupData(mStockPopupData.stock)
        action.setLeagueId(mLeagueData._id)
        findNavController().navigate(action)
    }

    private fun replaceToSellStockFragment() {
        val action = MarketFragmentDirections.actionMarketFragmentToSellStockFragment()
        action.setStockPopupData(mStockPopupData.stock)
        action.setLeagueId(mLeagueData._id)
        findNavController().navigate(action)
    }


    private fun replaceToStockDetailsFragment() {
        val action = MarketFragmentDirections.actionMarketFragmentToStockDetailsFragment()
        action.setGetStockDetailData(mStockPopupData)
        action.setLeagueId(mLeagueData._id)
        findNavController().navigate(action)
    }

    /**
     * Search receives the league's types and data rather than a stock, because it opens from the
     * search button, not from the sheet.
     */
    private fun replaceToMarketSearchFragment() {
        val action = MarketFragmentDirections.actionMarketFragmentToMarketSearchFragment()
        action.setTradingType(mTradingType)
        action.setExchangeType(mExchangeType)
        action.setLeagueData(mLeagueData)
        findNavController().navigate(action)
    }

    private fun handleSearchStockFlow() {
        hideShowBottomNavigationView(View.GONE)
        hideShowLeftNavigationView(View.GONE)
        replaceToMarketSearchFragment()
    }

    /**
     * Logs the star-icon event with the trading type, a label of the form "<exchangeType>
     * <tradingType>" and the mover's symbol, then adds the mover to the watchlist.
     */
    @Throws(JSONException::class)
    override fun onAddRemoveStockClick(mover: Mover) {
        MixpanelManager.sendEvent(
            MixpanelManager.getEventPropsUserClicksOnStarIconToAddAsset(
                mLeagueData.tradingType,
                "${mLeagueData.exchangeType} ${mLeagueData.tradingType}",
                mover.symbol
            ), MixpanelManager.USER_CLICKS_ON_STAR_ICON_TO_ADD_ASSET
        )
        addStockToWatchlist(mover, mLeagueData._id)
    }


    /**
     * Fetches one stock's details and opens the sheet. It copies holdQuantity and leagueMoney from
     * the response's top level onto its stock object, so screens that receive only the stock still
     * get both values. This coroutine is cancelled when the view is destroyed.
     */
    private fun getStockDetail(stockSymbol: String) {
        marketFragment.findViewById<ProgressBar>(R.id.progress_bar)?.show()

        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val stockDetailResponse = mViewModel.getStockDetail(getQueryParams(stockSymbol))
                marketFragment.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                if (stockDetailResponse != null && stockDetailResponse.status) {
                    stockDetailResponse.data.stock.holdQuantity = stockDetailResponse.data.holdQuantity
                    mStockPopupData = stockDetailResponse.data
                    mStockPopupData.stock.leagueMoney = stockDetailResponse.data.leagueMoney

                    showBottomSheetDialog(mStockPopupData)
                } else {
                    marketFragment.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                }
            } catch (e: ApiException) {
                marketFragment.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
            } catch (e: NoInternetException) {
                marketFragment.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
            }
        }
    }

    /**
     * A LinkedHashMap keeps the keys in insertion order. The symbol is URL-decoded as UTF-8, so
     * "A%26B" is sent as "A&B" and a literal "+" turns into a space. getUserID()!! throws if no
     * user id is stored.
     */
    private fun getQueryParams(stockSymbol: String): Map<String, Any> {
        val stockPopupRequest = StockPopupRequest()
        val params = LinkedHashMap<String, Any>()
        params.put(stockPopupRequest.userId, mViewModel.getUserID()!!)
        params.put(stockPopupRequest.leagueId, mLeagueData._id)
        params.put(stockPopupRequest.tradingType, mLeagueData.tradingType)
        params.put(stockPopupRequest.exchangeType, mLeagueData.exchangeType)
        params.put(stockPopupRequest.deviceToken, deviceToken)
        params.put(stockPopupRequest.stockSymbol, URLDecoder.decode(stockSymbol, "UTF-8"))
        return params
    }

    /**
     * Subscribes to the symbol list the market response provides for the league's trading type.
     */
    private fun subscribeToStocks() {
        if (mTradingType == MarketTypeEnum.stocks.name) {
            subscribe(getMoversResponse.data.stocksSymbolsForWebsocket)
        } else {
            subscribe(getMoversResponse.data.cryptoSymbolsForWebsocket)
        }
    }

    /**
     * Subscribes when data was loaded in this session, or when the screen is back from the
     * background with an earlier response still held; otherwise getMarket subscribes once its data
     * arrives.
     */
    override fun onOpen() {
        mIsWebSocketConnectionReady = true
        if ((mHasGoneToBackground && ::getMoversResponse.isInitialized) || mIsApiDataLoaded) {
            subscribeToStocks()
        }
    }

    /**
     * Sends the whole symbol list as one JSON text message built from the Stocks wrapper.
     */
    private fun subscribe(stockSymbols: List<StockWebsocket?>?) {
        val stocks = Stocks(stockSymbols)
        val message = Gson().toJson(stocks)
        WebSocketManager.sendMessage(message)
    }

    override fun onMessage(message: String?) {
        updateStockPrice(message)
    }

    /**
     * Ignores null messages. The row lookup and price write happen inside the posted block, so
     * both run on the main thread no matter which thread delivered the message.
     */
    private fun updateStockPrice(message: String?) {
        message?.let {
            val stockPriceTicker = Gson().fromJson(it, StockPriceTicker::class.java)
            marketFragment.findViewById<RecyclerView>(R.id.recyclerview_movers).post {
                mMoversGroupAdapter?.notifyItemChanged(getMoverPosition(stockPriceTicker))
            }
        }
    }
    /**
     * Remembers the tapped stock and opens its detail sheet once the detail request returns.
     */
    override fun onStockItemClick(stock: Stock) {
        mStock = stock
        getStockDetail(stock.stockSymbol)
    }

    /**
     * Sets the row's favourite flag, then redraws just that row on the main thread.
     */
    private fun addStockToFavourite(stock: Stock, addRemoveToFavouriteList: Boolean) {
        stock.isAlreadyInFavourite = addRemoveToFavouriteList
        marketFragment.findViewById<RecyclerView>(R.id.recyclerview_movers).post {
            mMoversGroupAdapter?.notifyItemChanged(getMoverPosition(stock))
        }
    }

    /**
     * Delegates the index lookup to the response data, searching the stock list or the crypto list
     * by trading type.
     */
    private fun getMoverPosition(stock: Stock?): Int {
        return if (mTradingType == MarketTypeEnum.stocks.name) {
            return getMoversResponse.data.getMoverPositionForStock(stock)
        } else {
            return getMoversResponse.data.getMoverPositionForCrypto(stock)
        }
    }

    /**
     * Finds the row whose symbol matches the tick, writes the new price into it, then returns that
     * row's position so only it is redrawn.
     */
    private fun getMoverPosition(stockPriceTicker: StockPriceTicker): Int {
        marketItem = if (mTradingType == MarketTypeEnum.stocks.name) {
            getMoversResponse.data.getMarketItemForStock(stockPriceTicker.stockSymbol)
        } else {
            getMoversResponse.data.getMarketItemForCrypto(stockPriceTicker.stockSymbol)
        }
        marketItem?.stockPrice = stockPriceTicker.stockPrice
        return getMoverPosition(marketItem)
    }

    private fun refreshData() {}

    private fun unsubscribe(stockSymbols: String) {}
}
