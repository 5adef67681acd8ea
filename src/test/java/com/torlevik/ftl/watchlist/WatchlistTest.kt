/*
 * Drives the app under Robolectric through AppRun's text step scripts, then checks what the screen
 * shows and what the backend holds for user u1001. The private helpers sign in, then open either
 * the watchlist tab or a league's trade screen. The tests filter the watchlist, remove and add
 * stocks, and check that the prices shown follow the backend's ticks. They also count the open
 * price sockets as screens are shown and left. Each test gets a fresh AppRun, which close() shuts
 * down afterwards.
 */
package com.torlevik.ftl.watchlist

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torlevik.ftl.AppRun
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The watchlist tab, the league watchlist and the live prices of the trading screens. */
@RunWith(RobolectricTestRunner::class)
class WatchlistTest {
    private val app = AppRun()
    /**
     * The backend assertions read this user's watchlist, so it must be the account that
     * AppRun.DEMO_MOBILE signs in as.
     */
    private val user = "u1001"

    /**
     * This runs after every test, failed ones included, so no app or socket outlives its test.
     */
    @After
    fun close() = app.close()

    /** As AppRun.signInToDashboard, with room for the calls to finish on a busy machine. */
    private fun signIn() {
        app.launch()
        app.steps(
            """
            type et_mobile_no ${AppRun.DEMO_MOBILE}
            tap cb_terms_and_condtions
            tap bt_get_started
            wait 1000
            type pinview_otp_verify {otp}
            wait 1000
            tap tv_skip
            tap tv_later
            """
        )
    }

    private fun openWatchlistTab() {
        signIn()
        app.steps(
            """
            tap navigation_watchlist
            wait 1000
            """
        )
    }

    /** Signs in, enters the first ongoing league the dashboard lists and joins it: the trade screen. */
    private fun openTradeScreen() {
        signIn()
        app.steps(
            """
            tap tv_enter
            wait 1000
            tap bt_enter_with
            wait 1000
            """
        )
    }

    /** The text of the view with this id inside the row that shows [symbol]. */
    private fun rowText(symbol: String, id: String): String? {
        // The symbol's text view is found first, and its parent is taken as the row. This returns
        // null when the symbol is not on screen, so a following assertEquals fails rather than
        // throwing.
        val row = app.device.find(symbol)?.parent as? ViewGroup ?: return null
        // The id is resolved by name at run time, which lets the tests pass plain id strings such
        // as "tv_price".
        val res = row.resources.getIdentifier(id, "id", row.context.packageName)
        return (row.findViewById<View>(res) as? TextView)?.text?.toString()
    }

    @Test
    fun watchlistTabFiltersByTradingTypeAndExchange() {
        openWatchlistTab()
        var text = app.screenText()
        // The tab opens on the Stocks and IN filters, where only AURIN of the user's three stocks
        // shows.
        assertTrue(text, text.contains("Stocks") && text.contains("Crypto") && text.contains("IN") && text.contains("US"))
        assertTrue(text, text.contains("AURIN") && !text.contains("ORBX") && !text.contains("BTC"))

        // Crypto must list BTC and drop AURIN, without falling back to the empty-list text.
        app.steps("tap Crypto")
        text = app.screenText()
        assertTrue(text, text.contains("BTC") && !text.contains("no stocks in this watchlist") && !text.contains("AURIN"))

        app.steps("tap US")
        text = app.screenText()
        assertTrue(text, text.contains("BTC") && !text.contains("no stocks in this watchlist"))

        // Back on Stocks, AURIN shows and ORBX must not, even though US was the last exchange
        // tapped.
        app.steps("tap Stocks")
        text = app.screenText()
        assertTrue(text, text.contains("AURIN") && !text.contains("BTC") && !text.contains("ORBX"))
    }

    @Test
    fun crossRemovesTheStockAndTheListReloads() {
        openWatchlistTab()
        // The first cross belongs to AURIN's row, the only stock the default filters show.
        app.steps(
            """
            tap iv_cross
            wait 1000
            """
        )
        // The backend keeps the other two entries in their order, so only AURIN was removed.
        assertEquals(listOf("ORBX", "BTC"), app.backend.watchlist(user))
        val text = app.screenText()
        assertTrue(text, !text.contains("AURIN") && text.contains("no stocks in this watchlist"))
    }

    @Test
    fun starInTheSearchAddsAStockThatThenShowsInTheWatchlist() {
        openWatchlistTab()
        // The search types the prefix "BHAR", and the star is tapped on the first result, which
        // must be BHARATEL.
        app.steps(
            """
            tap fab_search_watchlist
            wait 1000
            type search_src_text BHAR
            wait 1000
            tap iv_add_to_watchlist
            wait 1000
            """
        )
        assertTrue(app.backend.watchlist(user).contains("BHARATEL"))
        // Going back must reload the tab, so the added stock shows next to AURIN.
        app.steps(
            """
            back
            wait 1000
            """
        )
        val text = app.screenText()
        assertTrue(text, text.contains("BHARATEL") && text.contains("AURIN"))
    }

    @Test
    fun leagueWatchlistShowsTheLeaguesStocksOpensTheQuickViewAndRemoves() {
        openTradeScreen()
        app.steps(
            """
            tap tv_watchlist
            wait 1000
            """
        )
        var text = app.screenText()
        // The league watchlist holds only the league's market, so ORBX stays out even though it is
        // on the user's watchlist.
        assertTrue(text, text.contains("Stocks Watchlist") && text.contains("AURIN") && !text.contains("ORBX"))

        app.steps(
            """
            tap AURIN
            wait 1000
            """
        )
        // Tapping the row opens a quick view, which must offer buy, sell and details.
        for (id in listOf("bt_buy", "bt_sell", "tv_see_details")) assertTrue(id, app.device.find(id) != null)

        // Back closes the quick view, and the cross then removes AURIN from the user's one
        // watchlist, not only from the league's view.
        app.steps(
            """
            back
            tap iv_cross
            wait 1000
            """
        )
        assertFalse(app.backend.watchlist(user).contains("AURIN"))
        text = app.screenText()
        assertTrue(text, !text.contains("AURIN") && text.contains("no stocks in this watchlist"))
    }

    @Test
    fun livePricesReachTheScreensWhileShownAndTheSocketClosesWhenHidden() {
        // A few ticks after each subscribe, so the prices stand still when the screen is read.
        app.backend.setTickerRounds(3)
        signIn()
        // The price is read after sign-in, before the watchlist subscribes, so the ticks that
        // follow must move it.
        val loaded = price("AURIN")
        app.steps(
            """
            tap navigation_watchlist
            wait 3000
            """
        )
        // The row must have changed from the first load and match the backend's latest price.
        assertNotEquals(loaded, rowText("AURIN", "tv_price"))
        assertEquals(price("AURIN"), rowText("AURIN", "tv_price"))
        assertEquals(1, app.backend.openPriceSockets())

        app.steps(
            """
            tap navigation_league
            wait 1000
            """
        )
        // Leaving the watchlist tab must close its socket.
        assertEquals(0, app.backend.openPriceSockets())

        app.steps(
            """
            tap tv_enter
            wait 1000
            tap bt_enter_with
            wait 3000
            """
        )
        assertEquals(price("TEJAS"), rowText("TEJAS", "tv_price"))

        app.steps(
            """
            tap tv_watchlist
            wait 3000
            """
        )
        assertEquals(price("AURIN"), rowText("AURIN", "tv_price"))

        // Holdings: two AURIN bought in the league at the stand-in, then the portfolio's row and totals follow the ticks.
        buy("AURIN", 2, app.backend.lastRequest("v2/leagues/joinLeague")!!.param("leagueId"))
        app.steps(
            """
            tap tv_portfolio
            wait 3000
            """
        )
        // The current value is the backend price times the two shares, formatted like the screen;
        // for example, a price of 123.456 gives "246.91".
        assertEquals(String.format("%.2f", (app.backend.price("AURIN") * 2).toFloat()), app.device.find("tv_current_value")?.let { (it as TextView).text.toString() })
        assertEquals(1, app.backend.openPriceSockets())
    }

    /**
     * This formats a price as the screens show it: converted to float, then given two decimals, so
     * 1234.5 becomes "1234.50".
     */
    private fun price(symbol: String) = String.format("%.2f", app.backend.price(symbol).toFloat())

    /** A buy order as the buy screen sends it. */
    private fun buy(symbol: String, qty: Int, leagueId: String) {
        // The exchange and trading type are fixed to IN and stocks, and the symbol is sent as the
        // stock name too.
        val body = """{"stockSymbol":"$symbol","exchangeType":"IN","tradingType":"stocks","userId":"$user","qty":$qty,"leagueId":"$leagueId","stockName":"$symbol"}"""
        val request = Request.Builder()
            .url(app.backend.apiBaseUrl() + "buySell/orders/buyStockTesting?deviceToken=$DEVICE")
            .patch(body.toRequestBody("application/json".toMediaType()))
            .build()
        // A response outside the 2xx range fails the test with the response body as the message;
        // use() closes the response.
        OkHttpClient().newCall(request).execute().use { assertTrue(it.body!!.string(), it.isSuccessful) }
    }

    companion object {
        /** The Android id the device stand-in gives the phone. */
        const val DEVICE = "5f2b8c0e9a7d4e31"
    }
}
