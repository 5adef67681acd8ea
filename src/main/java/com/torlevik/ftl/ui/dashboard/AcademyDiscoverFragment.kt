/*
 * Shows one stock card at a time for the Indian ("IN") or US exchange, and lets the user load
 * another card, tap a peer, switch exchange or toggle the stock on their watchlist. Every path
 * that needs a card goes through getDiscoverCard, which runs a coroutine on the view lifecycle,
 * asks TradeViewModel for the card, stores the response and, on a true status, passes its data to
 * setDiscoverData to fill the views and lists. The exchangeType field and the exchange type and
 * stock symbol stored in PreferenceProvider are shared state. Most handlers clear the stored
 * symbol before asking for a card, because getDiscoverCard prefers a stored non-empty symbol over
 * its argument.
 */
package com.torlevik.ftl.ui.dashboard

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torlevik.ftl.R
import com.torlevik.ftl.data.adapter.AcademyDiscoverVPAdapter
import com.torlevik.ftl.data.adapter.StockPeersAdapter
import com.torlevik.ftl.data.adapter.StockRewardAdapter
import com.torlevik.ftl.data.adapter.StockRiskAdapter
import com.torlevik.ftl.data.network.responses.AddStockToWatchlistJoinLeaugeRequest
import com.torlevik.ftl.data.network.responses.DiscoverRequest
import com.torlevik.ftl.data.network.responses.academy.DiscoverData
import com.torlevik.ftl.data.network.responses.academy.GetDiscoverCard
import com.torlevik.ftl.data.network.responses.academy.Stock
import com.torlevik.ftl.data.network.responses.sendotp.AddStockToWatchlistJoinLeaugeResponse
import com.torlevik.ftl.data.preferences.PreferenceProvider
import com.torlevik.ftl.databinding.FragmentAcademyDiscoverBinding
import com.torlevik.ftl.ui.auth.DashboardActivity
import com.torlevik.ftl.ui.home.profile.TradeViewModelFactory
import com.torlevik.ftl.ui.login.TradeViewModel
import com.torlevik.ftl.util.ApiException
import com.torlevik.ftl.util.NoInternetException
import com.torlevik.ftl.util.errorToast
import com.torlevik.ftl.util.hide
import com.torlevik.ftl.util.setImageViewColor
import com.torlevik.ftl.util.show
import com.torlevik.ftl.util.successToast
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance
import kotlin.math.abs

/**
 * Serves as the click listener for the four views wired in initClickListener, as the peer callback
 * for StockPeersAdapter and as the listener behind gestureDetector.
 */
class AcademyDiscoverFragment : Fragment(), KodeinAware, View.OnClickListener,
    StockPeersAdapter.Callback, GestureDetector.OnGestureListener {
    /**
     * factory and prefs below are resolved lazily from this Kodein container through `by
     * instance()`.
     */
    override val kodein by kodein()
    private val factory: TradeViewModelFactory by instance()
    private lateinit var mViewModel: TradeViewModel
    private lateinit var mContext: Context
    private lateinit var binding: FragmentAcademyDiscoverBinding
    /**
     * Holds the last card that loaded with a true status; lateinit, so a card must have loaded
     * before the watchlist branch of onClick reads it.
     */
    private lateinit var discoverData: DiscoverData
    internal val prefs: PreferenceProvider by instance()
    /**
     * Only ever "IN" or "US"; sent with watchlist requests and reused when a swipe, press or peer
     * tap asks for a new card.
     */
    private var exchangeType = "IN"
    /**
     * Assigned on every completed request, success or not, so onPeersItemClick sees the latest
     * status and message.
     */
    private lateinit var getDiscoverCardResponse: GetDiscoverCard
    lateinit var gestureDetector: GestureDetector
    /**
     * The device's ANDROID_ID, read once on attach and sent with every watchlist add and remove
     * request.
     */
    private lateinit var deviceToken: String

    /**
     * Keeps the attached context for toasts, colour lookups and layout managers used later.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        deviceToken =
            Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated through data binding so the layout can bind the discoverData variable set in
        // getDiscoverCard; attachToRoot is false because the fragment manager adds the returned
        // view itself.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_academy_discover,
                container,
                false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before the first getDiscoverCard, whose coroutine reads the
        // user id from it.
        mViewModel = ViewModelProvider(this, factory).get(TradeViewModel::class.java)
        // The detector reports presses and flings to this fragment's onShowPress and onFling.
        gestureDetector = GestureDetector(mContext, this)
        // An empty stored exchange type falls back to "IN" without saving it, and the tab
        // indicators keep their layout defaults. The exchangeType field follows a stored "US" and
        // otherwise stays at its initial "IN".
        if (prefs.getExchangeType() == "")
            getDiscoverCard("IN", "")
        else {
            getDiscoverCard(prefs.getExchangeType()!!, "")
            if (prefs.getExchangeType() == "IN") {
                setSelectedView(
                    requireView().findViewById(R.id.view_in_indicator),
                    requireView().findViewById(R.id.view_us_indicator)
                )
                setTextViewAppearance(
                    requireView().findViewById(R.id.tv_in),
                    requireView().findViewById(R.id.tv_us)
                )
            } else if (prefs.getExchangeType() == "US") {
                exchangeType = "US"
                setSelectedView(
                    requireView().findViewById(R.id.view_us_indicator),
                    requireView().findViewById(R.id.view_in_indicator)
                )
                setTextViewAppearance(
                    requireView().findViewById(R.id.tv_us),
                    requireView().findViewById(R.id.tv_in)
                )
            }
        }
        // Listeners are installed through requireView, so this must run after onCreateView has
        // returned the root.
        initClickListener()
        swipeDiscoverCard()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Asking the provider again with the same owner and class returns the instance already
        // held in this fragment's ViewModelStore.
        mViewModel = ViewModelProvider(this, factory).get(TradeViewModel::class.java)
    }

    private fun initClickListener() {
        requireView().findViewById<TextView>(R.id.tv_see_discovered_asset).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_watchlist).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_india).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_us).setOnClickListener(this)
    }


    /**
     * Shows the progress bar, then requests a card for exchangeType. The stockSymbol argument is
     * used only when no symbol is stored: with "X" stored, a call passing "Y" still requests "X",
     * which is why callers clear the stored symbol first.
     */
    private fun getDiscoverCard(exchangeType: String, stockSymbol: String) {
        show(requireView().findViewById(R.id.progress_bar))
        // launchWhenCreated runs the block only while the view lifecycle is at least CREATED, and
        // the scope is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {

            try {
                val discoverRequest = DiscoverRequest()
                discoverRequest.stockType = exchangeType
                discoverRequest.userId = mViewModel.getUserID()
                // A symbol saved in preferences takes precedence over the requested one
                if (prefs.getStockSymbol() != "") {
                    discoverRequest.stockSymbol = prefs.getStockSymbol()
                } else {
                    discoverRequest.stockSymbol = stockSymbol
                }
                // Stored before the status check so a failed response's status and msg stay
                // available to onPeersItemClick.
                getDiscoverCardResponse = mViewModel.getDiscoverCard(discoverRequest)
                requireView().findViewById<ProgressBar?>(R.id.progress_bar)
                    ?.let { hide(it) }
                // Only this branch makes constrain_discover visible; on a false status the card
                // already on screen stays unchanged.
                if (getDiscoverCardResponse.status) {
                    requireView().findViewById<ConstraintLayout>(R.id.constrain_discover)
                        .setVisibility(View.VISIBLE)
                    // Both the binding variable and the field receive the same data, so the layout
                    // expressions and the views set in setDiscoverData show one card.
                    binding.discoverData = getDiscoverCardResponse.data
                    discoverData = getDiscoverCardResponse.data
                    setDiscoverData(discoverData)
                } else {
                    requireView().findViewById<ProgressBar?>(R.id.progress_bar)?.let { hide(it) }
                }
            } catch (e: ApiException) {
                requireView().findViewById<ProgressBar?>(R.id.progress_bar)?.let { hide(it) }
                e.printStackTrace()
            } catch (e: NoInternetException) {
                requireView().findViewById<ProgressBar?>(R.id.progress_bar)?.let { hide(it) }
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds a watchlist request from the card's stock name and symbol plus the user id, the fixed
     * trading type "stocks", the current exchangeType and deviceToken. On a true status it hides
     * the progress bar and shows the server message as a success toast; otherwise it shows msg as
     * an error only when the response and msg are non-null.
     */
    private fun addStockToWatchlist(discoverData: Stock) {
        requireView().findViewById<ProgressBar?>(R.id.progress_bar)?.let { show(it) }
        val addStockToWatchlistJoinLeaugeRequest = AddStockToWatchlistJoinLeaugeRequest()
        addStockToWatchlistJoinLeaugeRequest.setUserId(mViewModel.getUserID())
        addStockToWatchlistJoinLeaugeRequest.setTradingType("stocks")
        addStockToWatchlistJoinLeaugeRequest.setExchangeType(exchangeType)
        addStockToWatchlistJoinLeaugeRequest.setStockName(discoverData.stockName)
        addStockToWatchlistJoinLeaugeRequest.setStockSymbol(discoverData.stockSymbol)
        addStockToWatchlistJoinLeaugeRequest.setDeviceToken(deviceToken)
        // Uses plain launch, so the request starts at once within the view lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val addStockToWatchlistJoinLeaugeResponse: AddStockToWatchlistJoinLeaugeResponse? =
                    mViewModel.addToWatchlist(addStockToWatchlistJoinLeaugeRequest)
                if (addStockToWatchlistJoinLeaugeResponse != null && addStockToWatchlistJoinLeaugeResponse.status) {
                    requireView().findViewById<ProgressBar?>(R.id.progress_bar)?.let {
                        hide(
                            it
                        )
                    }
                    successToast(mContext, addStockToWatchlistJoinLeaugeResponse.msg)
                } else {
                    addStockToWatchlistJoinLeaugeResponse?.msg?.let { errorToast(mContext, it) }
                    requireView().findViewById<ProgressBar?>(R.id.progress_bar)?.let {
                        hide(
                            it
                        )
                    }
                }
            } catch (e: ApiException) {
                requireView().findViewById<ProgressBar?>(R.id.progress_bar)?.let { hide(it) }
                e.printStackTrace()
            } catch (e: NoInternetException) {
                requireView().findViewById<ProgressBar?>(R.id.progress_bar)?.let { hide(it) }
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends the same request shape as addStockToWatchlist to the view model's remove call. Unlike
     * the add path, a caught exception also shows its message as an error toast.
     */
    private fun removeFromWatchlist(discoverData: Stock) {
        requireView().findViewById<ProgressBar?>(R.id.progress_bar)?.let { show(it) }
        val addStockToWatchlistJoinLeaugeRequest = AddStockToWatchlistJoinLeaugeRequest()
        addStockToWatchlistJoinLeaugeRequest.setUserId(mViewModel.getUserID())
        addStockToWatchlistJoinLeaugeRequest.setTradingType("stocks")
        addStockToWatchlistJoinLeaugeRequest.setExchangeType(exchangeType)
        addStockToWatchlistJoinLeaugeRequest.setStockName(discoverData.stockName)
        addStockToWatchlistJoinLeaugeRequest.setStockSymbol(discoverData.stockSymbol)
        addStockToWatchlistJoinLeaugeRequest.setDeviceToken(deviceToken)
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val addStockToWatchlistJoinLeaugeResponse: AddStockToWatchlistJoinLeaugeResponse? =
                    addStockToWatchlistJoinLeaugeRequest.let {
                        mViewModel.removeFromWatchlist(
                            it
                        )
                    }
                // Hidden before the status check, so both outcomes clear the progress bar.
                requireView().findViewById<ProgressBar?>(R.id.progress_bar)?.let { hide(it) }
                if (addStockToWatchlistJoinLeaugeResponse != null && addStockToWatchlistJoinLeaugeResponse.status) {
                    successToast(mContext, addStockToWatchlistJoinLeaugeResponse.msg)
                } else {
                    addStockToWatchlistJoinLeaugeResponse?.msg?.let { errorToast(mContext, it) }
                    requireView().findViewById<ProgressBar?>(R.id.progress_bar)?.let {
                        hide(
                            it
                        )
                    }
                }

            } catch (e: ApiException) {
                requireView().findViewById<ProgressBar?>(R.id.progress_bar)?.let { hide(it) }
                errorToast(mContext, e.message!!)
                e.printStackTrace()
            } catch (e: NoInternetException) {
                requireView().findViewById<ProgressBar?>(R.id.progress_bar)?.let { hide(it) }
                errorToast(mContext, e.message!!)
                e.printStackTrace()
            }
        }
    }

    /**
     * Copies the card's fields into the views by id and rebuilds the reward, risk and peer lists
     * with new adapters and layout managers, replacing whatever the previous card set up.
     */
    fun setDiscoverData(discoverData: DiscoverData) {
        val adapter = AcademyDiscoverVPAdapter(this)
        adapter.setTotalStocks(discoverData.totalStocks)
        adapter.setReadedStocks(adapter.getReadedStocks() + 1)
        requireView().findViewById<TextView>(R.id.tv_stockName).text =
            discoverData.stock.stockName
        requireView().findViewById<TextView>(R.id.tv_stockSymbol).text =
            discoverData.stock.stockSymbol

        // A null or empty price hides its view with GONE, so the layout closes the gap rather than
        // showing a blank label.
        if (discoverData.price.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_stock_price).setVisibility(View.GONE)
        } else {
            requireView().findViewById<TextView>(R.id.tv_stock_price).text = discoverData.price
        }
        if (discoverData.percent_change.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_percent_change).setVisibility(View.GONE)
        } else {
            requireView().findViewById<TextView>(R.id.tv_percent_change).text = discoverData.percent_change
        }

        requireView().findViewById<TextView>(R.id.tv_stockOverview).text =
            discoverData.stock.stockOverview
        requireView().findViewById<TextView>(R.id.tv_founded).text =
            discoverData.stock.stockFounded
        requireView().findViewById<TextView>(R.id.tv_employees).text =
            discoverData.stock.stockEmployee
        requireView().findViewById<TextView>(R.id.tv_ceo).text =
            discoverData.stock.stockCeo
        // With readedStocks of 12 this reads "12 assets discovered till now".
        requireView().findViewById<TextView>(R.id.tv_discovered_asset).text =
            discoverData.readedStocks.toString() + " assets discovered till now"

        // The icon tint mirrors inWatchlist, with dark meaning listed and light blue meaning not;
        // onClick switches between the same two colours.
        if (discoverData.inWatchlist)
            setImageViewColor(requireView().findViewById(R.id.iv_watchlist),R.color.black_1A1A1A)
        else
            setImageViewColor(requireView().findViewById(R.id.iv_watchlist),R.color.blue_DFE6F7)

        val rewardAdapter = StockRewardAdapter()
        // The casts require the parsed lists to be ArrayList instances; any other List type throws
        // ClassCastException here.
        rewardAdapter.setDataSet(discoverData.stock.stockReward as ArrayList<String>)
        requireView().findViewById<RecyclerView>(R.id.rv_reward)
            .setLayoutManager(LinearLayoutManager(mContext))
        requireView().findViewById<RecyclerView>(R.id.rv_reward).adapter = rewardAdapter

        val riskAdapter = StockRiskAdapter()
        riskAdapter.setDataSet(discoverData.stock.stockRisk as ArrayList<String>)
        requireView().findViewById<RecyclerView>(R.id.rv_risk)
            .setLayoutManager(LinearLayoutManager(mContext))
        requireView().findViewById<RecyclerView>(R.id.rv_risk).adapter = riskAdapter

        // The peers adapter receives this fragment as its callback so a tapped peer reaches
        // onPeersItemClick; peers are laid out in two vertical staggered columns.
        val peersAdapter = StockPeersAdapter(this)
        peersAdapter.setDataSet(discoverData.stock.stockPeers as ArrayList<String>)
        requireView().findViewById<RecyclerView>(R.id.rv_peers)
            .setLayoutManager(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
        requireView().findViewById<RecyclerView>(R.id.rv_peers).adapter = peersAdapter
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The tint and inWatchlist flip at once, before the request finishes, so the next tap
            // sends the opposite request for the same stock.
            R.id.iv_watchlist -> {
                if (!discoverData.inWatchlist) {
                    setImageViewColor(requireView().findViewById(R.id.iv_watchlist),R.color.black_1A1A1A)
                    addStockToWatchlist(discoverData.stock)
                    discoverData.inWatchlist = true
                } else {
                    setImageViewColor(requireView().findViewById(R.id.iv_watchlist),R.color.blue_DFE6F7)
                    removeFromWatchlist(discoverData.stock)
                    discoverData.inWatchlist = false
                }

            }

            // Clears the stored name and symbol, then hands navigation to the host, which must be
            // a DashboardActivity or the cast throws.
            R.id.tv_see_discovered_asset -> {
                prefs.saveStockName("")
                prefs.saveStockSymbol("")
                (activity as DashboardActivity).getDiscoverAssetFragment()
            }
            // Saves and requests the Indian exchange; this branch leaves the stored name and
            // symbol in place, so a stored symbol still goes into the request.
            R.id.ll_india -> {
                exchangeType = "IN";
                prefs.saveExchangeType(exchangeType)
                getDiscoverCard("IN", "")
                setSelectedView(
                    requireView().findViewById(R.id.view_in_indicator),
                    requireView().findViewById(R.id.view_us_indicator)
                )
                setTextViewAppearance(
                    requireView().findViewById(R.id.tv_in),
                    requireView().findViewById(R.id.tv_us)
                )
            }
            // Clears the stored stock first so the US request is sent with an empty symbol.
            R.id.ll_us -> {
                prefs.saveStockName("")
                prefs.saveStockSymbol("")
                exchangeType = "US";
                prefs.saveExchangeType(exchangeType)
                getDiscoverCard("US", "")
                setSelectedView(
                    requireView().findViewById(R.id.view_us_indicator),
                    requireView().findViewById(R.id.view_in_indicator)
                )
                setTextViewAppearance(
                    requireView().findViewById(R.id.tv_us),
                    requireView().findViewById(R.id.tv_in)
                )
            }
        }
    }

    /**
     * The second indicator becomes INVISIBLE rather than GONE, so it keeps its space and the tab
     * row does not shift.
     */
    private fun setSelectedView(viewIndicator1: View, viewIndicator2: View) {
        viewIndicator1.setVisibility(View.VISIBLE)
        viewIndicator2.setVisibility(View.INVISIBLE)
    }

    /**
     * The selected tab gets the first text style and the dark colour, the other tab the second
     * style and the half-transparent black; the style is applied before the colour, which replaces
     * the style's text colour.
     */
    private fun setTextViewAppearance(tvSelected: TextView, tvUnSelected: TextView) {
        tvSelected.setTextAppearance(R.style.textViewStyle_pp_500_10sp_15_3);
        tvSelected.setTextColor(ContextCompat.getColor(mContext, R.color.black_1A1A1A))
        tvUnSelected.setTextAppearance(R.style.textViewStyle_pp_400_10sp_15_3)
        tvUnSelected.setTextColor(ContextCompat.getColor(mContext, R.color.black_50_000000))
    }

    /**
     * When the last card request failed, the tap only shows that response's message. Otherwise the
     * stored symbol is cleared so the tapped peer symbol is the one requested, on the current
     * exchange.
     */
    override fun onPeersItemClick(peers: String) {
        if (!getDiscoverCardResponse.status) {
            errorToast(mContext, getDiscoverCardResponse.msg)
        } else {
            prefs.saveStockName("")
            prefs.saveStockSymbol("")
            getDiscoverCard(exchangeType, peers)
        }
    }


    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    /**
     * GestureDetector calls this when a press is held briefly without moving; it loads a fresh
     * card on the current exchange with no stored stock.
     */
    override fun onShowPress(e: MotionEvent) {
        prefs.saveStockName("")
        prefs.saveStockSymbol("")
        getDiscoverCard(exchangeType, "")
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {
    }

    /**
     * With diffX -120, diffY 30 and velocityX -800, the move is mainly horizontal and both limits
     * of 50 are passed, so a new card loads. With diffX 40, the distance limit fails and nothing
     * loads. The method returns true whether or not a card was requested.
     */
    override fun onFling(
        e1: MotionEvent,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {

        val diffY: Float = e2.y - e1.y
        val diffX: Float = e2.x - e1.x
        // A fast, mainly horizontal swipe in either direction loads a new card
        if (abs(diffX) > abs(diffY)) {
            if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                if (diffX > 0) {
                    prefs.saveStockName("")
                    prefs.saveStockSymbol("")
                    getDiscoverCard(exchangeType, "")
                } else {
                    prefs.saveStockName("")
                    prefs.saveStockSymbol("")
                    getDiscoverCard(exchangeType, "")
                }
            }
        }
        return true
    }

    /**
     * Clears only the stored symbol when the fragment stops, so the next getDiscoverCard uses its
     * argument; the stored name and exchange type are kept.
     */
    override fun onStop() {
        super.onStop()
        prefs.saveStockSymbol("")
    }

    private fun swipeDiscoverCard() {
    }

    /**
     * MotionEvent coordinates are in pixels, so the distance limit is 50 pixels and the velocity
     * limit is 50 pixels per second as reported to onFling.
     */
    companion object {
        private const val SWIPE_THRESHOLD = 50
        private const val SWIPE_VELOCITY_THRESHOLD = 50
    }
}
