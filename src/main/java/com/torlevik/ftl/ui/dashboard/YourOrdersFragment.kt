/*
 * Loads the signed-in user's orders for one league and shows them as a list, or shows an empty
 * state when there are none. The flow is onActivityCreated, then the league read from the activity
 * intent, then a coroutine request through TradeViewModel, then the list or empty view chosen from
 * the result. A watchlist event from EventBus and a successful or failed watchlist delete both run
 * the same fetch again. Every request carries the league fields and a device token that is read
 * when the fragment attaches.
 */
package com.torlevik.ftl.ui.dashboard

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.torlevik.ftl.R
import com.torlevik.ftl.data.events.WatchListUpdatedEvent
import com.torlevik.ftl.data.network.responses.DeleteStockFromWatchlistRequest
import com.torlevik.ftl.data.network.responses.GetOrdersRequest
import com.torlevik.ftl.data.network.responses.GetOrdersResponse
import com.torlevik.ftl.data.network.responses.LeagueData
import com.torlevik.ftl.data.network.responses.StockTransctions
import com.torlevik.ftl.data.network.responses.Watchlist
import com.torlevik.ftl.databinding.YourOrdersFragmentBinding
import com.torlevik.ftl.ui.BaseFragment
import com.torlevik.ftl.ui.auth.TradePortfolioLeaderboardActivity
import com.torlevik.ftl.ui.home.profile.TradeViewModelFactory
import com.torlevik.ftl.ui.login.TradeViewModel
import com.torlevik.ftl.util.ApiException
import com.torlevik.ftl.util.AppConstants
import com.torlevik.ftl.util.NoInternetException
import com.torlevik.ftl.util.errorToast
import com.torlevik.ftl.util.hide
import com.torlevik.ftl.util.show
import com.torlevik.ftl.util.toast
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.ViewHolder
import com.xwray.groupie.databinding.BindableItem

import kotlinx.android.synthetic.main.your_orders_fragment.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

import kotlinx.coroutines.launch

class YourOrdersFragment : BaseFragment(), KodeinAware, View.OnClickListener, MarketItemClickListener {

    override val kodein: Kodein by kodein()
    private val factory: TradeViewModelFactory by instance()

    private var mFragment: YourOrdersFragment? = null
    private lateinit var mLeagueData: LeagueData
    private lateinit var mContext: Context

    private lateinit var mMoversGroupAdapter: GroupAdapter<ViewHolder>

    private lateinit var mViewModel: TradeViewModel

    /**
     * Assigned only inside the coroutine in getOrders, so it must not be read before the first
     * fetch returns.
     */
    private lateinit var getOrdersResponse: GetOrdersResponse
    /**
     * Taken from Settings.Secure.ANDROID_ID and sent with both the orders request and the delete
     * request.
     */
    private lateinit var deviceToken: String

    private var mLeagueName: String? = null
    private lateinit var mLeagueId: String

    /**
     * onAttach runs before onCreateView and onActivityCreated, so the context and the token are
     * ready before any request is built.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mFragment = this

        //Device Token
        deviceToken = Settings.Secure.getString(
                requireContext().contentResolver,
                Settings.Secure.ANDROID_ID
        )
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(ContextCompat.getColor(mContext, R.color.green_ECFFF9))
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<YourOrdersFragmentBinding>(
                inflater, R.layout.your_orders_fragment, container, false
        )
        mViewModel = ViewModelProvider(this, factory).get(TradeViewModel::class.java)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // onStart can run many times while the fragment lives, and registering a subscriber twice
        // makes EventBus throw, so the call is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering happens only in onDestroy, so events can still arrive after the view is
        // gone; onMessageEvent checks for this.
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProvider keeps the instance scoped to this fragment, so this returns the same
        // TradeViewModel that onCreateView created.
        mViewModel = ViewModelProvider(this, factory).get(TradeViewModel::class.java)

        // getArgs must run before bindUI because getQueryParams reads mLeagueData; if the intent
        // has no extras, the lateinit stays unset and the first fetch throws.
        getArgs()
        initClickListeners()
        bindUI()
    }

    private fun getArgs() {
        if (requireActivity().intent?.extras != null) {
            // If extras exist but hold no LEAGUE_DATA entry, the !! throws a NullPointerException.
            mLeagueData = requireActivity().intent?.extras?.getParcelable(AppConstants.LEAGUE_DATA)!!
        }
    }

    private fun initClickListeners() {
        bt_start_trading.setOnClickListener(this)
    }

    private fun bindUI() {
        getOrders()
    }

    private fun getOrders() {
        // The empty-state view stays hidden while the request runs, so the user never sees both it
        // and the loader at once.
        progress_bar_order?.show()
        cl_empty_order.visibility = View.GONE
        lifecycleScope.launch {
            try {
                // The cast to Map<String, Any> is unchecked at runtime, so any null value in the
                // map is passed through unchanged.
                getOrdersResponse =
                        mViewModel.getOrdersList(
                                getQueryParams() as Map<String, Any>
                        )
                if (getOrdersResponse.status) {
                    handleEmptyDataCondition(getOrdersResponse.data.orders)
                } else {
                    mContext.errorToast(getOrdersResponse.msg)
                }
                progress_bar_order?.hide()
            } catch (e: ApiException) {
                progress_bar_order?.hide()
                e.printStackTrace()
            } catch (e: NoInternetException) {
                progress_bar_order?.hide()
                e.printStackTrace()
            }
        }
    }

    /**
     * The map keys come from the GetOrdersRequest properties, not from literals here; the !! on
     * getUserID throws if no user ID is stored.
     */
    private fun getQueryParams(): Map<String, Any?> {
        val getOrdersRequest = GetOrdersRequest()
        val params = HashMap<String, Any?>()
        params[getOrdersRequest.leagueId] = mLeagueData._id
        params[getOrdersRequest.userId] = mViewModel.getUserID()!!
        params[getOrdersRequest.tradingType] = mLeagueData.tradingType
        params[getOrdersRequest.exchangeType] = mLeagueData.exchangeType
        params[getOrdersRequest.deviceToken] = deviceToken
        return params
    }

    private fun handleEmptyDataCondition(value: List<StockTransctions>) {
        // For example, three transactions give three OrdersListItemType rows, and zero
        // transactions show cl_empty_order instead.
        if (value.isNotEmpty()) {
            handleHoldingsListFoundView(true)
            initMoversRecyclerView(toOrdersListItemType(value))
        } else {
            handleHoldingsListFoundView(false)
        }
    }

    private fun handleHoldingsListFoundView(isHoldingsFound: Boolean) {
        if (isHoldingsFound) {
            cl_parent.visibility = View.VISIBLE
            recyclerview_your_orders.visibility = View.VISIBLE
            cl_empty_order.visibility = View.GONE
        } else {
            cl_empty_order.visibility = View.VISIBLE
            cl_parent.visibility = View.GONE

            recyclerview_your_orders.visibility = View.GONE
        }
    }

    /**
     * Both success and failure call refreshData, so the orders list is fetched again after every
     * delete that does not throw.
     */
    private fun deleteStockFromWatchlist(watchlist: Watchlist, leagueId: String) {
        progress_bar?.show()

        val deleteStockFromWatchlistReq = DeleteStockFromWatchlistRequest()
        deleteStockFromWatchlistReq.apply {
            userId = mViewModel.getUserID()
            this.leagueId = leagueId
            stockName = watchlist.stockName
            stockSym = watchlist.stockSymbol
            this.deviceToken = this@YourOrdersFragment.deviceToken
        }

        lifecycleScope.launch {
            try {
                val deleteStockFromWatchlistResponse =
                        mViewModel.deleteStockFromWatchlist(deleteStockFromWatchlistReq)
                if (deleteStockFromWatchlistResponse != null && deleteStockFromWatchlistResponse.success) {
                    progress_bar?.hide()
                    mContext.toast(deleteStockFromWatchlistResponse.payload.msg)
                    refreshData()
                } else {
                    // A null response or a missing error object shows no toast.
                    val error = deleteStockFromWatchlistResponse?.error
                    error?.msg?.let { mContext.toast(it) }
                    refreshData()
                    progress_bar?.hide()
                }
            } catch (e: ApiException) {
                progress_bar?.hide()
                e.printStackTrace()
            } catch (e: NoInternetException) {
                progress_bar?.hide()
                e.printStackTrace()
            }
        }
    }

    private fun refreshData() {
        getOrders()
    }

    private fun initMoversRecyclerView(moversItem: List<BindableItem<out ViewDataBinding>>) {
        // Each fetch builds a new GroupAdapter and replaces the old one, so the rows are rebuilt
        // rather than diffed.
        mMoversGroupAdapter = GroupAdapter<ViewHolder>().apply {
            addAll(moversItem)
        }
        recyclerview_your_orders.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mMoversGroupAdapter
        }
    }

    private fun toOrdersListItemType(value: List<StockTransctions>): List<BindableItem<out ViewDataBinding>> {
        // Maps each transaction to one row and keeps the server's order.
        return value.map {
            OrdersListItemType(
                    it
            )
        }
    }

    override fun onStockItemLeftSwipe(watchlist: Watchlist) {
        // Deletes using mLeagueId, not mLeagueData, so that field must be set before a swipe
        // arrives.
        deleteStockFromWatchlist(watchlist, mLeagueId)
    }

    /**
     * Runs on the thread that posted the event; the view check skips the fetch once the view has
     * been destroyed but the subscriber is still registered.
     */
    @Subscribe
    fun onMessageEvent(event: WatchListUpdatedEvent) {
        if (view == null) return
        refreshData()
    }

    companion object {
        fun newInstance(): MarketFragment {
            return MarketFragment()
        }
    }

    /**
     * The cast throws a ClassCastException if this fragment is hosted by any other activity.
     */
    private fun handleStartTradingFlow() {
        (activity as TradePortfolioLeaderboardActivity).refreshActivity()
    }

    override fun onClick(view: View) {
        // Only bt_start_trading has a branch; clicks on any other view do nothing.
        when (view.id) {
            R.id.bt_start_trading -> handleStartTradingFlow()
        }
    }
}
