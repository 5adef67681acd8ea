/*
 * Robolectric tests of the profile, reached through openProfile. Each test checks the profile's
 * text, its invite share, its web pages' HTML, support, the help dialogs or signing out. shown()
 * checks whether a view is found on the current screen. assertSignedOut is the shared end check
 * for both sign-out paths: the login screen, no logged-in user in AppDatabase, no user id and a
 * guide counter back at 0.
 */
package com.torlevik.ftl.dashboard

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.torlevik.ftl.AppRun
import com.torlevik.ftl.data.db.AppDatabase
import com.torlevik.ftl.data.preferences.PreferenceProvider
import com.torlevik.ftl.ui.auth.DashboardActivity
import com.torlevik.ftl.ui.auth.LoginActivity
import io.intercom.android.sdk.Intercom
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The profile (from the avatar on the league tab), its pages, support and logging out. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * Each test gets its own AppRun because JUnit makes a new instance per test, and close() ends
     * it afterwards.
     */
    private val app = AppRun()
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @After
    fun close() = app.close()

    private fun openProfile() {
        app.signInToDashboard()
        app.steps("tap iv_user_avatar")
    }

    /**
     * find gives null when no view with that id is present.
     */
    private fun shown(id: String) = app.device.find(id) != null

    @Test
    fun avatarOpensTheProfileWithTheUserPointsAndReferralAmount() {
        openProfile()
        val text = app.screenText()
        // Each value is matched as a substring of the whole screen text, so a short one such as 40
        // passes wherever it appears.
        for (part in listOf("Asha Verma", "asha@example.com", "9000000001", "40", "Invite your friends and earn ₹50 for each")) {
            assertTrue("$part in $text", text.contains(part))
        }
        // While the profile is open, the bottom navigation container is expected to be GONE.
        assertEquals(View.GONE, app.current.findViewById<View>(com.torlevik.ftl.R.id.ll_bottom_navigations).visibility)
    }

    @Test
    fun inviteFromTheProfileCopiesTheCodeAndSharesIt() {
        openProfile()
        app.steps("tap cv_invite_friends")
        // startsWith requires the invite texts to come first in the joined screen text.
        assertTrue(app.screenText().startsWith("Invite friends | Earn ₹50 | Refer a friend and get ₹50 when they join"))
        app.steps("tap tv_copy")
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("ASHA50", clipboard.primaryClip!!.getItemAt(0).text.toString())

        app.device.find("bt_invite_now")!!.performClick()
        @Suppress("DEPRECATION")
        val share = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            .getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("ASHA50"))

        // Going back is expected to remove the invite screen.
        app.steps("tap iv_back")
        assertFalse(app.screenText().contains("Earn ₹50"))
    }

    @Test
    fun howToPlayTermsAndPrivacyLoadTheirHtmlAndGoBack() {
        openProfile()
        // Each entry gives the link to tap, the WebView that should show the page, and a heading
        // expected in its HTML.
        val pages = listOf(
            Triple("tv_how_to_play", "wv_how_to_play", "<h3>How to play</h3>"),
            Triple("tv_terms_conditions", "wv_terms_and_conditions", "<h3>Terms and conditions</h3>"),
            Triple("tv_privacy_policy", "wv_privacy_policy", "<h3>Privacy policy</h3>")
        )
        for ((link, webView, heading) in pages) {
            app.steps("tap $link")
            // lastLoadData holds only content passed to loadData, so a page loaded another way
            // leaves it null and fails here.
            val html = shadowOf(app.device.find(webView) as WebView).lastLoadData.data
            assertTrue("$webView: $html", html.contains(heading))
            app.steps("tap iv_back")
            // After going back, the profile name must be visible again and the WebView gone.
            assertTrue(shown("tv_user_name") && !shown(webView))
        }
    }

    @Test
    fun supportOpensTheMessengerForTheSignedInUser() {
        openProfile()
        app.steps("tap tv_supprt")
        // The support screen is expected to show the signed-in user's email.
        assertTrue(app.screenText(), app.screenText().startsWith("Support | Signed in as asha@example.com"))
        app.steps("back")
        assertFalse(app.screenText().contains("Signed in as"))
    }

    @Test
    fun ftlPointsHelpDialogsOpenAndClose() {
        openProfile()
        app.steps("tap iv_question_mark")
        assertTrue(app.screenText().startsWith("FTL points are earned in the FTL Academy"))
        app.steps("tap tv_dialog_ok")
        assertFalse(app.screenText().contains("FTL points are earned"))
        app.steps("tap tv_how_to_earn")
        assertTrue(app.screenText().startsWith("How to earn FTL points"))
        app.steps("tap tv_dialog_howtoearn_ok")
        assertFalse(app.screenText().contains("How to earn FTL points"))
    }

    /**
     * Shared by logout and the forced sign-out, so both must end in the same state.
     */
    private fun assertSignedOut() {
        assertTrue(app.current is LoginActivity)
        assertTrue(shown("bt_get_started"))
        assertNull(AppDatabase(context).getUserDao().getLoggedInUser())
        val prefs = PreferenceProvider(context)
        assertNull(prefs.getUserId())
        assertEquals(0, prefs.guideVisitedCounter)
    }

    @Test
    fun logoutClearsTheUserAndReturnsToLoginWithTheTaskCleared() {
        openProfile()
        // The reference is kept so the test can check that logout destroyed the dashboard.
        val dashboard = app.current
        app.steps("tap tv_logout")
        assertSignedOut()
        assertTrue(dashboard.isDestroyed)
        assertNull(Intercom.client().loggedInUser)
        // Nothing is left below the login screen: back leaves the app.
        app.steps("back")
        // A null current activity after back means nothing was left below the login screen.
        assertNull(app.device.current())
    }

    @Test
    fun signingInOnAnotherDeviceLeadsToLoginThroughTheMultipleDeviceDialog() {
        app.signInToDashboard()
        // The dialog is expected after the league tap that follows the elsewhere step, while the
        // dashboard is still current; tapping Ok must then reach the same signed-out state as
        // logout.
        app.steps("elsewhere ${AppRun.DEMO_MOBILE}\ntap navigation_league")
        assertTrue(app.current is DashboardActivity)
        assertTrue(app.screenText().startsWith("Multiple device login detected | You're going to sign out from this device"))
        app.steps("tap Ok")
        assertSignedOut()
    }
}
