/*
 * Hosts a trade screen with five vertical side-navigation labels and a back icon, and swaps the
 * destination shown in the nav host when a label is tapped. onCreate wires the clicks, marks the
 * market label as selected, reads LeagueData from the intent and starts a countdown to the
 * league's end. When that countdown finishes, or a LeagueEndEvent arrives through EventBus, a
 * league-ended toast is shown and the activity finishes. EventBus registration happens in onStart;
 * unregistering and cancelling the timer happen in onDestroy. Public helpers let other code hide
 * the navigation bars, relabel views, swap the nav graph or relaunch the screen.
 */
package com.torlevik.ftl.ui.auth

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.torlevik.ftl.R
import com.torlevik.ftl.data.events.InitGuideEvent
import com.torlevik.ftl.data.events.LeagueEndEvent
import com.torlevik.ftl.data.network.responses.LeagueData
import com.torlevik.ftl.util.AppConstants
import com.torlevik.ftl.util.VerticalTextView
import com.torlevik.ftl.util.toast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TradePortfolioLeaderboardActivity : AppCompatActivity(), View.OnClickListener {

    private var rlParentLeftNavigation: RelativeLayout? = null
    private var mllBottomNavigations:LinearLayout? = null
    /**
     * Seconds, as read from LeagueData. getTimeInMillis multiplies the difference from mServerTime
     * by 1000 to get the countdown length.
     */
    private var mLeagueEndTime = 0L
    private var mServerTime = 0L
    /**
     * Assigned only in getArgs, so reading it before getArgs runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mLeagueData: LeagueData

    /**
     * Kept so that stopTimer can cancel the countdown when the activity is destroyed.
     */
    private var mTimer:CountDownTimer?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trade_portfolio_leaderboard)

        rlParentLeftNavigation = findViewById(R.id.rl_parent_left_navigation)

        initClickListeners()
        
        // Only touches the label views, so it can run before the league data is read.
        setDefaultLeftNavigationOptionSelected()

        // getArgs must come before startCountDownTimer, because getTimeInMillis reads the two time
        // fields that getArgs fills in; otherwise both would still be 0 and the timer would finish
        // at once.
        getArgs()
        startCountDownTimer()

    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, and EventBus throws if the same
        // subscriber registers twice, so registration is checked first.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun fireInitGuideEvent() {
        EventBus.getDefault().postSticky(InitGuideEvent())
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps onFinish from toasting and finishing an activity that is already
        // gone.
        stopTimer()
        // Unregistering happens only here, so league-end events are still delivered while the
        // activity is stopped in the background.
        EventBus.getDefault().unregister(this)
    }

    private fun finishThisActivity() {
        finish()
    }

    /**
     * Example: endsAt 1,000,300 and serverTime 1,000,000 give 300 seconds, so 300,000 ms. If the
     * league has already ended, the result is zero or negative.
     */
    private fun getTimeInMillis(): Long {
        return (mLeagueEndTime - mServerTime) * 1000
    }

    /**
     * All six views share this activity as listener, so every tap is routed through onClick by
     * view id.
     */
    private fun initClickListeners() {
        findViewById<VerticalTextView>(R.id.tv_watchlist).setOnClickListener(this)
        findViewById<VerticalTextView>(R.id.tv_market).setOnClickListener(this)
        findViewById<VerticalTextView>(R.id.tv_portfolio).setOnClickListener(this)
        findViewById<VerticalTextView>(R.id.tv_leaderboard).setOnClickListener(this)
        findViewById<VerticalTextView>(R.id.tv_league_details).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)


    }

    fun setDefaultLeftNavigationOptionSelected() {
            setDefaultLeftNavigationOptionSelectedMarket()
    }

    private fun getArgs() {
        // The !! throws NullPointerException when the extras are missing or hold no LeagueData
        // under LEAGUE_DATA, so any launching intent must carry that parcelable.
        intent.extras?.getParcelable<LeagueData>(AppConstants.LEAGUE_DATA)!!.apply {
            mLeagueData = this
        }

        mLeagueEndTime = mLeagueData.endsAt
        mServerTime = mLeagueData.serverTime
    }

    /**
     * Only selects and styles the market label; unlike the market branch of onClick, it does not
     * navigate.
     */
    private fun setDefaultLeftNavigationOptionSelectedMarket() {
        val marketTextView = findViewById<TextView>(R.id.tv_market)
        val watchlistTextView = findViewById<TextView>(R.id.tv_watchlist)
        val portfolioTextView = findViewById<TextView>(R.id.tv_portfolio)
        val leaderboardTextView = findViewById<TextView>(R.id.tv_leaderboard)
        val leagueDetailsTextView = findViewById<TextView>(R.id.tv_league_details)
        makeTextViewSelected(
            marketTextView,
            watchlistTextView,
            portfolioTextView,
            leaderboardTextView,
            leagueDetailsTextView
        )
        setTextViewAppearance(
            marketTextView,
            watchlistTextView,
            portfolioTextView,
            leaderboardTextView,
            leagueDetailsTextView
        )
    }

    /**
     * Each branch finds the five labels, passes the tapped one first and the other four after it,
     * restyles them all, then navigates to that label's destination id.
     */
    override fun onClick(view: View) {

        // Ids that are not listed here, such as a tap on an unknown view, fall through without any
        // effect.
        when (view.id) {
            R.id.tv_market -> {
                val marketTextView = findViewById<TextView>(R.id.tv_market)
                val watchlistTextView = findViewById<TextView>(R.id.tv_watchlist)
                val portfolioTextView = findViewById<TextView>(R.id.tv_portfolio)
                val leaderboardTextView = findViewById<TextView>(R.id.tv_leaderboard)
                val leagueDetailsTextView = findViewById<TextView>(R.id.tv_league_details)
                makeTextViewSelected(marketTextView,
                    watchlistTextView,
                    portfolioTextView,
                    leaderboardTextView,
                    leagueDetailsTextView)
                setTextViewAppearance(marketTextView,
                    watchlistTextView,
                    portfolioTextView,
                    leaderboardTextView,
                    leagueDetailsTextView)
                replaceMarketFragment(R.id.marketFragment)
            }

            R.id.tv_watchlist -> {
                val watchlistTextView = findViewById<TextView>(R.id.tv_watchlist)
                val marketTextView = findViewById<TextView>(R.id.tv_market)
                val portfolioTextView = findViewById<TextView>(R.id.tv_portfolio)
                val leaderboardTextView = findViewById<TextView>(R.id.tv_leaderboard)
                val leagueDetailsTextView = findViewById<TextView>(R.id.tv_league_details)
                makeTextViewSelected(watchlistTextView,
                    marketTextView,
                    portfolioTextView,
                    leaderboardTextView,
                    leagueDetailsTextView)
                setTextViewAppearance(watchlistTextView,
                    marketTextView,
                    portfolioTextView,
                    leaderboardTextView,
                    leagueDetailsTextView)
                replaceWatchlistFragment(R.id.watchlistMarketSpecificFragment)
            }


            R.id.tv_portfolio -> {

                val portfolioTextView = findViewById<TextView>(R.id.tv_portfolio)
                val marketTextView = findViewById<TextView>(R.id.tv_market)
                val watchlistTextView = findViewById<TextView>(R.id.tv_watchlist)
                val leaderboardTextView = findViewById<TextView>(R.id.tv_leaderboard)
                val leagueDetailsTextView = findViewById<TextView>(R.id.tv_league_details)
                makeTextViewSelected(portfolioTextView,
                    marketTextView,
                    watchlistTextView,
                    leaderboardTextView,
                    leagueDetailsTextView)
                setTextViewAppearance(portfolioTextView,
                    marketTextView,
                    watchlistTextView,
                    leaderboardTextView,
                    leagueDetailsTextView)
                replacePortfolioFragment(R.id.portfolioFragment)
            }

            R.id.tv_leaderboard -> {

                val leaderboardTextView = findViewById<TextView>(R.id.tv_leaderboard)
                val watchlistTextView = findViewById<TextView>(R.id.tv_watchlist)
                val marketTextView = findViewById<TextView>(R.id.tv_market)
                val portfolioTextView = findViewById<TextView>(R.id.tv_portfolio)
                val leagueDetailsTextView = findViewById<TextView>(R.id.tv_league_details)


                makeTextViewSelected(leaderboardTextView,
                    watchlistTextView,
                    marketTextView,
                    portfolioTextView,
                    leagueDetailsTextView)
                // The unselected labels are passed in a different order than to
                // makeTextViewSelected. That does no harm, because both helpers treat only the
                // first argument specially and handle the other four the same way.
                setTextViewAppearance(leaderboardTextView,
                    marketTextView,
                    watchlistTextView,
                    portfolioTextView,
                    leagueDetailsTextView)
                replaceLeaderboardFragment(R.id.leaderBoardFragment2)
            }

            R.id.tv_league_details -> {
                val leagueDetailsTextView = findViewById<TextView>(R.id.tv_league_details)
                val marketTextView = findViewById<TextView>(R.id.tv_market)
                val watchlistTextView = findViewById<TextView>(R.id.tv_watchlist)
                val portfolioTextView = findViewById<TextView>(R.id.tv_portfolio)
                val leaderboardTextView = findViewById<TextView>(R.id.tv_leaderboard)

                makeTextViewSelected(leagueDetailsTextView,
                    marketTextView,
                    watchlistTextView,
                    portfolioTextView,
                    leaderboardTextView)
                setTextViewAppearance(leagueDetailsTextView,
                    marketTextView,
                    watchlistTextView,
                    portfolioTextView,
                    leaderboardTextView)
                replaceLeagueDetailsFragment(R.id.fragmentLeagueDetail)
            }

            R.id.iv_back->{
                handleBackButtonFunctionality()
            }
        }
    }


    /**
     * The first layout is shown; the other two are set to GONE, so they give up their space in the
     * layout as well as being hidden.
     */
    fun handleLeftNavigationViewVisibility(
        view1: RelativeLayout,
        view2: RelativeLayout,
        view3: RelativeLayout
    ) {
        view1.visibility = View.VISIBLE
        view2.visibility = View.GONE
        view3.visibility = View.GONE
    }

    /**
     * The first view gets the textViewStyle_pp_500_12sp_18_3 style and black_1A1A1A colour; the
     * other four get textViewStyle_pp_400_12sp_18_3 and black_50_000000. Each setTextColor comes
     * after setTextAppearance, so the explicit colour wins over any colour the style sets.
     */
    fun setTextViewAppearance(
        view1: TextView,
        view2: TextView,
        view3: TextView,
        view4: TextView,
        view5: TextView
    ) {


        view1.setTextAppearance(R.style.textViewStyle_pp_500_12sp_18_3)
        view1.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.black_1A1A1A
            )
        )
        //unselcted text view 1
        view2.setTextAppearance(R.style.textViewStyle_pp_400_12sp_18_3)
        view2.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.black_50_000000
            )
        )
        //unselcted text view 2
        view3.setTextAppearance(R.style.textViewStyle_pp_400_12sp_18_3)
        view3.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.black_50_000000
            )
        )
        //unselcted text view 3
        view4.setTextAppearance(R.style.textViewStyle_pp_400_12sp_18_3)
        view4.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.black_50_000000
            )
        )
        //unselcted text view 4
        view5.setTextAppearance(R.style.textViewStyle_pp_400_12sp_18_3)
        view5.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.black_50_000000
            )
        )
    }

    /**
     * Sets the selected state that the labels' drawables or colours can react to. The four
     * unselected views are nullable and are skipped when null.
     */
    private fun makeTextViewSelected(
        selectedTextView: TextView,
        unSelectedOneTextView: TextView?,
        unSelectedSecondTextView: TextView?,
        unSelectedThirdTextView: TextView?,
        unSelectedFouthTextView: TextView?
    ) {
        //selected text view
        if (selectedTextView.isSelected) {
            // When the tapped label is already selected, the others are left as they are. The
            // caller still restyles them and navigates again.
            return
        }

        //setting selected true
        selectedTextView.isSelected = true

        //unselcted text view 1
        unSelectedOneTextView?.isSelected = false
        //unselcted text view 2
        unSelectedSecondTextView?.isSelected = false
        //unselcted text view 3
        unSelectedThirdTextView?.isSelected = false
        //unselcted text view 4
        unSelectedFouthTextView?.isSelected = false

    }

    /**
     * All five wrappers delegate unchanged to replaceFragment, so they differ only in the
     * destination id their callers pass.
     */
    private fun replaceWatchlistFragment(fragmnetId: Int) {
        replaceFragment(fragmnetId)
    }

    private fun replaceMarketFragment(fragmnetId: Int) {
        replaceFragment(fragmnetId)
    }

    private fun replaceLeagueDetailsFragment(fragmnetId: Int) {
        replaceFragment(fragmnetId)
    }

    private fun replacePortfolioFragment(fragmnetId: Int) {
        replaceFragment(fragmnetId)
    }

    private fun replaceLeaderboardFragment(fragmnetId: Int) {
        replaceFragment(fragmnetId)
    }

    private fun replaceFragment(fragmnetId: Int) {
        // The controller is looked up from the view tree on every call, so it always reflects the
        // graph most recently set by changeNavGraph.
        var navController = Navigation.findNavController(this, R.id.nav_host_fragment_trade)
        // leave the current destination before opening the requested one
        navController.navigateUp()
        // The id must be a destination or action in the current graph; otherwise
        // NavController.navigate throws IllegalArgumentException.
        navController.navigate(fragmnetId)
    }

    /**
     * Takes any View visibility constant, so passing View.VISIBLE shows the bar again despite the
     * method's name.
     */
    fun hideBottomNavigationView(visibility:Int){
        mllBottomNavigations?.visibility  = visibility
    }

    fun hideLeftNavigationView(visibility:Int){
        rlParentLeftNavigation?.visibility  = visibility
    }


    /**
     * The first view is selected and given viewText; the other two are deselected and their text
     * is cleared to an empty string.
     */
    fun setSelectedView(
        view1: TextView,
        viewText: String,
        view2: TextView,
        view3: TextView
    ) {
        view1?.isSelected = true
        view1?.text = viewText

        view2?.isSelected = false
        view2?.text = ""

        view3?.isSelected = false
        view3?.text = ""

    }

    /**
     * Setting a new graph on the NavController resets its back stack and shows the new graph's
     * start destination. Ids later passed to replaceFragment must exist in this new graph.
     */
    fun changeNavGraph(navgraphId: Int) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_trade) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(navgraphId)
        navHostFragment.navController.graph = graph
    }

    /**
     * Relaunches with the same intent, so the new instance reads the same LeagueData extras and
     * builds its countdown from them again.
     */
    fun refreshActivity() {
        finish()
        startActivity(intent)
    }

    private fun handleBackButtonFunctionality() {
        // Goes through the normal back handling, so the navigation back stack or the activity's
        // finish decides what happens.
        onBackPressed()
    }

    /**
     * With no threadMode given, EventBus calls this on whichever thread posted the event.
     */
    @Subscribe
    fun onMessageEvent(event: LeagueEndEvent) {
        handleLeagueEndCondtion()
    }

    /**
     * Uses the same end path as the countdown's onFinish: a toast, then finishing the activity.
     */
    private fun handleLeagueEndCondtion() {

        toast(this,getString(R.string.league_ended))

        finishThisActivity()

    }

    override fun onResume() {
        super.onResume()

    }

    private fun startCountDownTimer() {

        // Ticks every 1000 ms, but onTick does nothing, so only onFinish matters. When the length
        // is zero or negative, CountDownTimer.start calls onFinish right away, finishing the
        // activity during onCreate.
        mTimer = object : CountDownTimer(getTimeInMillis(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // give the toast here "League has ended"

                toast(this@TradePortfolioLeaderboardActivity,getString(R.string.league_ended))

                finishThisActivity()
            }
        }.start()
    }


    private fun stopTimer() {
        mTimer?.cancel()
        // Clearing the reference makes a second stopTimer call do nothing.
        mTimer = null
    }
}
