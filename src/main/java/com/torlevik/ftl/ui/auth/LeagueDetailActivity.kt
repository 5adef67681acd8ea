/*
 * Shows one league's details, fetched by id, and lets the user join it or switch the embedded
 * navigation host among prize breakup, leaderboard and rules screens. onCreate reads the title,
 * league id and wallet balance from the intent, builds the view model, sets the title and then
 * requests the details. The response is kept in fields that the join path and tab switching read
 * later, and both do nothing until those fields are set. Joining sends analytics, posts a join
 * request and, on success, either opens TradePortfolioLeaderboardActivity or posts a sticky event
 * before finishing. EventBus registration spans onStart to onDestroy so prize-breakup-resume and
 * league-end events reach this screen.
 */
package com.torlevik.ftl.ui.auth

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.button.MaterialButton
import com.torlevik.ftl.R
import com.torlevik.ftl.data.events.InitGuideEvent
import com.torlevik.ftl.data.events.LeagueEndEvent
import com.torlevik.ftl.data.events.LeagueHasNotStartedEvent
import com.torlevik.ftl.data.events.PrizeBreakupFragmentResumeEvent
import com.torlevik.ftl.data.network.responses.GetLeagueDetailsResponse
import com.torlevik.ftl.data.network.responses.JoinLeaugeRequest
import com.torlevik.ftl.data.network.responses.LeagueData
import com.torlevik.ftl.ui.home.profile.LeagueViewModelFactory
import com.torlevik.ftl.ui.login.LeagueViewModel
import com.torlevik.ftl.util.ApiException
import com.torlevik.ftl.util.AppConstants
import com.torlevik.ftl.util.MixpanelManager
import com.torlevik.ftl.util.NoInternetException
import com.torlevik.ftl.util.enableDisableView
import com.torlevik.ftl.util.errorToast
import com.torlevik.ftl.util.hide
import com.torlevik.ftl.util.setButtonAlpha
import com.torlevik.ftl.util.show
import com.torlevik.ftl.util.successToast
import com.torlevik.ftl.util.toast
import kotlinx.android.synthetic.main.activity_league_detail.*
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class LeagueDetailActivity : AppCompatActivity(),
    View.OnClickListener, KodeinAware {
    private lateinit var mViewModel: LeagueViewModel
    override val kodein by kodein()
    /**
     * Resolved lazily from the Kodein container on first use, which happens inside initVieModel.
     */
    private  val factory: LeagueViewModelFactory by instance()
    private lateinit var mLeagueDetailActivityTitle: String
    private lateinit var mLeagueId: String
    private lateinit var mLeagueEndTime: String
    private var mTimer: CountDownTimer? = null
    /**
     * Comes from the intent argument named main and is only displayed, through the wallet balance
     * string.
     */
    private var mWalletBalance =0
    /**
     * Assigned whenever the details call returns, even when status is false, so it can be set
     * while mLeagueData is still uninitialized.
     */
    private lateinit var getLeagueDetailsResponse  : GetLeagueDetailsResponse
    private var mllBottomNavigations:LinearLayout?=null
    private var rlParentLeftNavigation:RelativeLayout?=null
    /**
     * Set only by a successful details load; onClick and replaceFragment check isInitialized on
     * it, so taps before that point are ignored.
     */
    private lateinit var mLeagueData: LeagueData


    /**
     * Order matters: getArgs must run before bindUi, which reads the title, and before
     * getLeagueDetails, which needs mLeagueId. initVieModel must also run before the request uses
     * mViewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_league_detail)
        initClickListeners()
        getArgs()
        initVieModel()
        bindUi()
        getLeagueDetails()
    }

    private fun bindUi(){
        setActivityTitle()
    }
    private fun setActivityTitle(){
        tv_league_detail_title.text= mLeagueDetailActivityTitle
    }

    private fun initVieModel(){
        mViewModel = ViewModelProvider(this, factory).get(LeagueViewModel::class.java)
    }
    /**
     * The device's ANDROID_ID is sent as the device token. Only ApiException and
     * NoInternetException are caught, and those paths only hide the progress bar. The screen then
     * keeps empty values and ignores the enter button and tabs.
     */
    private fun getLeagueDetails(){
        progress_bar?.show()
        val deviceToken= Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        lifecycleScope.launch {
            try {
                getLeagueDetailsResponse =  mViewModel.getLeagueDetails(mLeagueId,deviceToken)
                progress_bar?.hide()
                if (getLeagueDetailsResponse.status){
                    // setServerTime writes into the same LeagueData object that setLeagueDetails
                    // stores, so fragments and the trade screen receive the server's time along
                    // with it.
                    setServerTime(getLeagueDetailsResponse)
                    setLeagueDetails(getLeagueDetailsResponse)
                }else{
                    errorToast(this@LeagueDetailActivity,getLeagueDetailsResponse.msg)
                    progress_bar?.hide()
                }
            }catch (e: ApiException) {
                progress_bar?.hide()
                e.printStackTrace()
            } catch ( e: NoInternetException) {
                progress_bar?.hide()
                e.printStackTrace()
            }
        }
    }

    /**
     * Keeps a reference to the response's LeagueData rather than a copy. The instrument text joins
     * exchangeType and tradingType with one space: values "A" and "B" show "A B".
     */
    private fun setLeagueDetails(leagueDetailsResponse: GetLeagueDetailsResponse){
        mLeagueData = leagueDetailsResponse.data.leagueData
        tv_prize_pool_value.text = leagueDetailsResponse.data.leagueData.formattedPrizePool
        tv_first_prize_value.text = leagueDetailsResponse.data.leagueData.formattedFirstPrice
        tv_starts_on.text = leagueDetailsResponse.data.leagueData.startEndsAtText
        tv_starts_on_value.text = leagueDetailsResponse.data.leagueData.formattedStartsEndsAt()
        tv_trading_type.text = leagueDetailsResponse.data.leagueData.exchangeType + " " + leagueDetailsResponse.data.leagueData.tradingType
        tv_periodical_type.text = leagueDetailsResponse.data.leagueData.periodicalType
        bt_enter_with.text= String.format(getString(R.string.enter_with),leagueDetailsResponse.data.leagueData.entryFees)
        tv_wallet_balance.text = String.format(getString(R.string.wallet_balance_with_value),mWalletBalance)
    }
    private fun setServerTime(leagueDetailsResponse: GetLeagueDetailsResponse){
        leagueDetailsResponse.data.leagueData.serverTime =  leagueDetailsResponse.data.serverTime
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so the check prevents a second
        // registration. The unregister happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    private fun fireInitGuideEvent(){
        EventBus.getDefault().postSticky(InitGuideEvent())
    }

    private fun fireLeagueHasNotStartedEvent(){
        // A sticky post stays with EventBus after this activity finishes, so a subscriber that
        // registers later still receives it.
        EventBus.getDefault().postSticky(LeagueHasNotStartedEvent())
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun finishThisActivity(){
        finish()
    }
    private fun getTimeInMillis(): Long{
       return mLeagueEndTime.toLong()*1000
    }

    private fun initClickListeners(){
        ll_prize_breakup.setOnClickListener(this)
        ll_leaderboard.setOnClickListener(this)
        ll_rules.setOnClickListener(this)
        bt_enter_with.setOnClickListener(this)
        iv_back.setOnClickListener(this)
    }


    /**
     * Each line reparses the intent extras. The !! operators throw if the activity was started
     * without extras.
     */
    private fun getArgs(){
        mLeagueDetailActivityTitle = LeagueDetailActivityArgs.fromBundle(intent!!.extras!!).leagueDetailActivityTitle
        mLeagueId = LeagueDetailActivityArgs.fromBundle(intent!!.extras!!).leagueId
        mWalletBalance = LeagueDetailActivityArgs.fromBundle(intent!!.extras!!).main
    }

    override fun onClick(view: View) {
            when(view.id){
            R.id.bt_enter_with->{
                // The details response must have loaded first, because both the analytics values
                // and joinLeauge read league data.
                if (!::mLeagueData.isInitialized) return
                val tradingType =  mLeagueData.tradingType
                val periodicalType = mLeagueData.periodicalType
                val instrument = mLeagueData.exchangeType +" "+ mLeagueData.tradingType
                val entryAmt = mLeagueData.entryFees
                // The league id is what gets reported as the join-count property.
                val numOfJoinLeague = mLeagueId
                MixpanelManager.sendEvent(MixpanelManager.getEventPropsUserClicksOnEnterForJoinLeague(tradingType,periodicalType,instrument,entryAmt,numOfJoinLeague), MixpanelManager.USER_CLICKS_ON_ENTER_FOR_JOIN_LEAGUE)
                MixpanelManager.seNumberOfLeagueJoinPropertiesIncrement(MixpanelManager.getUserPropsNumberOfLeagueJoin())
                MixpanelManager.seTotalRevenuePropertiesIncrement(MixpanelManager.getUserPropstotalRevenue(mLeagueData.entryFees))
                MixpanelManager.sendUserProperty(MixpanelManager.getUserPropslastGamePlayed())
                // Disabled at half alpha before the request to block repeated taps. Only the
                // failure paths in joinLeauge enable it again; success finishes the activity.
                enableDisableClickedView(bt_enter_with,false,0.5f)
                joinLeauge(mLeagueId)
            }
            R.id.ll_prize_breakup->{
                // In each tab branch, the first argument is the tab being selected and the other
                // two are cleared.
                setSelectedView(view_prize_breakup_indicator,view_leaderboard_indicator,view_rules_indicator)
                setTextViewAppearance(tv_prize_breakup, tv_leaderboard, tv_rules)
                replaceprizeBreakupFragment(R.id.prizeBreakupFragment)
            }
            R.id.ll_leaderboard->{
                setSelectedView(view_leaderboard_indicator,view_prize_breakup_indicator,view_rules_indicator)
                setTextViewAppearance(tv_leaderboard, tv_prize_breakup, tv_rules)
                replacestandingsFragment(R.id.standingsFragment)
            }
            R.id.ll_rules->{
                setSelectedView(view_rules_indicator,view_leaderboard_indicator,view_prize_breakup_indicator)
                setTextViewAppearance(tv_rules, tv_leaderboard, tv_prize_breakup)
                replaceRulesFragment(R.id.rulesFragment)
            }
            R.id.iv_back->{
                handleBackButtonFunctionality()
            }
        }
    }

    private fun enableDisableClickedView(button: MaterialButton, enableDisable : Boolean, alpha: Float){
        enableDisableView(button,enableDisable)
        setButtonAlpha(button, alpha)

    }



    /**
     * INVISIBLE keeps the unselected indicators' layout space, so the tab row does not shift.
     */
    private fun setSelectedView( viewIndicator1:View,viewIndicator2:View,viewIndicator3:View){
        viewIndicator1.visibility= View.VISIBLE
        viewIndicator2.visibility= View.INVISIBLE
        viewIndicator3.visibility= View.INVISIBLE
    }


    /**
     * With the default thread mode, EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    fun onMessageEvent(event: PrizeBreakupFragmentResumeEvent) {
        setDefaultLeftNavigationOptionSelected()
    }

    /**
     * Highlights the prize breakup tab without navigating; only the indicator and text styles
     * change.
     */
    fun setDefaultLeftNavigationOptionSelected(){
        setSelectedView(view_prize_breakup_indicator,view_leaderboard_indicator,view_rules_indicator)
        setTextViewAppearance(tv_prize_breakup, tv_leaderboard, tv_rules)
    }

    /**
     * The first view gets the selected style and dark colour, and the other two get the unselected
     * style and faded colour.
     */
    fun setTextViewAppearance( view1 :TextView, view2 :TextView,view3 :TextView){
        view1.setTextAppearance(R.style.textViewStyle_pp_500_10sp_15_3)
        view1.setTextColor(ContextCompat.getColor(this, R.color.black_1A1A1A))
        view2.setTextAppearance(R.style.textViewStyle_pp_400_10sp_15_3)
        view2.setTextColor(ContextCompat.getColor(this, R.color.black_50_000000))
        view3.setTextAppearance(R.style.textViewStyle_pp_400_10sp_15_3)
        view3.setTextColor(ContextCompat.getColor(this, R.color.black_50_000000))
    }

    /**
     * Unlike setSelectedView, hidden views use GONE and give up their layout space.
     */
    fun handleLeftNavigationViewVisibility(view1 :RelativeLayout,view2 :RelativeLayout,view3: RelativeLayout){
        view1.visibility = View.VISIBLE
        view2.visibility= View.GONE
        view3.visibility= View.GONE
    }


    /**
     * view2 is optional; when it is null, only the first view is restyled.
     */
    fun setTextViewAppearance( view1 :TextView,view2 :TextView?=null){
        view1.setTextAppearance(R.style.textViewStyle_pp_500_12sp_18_5)
        view1.setTextColor(ContextCompat.getColor(this, R.color.black_1A1A1A))
        view2?.setTextAppearance(R.style.textViewStyle_pp_400_12sp_18_5)
        view2?.setTextColor(ContextCompat.getColor(this, R.color.black_99A4BF))
    }

    private fun makeTextViewSelected( textView :TextView,textView2 :TextView?=null){
        if (textView.isSelected)
            return
        textView.isSelected = true
        textView2?.isSelected = false
    }

    /**
     * This wrapper and the three below all delegate unchanged to replaceFragment.
     */
    private fun replaceprizeBreakupFragment(fragmnetId :Int){
        replaceFragment(fragmnetId)
    }

    private fun replacestandingsFragment(fragmnetId :Int){
        replaceFragment(fragmnetId)
    }

    private fun replaceRulesFragment(fragmnetId :Int){
        replaceFragment(fragmnetId)
    }

    private fun replaceMarketFragment(fragmnetId :Int){
        replaceFragment(fragmnetId)
    }

    /**
     * Calls navigateUp before navigating, so the chosen destination replaces the current one in
     * the host. Each destination receives mLeagueData under AppConstants.LEAGUE_DATA.
     */
    private fun replaceFragment(fragmnetId :Int){
      if (!::mLeagueData.isInitialized) return
      val navController = Navigation.findNavController(this, R.id.nav_host_fragment_league_detail)
       navController.navigateUp()
        val bundle = Bundle().apply {
            putParcelable(AppConstants.LEAGUE_DATA, mLeagueData)
        }

        navController.navigate(fragmnetId,bundle)
    }



    /**
     * Safe call: nothing happens while mllBottomNavigations is null.
     */
    fun hideBottomNavigationView(visibility:Int){
        mllBottomNavigations?.visibility = visibility
    }

    fun hideLeftNavigationView(visibility:Int){
        rlParentLeftNavigation?.visibility = visibility
    }

    /**
     * Only the selected view keeps its label; the other two get empty text as well as being
     * deselected.
     */
    fun setSelectedView(view1 :TextView, viewText:String, view2 :TextView, view3 :TextView){
        view1.isSelected =true
        view1.text =viewText
        view2.isSelected =false
        view2.text =""
        view3.isSelected =false
        view3.text =""

    }
    /**
     * Works on nav_host_fragment_trade, not the league detail host. Assigning a new graph resets
     * that controller to the graph's start destination.
     */
    fun changeNavGraph(navgraphId: Int){
        val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_trade) as NavHostFragment
        val graph = fragment.navController.navInflater.inflate(navgraphId)
        fragment.navController.graph = graph
    }


    /**
     * Restarts with the same intent, so the new instance reloads using the same title, league id
     * and wallet balance.
     */
    fun refreshActivity(){
        finish()
        startActivity(intent)
    }

    /**
     * Delegates to the system back handling, the same as the hardware back key.
     */
    private fun handleBackButtonFunctionality(){
       onBackPressed()
    }



    /**
     * The league ending shows a toast and closes this screen, whichever tab is open.
     */
    @Subscribe
    fun onMessageEvent(event: LeagueEndEvent) {
        handleLeagueEndCondtion()
    }

    private fun handleLeagueEndCondtion(){
        toast(this,getString(R.string.league_ended))
        finishThisActivity()
    }
    /**
     * Reads entryFees from getLeagueDetailsResponse. That field is always set here because onClick
     * only reaches this method after mLeagueData is set, and both come from the same response.
     */
    private fun joinLeauge(leagueId: String){
        progress_bar?.show()
        val deviceToken= Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val joinLeaugeRequest = JoinLeaugeRequest()
        joinLeaugeRequest.userId = mViewModel.getUserID()
        joinLeaugeRequest.leagueId = leagueId
        joinLeaugeRequest.entryAmount = getLeagueDetailsResponse.data.leagueData.entryFees
        joinLeaugeRequest.deviceToken = deviceToken
        lifecycleScope.launch {
            try {
                val response =  mViewModel.joinLeauge(joinLeaugeRequest)
                progress_bar?.hide()
                // When the response is null or its status is false, the server's message shows and
                // the button is re-enabled so the user can retry.
                if (response!=null && response.status){
                    successToast(this@LeagueDetailActivity,response.msg)
                    navigateToNextScreen()
                }else{
                    errorToast(this@LeagueDetailActivity,response.msg)
                    enableDisableClickedView(bt_enter_with,true,1f)
                    progress_bar?.hide()
                }
            }catch (e: ApiException) {
                // Each failure path enables the button again at full alpha so the user can retry.
                enableDisableClickedView(bt_enter_with,true,1f)
                progress_bar?.hide()
                e.printStackTrace()
            } catch ( e: NoInternetException) {
                enableDisableClickedView(bt_enter_with,true,1f)
                progress_bar?.hide()
                e.printStackTrace()
            }
        }
    }

    /**
     * Branches on isLeagueStarted from the loaded details. If the league has not started, this
     * activity finishes and the sticky event goes to whichever subscriber registers or is already
     * registered.
     */
    private fun navigateToNextScreen(){
        if (getLeagueDetailsResponse.data.leagueData.isLeagueStarted){
            finishCurrentActivity()
            navigateToTradeActivity()
        }else{
            finishCurrentActivity()
            fireLeagueHasNotStartedEvent()
        }
    }
    private fun finishCurrentActivity(){
        finish()
    }
    /**
     * Passes the league data under the same LEAGUE_DATA key the tab destinations use.
     */
    private fun navigateToTradeActivity(){
        val intent = Intent(this, TradePortfolioLeaderboardActivity::class.java)
        intent.apply {
            val bundle = Bundle().apply {
                putParcelable(AppConstants.LEAGUE_DATA, mLeagueData)
            }
            this.putExtras(bundle)
        }
        startActivity(intent)
    }




}
