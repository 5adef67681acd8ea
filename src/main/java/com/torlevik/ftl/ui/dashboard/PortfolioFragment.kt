/*
 * Shows a portfolio screen whose horizontal two-option selector (holdings, orders) switches a
 * nested navigation host between a holdings and an orders destination. Once the activity is
 * created, it reads league data from the host activity's intent, builds the option list and wires
 * a tap listener that moves the highlight and navigates. The filter list and the index
 * mLastPostion are shared state: each option's isSelected flag drives its row's look, and the old
 * and new rows are redrawn on each change. While registered, it takes HideShowPortfolioFragment
 * events from EventBus to hide or show the selector and the title.
 */
package com.torlevik.ftl.ui.dashboard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.torlevik.ftl.R
import com.torlevik.ftl.data.events.HideShowPortfolioFragment
import com.torlevik.ftl.data.network.responses.GetLeaderBoardByUserRequest
import com.torlevik.ftl.data.network.responses.GetLeaderBoardByUserResponse
import com.torlevik.ftl.data.network.responses.LeagueData
import com.torlevik.ftl.data.network.responses.Member
import com.torlevik.ftl.data.network.responses.PortfolioOption
import com.torlevik.ftl.databinding.FragmentPortfolioBinding
import com.torlevik.ftl.ui.BaseFragment
import com.torlevik.ftl.ui.auth.TradePortfolioLeaderboardActivity
import com.torlevik.ftl.ui.home.profile.TradeViewModelFactory
import com.torlevik.ftl.ui.login.TradeViewModel
import com.torlevik.ftl.util.AppConstants
import com.torlevik.ftl.util.PortfolioOptionEnum
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.Section
import com.xwray.groupie.ViewHolder
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.groupiex.plusAssign
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance
import java.util.HashMap
import java.util.Locale

class PortfolioFragment : BaseFragment(),KodeinAware, View.OnClickListener, MarketItemClickListener {

    private lateinit var mViewModel: TradeViewModel
    private lateinit var mBinding: FragmentPortfolioBinding
    private lateinit var mExchangesAdapter: GroupAdapter<ViewHolder>
    private lateinit var mLeaderboardAdapter: GroupAdapter<ViewHolder>
    /**
     * Index into filter of the highlighted option; it starts at 0, so the first option, holdings,
     * is highlighted first.
     */
    private var mLastPostion = 0
    override val kodein by kodein()
    private val factory: TradeViewModelFactory by instance()
    /**
     * Built in initYourLeaguesTypeView with holdings at 0 and orders at 1. The tap listener
     * indexes this list by adapter position, so its order must match the order of the adapter
     * rows.
     */
    private lateinit var filter: List<PortfolioOption>
    private lateinit var mLeagueId: String
    private lateinit var mContext: Context
    private lateinit var mFragment: PortfolioFragment
    private lateinit var mLeagueData: LeagueData
    private lateinit var mLeagueName: String
    private lateinit var getLeaderBoardByUserResponse: GetLeaderBoardByUserResponse
    /**
     * Name of the current option; it is set from filter[0] at start and again on each tap that
     * passes the listener's name check.
     */
    private var mOptionName = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mFragment = this

    }

    /**
     * onStart can run many times while unregister happens only in onDestroy, so the isRegistered
     * check stops a second register call, which EventBus rejects by throwing.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    /**
     * Unregistering here rather than in onStop keeps events arriving while the fragment is stopped
     * or its view is gone, which is why hidePortfolioFragment checks for a null view.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(ContextCompat.getColor(mContext,R.color.green_ECFFF9))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_portfolio,
            container,
            false
        )
        mViewModel = ViewModelProvider(this, factory).get(TradeViewModel::class.java)
        // Lets LiveData bound in the layout refresh the views while this fragment is active.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewModel = ViewModelProvider(this, factory).get(TradeViewModel::class.java)
        // getArgs must run before bindUI so that mLeagueData is already read when the options are
        // built. bindUI can call requireView because onActivityCreated runs after onCreateView.
        getArgs()
        initClickListeners()
        bindUI()
    }

    private fun getArgs() {
        // mLeagueData is set only when the activity intent has extras. If extras exist but lack
        // LEAGUE_DATA, the !! throws. getQueryParams reads the property and needs it to be set;
        // replaceFragment passes it on only when it is set.
        if(requireActivity().intent?.extras != null) {
            mLeagueData = requireActivity().intent?.extras?.getParcelable(AppConstants.LEAGUE_DATA)!!
        }
    }

    private fun bindUI() {
        initYourLeaguesTypeView()
    }


    private fun initYourLeaguesTypeView() {
        // The tap listener compares names ignoring case, so upper-casing the holdings label does
        // not by itself stop it matching the enum name.
        filter = listOf(
            PortfolioOption(mContext.getString(R.string.holdings).toUpperCase(Locale.getDefault()),true),
            PortfolioOption(mContext.getString(R.string.orders), false)
        )
        // Must follow the assignment above, because initData reads filter[0].
        initData()
        initExchangesRecyclerView(filter.toExchangeItem())
    }

    private fun List<PortfolioOption>.toExchangeItem(): List<BindableItem<out ViewDataBinding>> {
        // Each row receives the same PortfolioOption object that filter holds, so setting
        // isSelected in filter and then redrawing the row changes what it shows.
        return this.map {
            PortfolioOptionTypeItem(it)
        }
    }

    private fun initData() {
         mOptionName = filter[0].optionName
    }

    private fun initExchangesRecyclerView(exchangesTypes: List<BindableItem<out ViewDataBinding>>) {
        mExchangesAdapter = GroupAdapter<ViewHolder>().apply {
            addAll(exchangesTypes)
        }
        with(requireView().findViewById<RecyclerView>(R.id.recyclerview_holdings_orders)) {
            // Horizontal layout puts the options side by side as a tab-like strip.
            layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
            setHasFixedSize(true)
            adapter = mExchangesAdapter
        }
        // Marks the option at mLastPostion as selected before any tap happens.
        filter[mLastPostion].isSelected = true
        mExchangesAdapter.setOnItemClickListener(onExchangesItemClickListener)
    }

    private fun replaceHoldingFragment(fragmnetId: Int) {
        replaceFragment(fragmnetId)
    }

    private fun replaceOrdersFragment(fragmnetId: Int) {
        replaceFragment(fragmnetId)
    }

    private fun replaceFragment(fragmnetId: Int) {
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment_portfolio)
        // Pops the current destination from the nested host before navigating, so switching
        // options does not add another destination to the back stack on each tap.
        navController.navigateUp()
        val b = Bundle()
        // The isInitialized check avoids UninitializedPropertyAccessException when the intent had
        // no extras; the target destination then gets an empty bundle.
        if (::mLeagueData.isInitialized) b.putParcelable(AppConstants.LEAGUE_DATA, mLeagueData)
        navController.navigate(fragmnetId, b)
    }

    // Highlights the tapped option and switches the nested host to holdings or orders
    private val onExchangesItemClickListener = OnItemClickListener { item, _ ->
        if (item is PortfolioOptionTypeItem) {
            // The adapter position of the tapped row is used both to move the highlight and to
            // index filter.
            setItemColor(mExchangesAdapter.getAdapterPosition(item))
            // This holds only when the row's own option is the filter entry at that same position.
            if (item.getExchangeFilter().optionName == filter[mExchangesAdapter.getAdapterPosition(item)].optionName) {
                mOptionName = filter[mExchangesAdapter.getAdapterPosition(item)].optionName
                // Matches the name against the enum names ignoring case; a name that matches
                // neither only moves the highlight and does not navigate.
                if(mOptionName.equals(PortfolioOptionEnum.holdings.name, true)) {
                    replaceHoldingFragment(R.id.holdingsFragment)
                } else if(mOptionName.equals(PortfolioOptionEnum.orders.name, true)) {
                    replaceOrdersFragment(R.id.ordersFragment)
                }
            }
        }
    }

    /**
     * Example: with holdings highlighted, a tap on the second row gives position 1. filter[0] is
     * cleared and row 0 is redrawn, then mLastPostion becomes 1, filter[1] is set and row 1 is
     * redrawn. A tap on the row that is already highlighted clears the flag and sets it again.
     */
    private fun setItemColor(adapterPostion: Int) {
        filter[mLastPostion].isSelected = false
        mExchangesAdapter.notifyItemChanged(mLastPostion)
        mLastPostion = adapterPostion
        filter[mLastPostion].isSelected = true
        mExchangesAdapter.notifyItemChanged(mLastPostion)
    }

    override fun onClick(p0: View?) {
        TODO("Not yet implemented")
    }

    private fun getQueryParams(): Map<String, Any?> {
        val getLeaderBoardByUserRequest = GetLeaderBoardByUserRequest()
        val map: MutableMap<String, Any?> = HashMap()
        map[getLeaderBoardByUserRequest.leagueId] = mLeagueData._id
        map[getLeaderBoardByUserRequest.userId] = mViewModel.userID!!
        return map
    }

    private fun initLeaderboardRecyclerView(items: List<BindableItem<out ViewDataBinding>>) {
        val valuesSection = Section().apply {
            setHeader(LeaderboardHeaderItem())
            this += getLeaderBoardByUserResponse.data.members.toLeaderBoardListItemType()

        }
        mLeaderboardAdapter = GroupAdapter()
        mLeaderboardAdapter.apply {
            add(valuesSection)
        }
        with(requireView().findViewById<RecyclerView>(R.id.recyclerview_leaderboard)){
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mLeaderboardAdapter
        }
    }

    private fun List<Member>.toLeaderBoardListItemType(): List<BindableItem<out ViewDataBinding>> {
        return this.map {
            LeaderBoardListItemType(it,mViewModel.userID)
        }
    }

    private fun setRefreshing(isRefreshing: Boolean) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.let { swipeRefreshLayout ->
            swipeRefreshLayout.isRefreshing = isRefreshing
        }
    }

    private fun initClickListeners() {
        
    }

    private fun hidePortfolioFragment(hide: Boolean) {
        // Events can arrive after onDestroyView but before onDestroy, when the view is null and
        // requireView would throw, so the event is dropped then.
        if (view == null) return
        if(hide) {
            // GONE also removes the space these views take in the layout; the else branch makes
            // both views visible again.
            requireView().findViewById<RecyclerView>(R.id.recyclerview_holdings_orders).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_portfolio).visibility = View.GONE
        } else {
            requireView().findViewById<RecyclerView>(R.id.recyclerview_holdings_orders).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_portfolio).visibility = View.VISIBLE
        }
    }

    private fun hideShowBottomNavigationView(visibility:Int) {
        (activity as TradePortfolioLeaderboardActivity).hideBottomNavigationView(visibility)
    }

    /**
     * With the default thread mode, EventBus calls this on the thread that posted the event, and
     * the visibility changes it makes have to run on the main thread.
     */
    @Subscribe
    fun onMessageEvent(event: HideShowPortfolioFragment) {
        hidePortfolioFragment(event.hide)
    }
}
