/*
 * Exercises trading inside a joined league end to end: sign-in with the demo number, opening a
 * league's detail screen, joining it, then the market list and cap filters, search, the quick-view
 * sheet, the detail chart, the buy and sell sliders, the watchlist star, the portfolio and the
 * leaderboard. Every test begins with enterLeague, which returns the league id so later checks can
 * read that league's holdings, cash and orders from the backend. Sliders are completed by calling
 * their listener directly, and the slider's locked state tells whether the app let an order
 * through. Results are checked against the backend's records and the screen text.
 */
package com.torlevik.ftl.trade

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ncorti.slidetoact.SlideToActView
import com.torlevik.ftl.AppRun
import com.torlevik.ftl.R
import com.torlevik.ftl.ui.auth.LeagueDetailActivity
import com.torlevik.ftl.ui.auth.TradePortfolioLeaderboardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Trading inside a joined league: market, search, quick view, details, buy/sell, watchlist star, portfolio, leaderboard. */
@RunWith(RobolectricTestRunner::class)
class TradeTest {
    private val app = AppRun()
    /**
     * Backend id whose holdings, cash, orders and watchlist the checks read; it must be the id of
     * the user that enterLeague signs in.
     */
    private val user = "u1001"

    @After
    fun close() = app.close()

    /** Signs in, opens the league's detail screen as the league list does, and joins it: the trade screen opens. */
    private fun enterLeague(tradingType: String, exchangeType: String, periodicalType: String): String {
        // Sign-in script: "wait 300" gives the OTP screen time to open, and tv_skip and tv_later
        // dismiss the two screens that follow verification.
        app.launch()
        app.steps(
            """
            type et_mobile_no ${AppRun.DEMO_MOBILE}
            tap cb_terms_and_condtions
            tap bt_get_started
            wait 300
            type pinview_otp_verify {otp}
            tap tv_skip
            tap tv_later
            """
        )
        // Takes the first league the backend lists for these trading, exchange and period types,
        // with no fourth filter; first throws if none exists.
        val leagueId = app.backend.leagueIds(tradingType, exchangeType, periodicalType, null).first()
        // The detail screen needs the league id, the user's main wallet balance and a title as
        // extras.
        app.current.startActivity(
            Intent(app.current, LeagueDetailActivity::class.java).putExtra("leagueId", leagueId)
                .putExtra("main", app.backend.walletMain(user)).putExtra("leagueDetailActivityTitle", "League")
        )
        // Settling lets the detail screen show before its enter button is tapped.
        app.device.settle()
        app.steps("tap bt_enter_with")
        // Joining must open the trade screen directly.
        assertTrue(app.current is TradePortfolioLeaderboardActivity)
        return leagueId
    }

    private fun text() = app.screenText()

    /** Completes a slide the way the slider reports it; returns whether the slider was locked. */
    private fun slide(id: String): Boolean {
        val slider = app.device.find(id) as SlideToActView
        // Reads the lock before firing the callback, because completing the slide may change it.
        // Tests treat true as a refused order and false as one that went through.
        val locked = slider.isLocked
        // Calling the listener skips the drag gesture and fails if no listener is set.
        slider.onSlideCompleteListener!!.onSlideComplete(slider)
        app.device.settle()
        return locked
    }

    /**
     * A star counts as set only when its color filter equals a fresh SRC_IN filter of the black
     * color; any other filter or none counts as unset.
     */
    private fun starred(star: ImageView) = star.colorFilter == PorterDuffColorFilter(
        ContextCompat.getColor(star.context, R.color.black_1A1A1A), PorterDuff.Mode.SRC_IN
    )

    @Test
    fun tradeScreenOpensOnMarketAndLeftMenuSwitchesScreens() {
        enterLeague("stocks", "IN", "hourly")
        // Passing the screen text as the message shows what was on screen when the check fails.
        assertTrue(text(), text().contains("Stocks Market"))
        app.steps("tap tv_watchlist")
        assertTrue(text(), text().contains("Stocks Watchlist"))
        app.steps("tap tv_portfolio")
        assertNotNull(app.device.find("recyclerview_holdings_orders"))
        app.steps("tap tv_leaderboard")
        assertNotNull(app.device.find("recyclerview_leaderboard"))
        app.steps("tap tv_league_details")
        assertNotNull(app.device.find("tv_prize_pool_value"))
        app.steps("tap tv_market")
        assertTrue(text(), text().contains("Stocks Market"))
        // The first back still shows the market, and only the second one leaves the trade screen.
        app.steps("tap iv_back")
        assertTrue(text(), text().contains("Stocks Market"))
        app.steps("tap iv_back")
        assertFalse(app.current is TradePortfolioLeaderboardActivity)
    }

    @Test
    fun marketListsTheLeagueStocksByCapAndCryptoLeaguesListCoins() {
        enterLeague("stocks", "IN", "hourly")
        // The default listing shows one stock and leaves out the one that appears under Mid Cap.
        assertTrue(text(), text().contains("Aurinda Power") && !text().contains("Kavya Pharma"))
        app.steps("tap Mid Cap")
        // The tab label is sent unchanged as the capType parameter.
        assertEquals("Mid Cap", app.backend.lastRequest("v2/stocks/getMarket").param("capType"))
        assertTrue(text(), text().contains("Kavya Pharma") && !text().contains("Aurinda Power"))
        // Leaves the trade screen before opening the crypto league from the same activity.
        app.steps("tap iv_back")
        app.current.startActivity(
            Intent(app.current, LeagueDetailActivity::class.java)
                .putExtra("leagueId", app.backend.leagueIds("crypto", "US", "weekly", null).first())
                .putExtra("main", app.backend.walletMain(user)).putExtra("leagueDetailActivityTitle", "League")
        )
        app.device.settle()
        app.steps("tap bt_enter_with")
        // A crypto league lists coins and has no cap tabs.
        assertTrue(text(), text().contains("Crypto Market") && text().contains("Bitcoin") && !text().contains("Large Cap"))
    }

    @Test
    fun searchShowsTopPicksThenSearchesFromTwoLetters() {
        enterLeague("stocks", "IN", "hourly")
        app.steps("tap fab_search_stock")
        assertTrue(text(), text().contains("Top picks"))
        // A single letter still asks for top picks, and the 700 ms wait gives the search time to
        // run.
        app.steps("type search_src_text k\nwait 700")
        assertEquals("top_picks", app.backend.lastRequest("v2/stocks/searchStocks").param("search"))
        app.steps("type search_src_text ka\nwait 700")
        assertTrue(text(), text().contains("Kavya Pharma"))
        app.steps("type search_src_text zz\nwait 700")
        // A term that matches nothing shows the no_results string.
        assertTrue(text(), text().contains(app.current.getString(R.string.no_results)))
    }

    @Test
    fun rowOpensQuickViewWithSellOnlyForAHeldStock() {
        enterLeague("stocks", "IN", "hourly")
        app.steps("tap Tejas Motors")
        val sheet = text()
        assertTrue(sheet, sheet.contains("TEJAS") && sheet.contains("Buy") && sheet.contains("See details"))
        // This stock is not held, so Sell is disabled in the quick view.
        assertFalse(app.device.find("bt_sell")!!.isEnabled)
    }

    @Test
    fun seeDetailsShowsChartAndStatisticsFromMarketData() {
        enterLeague("stocks", "IN", "hourly")
        app.steps("tap Bharat Telelink\ntap tv_see_details")
        // Details must fetch both the time series and the statistics before the chart and figures
        // are shown.
        assertNotNull(app.backend.lastRequest("twelvedata/time_series"))
        assertNotNull(app.backend.lastRequest("twelvedata/statistics"))
        assertNotNull(app.device.find("chart_view"))
        assertTrue(text(), text().contains("52 week high") && app.device.find("tv_market_cap_value").let { (it as android.widget.TextView).text.isNotEmpty() })
        // The EPS value is shown exactly as the statistics response gives it.
        assertEquals("41.2", (app.device.find("tv_eps_value") as android.widget.TextView).text.toString())
    }

    @Test
    fun buyingChecksTheInputThenBuysAndTheHoldingAppears() {
        val league = enterLeague("stocks", "IN", "hourly")
        app.steps("tap Aurinda Power\ntap bt_buy")
        // With no quantity the slide is refused and the enter_amount prompt appears.
        assertTrue(slide("stav_swipe_to_buy"))
        assertTrue(text(), text().contains(app.current.getString(R.string.enter_amount)))
        app.steps("type et_quantity 0")
        assertTrue(slide("stav_swipe_to_buy"))
        assertTrue(text(), text().contains(app.current.getString(R.string.buy_at_least)))
        // Quantity 100, a 20-digit quantity, a stop loss of 99999 and a stop loss of "." all leave
        // the slider locked; only quantity 2 with a stop loss of 2000 goes through.
        app.steps("type et_quantity 100")
        assertTrue((app.device.find("stav_swipe_to_buy") as SlideToActView).isLocked)
        app.steps("type et_quantity 12345678901234567890")
        assertTrue((app.device.find("stav_swipe_to_buy") as SlideToActView).isLocked)
        app.steps("type et_quantity 2\ntap cb_set_stoploss\ntype et_stoploss_value 99999")
        assertTrue((app.device.find("stav_swipe_to_buy") as SlideToActView).isLocked)
        app.steps("type et_stoploss_value .")
        assertTrue((app.device.find("stav_swipe_to_buy") as SlideToActView).isLocked)
        app.steps("type et_stoploss_value 2000")
        assertFalse(slide("stav_swipe_to_buy"))
        // Exactly 2 units are held after the buy, and league cash falls below 100000.
        assertEquals(mapOf("AURIN" to 2.0), app.backend.holdings(user, league))
        assertTrue(app.backend.leagueCash(user, league) < 100000.0)
        assertTrue(text(), text().contains("Stocks Market"))
    }

    @Test
    fun sellingChecksTheHeldQuantityThenSellsAndCashRises() {
        val league = enterLeague("stocks", "IN", "hourly")
        app.steps("tap Aurinda Power\ntap bt_buy\ntype et_quantity 3")
        // Buying 3 first makes the stock held, which enables Sell in the quick view.
        slide("stav_swipe_to_buy")
        app.steps("tap Aurinda Power")
        assertTrue(app.device.find("bt_sell")!!.isEnabled)
        app.steps("tap bt_sell")
        // The sell sheet shows the held quantity with two decimals.
        assertTrue(text(), text().contains("3.00"))
        assertTrue(slide("stav_swipe_to_sell"))
        assertTrue(text(), text().contains(app.current.getString(R.string.enter_qty)))
        // Selling 5 of 3 held and selling "." both leave the slider locked.
        app.steps("type et_quantity 5")
        assertTrue((app.device.find("stav_swipe_to_sell") as SlideToActView).isLocked)
        app.steps("type et_quantity .")
        assertTrue((app.device.find("stav_swipe_to_sell") as SlideToActView).isLocked)
        // Cash is read before the sale so its rise can be measured.
        val cash = app.backend.leagueCash(user, league)
        app.steps("type et_quantity 1")
        assertFalse(slide("stav_swipe_to_sell"))
        // 3 bought minus 1 sold leaves 2.
        assertEquals(mapOf("AURIN" to 2.0), app.backend.holdings(user, league))
        assertTrue(app.backend.leagueCash(user, league) > cash)
    }

    @Test
    fun buyingCryptoSpendsAnAmountAtThePrice() {
        val league = enterLeague("crypto", "US", "weekly")
        app.steps("tap Bitcoin\ntap bt_buy\ntype et_amount 20000")
        // An amount of 20000 keeps the slider locked in a league whose starting cash the last
        // assertion takes as 10000.
        assertTrue((app.device.find("stav_swipe_to_buy") as SlideToActView).isLocked)
        app.steps("type et_amount 500")
        assertFalse(slide("stav_swipe_to_buy"))
        // Spent = coins held × price of the only order; at a price of 50000, 500 buys 0.01 coins.
        val spent = app.backend.holdings(user, league)["BTC"]!! * (app.backend.orders(user, league)[0]["price"] as Number).toDouble()
        // The 5.0 tolerance allows for rounding of the coin quantity; cash must then equal 10000
        // minus spent within 0.01.
        assertEquals(500.0, spent, 5.0)
        assertEquals(10000.0 - spent, app.backend.leagueCash(user, league), 0.01)
    }

    @Test
    fun watchlistStarAddsAndRemovesFromMarketAndSearch() {
        enterLeague("stocks", "IN", "hourly")
        // The first star found must be set, so the stock on the first market row is expected to be
        // on the watchlist already.
        val star = app.device.find("iv_add_remove_to_watchlist") as ImageView
        assertTrue(starred(star))
        app.steps("tap iv_add_remove_to_watchlist")
        assertFalse(app.backend.watchlist(user).contains("AURIN"))
        assertFalse(starred(app.device.find("iv_add_remove_to_watchlist") as ImageView))
        // A star set from search results must add that stock to the backend watchlist.
        app.steps("tap fab_search_stock\ntype search_src_text tej\nwait 700\ntap iv_add_to_watchlist\nwait 700")
        assertTrue(app.backend.watchlist(user).contains("TEJAS"))
    }

    @Test
    fun portfolioShowsEmptyStatesThenHoldingsAndOrders() {
        enterLeague("stocks", "IN", "hourly")
        app.steps("tap tv_portfolio")
        // Before any trade, both the Holdings and Orders tabs show their empty-state strings.
        assertTrue(text(), text().contains(app.current.getString(R.string.you_have_not_traded)))
        app.steps("tap Orders")
        assertTrue(text(), text().contains(app.current.getString(R.string.no_orders_yet)))
        app.steps("tap tv_market\ntap Tejas Motors\ntap bt_buy\ntype et_quantity 4")
        // Buying 4 makes the stock appear in holdings next to the trading cash line.
        slide("stav_swipe_to_buy")
        app.steps("tap tv_portfolio")
        assertTrue(text(), text().contains("Tejas Motors") && text().contains(app.current.getString(R.string.trading_cash)))
        app.steps("tap Tejas Motors")
        assertTrue(app.device.find("bt_sell")!!.isEnabled)
        // "back" closes the quick-view sheet before the Orders tab is opened.
        app.steps("back\ntap Orders")
        assertTrue(text(), text().contains("Tejas Motors"))
    }

    @Test
    fun leaderboardListsMembersWithTheUserMarkedAndReloadsOnSwipe() {
        val league = enterLeague("stocks", "IN", "hourly")
        app.steps("tap tv_leaderboard")
        // The member list marks the signed-in user with the "you" string, and opening it requests
        // the user profile.
        assertTrue(text(), text().contains(app.current.getString(R.string.you)) && text().contains("Ben Carter") && text().contains("Chen Li"))
        assertNotNull(app.backend.lastRequest("v2/leagues/getUserProfile"))
        // Counts the earlier leaderboard requests so that exactly one more can be expected after
        // the refresh.
        val before = app.backend.requests().count { it.path.contains("getLeaderBoardByUser") }
        val swipe = app.device.find("swipeRefreshLayout") as SwipeRefreshLayout
        // Reads the private mListener field by reflection to fire a refresh as a swipe would; it
        // fails if the library names the field differently.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        app.device.settle()
        assertEquals(before + 1, app.backend.requests().count { it.path.contains("getLeaderBoardByUser") })
        // The reload asks for the leaderboard of the league that was joined.
        assertEquals(league, app.backend.lastRequest("v2/leagues/getLeaderBoardByUser").param("leagueId"))
    }
}
