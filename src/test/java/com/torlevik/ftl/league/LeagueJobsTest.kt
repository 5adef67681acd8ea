/*
 * Drives the league screens end to end under Robolectric, then checks both what the screen shows
 * and the backend's state, such as membership, wallet and the last request. Each test first signs
 * in through the real login flow, then taps and types by view id or visible text through AppRun's
 * steps. AppRun supplies the app, its device and its backend. The helpers await, signIn, text and
 * standings are shared, and signIn has to run first because every check after it starts from the
 * dashboard. The money checks follow from a main wallet of 1000 at the start and the entry fees
 * shown on screen.
 */
package com.torlevik.ftl.league

import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.torlevik.ftl.AppRun
import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.LeagueData
import com.torlevik.ftl.ui.auth.DashboardActivity
import com.torlevik.ftl.ui.auth.LeagueDetailActivity
import com.torlevik.ftl.ui.auth.TradePortfolioLeaderboardActivity
import com.torlevik.ftl.ui.dashboard.AddMoneyFragment
import com.torlevik.ftl.util.AppConstants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.Device
import java.util.SortedMap

/** League jobs, run from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LeagueJobsTest {
    private val app = AppRun()
    /**
     * Backend id of the signed-in account, used by setWallet, isMember and walletMain.
     */
    private val user = "u1001"

    @After
    fun close() = app.close()

    /** Lets the app's clock and calls run until [target] (an id name or a visible text) shows. */
    private fun await(target: String) {
        // Polls at most 50 times, 100 ms apart, so about five seconds of app time. If the target
        // never shows, it returns silently and the test's next assertion fails instead.
        for (i in 0 until 50) {
            if (app.device.find(target) != null) return
            app.device.waitMs(100)
        }
    }

    /** Signs in, waiting for each screen's call to answer (a busy machine can be slow). */
    private fun signIn() {
        app.launch()
        app.steps(
            """
            type et_mobile_no ${AppRun.DEMO_MOBILE}
            tap cb_terms_and_condtions
            tap bt_get_started
            """
        )
        // Each tap starts a call whose answer brings up the next screen, so acting before its view
        // exists would find nothing to type into or tap.
        await("pinview_otp_verify")
        app.steps("type pinview_otp_verify {otp}")
        await("tv_skip")
        app.steps("tap tv_skip")
        await("tv_later")
        app.steps("tap tv_later")
        // Returns once the dashboard's enter button shows, which is the starting point the tests
        // assume.
        await("tv_enter")
    }

    /**
     * Reads a view's text from the current activity, and throws if that id is not in its layout.
     */
    private fun text(id: Int) = app.current.findViewById<TextView>(id).text.toString()

    @Test
    fun browseLeaguesByExchangeAndPeriod() {
        signIn()
        var screen = app.screenText()
        // Stocks, hourly: the NSE hourly league is on, the next one is upcoming.
        for (s in listOf("Stocks", "Crypto", "Ongoing leagues", "NSE", "₹ 80", "Enter ₹10")) assertTrue(s, screen.contains(s))
        // ₹20 is the upcoming Crypto league's fee, so its absence shows the list holds only
        // Stocks.
        assertFalse(screen.contains("Enter ₹20"))
        // The NSE hourly league has 2 of its 20 spots taken: not filling fast.
        assertFalse(screen, screen.contains("Filling fast"))
        app.steps("tap Crypto")
        screen = app.screenText()
        // Switching the exchange replaces the list: NSE leagues go and the ₹20 upcoming league
        // shows.
        assertTrue(screen, screen.contains("Upcoming leagues") && screen.contains("Enter ₹20") && !screen.contains("NSE"))
        app.steps("tap ll_weekly")
        screen = app.screenText()
        // The weekly period brings the ₹100 MEGA league and drops the ₹20 hourly one.
        assertTrue(screen, screen.contains("MEGA") && screen.contains("Enter ₹100") && !screen.contains("Enter ₹20"))
    }

    @Test
    fun enterOpensDetailWithMoneyAndAddMoneyWithout() {
        signIn()
        app.steps("tap tv_enter")
        val detail = app.current
        assertTrue(detail is LeagueDetailActivity)
        assertEquals("Stocks League", text(R.id.tv_league_detail_title))
        assertEquals("Wallet balance: ₹1000", text(R.id.tv_wallet_balance))
        app.steps("back")
        // With a main balance of 5, below the ₹10 fee, Enter stays on the dashboard and shows the
        // low-balance sheet instead of the detail.
        app.backend.setWallet(user, 5, 300)
        app.steps("tap tv_enter")
        assertTrue(app.current is DashboardActivity)
        assertTrue(app.screenText().contains("Oh no! Not enough balance"))
        app.steps("tap bt_add_money")
        val host = (app.current as FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_dashboard) as NavHostFragment
        val shown = host.childFragmentManager.primaryNavigationFragment
        assertTrue(shown is AddMoneyFragment)
        // The sheet hands the fetched balances on as arguments: 5 as walletBalance and 300 as
        // winnings, in the same order as setWallet's arguments.
        assertEquals(5, shown!!.requireArguments().getInt("walletBalance"))
        assertEquals(300, shown.requireArguments().getInt("winnings"))
    }

    @Test
    fun failedWalletCheckOpensNoAddMoneyWithEarlierBalances() {
        signIn()
        app.backend.setWallet(user, 5, 300)
        app.steps("tap tv_enter")
        assertTrue(app.screenText().contains("Oh no! Not enough balance"))
        app.steps("back")
        // The server can't be reached: the check fails, and the sheet has no balances to hand on.
        app.backend.shutdown()
        app.steps("tap tv_enter")
        app.steps("tap bt_add_money")
        val host = (app.current as FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_dashboard) as NavHostFragment
        // The earlier successful check had balances, so this proves Add money uses only the latest
        // check's result.
        assertFalse(host.childFragmentManager.primaryNavigationFragment is AddMoneyFragment)
    }

    @Test
    fun joinStartedLeaguePaysAndOpensTrade() {
        signIn()
        // The first ongoing NSE hourly league is the one the test expects tv_enter to open.
        val league = app.backend.leagueIds("stocks", "IN", "hourly", "ongoing")[0]
        app.steps("tap tv_enter")
        assertEquals("Enter with ₹10", text(R.id.bt_enter_with))
        app.steps("tap bt_enter_with")
        assertTrue(app.backend.isMember(user, league))
        // 1000 minus the ₹10 fee.
        assertEquals(990, app.backend.walletMain(user))
        val trade = app.current
        assertTrue(trade is TradePortfolioLeaderboardActivity)
        // The trade screen receives the joined league as a Parcelable extra under LEAGUE_DATA, and
        // its _id must match.
        assertEquals(league, trade.intent.getParcelableExtra<LeagueData>(AppConstants.LEAGUE_DATA)!!._id)
    }

    @Test
    fun failedJoinKeepsMoneyAndReenablesButton() {
        signIn()
        val league = app.backend.leagueIds("stocks", "IN", "hourly", "ongoing")[0]
        app.steps("tap tv_enter")
        // The balance drops after the detail opened, so the screen still offers entry and the join
        // itself is refused.
        app.backend.setWallet(user, 5, 300)
        app.steps("tap bt_enter_with")
        assertTrue(app.current is LeagueDetailActivity)
        assertEquals("Insufficient balance", Device.lastToast())
        // The button must be enabled again after the failure so the join can be retried.
        assertTrue(app.current.findViewById<TextView>(R.id.bt_enter_with).isEnabled)
        assertFalse(app.backend.isMember(user, league))
        // Nothing is charged, so the main wallet stays at 5.
        assertEquals(5, app.backend.walletMain(user))
    }

    @Test
    fun joinUpcomingLeagueReturnsToDashboard() {
        signIn()
        val league = app.backend.leagueIds("crypto", "US", "hourly", "upcoming")[0]
        app.steps(
            """
            tap Crypto
            tap tv_enter
            tap bt_enter_with
            """
        )
        assertTrue(app.backend.isMember(user, league))
        // 1000 minus the ₹20 Crypto fee. An upcoming league sends the user back to the dashboard
        // rather than to trading.
        assertEquals(980, app.backend.walletMain(user))
        assertTrue(app.current is DashboardActivity)
    }

    @Test
    fun leagueDetailTabs() {
        signIn()
        app.steps("tap tv_enter")
        // The prize breakup loads by a call, and "3-5" is its rank-range row.
        await("3-5")
        var screen = app.screenText()
        for (s in listOf("Prize breakup", "₹ 190", "₹ 80", "3-5")) assertTrue(s, screen.contains(s))
        app.steps("tap ll_leaderboard")
        await("Chen Li")
        screen = app.screenText()
        assertTrue(screen, screen.contains("Ben Carter") && screen.contains("Chen Li"))
        app.steps("tap ll_rules")
        val rules = app.current.findViewById<WebView>(R.id.wv_see_rules)
        // The rules are handed to the WebView as data, read back through Robolectric's shadow.
        assertTrue(shadowOf(rules).lastLoadData.data.contains("Rules: NSE hourly stock league"))
        app.steps("tap ll_prize_breakup")
        await("3-5")
        assertTrue(app.screenText().contains("3-5"))
    }

    @Test
    fun yourLeaguesTabs() {
        signIn()
        app.steps("tap navigation_your_league")
        // Empty state, shown before any league is joined.
        assertTrue(app.screenText().contains("You have not joined any ongoing league"))
        val league = app.backend.leagueIds("stocks", "IN", "hourly", "ongoing")[0]
        app.steps(
            """
            tap navigation_league
            tap tv_enter
            tap bt_enter_with
            back
            tap navigation_your_league
            """
        )
        val screen = app.screenText()
        // The joined league is listed by country and asset, "IN stocks", with a Play action.
        assertTrue(screen, screen.contains("IN stocks") && screen.contains("Play"))
        app.steps("tap tv_play")
        val trade = app.current
        assertTrue(trade is TradePortfolioLeaderboardActivity)
        assertEquals(league, trade.intent.getParcelableExtra<LeagueData>(AppConstants.LEAGUE_DATA)!!._id)
    }

    @Test
    fun previousLeaguesListTheSettledSeededOnesAndOpenTheirLeaderboard() {
        signIn()
        // The first state's NSE daily league ended before the stand-in started and was settled.
        val league = app.backend.leagueIds("stocks", "IN", "daily", "previous")[0]
        app.steps(
            """
            tap navigation_your_league
            tap Previous
            """
        )
        await("cv_daily_playoff")
        val list = app.screenText()
        for (s in listOf("daily", "weekly", "Ended at", "Your rank")) assertTrue(list, list.contains(s))
        app.steps("tap cv_daily_playoff")
        val host = (app.current as FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_dashboard) as NavHostFragment
        // Tapping a previous league navigates inside the dashboard's nav graph and requests that
        // league's leaderboard by id.
        assertEquals(R.id.leaderBoardFragment4, host.navController.currentDestination!!.id)
        assertEquals(league, app.backend.lastRequest("v2/leagues/getLeaderBoardByUser")!!.param("leagueId"))
        await("Divya Nair")
        val screen = app.screenText()
        for (s in listOf("Ben Carter", "Chen Li", "Divya Nair", "You")) assertTrue(screen, screen.contains(s))
        val ended = standings()
        // Prices move on (the watchlist's call moves them); the ended league keeps its values and ranks.
        val price = app.backend.price("AURIN")
        app.steps(
            """
            back
            tap navigation_watchlist
            wait 1500
            tap navigation_your_league
            tap Previous
            """
        )
        await("cv_daily_playoff")
        app.steps("tap cv_daily_playoff")
        await("Divya Nair")
        // The price moved, yet the standings must equal the first snapshot.
        assertTrue(price != app.backend.price("AURIN"))
        assertEquals(ended, standings())
        val values = ended.values.toList()
        // The map is ordered by rank, so the values must be non-increasing, meaning rank 1 holds
        // the highest value.
        assertEquals(ended.toString(), values.sortedDescending(), values)
    }

    /** The leaderboard's rows and podium as rank to value; podium and rows must agree. */
    private fun standings(): SortedMap<Int, Double> {
        // Keyed by rank, so a repeated rank overwrites, and the sorted map keeps comparisons
        // independent of row order.
        val rows = sortedMapOf<Int, Double>()
        val list = app.current.findViewById<RecyclerView>(R.id.recyclerview_leaderboard)
        // Only laid-out children are read, so rows scrolled out of view are not included.
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            rows[row.findViewById<TextView>(R.id.tv_user_rank).text.toString().toInt()] =
                row.findViewById<TextView>(R.id.tv_portfolio_value).text.toString().toDouble()
        }
        // The podium must show the same values as rows 1 to 3. A rank missing from the rows gives
        // null and fails.
        for (rank in 1..3) assertEquals("podium $rank", rows[rank], (app.device.find("tv_winner_${rank}_portfolio_value") as TextView).text.toString().toDouble())
        return rows
    }
}
