/*
 * Drives the sign-in flow through the real screens under Robolectric: the intro carousel, number
 * and terms validation, OTP sending and checking, the resend countdown, the profile form for new
 * users, country-code choice, location, and invite links. Each test launches a fresh AppRun and
 * scripts taps and typing by view id. It then checks the screen text, the last toast, the requests
 * the backend recorded, and the local database and preferences. Background calls finish on their
 * own schedule, so checks after network steps poll with awaitText or a settle loop instead of
 * asserting at once.
 */
package com.torlevik.ftl.signin

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.torlevik.ftl.AppRun
import com.torlevik.ftl.R
import com.torlevik.ftl.data.db.AppDatabase
import com.torlevik.ftl.data.preferences.PreferenceProvider
import com.torlevik.ftl.ui.auth.DashboardActivity
import com.torlevik.ftl.ui.auth.LoginActivity
import com.torlevik.ftl.util.DynamicLinksUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.Device
import java.time.Duration

/** The sign-in jobs, from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {
    /**
     * JUnit makes a new instance for every test method, so each test gets its own AppRun; close
     * releases it afterwards.
     */
    private val app = AppRun()
    /**
     * The application context reads string resources and opens the same database and preferences
     * that the app writes to.
     */
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun close() = app.close()

    /** Settles until the screen (or the last toast) shows [text]; background calls may take a while. */
    private fun awaitText(text: String) {
        // Gives up after 100 rounds of a 50 ms sleep plus a settle, which is at least five seconds
        // of wall time. The check comes before the sleep, so text that is already shown returns at
        // once.
        repeat(100) {
            // The screen check is a substring match, but the toast must match exactly, so part of
            // a toast's text never counts.
            if (app.screenText().contains(text) || Device.lastToast() == text) return
            Thread.sleep(50)
            // Settling after the sleep lets main-thread work posted by finished background calls
            // run before the next check.
            app.device.settle()
        }
        // The failure message includes the whole screen text and the last toast, so a mismatch can
        // be read from the report alone.
        throw AssertionError("never shown: $text; screen: ${app.screenText()}; toast: ${Device.lastToast()}")
    }

    /**
     * Fails if the id matches no view or the view is not a TextView.
     */
    private fun text(id: String) = (app.device.find(id) as TextView).text.toString()

    /** Types the number, ticks the terms box and taps Get started: the OTP screen opens. */
    private fun sendOtp(mobile: String, shown: String) {
        // The script lines run in order: number first, then the terms box, then the tap.
        app.steps(
            """
            type et_mobile_no $mobile
            tap cb_terms_and_condtions
            tap bt_get_started
            """
        )
        // The text is matched as a substring, so callers may pass only a prefix such as "Enter the
        // OTP sent to".
        awaitText(shown)
    }

    @Test
    fun carouselAdvancesWithTheTimerAndChangesItsTexts() {
        app.launch()
        val first = text("tv_intro_heading")
        // Sleeps 4.3 s of real time so the carousel's timer has fired at least once before the
        // heading is compared.
        Thread.sleep(4300)
        app.device.settle()
        // Reads whichever page the pager reached instead of assuming a single step, so the checks
        // hold even if the timer fired more than once.
        val page = (app.device.find("view_pager") as androidx.viewpager2.widget.ViewPager2).currentItem
        // Page index i maps to entry i, so page 0 is intro_heading_1 and page 2 is
        // intro_heading_3.
        val headings = listOf(R.string.intro_heading_1, R.string.intro_heading_2, R.string.intro_heading_3,
            R.string.intro_heading_4, R.string.intro_heading_5)
        val details = listOf(R.string.intro_description_1, R.string.intro_description_2, R.string.intro_description_3,
            R.string.intro_description_4, R.string.intro_description_5)
        assertNotEquals(first, text("tv_intro_heading"))
        assertEquals(context.getString(headings[page]), text("tv_intro_heading"))
        assertEquals(context.getString(details[page]), text("tv_intro_details"))
    }

    @Test
    fun sendOtpChecksTheNumberAndTheTermsThenOpensTheOtpScreen() {
        app.launch()
        // Tapping with an empty number gives the invalid-number toast.
        app.steps("tap bt_get_started")
        assertEquals("Please enter a valid mobile number", Device.lastToast())
        app.steps("type et_mobile_no 12345")
        // A five-digit number leaves Get started disabled.
        assertFalse(app.device.find("bt_get_started")!!.isEnabled)
        app.steps(
            """
            tap cb_terms_and_condtions
            tap bt_get_started
            """
        )
        // Ticking the terms does not get a short number through, and the assertion after this one
        // confirms that no sendOTP request reached the backend.
        assertEquals("Please enter a valid mobile number", Device.lastToast())
        assertNull(app.backend.lastRequest("v2/users/sendOTP"))

        app.steps("type et_mobile_no 9000000001")
        assertTrue(app.device.find("bt_get_started")!!.isEnabled)
        app.steps("tap bt_get_started")
        // The OTP screen groups the digits after the country code 5 + 5, so 9000000001 shows as
        // "90000 00001", while the toast shows the number unbroken.
        awaitText("Enter the OTP sent to +91 90000 00001")
        assertEquals("OTP sent to +91 9000000001", Device.lastToast())
        assertNotNull(app.backend.lastOtp("9000000001"))
    }

    @Test
    fun wrongCodeStaysRightCodeStoresTheUser() {
        app.launch()
        sendOtp("9000000001", "Enter the OTP sent to")
        val otp = app.backend.lastOtp("9000000001")!!
        // Picks a code that always differs from the real one: 1111 if the real code is 0000,
        // otherwise 0000.
        app.steps("type pinview_otp_verify ${if (otp == "0000") "1111" else "0000"}")
        awaitText("Invalid OTP")
        // A wrong code keeps the login activity open with the pin view still present, so the right
        // code can be typed into the same view.
        assertTrue(app.current is LoginActivity)
        assertNotNull(app.device.find("pinview_otp_verify"))

        app.steps("type pinview_otp_verify $otp")
        // Polls up to 100 times until the dashboard opens; if it never does, the next assertion
        // fails.
        repeat(100) { if (app.current !is DashboardActivity) { Thread.sleep(50); app.device.settle() } }
        assertTrue(app.current is DashboardActivity)
        // A new AppDatabase on the same context reads the user that verification stored for this
        // number.
        val user = AppDatabase(context).getUserDao().getLoggedInUser()!!
        assertEquals("u1001", user.userId)
        assertEquals("Asha Verma", user.fullName)
        assertEquals("asha@example.com", user.email)
        assertEquals("ASHA50", user.referral_code)
        // Preferences must hold the same id, name and referral code as the database row.
        val prefs = PreferenceProvider(context)
        assertEquals("u1001", prefs.getUserId())
        assertEquals("Asha Verma", prefs.getUserName())
        assertEquals("ASHA50", prefs.getReferralCode())
    }

    @Test
    fun resendAfterTheCountdownIssuesANewCodeAndRestartsIt() {
        app.launch()
        sendOtp("9000000001", "Enter the OTP sent to")
        assertFalse(app.device.find("tv_resend_otp")!!.isEnabled)
        // Advances the main looper's clock by 61 seconds, so the resend countdown finishes without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        app.device.settle()
        assertTrue(app.device.find("tv_resend_otp")!!.isEnabled)
        // " in 00:" is part of the countdown text, and its absence shows the countdown is hidden
        // once it ends.
        assertFalse(app.screenText().contains(" in 00:"))

        // Counts the sendOTP requests made so far, so the check after the resend holds however
        // many were sent before.
        val sent = app.backend.requests().count { it.path == "v2/users/sendOTP" }
        app.steps("tap tv_resend_otp")
        awaitText(" in 00:") // hidden before the resend, shown again once it restarts
        assertEquals(sent + 1, app.backend.requests().count { it.path == "v2/users/sendOTP" })
        assertEquals("OTP sent to +91 9000000001", Device.lastToast())
    }

    @Test
    fun backFromTheOtpScreenReturnsToLogin() {
        app.launch()
        sendOtp("9000000001", "Enter the OTP sent to")
        // Back from the OTP screen shows the login form again.
        app.steps("tap iv_back")
        assertNotNull(app.device.find("bt_get_started"))
        // the countdown of the left screen ends without touching it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        app.device.settle()
        // The test passes if the ended countdown neither crashes nor moves the screen away from
        // login.
        assertTrue(app.current is LoginActivity)
    }

    @Test
    fun helloTraderChecksNameAndEmailThenSavesAndOpensTheDashboard() {
        app.launch()
        // Verification for this number leads to the Hello Trader form instead of the dashboard.
        sendOtp("9000000099", "Enter the OTP sent to")
        app.steps("type pinview_otp_verify {otp}", "9000000099")
        awaitText("Hello Trader")
        // The backend id for this mobile is used later to read the profile the form saved.
        val id = app.backend.userIdByMobile("9000000099")!!

        // Continue with an empty name must give the name error.
        app.steps("tap bt_continue")
        awaitText("Please enter a valid name")
        app.device.waitMs(3000) // the next snackbar waits until this one has gone
        app.steps(
            """
            type et_name Ravi Kumar
            type et_email ravi@
            tap bt_continue
            """
        )
        // An email without a domain gives the email error.
        awaitText("Please enter a valid email")
        app.steps(
            """
            type et_email ravi@example.com
            type et_referral_code ASHA50
            tap bt_continue
            """
        )
        repeat(100) { if (app.current !is DashboardActivity) { Thread.sleep(50); app.device.settle() } }
        assertTrue(app.current is DashboardActivity)
        // referredBy must hold the code typed into the form, while referralCode is the user's own
        // code, which the local row must match.
        val saved = app.backend.user(id)!!
        assertEquals("Ravi Kumar", saved["fullName"])
        assertEquals("ravi@example.com", saved["email"])
        assertEquals("ASHA50", saved["referredBy"])
        val user = AppDatabase(context).getUserDao().getLoggedInUser()!!
        assertEquals(id, user.userId)
        assertEquals(saved["referralCode"], user.referral_code)
        assertEquals("Ravi Kumar", PreferenceProvider(context).getUserName())
    }

    @Test
    fun thePickedCountryCodeIsSentWithTheNumber() {
        app.launch()
        app.steps(
            """
            tap textView_selectedCountry
            type editText_search United States
            tap United States (US)
            """
        )
        // With the United States picked, the OTP screen shows +1 and the number grouped 5 + 5.
        sendOtp("2025550101", "Enter the OTP sent to +1 20255 50101")
        // The chosen ISD code goes both into the sendOTP request and into preferences.
        assertEquals("+1", app.backend.lastRequest("v2/users/sendOTP")!!.param("isdCode"))
        assertEquals("+1", PreferenceProvider(context).getUserISDCode())
    }

    @Test
    fun grantedLocationIsStoredFromThePlatformService() {
        app.launch()
        // The device location is set before the permission is granted. The stored value is
        // latitude and longitude joined by a comma and a space.
        app.device.location(12.9716, 77.5946)
        app.device.grant("ACCESS_COARSE_LOCATION")
        assertEquals("12.9716, 77.5946", PreferenceProvider(context).getLatLong())
    }

    @Test
    fun inviteLinkCarriesTheCodeToHelloTrader() {
        // createLink starts a chooser, and the shadow application hands back that started intent.
        DynamicLinksUtil.createLink("ASHA50", "Asha Verma", context)
        val chooser = shadowOf(context).nextStartedActivity
        // Unwraps the chooser's inner intent to read the shared message.
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // Takes the first https URL in the message, ending at the first whitespace.
        val link = Regex("https://\\S+").find(shared)!!.value

        // Opening the link with ACTION_VIEW lands on the login screen, and after a new user's
        // sign-in the referral field holds the code carried by the link.
        assertTrue(app.device.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link))) is LoginActivity)
        sendOtp("9000000098", "Enter the OTP sent to")
        app.steps("type pinview_otp_verify {otp}", "9000000098")
        awaitText("Hello Trader")
        assertEquals("ASHA50", text("et_referral_code"))
    }
}
