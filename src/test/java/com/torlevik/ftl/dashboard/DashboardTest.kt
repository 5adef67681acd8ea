/*
 * Robolectric tests that drive the signed-in app through an AppRun and read back what the
 * dashboard shows. graphId and titleColor look inside the current DashboardActivity, so they work
 * only once a test has reached it. The guide and invite tests instead match the joined screen
 * text, and they read PreferenceProvider and the clipboard through the same application context.
 */
package com.torlevik.ftl.dashboard

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torlevik.ftl.AppRun
import com.torlevik.ftl.R
import com.torlevik.ftl.data.preferences.PreferenceProvider
import com.torlevik.ftl.ui.auth.DashboardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The dashboard after sign-in: its tabs, the first-visit guide and the invite prompt after it. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    /**
     * JUnit builds a new class instance for each test, so each test starts with its own AppRun,
     * and close() ends it after the test even when an assertion failed.
     */
    private val app = AppRun()
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @After
    fun close() = app.close()

    private fun graphId(): Int {
        // The cast throws when another activity is current; the graph id shows which nav graph the
        // host has loaded, for comparison with the R.id.nav_graph_ values.
        val host = (app.current as DashboardActivity).supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_dashboard) as NavHostFragment
        return host.navController.graph.id
    }

    /** The colour of a bottom item's title span (set by the dashboard on a tap). */
    private fun titleColor(index: Int): Int {
        val menu = app.current.findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu
        // The cast fails while the title is still plain text, and last() throws when the title has
        // no colour span, so this needs a title the dashboard has already styled; of several
        // spans, the last one found is read.
        val title = menu.getItem(index).title as Spanned
        return title.getSpans(0, title.length, ForegroundColorSpan::class.java).last().foregroundColor
    }

    @Test
    fun bottomItemsLoadTheirGraphsAndHighlightTheTappedTitle() {
        app.signInToDashboard()
        assertEquals(R.id.nav_graph_league, graphId())
        val dark = context.getColor(R.color.black_1A1A1A)
        val grey = context.getColor(R.color.black_7F7F7F)
        // Each entry is the step's item name, its index in the menu and the graph it should load;
        // index 2 is never checked, and league comes last so the run ends back on the start tab.
        val tabs = listOf(
            Triple("navigation_your_league", 1, R.id.nav_graph_your_leagues),
            Triple("navigation_watchlist", 3, R.id.nav_graph_watchlist),
            Triple("navigation_wallet", 4, R.id.nav_graph_wallet),
            Triple("navigation_league", 0, R.id.nav_graph_league)
        )
        for ((item, index, graph) in tabs) {
            app.steps("tap $item")
            assertEquals(item, graph, graphId())
            // For example, tapping navigation_watchlist (index 3) expects title 3 in the dark
            // colour and titles 0, 1 and 4 in grey.
            for (i in listOf(0, 1, 3, 4)) assertEquals("$item title $i", if (i == index) dark else grey, titleColor(i))
        }
        app.steps("tap fabFtl")
        assertEquals(R.id.nav_graph_academy, graphId())
        // After the fabFtl tap, none of the four titles is expected in the dark colour.
        for (i in listOf(0, 1, 3, 4)) assertEquals(grey, titleColor(i))
    }

    @Test
    fun guideStepsThroughFourPagesThenInvitesAndShowsOnlyOnce() {
        // Plain signIn, unlike signInToDashboard, leaves the first-visit guide on screen.
        app.signIn()
        assertTrue(app.screenText().contains("Leagues | Browse the hourly"))
        app.steps("tap tv_next")
        assertTrue(app.screenText().contains("Your Leagues | Find the leagues you joined"))
        app.steps("tap tv_back")
        assertTrue(app.screenText().contains("Leagues | Browse the hourly"))
        // Steps separated by a newline run in turn; from page one, these two taps reach page
        // three.
        app.steps("tap tv_next\ntap tv_next")
        assertTrue(app.screenText().contains("Watchlist | Keep an eye"))
        app.steps("tap tv_next")
        assertTrue(app.screenText().contains("Your Wallet | Add money"))
        app.steps("tap tv_next")
        val prefs = PreferenceProvider(context)
        // Walking through all four pages leaves the counter at 4, while skipping from the first
        // page leaves it at 2 (see the invite test).
        assertEquals(4, prefs.guideVisitedCounter)
        // The guide closed and the invite prompt came up with the referral amount.
        assertTrue(app.screenText(), app.screenText().startsWith("Invite friends | Earn ₹50"))
        app.steps("tap tv_later")
        assertFalse(app.screenText().contains("Earn ₹50"))
        assertTrue(prefs.getInviteDialogStatus())

        // Opening the app again goes to the dashboard with neither the guide nor the prompt.
        app.launch()
        assertTrue(app.current is DashboardActivity)
        // The guide's Skip label being absent is the sign that the guide did not come back.
        assertFalse(app.screenText().contains("Skip"))
        assertFalse(app.screenText().contains("Earn ₹50"))
    }

    @Test
    fun invitePromptCopiesTheCodeAndSharesTheLink() {
        app.signIn()
        app.steps("tap tv_skip")
        val text = app.screenText()
        assertTrue(text, text.contains("Earn ₹50 | Refer a friend and get ₹50 when they join"))
        assertTrue(text, text.contains("ASHA50"))
        assertEquals(2, PreferenceProvider(context).guideVisitedCounter)

        app.steps("tap tv_copy")
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("ASHA50", clipboard.primaryClip!!.getItemAt(0).text.toString())

        app.device.find("bt_invite_now")!!.performClick()
        // Robolectric records activities started from the application; the chooser is expected as
        // the next one, and a null here fails at .action.
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // getParcelableExtra(String) is deprecated from API 33; the chooser carries the send
        // intent under EXTRA_INTENT.
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("ASHA50"))
    }
}
