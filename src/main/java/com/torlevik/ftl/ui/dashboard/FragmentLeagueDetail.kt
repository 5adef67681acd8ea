/*
 * Shows the details of one league and lets the user join it. The league arrives as a parcelable in
 * the host activity's intent. After the view exists, onActivityCreated reads it, marks the prize
 * breakup tab, wires the clicks and asks LeagueViewModel for fresh details, which then fill the
 * header. Tapping a tab restyles the three tab headers and swaps the child destination in the
 * nested nav host. The enter button joins the league only after a successful details load, then
 * opens TradePortfolioLeaderboardActivity. EventBus events from elsewhere can reset the tab
 * selection or react to the league ending.
 */
package com.torlevik.ftl.ui.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

import com.google.android.material.button.MaterialButton
import com.torlevik.ftl.R
import com.torlevik.ftl.data.events.InitGuideEvent
import com.torlevik.ftl.data.events.LeagueEndEvent
import com.torlevik.ftl.data.events.PrizeBreakupFragmentResumeEvent
import com.torlevik.ftl.data.network.responses.GetLeagueDetailsResponse
import com.torlevik.ftl.data.network.responses.JoinLeaugeRequest
import com.torlevik.ftl.data.network.responses.LeagueData
import com.torlevik.ftl.databinding.FragmentLeagueDetailBinding
import com.torlevik.ftl.ui.BaseFragment
import com.torlevik.ftl.ui.auth.TradePortfolioLeaderboardActivity
import com.torlevik.ftl.ui.home.profile.LeagueViewModelFactory
import com.torlevik.ftl.ui.login.LeagueViewModel
import com.torlevik.ftl.util.ApiException
import com.torlevik.ftl.util.AppConstants
import com.torlevik.ftl.util.NoInternetException
import com.torlevik.ftl.util.errorToast
import com.torlevik.ftl.util.hide
import com.torlevik.ftl.util.show
import com.torlevik.ftl.util.successToast
import com.torlevik.ftl.util.toast

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class FragmentLeagueDetail : BaseFragment(),
    View.OnClickListener, KodeinAware {

    /**
     * Kodein looks up the dependencies of this fragment through the container that kodein() finds
     * from the fragment's context.
     */
    override val kodein by kodein()
    /**
     * The factory lets ViewModelProvider build a LeagueViewModel with its dependencies, since the
     * view model cannot be created with a no-argument constructor.
     */
    private val factory: LeagueViewModelFactory by instance()

    private lateinit var mBinding: FragmentLeagueDetailBinding
    private lateinit var mViewModel: LeagueViewModel
    private lateinit var mContext: Context
    /**
     * The ANDROID_ID of the device, sent with both the details request and the join request.
     */
    private lateinit var deviceToken: String

    private var mllBottomNavigations: LinearLayout? = null
    private var rlParentLeftNavigation: RelativeLayout? = null
    private var mFragment: FragmentLeagueDetail? = null

    private var mWalletBalance = 0
    /**
     * Holds the last details response. onClick checks isInitialized on it because the enter button
     * can be tapped before the network call returns.
     */
    private lateinit var getLeagueDetailsResponse: GetLeagueDetailsResponse
    private lateinit var mLeagueEndTime: String
    private var mTimer: CountDownTimer? = null
    /**
     * First holds the league from the intent. After a successful load it is replaced by the
     * server's copy, and that copy is what later navigation passes on.
     */
    private lateinit var mLeagueData: LeagueData

    override fun onAttach(context: Context) {
        super.onAttach(context)

        mContext = context
        mFragment = this@FragmentLeagueDetail
        // The content resolver only exists once the fragment is attached, so the ID is read here
        // and not when the field is declared.
        deviceToken = Settings.Secure.getString(requireContext().getContentResolver(), Settings.Secure.ANDROID_ID)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_league_detail,
            container,
            false
        )
        mViewModel = ViewModelProvider(this, factory).get(LeagueViewModel::class.java)
        // With the fragment as lifecycle owner, LiveData bindings in the layout update only while
        // the fragment is active.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewModel = ViewModelProvider(this, factory).get(LeagueViewModel::class.java)
        // getArgs must run before getLeagueDetails, which reads mLeagueData._id. If the intent has
        // no extras, mLeagueData stays uninitialized and the later request throws.
        getArgs()
        setDefaultSelectedView()
        initClickListeners()
        initVieModel()
        getLeagueDetails()
    }


    /**
     * Marks the prize breakup tab as the starting selection, matching the child destination the
     * nested nav host shows first.
     */
    private fun setDefaultSelectedView() {

        val viewIndicator1 = requireView().findViewById<View>(R.id.view_prize_breakup_indicator)
        val viewIndicator2 = requireView().findViewById<View>(R.id.view_leaderboard_indicator)
        val viewIndicator3 = requireView().findViewById<View>(R.id.view_rules_indicator)

        // The first view passed is shown and the other two are hidden, so the order of arguments
        // picks the active tab.
        setSelectedView(viewIndicator1, viewIndicator2, viewIndicator3)

        val view1 = requireView().findViewById<TextView>(R.id.tv_prize_breakup)
        val view2 = requireView().findViewById<TextView>(R.id.tv_leaderboard)
        val view3 = requireView().findViewById<TextView>(R.id.tv_rules)

        setTextViewAppearance(view1, view2, view3)
    }

    private fun initVieModel() {
        mViewModel = ViewModelProvider(this, factory).get(LeagueViewModel::class.java)
    }

    private fun getLeagueDetails() {
        requireView().findViewById<ProgressBar>(R.id.progress_bar)?.show()

        // The coroutine runs in the view's lifecycle scope, so it is cancelled if the view is
        // destroyed before the response comes back.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                getLeagueDetailsResponse = mViewModel.getLeagueDetails(mLeagueData._id, deviceToken)
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()

                // A response that arrives with status false still sets getLeagueDetailsResponse,
                // and the enter button checks that flag and ignores taps.
                if (getLeagueDetailsResponse.status) {
                    // The server time is copied into leagueData before setLeagueDetails runs, so
                    // the copy that replaces mLeagueData already carries it.
                    setServerTime(getLeagueDetailsResponse)
                    setLeagueDetails(getLeagueDetailsResponse)
                } else {
                    mContext.errorToast(getLeagueDetailsResponse.msg)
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


    private fun setLeagueDetails(getLeagueDetailsResponse: GetLeagueDetailsResponse) {

        // From here on, mLeagueData points to the server's copy of the league, which
        // replaceFragment and navigateToTradeActivity then pass on.
        mLeagueData = getLeagueDetailsResponse.data.leagueData

        requireView().findViewById<TextView>(R.id.tv_prize_pool_value).text =
            getLeagueDetailsResponse.data.leagueData.formattedPrizePool

        requireView().findViewById<TextView>(R.id.tv_first_prize_value).text =
            getLeagueDetailsResponse.data.leagueData.formattedFirstPrice

        requireView().findViewById<TextView>(R.id.tv_starts_on_value).text =
            getLeagueDetailsResponse.data.leagueData.formattedStartsAt

        // Exchange type and trading type are shown in one text view, separated by a single space.
        requireView().findViewById<TextView>(R.id.tv_trading_type).text =
            "${getLeagueDetailsResponse.data.leagueData.exchangeType} ${getLeagueDetailsResponse.data.leagueData.tradingType}"

        requireView().findViewById<TextView>(R.id.tv_periodical_type).text =
            getLeagueDetailsResponse.data.leagueData.periodicalType

        // entryFees is put into the enter_with string resource, so the button label follows that
        // resource's format specifier.
        requireView().findViewById<MaterialButton>(R.id.bt_enter_with).text = String.format(
            getString(R.string.enter_with), getLeagueDetailsResponse.data.leagueData.entryFees)

        requireView().findViewById<TextView>(R.id.tv_wallet_balance).text = String.format(
            getString(R.string.wallet_balance_with_value), mWalletBalance)
    }


    private fun setServerTime(getLeagueDetailsResponse: GetLeagueDetailsResponse) {
        getLeagueDetailsResponse.data.leagueData.serverTime = getLeagueDetailsResponse.data.serverTime
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check is needed because onStart runs again after each stop, and
        // EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun fireInitGuideEvent() {
        // A sticky post keeps the event stored, so a subscriber that registers after this call
        // still receives it.
        EventBus.getDefault().postSticky(InitGuideEvent())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering only in onDestroy keeps the fragment receiving events while it is stopped
        // but not yet destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Converts an end time in seconds to milliseconds. For example, "120" gives 120000. A string
     * that is not a number throws NumberFormatException.
     */
    private fun getTimeInMillis(): Long {
        return mLeagueEndTime.toLong() * 1000;
    }

    private fun initClickListeners() {
        requireView().findViewById<LinearLayout>(R.id.ll_prize_breakup).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_leaderboard).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_rules).setOnClickListener(this)
        requireView().findViewById<MaterialButton>(R.id.bt_enter_with).setOnClickListener(this)
    }

    private fun getArgs() {
        if (requireActivity().intent?.extras != null) {
            // The !! throws if the extras exist but hold no parcelable under LEAGUE_DATA.
            mLeagueData = requireActivity().intent?.extras?.getParcelable(AppConstants.LEAGUE_DATA)!!

        }
    }

    /**
     * The three tab branches differ only in which indicator and label go first, because the first
     * argument of each helper becomes the selected one.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.ll_leaderboard -> {
                val viewIndicator1 = requireView().findViewById<View>(R.id.view_leaderboard_indicator)
                val viewIndicator2 = requireView().findViewById<View>(R.id.view_prize_breakup_indicator)
                val viewIndicator3 = requireView().findViewById<View>(R.id.view_rules_indicator)

                setSelectedView(viewIndicator1, viewIndicator2, viewIndicator3)

                val view1 = requireView().findViewById<TextView>(R.id.tv_leaderboard)
                val view2 = requireView().findViewById<TextView>(R.id.tv_prize_breakup)
                val view3 = requireView().findViewById<TextView>(R.id.tv_rules)

                setTextViewAppearance(view1, view2, view3)

                // Restyling happens before navigation, so the tab header updates even if
                // navigation throws.
                replacestandingsFragment(R.id.standingsFragment)
            }
            R.id.ll_prize_breakup -> {
                val viewIndicator1 = requireView().findViewById<View>(R.id.view_prize_breakup_indicator)
                val viewIndicator2 = requireView().findViewById<View>(R.id.view_leaderboard_indicator)
                val viewIndicator3 = requireView().findViewById<View>(R.id.view_rules_indicator)

                setSelectedView(viewIndicator1, viewIndicator2, viewIndicator3)

                val view1 = requireView().findViewById<TextView>(R.id.tv_prize_breakup)
                val view2 = requireView().findViewById<TextView>(R.id.tv_leaderboard)
                val view3 = requireView().findViewById<TextView>(R.id.tv_rules)

                setTextViewAppearance(view1, view2, view3)

                replaceprizeBreakupFragment(R.id.prizeBreakupFragment)
            }
            R.id.ll_rules -> {
                val viewIndicator1 = requireView().findViewById<View>(R.id.view_rules_indicator)
                val viewIndicator2 = requireView().findViewById<View>(R.id.view_leaderboard_indicator)
                val viewIndicator3 = requireView().findViewById<View>(R.id.view_prize_breakup_indicator)

                setSelectedView(viewIndicator1, viewIndicator2, viewIndicator3)

                val view1 = requireView().findViewById<TextView>(R.id.tv_rules)
                val view2 = requireView().findViewById<TextView>(R.id.tv_leaderboard)
                val view3 = requireView().findViewById<TextView>(R.id.tv_prize_breakup)

                setTextViewAppearance(view1, view2, view3)
                replaceRulesFragment(R.id.rulesFragment)
            }

            R.id.bt_enter_with -> {
                // joinLeauge reads the entry fee from getLeagueDetailsResponse, so joining is
                // allowed only after a successful details load.
                if (!::getLeagueDetailsResponse.isInitialized || !getLeagueDetailsResponse.status) return
                joinLeauge(mLeagueData._id)
            }
        }
    }

    private fun setSelectedView(viewIndicator1: View, viewIndicator2: View, viewIndicator3: View) {
        viewIndicator1.setVisibility(View.VISIBLE)
        viewIndicator2.setVisibility(View.INVISIBLE)
        viewIndicator3.setVisibility(View.INVISIBLE)
    }

    /**
     * The first label gets the weight 500 style and the dark colour, and the other two get the
     * weight 400 style and the 50% black colour.
     */
    fun setTextViewAppearance(view1: TextView, view2: TextView, view3: TextView) {
        view1.setTextAppearance(R.style.textViewStyle_pp_500_10sp_15_3)
        view1.setTextColor(ContextCompat.getColor(mContext, R.color.black_1A1A1A))

        view2.setTextAppearance(R.style.textViewStyle_pp_400_10sp_15_3)
        view2.setTextColor(ContextCompat.getColor(mContext, R.color.black_50_000000))

        view3.setTextAppearance(R.style.textViewStyle_pp_400_10sp_15_3)
        view3.setTextColor(ContextCompat.getColor(mContext, R.color.black_50_000000))
    }

    fun handleLeftNavigationViewVisibility(
        view1: RelativeLayout,
        view2: RelativeLayout,
        view3: RelativeLayout
    ) {
        view1.visibility  = View.VISIBLE
        view2.visibility = View.GONE
        view3.visibility = View.GONE
    }

    /**
     * Overload that uses the 12sp styles and a different dimmed colour. When view2 is null, only
     * view1 is restyled.
     */
    fun setTextViewAppearance(
        view1: TextView,
        view2: TextView? = null
    ) {
        view1.setTextAppearance(R.style.textViewStyle_pp_500_12sp_18_5)
        view1.setTextColor(ContextCompat.getColor(mContext, R.color.black_1A1A1A))

        if(view2 != null)
            view2.setTextAppearance(R.style.textViewStyle_pp_400_12sp_18_5)

        if(view2 != null)
            view2.setTextColor(ContextCompat.getColor(mContext, R.color.black_99A4BF))

    }

    /**
     * If the first view is already selected, the method returns at once and the second view's
     * selected state is left as it is.
     */
    private fun makeTextViewSelected(
        tvLeftNavOption1: TextView,
        tvLeftNavOption2: TextView? = null ) {
        if(tvLeftNavOption1.isSelected)
            return

        tvLeftNavOption1.isSelected = true

        if(tvLeftNavOption2 != null)
            tvLeftNavOption2.isSelected = false

    }

    private fun replaceprizeBreakupFragment(fragmnetId: Int) {
        replaceFragment(fragmnetId)
    }

    private fun replacestandingsFragment(fragmnetId: Int) {
        replaceFragment(fragmnetId)
    }

    private fun replaceRulesFragment(fragmnetId: Int) {
        replaceFragment(fragmnetId)
    }

    private fun replaceMarketFragment(fragmnetId: Int) {
        replaceFragment(fragmnetId)
    }

    /**
     * The nested nav host inside this layout is looked up through the activity. navigateUp pops
     * the current child first, so each tab switch replaces it and does not stack destinations.
     */
    private fun replaceFragment(fragmnetId: Int) {
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment_league_detail);
        navController.navigateUp()
        val bundle = Bundle()
        // The child destination gets mLeagueData as its argument. After a successful load, that is
        // the server's copy with serverTime set.
        bundle.putParcelable(AppConstants.LEAGUE_DATA, mLeagueData)
        navController.navigate(fragmnetId, bundle)
    }

    fun hideBottomNavigationView(visibility: Int) {
        // When the field is null the call does nothing, so callers need no null check.
        if(mllBottomNavigations != null)
            mllBottomNavigations!!.visibility = visibility
    }

    fun hideLeftNavigationView(visibility: Int) {
        if(rlParentLeftNavigation != null)
            rlParentLeftNavigation!!.visibility = visibility
    }


    /**
     * Only the first view keeps its text and is marked selected. The other two are deselected and
     * their text is cleared.
     */
    fun setSelectedView(view1: TextView, viewText: String, view2: TextView, view3: TextView) {
        view1.isSelected = true
        view1.setText(viewText)
        view2.isSelected = false
        view2.setText("")
        view3.isSelected = false
        view3.setText("")
    }

    fun changeNavGraph(navgraphId: Int) {
        // The cast throws if there is no fragment manager or if nav_host_fragment_trade is not a
        // NavHostFragment.
        val navHostFragmentContainer = fragmentManager?.findFragmentById(R.id.nav_host_fragment_trade)
                as NavHostFragment
        val inflater: NavInflater = navHostFragmentContainer.getNavController().getNavInflater()
        val graph: NavGraph = inflater.inflate(navgraphId)
        // Setting a new graph on the NavController moves it to that graph's start destination.
        navHostFragmentContainer.getNavController().setGraph(graph)
    }


    /**
     * With no threadMode given, EventBus calls this method on the thread that posted the event.
     */
    @Subscribe
    fun onMessageEvent(event: LeagueEndEvent) {
        handleLeagueEndCondtion()
    }

    @Subscribe
    fun onMessageEvent(event: PrizeBreakupFragmentResumeEvent) {
        setDefaultLeftNavigationOptionSelected()
    }


    private fun handleLeagueEndCondtion() {
        // The toast uses the context saved in onAttach.
        mContext.toast(getString(R.string.league_ended))
        finishThisActivity()
    }


    /**
     * The spinner is shown before the request is built, and every branch of the coroutine hides it
     * again.
     */
    private fun joinLeauge(leagueId: String) {
        requireView().findViewById<ProgressBar>(R.id.progress_bar)?.show()

        val request = JoinLeaugeRequest()
        request.userId = mViewModel.getUserID()
        request.leagueId = leagueId
        // The entry amount comes from the loaded response rather than from the intent's league
        // data, so it reflects the server's current fee.
        request.entryAmount = getLeagueDetailsResponse.data.leagueData.entryFees
        request.deviceToken = deviceToken

        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val joinLeaugeResponse = mViewModel.joinLeauge(request)
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                // A null response or a status of false is treated as a failure. It only hides the
                // spinner and shows no message.
                if (joinLeaugeResponse != null && joinLeaugeResponse.status) {

                    mContext.successToast(joinLeaugeResponse.msg)
                    navigateToNextScreen()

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

    private fun navigateToNextScreen() {
        if(getLeagueDetailsResponse.data.leagueData.isLeagueStarted)
            navigateToTradeActivity()
        else
            navigateToTradeActivity()
    }

    private fun navigateToTradeActivity() {
        // The league is passed on under the same LEAGUE_DATA key this fragment reads in getArgs.
        val intent = Intent(mContext, TradePortfolioLeaderboardActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable(AppConstants.LEAGUE_DATA, mLeagueData)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun setDefaultLeftNavigationOptionSelected() {
        val viewIndicator1 = requireView().findViewById<View>(R.id.view_prize_breakup_indicator)
        val viewIndicator2 = requireView().findViewById<View>(R.id.view_leaderboard_indicator)
        val viewIndicator3 = requireView().findViewById<View>(R.id.view_rules_indicator)

        setSelectedView(viewIndicator1, viewIndicator2, viewIndicator3)

        val view1 = requireView().findViewById<TextView>(R.id.tv_prize_breakup)
        val view2 = requireView().findViewById<TextView>(R.id.tv_leaderboard)
        val view3 = requireView().findViewById<TextView>(R.id.tv_rules)

        setTextViewAppearance(view1, view2, view3)

    }


    private fun finishThisActivity() {
    }

}
