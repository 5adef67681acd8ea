/*
 * Drives the academy screens end to end under Robolectric: each test signs in through openAcademy,
 * then feeds AppRun text steps (type, tap, wait) and checks on-screen text, answer-row
 * backgrounds, live fragments and what the backend recorded or now holds. waitFor polls for a view
 * by id or text and fails with the screen's text after about ten seconds. addPoints, fragments,
 * row and background turn app and backend state into values the assertions compare. Points checks
 * read user u1001's total, so they depend on the demo sign-in being that user.
 */
package com.torlevik.ftl.academy

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.torlevik.ftl.AppRun
import com.torlevik.ftl.R
import com.torlevik.ftl.ui.dashboard.CryptoDiscoverFragment
import com.torlevik.ftl.ui.dashboard.DiscoveredAssetsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The academy, opened from the dashboard's FTL button (nav_graph_academy), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start command runs the app (the quiz options lay out only here)
class AcademyTest {
    private val app = AppRun()

    @After
    fun close() = app.close()

    /** Signs in as the demo user and opens the academy from the dashboard's FTL button, waiting for each screen. */
    private fun openAcademy() {
        // The cards and quiz rotate daily; the texts below are those of this day.
        app.backend.setAcademyDay("2026-12-14")
        app.launch()
        app.steps(
            """
            type et_mobile_no ${AppRun.DEMO_MOBILE}
            tap cb_terms_and_condtions
            tap bt_get_started
            """
        )
        waitFor("pinview_otp_verify")
        // The braces are expanded by AppRun's step runner, not by Kotlin, since there is no dollar
        // sign.
        app.steps("type pinview_otp_verify {otp}")
        waitFor("tv_skip")
        app.steps("tap tv_skip")
        waitFor("tv_later")
        app.steps(
            """
            tap tv_later
            tap fabFtl
            """
        )
        // Waits on a quiz option text, so every test starts with the academy's daily content
        // loaded.
        waitFor("Price to earnings")
    }

    /** Lets time pass until a view with this id or text shows. */
    private fun waitFor(target: String) {
        // 50 rounds of 200 ms give the screen about ten seconds before the test fails.
        repeat(50) {
            if (app.device.find(target) != null) return
            app.steps("wait 200")
        }
        fail("not shown: $target\n" + app.screenText())
    }

    /**
     * Filters every recorded request by path and questionType, so the result grows as the test
     * goes on; after one right quiz answer and one wrong one, the quiz list still has one entry.
     */
    private fun addPoints(type: String) =
        app.backend.requests().filter { it.path == "v2/learn/addPoints" && it.param("questionType") == type }

    /**
     * Collects fragments two levels below the activity's own and keeps both levels, so pages
     * inside a nested host can be checked for isResumed.
     */
    private fun fragments() = (app.current as FragmentActivity).supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.flatMap { listOf(it) + it.childFragmentManager.fragments }

    @Test
    fun tabsAndTheStockCryptoSwitchSwapThePages() {
        openAcademy()
        var text = app.screenText()
        for (t in listOf("FTL Academy", "Learn", "Discover", "Experience", "What is the P/E ratio?", "P/E stands for…")) {
            assertTrue(t, text.contains(t))
        }
        app.steps("tap Experience")
        assertTrue(app.screenText().contains("Coming soon"))

        app.steps(
            """
            tap tv_exchange_crypto
            wait 1000
            """
        )
        // The switch reloads the cards, so the test waits for the crypto question before reading
        // the screen.
        waitFor("What is a stablecoin?")
        text = app.screenText()
        assertTrue(text, text.contains("What is a stablecoin?") && text.contains("A stablecoin usually tracks…"))
        assertFalse(text.contains("What is the P/E ratio?"))
        // Crypto's Discover page is a placeholder: it shows its empty layout and calls nothing.
        val calls = app.backend.requests().size
        app.steps("tap Discover")
        assertTrue(fragments().any { it is CryptoDiscoverFragment && it.isResumed })
        assertEquals(calls, app.backend.requests().size)
    }

    @Test
    fun dailyCardsRevealAnswersAddPointsAndEndWithTheCountdown() {
        openAcademy()
        app.steps(
            """
            tap tv_readmore
            wait 500
            """
        )
        assertTrue(app.screenText().contains("Price divided by earnings per share"))
        // Reading more on the first card records exactly one cards request, for card c-s4, and
        // brings the total to 45.
        assertEquals(listOf("c-s4"), addPoints("cards").map { it.param("questionId") })
        assertEquals(45, app.backend.ftlPoints("u1001"))

        app.steps(
            """
            tap tv_gotit
            tap tv_skip
            """
        )
        assertTrue(app.screenText().contains("What is a share?"))
        app.steps("tap tv_back")
        assertTrue(app.screenText().contains("Why diversify?"))
        app.steps(
            """
            tap tv_skip
            tap tv_readmore
            wait 500
            tap tv_gotit
            """
        )
        val text = app.screenText()
        // After the last card, the finish screen shows the points earned and the wait until the
        // next quiz.
        for (t in listOf("Wohooo! you are done for today", "10 FTL Points", "Next quiz unlocks in")) {
            assertTrue(text, text.contains(t))
        }
        // The second revealed card raises the total from 45 to 50.
        assertEquals(50, app.backend.ftlPoints("u1001"))
    }

    @Test
    fun dailyQuizMarksAnswersAddsPointsForRightOnesAndKeepsProgress() {
        openAcademy()
        app.steps(
            """
            tap Price to earnings
            wait 300
            """
        )
        // A right answer colours its own row green and records one quiz request, for q-s4.
        assertEquals(R.drawable.question_option_green_background, background(row("Price to earnings")))
        assertEquals(listOf("q-s4"), addPoints("quiz").map { it.param("questionId") })
        app.steps("wait 2500")
        assertTrue(app.screenText().contains("Which number is the price times the number of shares?"))

        app.steps(
            """
            tap Volume
            wait 300
            """
        )
        assertEquals(R.drawable.question_option_red_background, background(row("Volume")))
        assertEquals(R.drawable.question_option_green_background, background(row("Market cap")))
        // Still one quiz request: the wrong answer added no points.
        assertEquals(1, addPoints("quiz").size)
        app.steps("wait 2500")

        // Leaving the academy and opening it again resumes at the third question.
        app.steps(
            """
            tap navigation_league
            wait 1000
            tap fabFtl
            """
        )
        waitFor("A stop-loss order is used to…")
        app.steps(
            """
            tap Limit a loss
            wait 2500
            """
        )
        val text = app.screenText()
        // Two right answers, the first and the third, match the 20 FTL Points the finish screen
        // names; the total ends at 60.
        for (t in listOf("Wohooo! You are done for today", "20 FTL Points", "Next quiz unlocks in")) {
            assertTrue(text, text.contains(t))
        }
        assertEquals(60, app.backend.ftlPoints("u1001"))
    }

    /**
     * The option's text view sits inside the row that takes the answer background, so its parent
     * is what background checks.
     */
    private fun row(option: String): View = app.device.find(option).parent as View

    /** The drawable resource a view's background was loaded from (0 if none of the answer colours). */
    private fun background(v: View): Int {
        // Drawables loaded from the same resource share a constant state, so comparing against
        // freshly loaded ones identifies the resource.
        val state = v.background?.constantState
        return listOf(R.drawable.question_option_green_background, R.drawable.question_option_red_background)
            .firstOrNull { ContextCompat.getDrawable(v.context, it)?.constantState == state } ?: 0
    }

    @Test
    fun discoverShowsACardPerExchangeAndFollowsPeers() {
        openAcademy()
        app.steps(
            """
            tap Discover
            """
        )
        waitFor("Aurinda Power")
        var text = app.screenText()
        // The first card lists its peers, and the count line starts at one discovered asset.
        for (t in listOf("Aurinda Power", "AURIN", "Meera Iyer", "Tariff changes", "Long-term power purchase contracts", "TEJAS",
            "1 assets discovered till now")) {
            assertTrue(t, text.contains(t))
        }
        app.steps(
            """
            tap TEJAS
            wait 1000
            """
        )
        text = app.screenText()
        // Opening a peer counts it, so 1 becomes 2, and its symbol replaces the first one in
        // tv_stockSymbol.
        assertTrue(text, text.contains("2 assets discovered till now"))
        assertEquals("TEJAS", (app.device.find("tv_stockSymbol") as android.widget.TextView).text.toString())

        app.steps(
            """
            tap ll_us
            wait 1000
            """
        )
        // Switching exchange asks for a card with stockType US, and the count shown drops back to
        // 1.
        assertEquals("US", app.backend.lastRequest("v2/discover/getCard")!!.param("stockType"))
        assertTrue(app.screenText().contains("1 assets discovered till now"))
    }

    @Test
    fun discoverWatchlistIconRemovesAndAddsTheStock() {
        openAcademy()
        app.steps(
            """
            tap Discover
            """
        )
        waitFor("Aurinda Power")
        app.steps(
            """
            tap iv_watchlist
            wait 1000
            """
        )
        // The shown stock starts on the watchlist, so the first tap removes it and the second adds
        // it back.
        assertFalse(app.backend.watchlist("u1001").contains("AURIN"))
        app.steps(
            """
            tap iv_watchlist
            wait 1000
            """
        )
        assertTrue(app.backend.watchlist("u1001").contains("AURIN"))
    }

    @Test
    fun discoveredAssetsListsReadStocksAndReopensOne() {
        openAcademy()
        app.steps(
            """
            tap Discover
            """
        )
        waitFor("Aurinda Power")
        app.steps(
            """
            tap TEJAS
            wait 1000
            tap ll_us
            wait 1000
            tap tv_see_discovered_asset
            wait 1500
            """
        )
        assertTrue(fragments().any { it is DiscoveredAssetsFragment && it.isResumed })
        val text = app.screenText()
        // Three stocks read across both exchange tabs appear in one list.
        assertTrue(text, text.contains("AURIN") && text.contains("TEJAS") && text.contains("ORBX"))
        app.steps(
            """
            tap AURIN
            wait 1500
            """
        )
        // Back on the Discover page; an India stock picked while the US tab is open still shows that stock.
        assertEquals("AURIN", (app.device.find("tv_stockSymbol") as android.widget.TextView).text.toString())
    }
}
