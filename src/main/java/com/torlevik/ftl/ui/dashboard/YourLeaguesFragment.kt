/*
 * Shows the signed-in user's leagues as a row of three tabs (ongoing, upcoming, previous) above a
 * vertical list of league cards, with an empty-state card when a tab has no leagues. A tab tap
 * moves the highlight, stores the tab's name in mTradingType and runs one of three loaders. Each
 * loader fetches through LeagueViewModel in the view's lifecycle scope, seeds the response with
 * the server time, then binds either the list or the empty card. Cards report join, play, rules,
 * prize-breakup and previous-league taps back through LeagueItemClickListener, and EventBus events
 * trigger reloads or a tab switch. onAttach must run first, since every request reads mContext and
 * deviceToken.
 */
package com.torlevik.ftl.ui.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.torlevik.ftl.R
import com.torlevik.ftl.data.events.LeagueEndEvent
import com.torlevik.ftl.data.events.LeagueHasNotStartedEvent
import com.torlevik.ftl.data.events.UpdateWalletBalanceEvent
import com.torlevik.ftl.data.network.responses.GetOngoingLeaguesResponse
import com.torlevik.ftl.data.network.responses.GetOngoingLeaguesResponseData
import com.torlevik.ftl.data.network.responses.JoinLeaugeRequest
import com.torlevik.ftl.data.network.responses.League
import com.torlevik.ftl.data.network.responses.LeagueData
import com.torlevik.ftl.data.network.responses.Leauge
import com.torlevik.ftl.data.network.responses.PreviousHoldingResponse
import com.torlevik.ftl.data.network.responses.YourLeaguesFilters
import com.torlevik.ftl.data.preferences.PreferenceProvider
import com.torlevik.ftl.databinding.YourLeaguesFragmentBinding
import com.torlevik.ftl.ui.BaseFragment
import com.torlevik.ftl.ui.auth.DashboardActivity
import com.torlevik.ftl.ui.auth.TradePortfolioLeaderboardActivity
import com.torlevik.ftl.ui.home.profile.LeagueViewModelFactory
import com.torlevik.ftl.ui.login.LeagueViewModel
import com.torlevik.ftl.util.ApiException
import com.torlevik.ftl.util.AppConstants
import com.torlevik.ftl.util.LeagueStatusEnum
import com.torlevik.ftl.util.NoInternetException
import com.torlevik.ftl.util.hide
import com.torlevik.ftl.util.show
import com.torlevik.ftl.util.toast
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.Section
import com.xwray.groupie.ViewHolder
import com.xwray.groupie.databinding.BindableItem
import java.util.Locale
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class YourLeaguesFragment : BaseFragment(), KodeinAware, LeagueItemClickListener,
    View.OnClickListener {
    /**
     * Id of the previous league last tapped; it is sent to the leaderboard screen under
     * "previous_league_id".
     */
    private var mPreviousLeagueId: String? = null
    lateinit var binding: YourLeaguesFragmentBinding
    override val kodein by kodein()
    private val factory: LeagueViewModelFactory by instance()
    private val prefs: PreferenceProvider by instance()
    private lateinit var mViewModel: LeagueViewModel
    /**
     * Reference to this fragment, handed to each card item as its click listener.
     */
    private lateinit var mFragment: YourLeaguesFragment
    private lateinit var mContext: Context
    private lateinit var bottomSheetDialogJoinLeague: BottomSheetDialog
    /**
     * Tab models, one per tab. The index matches the adapter position in the tab row, and
     * setItemColor toggles their isSelected flags.
     */
    private lateinit var filter: List<YourLeaguesFilters>
    private lateinit var mExchangesAdapter: GroupAdapter<ViewHolder>
    private var mData: GetOngoingLeaguesResponseData? = null
    private var section: Section? = null
    /**
     * Adapter position of the highlighted tab. It starts at 0 (ongoing) and is kept on the
     * instance, so a recreated view highlights the same tab again.
     */
    private var mLastPostion = 0
    private var mWatchlistsGroupAdapter: GroupAdapter<ViewHolder>? = null
    private var mPeriodicalType = ""
    /**
     * Name of the selected tab. It is compared, ignoring case, with LeagueStatusEnum names to
     * choose the loader and the empty-state texts.
     */
    private var mTradingType = ""
    private var mAdapter: GroupAdapter<ViewHolder>? = null
    private var mLaoutManager: LinearLayoutManager? = null
    private lateinit var mLeagueData: LeagueData
    /**
     * Set when a previous league is tapped. Nothing in this class resets it, so every later
     * onViewCreated of this instance opens on the previous tab.
     */
    private var isPreviousLeagueItemClicked: Boolean =false
    private lateinit var previousHoldingResponse: PreviousHoldingResponse
    /**
     * League the user last acted on. Join, rules, prize breakup and the wallet event all read it.
     */
    private var mCurrentLeagueId: String? = null
    private var freeLeagueId: String? = null
    private var mLeagueName: String? = null
    /**
     * Holds the last response of whichever of the three loaders ran, not only the ongoing one.
     */
    private lateinit var getOngoingLeaguesResponse: GetOngoingLeaguesResponse
    /**
     * ANDROID_ID of the device, sent with every league request and with the join request.
     */
    private lateinit var deviceToken: String

    /**
     * Caches the context and reads the device id here, so both are set before onViewCreated starts
     * any request.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mFragment = this
        deviceToken = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * The view model comes from the injected factory and is scoped to this fragment. Making the
     * fragment the binding's lifecycle owner lets bound LiveData update the layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.your_leagues_fragment, container, false
        )
        mViewModel = ViewModelProvider(this, factory).get(LeagueViewModel::class.java)
        binding.viewmodel = mViewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * Two entry paths: the normal start on the ongoing tab, or a return from a previous league's
     * leaderboard.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reopens on the previous tab. initPreviousLeagueType calls initData, which writes
        // filter[0]'s ongoing name into mTradingType, so the previous name is written back
        // afterwards. Any later empty-state texts and refreshes then follow the previous tab.
        if (isPreviousLeagueItemClicked) {
            view.findViewById<ProgressBar>(R.id.progress_bar)?.show()
            view.findViewById<TextView>(R.id.tv_tap_on_previous_league).visibility = View.VISIBLE
            getPreviousLeagues()
            initPreviousLeagueType()
            mTradingType = LeagueStatusEnum.previous.toString()
        } else {
            // Only this branch attaches the see-leagues button listener.
            initClickListener()
            bindUI()
        }
    }

    /**
     * onClick tells this button apart from the join button by view id.
     */
    private fun initClickListener() {
        requireView().findViewById<MaterialButton>(R.id.bt_see_leagues).setOnClickListener(this)
    }

    /**
     * onStart runs on every return to the screen, but unregistering happens only in onDestroy, so
     * a second register call has to be avoided.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering in onDestroy rather than onStop keeps events arriving while the fragment
        // is stopped; the handlers that need the view return while it is gone.
        EventBus.getDefault().unregister(this)
    }

    /**
     * The rules, prize-breakup and standings flows hide the bottom navigation. It is shown again
     * here once the user comes back.
     */
    override fun onResume() {
        super.onResume()
        setStatusBarColor(ContextCompat.getColor(mContext, R.color.white_FFFFFF))
        hideShowBottomNavigationView(View.VISIBLE)
    }

    /**
     * Builds the tab row with ongoing selected before loading ongoing leagues, so mTradingType is
     * set when the empty-state texts are picked.
     */
    private fun bindUI() {
        initYourLeaguesTypeView()
        getOngoingLeagues()
    }

    /**
     * Each label doubles as the key matched, ignoring case, against LeagueStatusEnum names. A
     * label that matches neither ongoing nor upcoming is handled as previous. Upper-casing the
     * ongoing label does not affect that match.
     */
    private fun initYourLeaguesTypeView() {
        filter = listOf(
            YourLeaguesFilters(
                mContext.getString(R.string.ongoing).toUpperCase(Locale.getDefault()), true
            ),
            YourLeaguesFilters(
                mContext.getString(R.string.upcoming), false
            ),
            YourLeaguesFilters(
                mContext.getString(R.string.previous), false
            )
        )
        initData()
        initExchangesRecyclerView(filter.toExchangeItem())
    }

    /**
     * Same three tabs as initYourLeaguesTypeView, but with previous flagged true instead of
     * ongoing.
     */
    private fun initPreviousLeagueType() {
        filter = listOf(
            YourLeaguesFilters(
                mContext.getString(R.string.ongoing).toUpperCase(Locale.getDefault()), false
            ),
            YourLeaguesFilters(
                mContext.getString(R.string.upcoming), false
            ),
            YourLeaguesFilters(
                mContext.getString(R.string.previous), true
            )
        )
        initData()
        initExchangesRecyclerView(filter.toExchangeItem())
    }

    /**
     * Runs in viewLifecycleOwner's scope, so the request is cancelled if the view is destroyed. It
     * needs a stored user id, because a null id makes the !! throw before the request is sent.
     */
    private fun getOngoingLeagues() {
        requireView().findViewById<ProgressBar>(R.id.progress_bar)?.show()
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                getOngoingLeaguesResponse =
                    mViewModel.getOngoingLeagues(mViewModel.getUserID()!!, deviceToken)
                // When status is not true the current list stays as it was and only the spinner is
                // hidden. Only ApiException and NoInternetException are caught here.
                if (getOngoingLeaguesResponse.status == true) {
                    setCurrentTimeMillis(getOngoingLeaguesResponse)
                    handleEmptyDataCondition(getOngoingLeaguesResponse)
                }
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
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
     * Same flow as getOngoingLeagues, using the upcoming endpoint. It writes into the same
     * response field.
     */
    private fun getUpcomingLeagues() {
        requireView().findViewById<ProgressBar>(R.id.progress_bar)?.show()
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                getOngoingLeaguesResponse =
                    mViewModel.getUpcomingLeagues(mViewModel.getUserID()!!, deviceToken)
                if (getOngoingLeaguesResponse.status == true) {
                    setCurrentTimeMillis(getOngoingLeaguesResponse)
                    handleEmptyDataCondition(getOngoingLeaguesResponse)
                }
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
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
     * Same flow again, using the previous-leagues endpoint.
     */
    private fun getPreviousLeagues() {
        requireView().findViewById<ProgressBar>(R.id.progress_bar)?.show()
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                getOngoingLeaguesResponse =
                    mViewModel.getPreviousLeagues(mViewModel.getUserID()!!, deviceToken)
                if (getOngoingLeaguesResponse.status == true) {
                    setCurrentTimeMillis(getOngoingLeaguesResponse)
                    handleEmptyDataCondition(getOngoingLeaguesResponse)
                }
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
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
     * Runs before handleEmptyDataCondition, so the data already carries the server's time when the
     * card items are built.
     */
    private fun setCurrentTimeMillis(getLeaguesResponse: GetOngoingLeaguesResponse) {
        getLeaguesResponse.data.setCurrentTime(getLeaguesResponse.data.serverTime)
    }

    /**
     * filter[0] is the ongoing tab in both filter lists, so this always selects the ongoing name.
     */
    private fun initData() {
        mTradingType = filter[0].tradingName
    }


    private fun handleMarketTimingViewVisibility(visibility: Int) {
        requireView().findViewById<LinearLayout>(R.id.ll_parent_market_timing).visibility = visibility
    }

    /**
     * Only stores the count through the view model; it changes no view.
     */
    private suspend fun handleCryptoUnlockCardVisibility(remainingLeague: Int) {
        mViewModel.saveRemainingLeague(remainingLeague)
    }

    /**
     * Builds a fresh adapter each time. It then highlights mLastPostion again, so a tab chosen
     * before the view was recreated stays marked.
     */
    private fun initExchangesRecyclerView(exchangesTypes: List<BindableItem<*>>) {
        mExchangesAdapter = GroupAdapter<ViewHolder>().apply {
            addAll(exchangesTypes)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerview_your_leagues_types).apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
            adapter = mExchangesAdapter
        }
        filter[mLastPostion].isSelected = true
        mExchangesAdapter.setOnItemClickListener(onExchangesItemClickListener)
    }

    /**
     * A non-empty list replaces the card list. An empty one shows the empty card with texts for
     * the current tab.
     */
    private fun handleEmptyDataCondition(response: GetOngoingLeaguesResponse) {
        if (response.data.leagues.isNotEmpty()) {
            handleYourLeaguesOngoingFoundView(true)
            initYourLeaguesOngoingRecyclerView(response.data.leagues.toYourLeguesOngoingItem())
        } else {
            handleYourLeaguesOngoingFoundView(false)
        }
    }

    /**
     * A new adapter per load replaces the previous cards entirely, with nothing merged. The layout
     * manager is kept in mLaoutManager.
     */
    private fun initYourLeaguesOngoingRecyclerView(quoteItem: List<BindableItem<*>>) {
        mWatchlistsGroupAdapter = GroupAdapter<ViewHolder>().apply {
            addAll(quoteItem)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerview_your_leagues_ongoing).apply {
            layoutManager = LinearLayoutManager(context)
            mLaoutManager = this.layoutManager as LinearLayoutManager
            setHasFixedSize(true)
            adapter = mWatchlistsGroupAdapter
        }
    }


    /**
     * true shows the list and hides the empty card; false does the reverse. Example: on the
     * previous tab with no leagues, mTradingType matches neither ongoing nor upcoming, so the
     * message and button get the previous texts.
     */
    private fun handleYourLeaguesOngoingFoundView(boolean: Boolean) {
        if (boolean) {
            requireView().findViewById<ConstraintLayout>(R.id.cl_empty_your_leagues_ongoing)?.visibility =
                View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.cl_recyclerview_your_leagues_ongoing_parent).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.cl_recyclerview_your_leagues_ongoing_parent).visibility =
                View.GONE

            requireView().findViewById<ConstraintLayout>(R.id.cl_empty_your_leagues_ongoing)?.visibility =
                View.VISIBLE


            if (mTradingType.equals(LeagueStatusEnum.ongoing.name, ignoreCase = true)) {
                setEmptyViewData(
                    mContext.getString(R.string.you_have_not_join_any_ongoing),
                    mContext.getString(R.string.see_ongoing_leagues)
                )
            } else if (mTradingType.equals(LeagueStatusEnum.upcoming.name, ignoreCase = true)) {
                setEmptyViewData(
                    mContext.getString(R.string.you_have_not_join_any_upcoming),
                    mContext.getString(R.string.see_upcoming_leagues)
                )
            } else {
                setEmptyViewData(
                    mContext.getString(R.string.you_have_not_join_any_previous),
                    mContext.getString(R.string.see_leagues)
                )
            }
        }
    }

    /**
     * Sets the message and the label of bt_see_leagues; tapping that button sends the user to the
     * league screen.
     */
    private fun setEmptyViewData(youHvNtJoinTvText: String, seeLeaguesText: String) {
        requireView().findViewById<TextView>(R.id.tv_you_have_not).text = youHvNtJoinTvText
        requireView().findViewById<MaterialButton>(R.id.bt_see_leagues).text = seeLeaguesText
    }


    /**
     * Only taps on tab items are handled. The highlight moves first, then the tapped item's name
     * is checked against the filter at its position. Example: tapping position 1 calls
     * setItemColor(1), sets mTradingType to the upcoming name, hides the previous-league hint and
     * loads upcoming leagues.
     */
    private val onExchangesItemClickListener = OnItemClickListener { item, _ ->
        if (item is YourLeaguesTypeItem) {
            setItemColor(mExchangesAdapter.getAdapterPosition(item))
            val tradingName = (item.getExchangeFilter() as YourLeaguesFilters).tradingName
            if (tradingName == filter[mExchangesAdapter.getAdapterPosition(item)].tradingName) {
                mTradingType = filter[mExchangesAdapter.getAdapterPosition(item)].tradingName
                if (mTradingType.equals(LeagueStatusEnum.ongoing.name, ignoreCase = true)) {
                    requireView().findViewById<TextView>(R.id.tv_tap_on_previous_league).visibility = View.GONE
                    getOngoingLeagues()
                } else if (mTradingType.equals(LeagueStatusEnum.upcoming.name, ignoreCase = true)) {
                    requireView().findViewById<TextView>(R.id.tv_tap_on_previous_league).visibility = View.GONE
                    getUpcomingLeagues()
                } else {
                    requireView().findViewById<TextView>(R.id.tv_tap_on_previous_league).visibility = View.VISIBLE
                    getPreviousLeagues()
                }
            }
        }
    }

    /**
     * Clears the old flag and sets the new one, refreshing both rows. Tapping the already selected
     * tab clears and re-sets the same flag, so it stays highlighted.
     */
    private fun setItemColor(adapterPosition: Int) {
        filter[mLastPostion].isSelected = false
        mExchangesAdapter.notifyItemChanged(mLastPostion)
        mLastPostion = adapterPosition
        filter[mLastPostion].isSelected = true
        mExchangesAdapter.notifyItemChanged(mLastPostion)
    }


    /**
     * Status is compared exactly, with case mattering. A league whose status is neither ongoing
     * nor upcoming becomes a previous-league card.
     */
    private fun List<League>.toYourLeguesOngoingItem(): List<BindableItem<*>> {
        return this.map {
            when {
                it.status == LeagueStatusEnum.ongoing.name -> YourLeaguesOngoingItem(it, mFragment, requireActivity())
                it.status == LeagueStatusEnum.upcoming.name -> YourLeaguesUpcomingItem(it, mFragment, requireActivity())
                else -> YourLeaguesPreviousItem(it, mFragment, requireActivity())
            }
        }
    }

    /**
     * Keeps the list order, so each tab item's adapter position equals its filter index.
     */
    private fun List<YourLeaguesFilters>.toExchangeItem(): List<BindableItem<*>> {
        return this.map {
            YourLeaguesTypeItem(it)
        }
    }




    /**
     * Remembers the league so that UpdateWalletBalanceEvent can repeat the balance check for it.
     */
    override fun onJoinLeagueButtonClicked(league: League) {
        mCurrentLeagueId = league._id
        checkIfUserHasEnoughBalance(league._id)
    }


    private fun checkIfUserHasEnoughBalance(leagueId: String?) {
        checkWallet(leagueId)
    }

    /**
     * Requires a DashboardActivity host; a null or different host throws here.
     */
    private fun hideShowBottomNavigationView(visible: Int) {
        (activity as DashboardActivity?)!!.hideBottomNavigationView(visible)
    }

    /**
     * Passes walletBalance as the argument of the generated navigation action.
     */
    private fun replaceToBuyCoinsFragment(chipsNeedToBuy: Int, walletBalance: Int) {
        LeagueFragmentDirections.actionLeagueNotJoinedFragmentToBuyCoinsFragment().let { action ->
            findNavController().navigate(action.also { it.walletBalance = walletBalance })
        }
    }

    /**
     * Sends the user id, league id and device id. A null response or a non-success reply only
     * hides the spinner.
     */
    private fun joinLeauge(leagueId: String?) {
        requireView().findViewById<ProgressBar>(R.id.progress_bar)?.show()
        val request = JoinLeaugeRequest()
        request.userId = mViewModel.getUserID()
        request.leagueId = leagueId
        request.deviceToken = deviceToken
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val response = mViewModel.joinLeauge(request)
                if (response == null){
                    requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                    return@launch
                }
                // Only a successful join refreshes the list. The refresh loads the leagues of the
                // selected tab.
                if (response.success) {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                    mContext.toast(response.msg)
                    refreshData();

                } else{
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
     * The join button closes the bottom sheet before joining the remembered league.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.bt_join_league -> {
                dismissBottomSheet()
                joinLeauge(mCurrentLeagueId)
            }
            R.id.bt_see_leagues -> {
                redirectToLeagueFragment();
            }
        }
    }

    /**
     * The first indicator is shown and the other two are hidden but keep their space (INVISIBLE,
     * not GONE).
     */
    private fun setSelectedView(viewIndicator1: View, viewIndicator2: View, viewIndicator3: View) {
        viewIndicator1.visibility = View.VISIBLE
        viewIndicator2.visibility = View.INVISIBLE
        viewIndicator3.visibility = View.INVISIBLE
    }

    /**
     * The first view gets the selected style and colour; the other two both get the unselected
     * style and colour.
     */
    fun setTextViewAppearance(
        view1: TextView, view2: TextView, view3: TextView
    ) {
        view1.setTextAppearance(R.style.textViewStyle_pp_500_10sp_15_3)
        view1.setTextColor(ContextCompat.getColor(mContext, R.color.black_1A1A1A))
        view2.setTextAppearance(R.style.textViewStyle_pp_400_10sp_15_3)
        view2.setTextColor(ContextCompat.getColor(mContext, R.color.black_50_000000))
        view3.setTextAppearance(R.style.textViewStyle_pp_400_10sp_15_3)
        view3.setTextColor(ContextCompat.getColor(mContext, R.color.black_50_000000))
    }

    /**
     * The standings navigation reads previousHoldingResponse, which must have been assigned before
     * this runs.
     */
    private fun handleSeeStandingsFlow() {
        hideShowBottomNavigationView(View.GONE)
        replaceToStandingsFragment()
    }

    /**
     * Reloads the ongoing tab, whichever tab is selected.
     */
    private fun refreshPrizePool() {
        getOngoingLeagues()
    }


    private fun dismissBottomSheet() {
        bottomSheetDialogJoinLeague.dismiss()
    }

    /**
     * Opens the trade screen with whatever mLeagueData was last set; this league's fields are not
     * copied into it.
     */
    override fun onEnterNetsButtonClicked(league: Leauge) {
        mCurrentLeagueId = league._id
        mLeagueName = league.leaugeName
        navigateToTradeActivity()
    }

    /**
     * mLeagueData must be built before navigateToTradeActivity, which puts it into the intent.
     */
    override fun onPlayLeagueButtonClicked(league: League) {
        setLeagueData(league)
        navigateToTradeActivity()
    }

    /**
     * Because the flag is set before navigating, returning to this instance reopens on the
     * previous tab.
     */
    override fun onPreviousLeagueClicked(league: League) {
        isPreviousLeagueItemClicked = true
        mPreviousLeagueId = league._id
        var bundle: Bundle? = Bundle().apply {
            putString("previous_league_id", mPreviousLeagueId)
            putString("false", "true")
        }

        findNavController().navigate(R.id.action_yourLeagueFragment_to_leaderBoardFragment4,bundle)
    }

    /**
     * Fields this screen has no value for are passed as 0 or empty. The countdown time comes from
     * the server-seeded currentTime.
     */
    private fun setLeagueData(league: League) {
        // Arguments are matched by position to LeagueData's constructor; only serverTime and
        // status are named.
        mLeagueData = LeagueData(
            league._id,
            league.exchangeType,
            0,
            "",
            0,
            "",
            league.endsAt,
            league.tradingType,
            serverTime = league.currentTime,
        status = league.status
        )
    }

    /**
     * Puts mLeagueData as a Parcelable under AppConstants.LEAGUE_DATA, so it must have been
     * assigned first.
     */
    private fun navigateToTradeActivity() {
        val startMatch = Intent(mContext, TradePortfolioLeaderboardActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable(
            AppConstants.LEAGUE_DATA,
            mLeagueData
        )
        startMatch.putExtras(bundle)
        startActivity(startMatch)
    }

    /**
     * Hides the bottom navigation before navigating; onResume shows it again on return.
     */
    override fun onSeeRuleClicked(league: Leauge) {
        mCurrentLeagueId = league._id
        hideShowBottomNavigationView(View.GONE)
        replaceToSeeRuleFragment()
    }

    override fun onSeePrizeBreakupClicked(league: Leauge) {
        mCurrentLeagueId = league._id
        hideShowBottomNavigationView(View.GONE)
        replaceToPrizeBreakupFragment()
    }

    /**
     * The generated NavDirections is cast to its concrete class to set leagueId. The !! needs
     * mCurrentLeagueId to have been set.
     */
    private fun replaceToSeeRuleFragment() {
        LeagueFragmentDirections.actionLeagueNotJoinedFragmentToSeeRuleFragment().let { action: NavDirections ->
            findNavController().navigate(action.also { (it as LeagueFragmentDirections.ActionLeagueNotJoinedFragmentToSeeRuleFragment).leagueId = mCurrentLeagueId!!
            })
        }
    }

    private fun replaceToPrizeBreakupFragment() {
        LeagueFragmentDirections.actionLeagueNotJoinedFragmentToPrizeBreakupFragment().let { action: NavDirections ->
            findNavController().navigate(action.also { (it as LeagueFragmentDirections.ActionLeagueNotJoinedFragmentToPrizeBreakupFragment).leagueId = mCurrentLeagueId!! })
        }
    }

    /**
     * Sends the stored holdings payload as the standings screen's argument.
     */
    private fun replaceToStandingsFragment() {
        LeagueFragmentDirections.actionLeagueNotJoinedFragmentToStandingsFragment().let { action: NavDirections ->
            findNavController().navigate(action.also { (it as LeagueFragmentDirections.ActionLeagueNotJoinedFragmentToStandingsFragment).previousHoldingData =
                previousHoldingResponse.payload.data
            })
        }
    }

    /**
     * Repeats the balance check for the league last remembered, which stays null if no league was
     * acted on.
     */
    @Subscribe
    fun onMessageEvent(event: UpdateWalletBalanceEvent) {
        checkIfUserHasEnoughBalance(mCurrentLeagueId)
    }


    private fun checkWallet(leagueId: String?) {
    }

    /**
     * Reloads the selected tab: upcoming and previous by name, and anything else as ongoing.
     */
    private fun refreshData() {
        if (mTradingType.equals(LeagueStatusEnum.upcoming.name, ignoreCase = true)) {
            getUpcomingLeagues()
        } else if (mTradingType.equals(LeagueStatusEnum.previous.name, ignoreCase = true)) {
            getPreviousLeagues()
        } else {
            getOngoingLeagues()
        }
    }

    /**
     * Returns while there is no view, because the loaders call requireView.
     */
    @Subscribe
    fun onMessageEvent(event: LeagueEndEvent) {
        if (view == null) return
        handleLeagueEndCondtion()
    }

    private fun handleLeagueEndCondtion() {
        refreshData();
    }


    /**
     * Requires a DashboardActivity host, like hideShowBottomNavigationView.
     */
    private fun redirectToLeagueFragment() {
        (activity as DashboardActivity?)!!.redirectToLeagueFragment()
    }

    /**
     * EventBus's default delivery runs the handler on the posting thread, so the work is moved to
     * the UI thread. A simulated tap on tab position 1 (upcoming) goes through the normal click
     * path. The ongoing reload happens only when that row's holder is not laid out, and then the
     * highlight does not move.
     */
    @Subscribe
    fun onMessageEvent(event: LeagueHasNotStartedEvent) {
        requireActivity().runOnUiThread {
            if (view == null) return@runOnUiThread
            requireView().findViewById<RecyclerView>(R.id.recyclerview_your_leagues_types)
                .findViewHolderForAdapterPosition(1)?.itemView?.performClick() ?: getOngoingLeagues()
        }
    }


    /**
     * Returns a new fragment with no arguments.
     */
    companion object {
        fun newInstance(): YourLeaguesFragment {
            return YourLeaguesFragment()
        }
    }


}
