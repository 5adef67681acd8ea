/*
 * Covers the wallet tab: balances, banners, referral copy and share, moving winnings into the
 * wallet, adding money through the payment service's test answer, paying with winnings, and
 * withdrawing after PAN, bank and OTP checks. Each test signs in with the demo number through
 * openWallet, which steps through OTP and the skip screens and waits until the wallet shows a
 * balance and a referral code. Steps that trigger backend calls wait on a condition with a
 * 20-second deadline, because those calls finish asynchronously. Tests that need other balances
 * set the wallet in the backend before signing in, and close resets the payment answer to unpaid.
 */
package com.torlevik.ftl.wallet

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.cashfree.pg.CFPaymentService
import com.torlevik.ftl.AppRun
import com.torlevik.ftl.data.events.UpdateWalletBalanceEvent
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.Device
import android.os.Looper
import java.time.Duration

/** The wallet tab's jobs, from the launcher, against the backend stand-in (demo user: ₹1000 main, ₹300 winnings). */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private val app = AppRun()
    /**
     * A getter, so each use looks the id up again in the current run's backend.
     */
    private val user get() = app.backend.userIdByMobile(AppRun.DEMO_MOBILE)

    @After
    fun close() {
        // Resets the payment answer to unpaid, so a test that switched it to paid does not leave
        // the next test paid.
        CFPaymentService.testAnswerPaid(false)
        app.close()
    }

    /** Lets the app settle until [done] holds (background calls finish at their own pace). */
    private fun waitFor(what: String, done: () -> Boolean) {
        // The deadline is wall-clock time; the loop settles repeatedly without sleeping until done
        // holds.
        val end = System.currentTimeMillis() + 20000
        // done is checked before any settle, so a condition that is already true returns without
        // settling at all.
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; screen: ${app.screenText()}")
            app.device.settle()
        }
    }

    /**
     * Returns an empty string for a missing or non-text view, so conditions can poll for views
     * that do not exist yet.
     */
    private fun text(id: String): String = (app.device.find(id) as? TextView)?.text?.toString() ?: ""

    private fun shown(id: String) = app.device.find(id) != null

    /** Steps; each line is followed by a settle until [until] holds. */
    private fun step(line: String, until: () -> Boolean = { true }) {
        app.steps(line)
        // With the default condition nothing is settled beyond what steps itself does.
        waitFor(line, until)
    }

    private fun openWallet() {
        app.launch()
        step("type et_mobile_no ${AppRun.DEMO_MOBILE}")
        step("tap cb_terms_and_condtions")
        // Waits for the backend to have issued a code and for the pin view to show, because the
        // next line types that code.
        step("tap bt_get_started") { app.backend.lastOtp(AppRun.DEMO_MOBILE) != null && shown("pinview_otp_verify") }
        step("type pinview_otp_verify {otp}") { shown("tv_skip") }
        step("tap tv_skip") { shown("tv_later") }
        step("tap tv_later")
        // The wallet counts as loaded only once the balance and the referral code both have text.
        step("tap navigation_wallet") { text("tv_wallet_balance_label_value").isNotEmpty() && text("tv_referral_code").isNotEmpty() }
    }

    @Test
    fun walletShowsBalancesBannersReferralAndRedeemOnlyWithWinnings() {
        // Winnings are set to 0 before sign-in, so the redeem button must be absent.
        app.backend.setWallet(app.backend.userIdByMobile(AppRun.DEMO_MOBILE), 1000, 0)
        openWallet()
        // Amounts show as "₹ " followed by a whole number.
        assertEquals("₹ 1000", text("tv_wallet_balance_label_value"))
        assertEquals("₹ 0", text("tv_your_winnings_value"))
        assertFalse(shown("bt_redeem_winnings"))
        assertEquals("ASHA50", text("tv_referral_code"))
        assertEquals("Earn ₹50", text("tv_get_rs"))
        assertTrue((app.device.find("vp_banner") as ViewPager2).adapter!!.itemCount > 0)

        // Winnings change while the wallet is open; visiting transactions and coming back makes
        // the wallet show 300 and the redeem button.
        app.backend.setWallet(user, 1000, 300)
        step("tap tv_see_transactions") { shown("recyclerview_coins_transactions") }
        step("back") { text("tv_your_winnings_value") == "₹ 300" }
        assertTrue(shown("bt_redeem_winnings"))
    }

    @Test
    fun copyReferralCodeAndInviteFriends() {
        openWallet()
        step("tap tv_copy")
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("ASHA50", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Waits until an intent has left the app.
        step("tap bt_invite_now") { app.device.lastOutsideIntent() != null }
        val chooser = app.device.lastOutsideIntent()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val message = share.getStringExtra(Intent.EXTRA_TEXT)!!
        // The code must appear both as plain text and URL-encoded inside the link, where %3D
        // stands for "=".
        assertTrue(message, message.contains("ASHA50") && message.contains("referralCode%3DASHA50"))
    }

    @Test
    fun transferWinningsToWalletThenTransactionsAndHistoryListIt() {
        openWallet()
        step("tap bt_redeem_winnings") { shown("cl_transfer_to_wallet_balance") }
        step("tap cl_transfer_to_wallet_balance") { shown("bt_transfer_to_wallet") }
        // The transfer stays disabled above the 300 of winnings, below 1, and past the Int range.
        step("type et_quantity 301")
        assertFalse("above the winnings", app.device.find("bt_transfer_to_wallet")!!.isEnabled)
        step("type et_quantity 0")
        assertFalse("under 1", app.device.find("bt_transfer_to_wallet")!!.isEnabled)
        step("type et_quantity 12345678901")
        assertFalse("more than an Int holds", app.device.find("bt_transfer_to_wallet")!!.isEnabled)
        step("tap tv_full_ammount")
        // Full amount fills in all 300 of winnings, and the new balance previews 1000 + 300 =
        // 1300.
        assertEquals("300", text("et_quantity"))
        assertEquals("₹ 1300", text("tv_new_wallet_balance_value"))
        step("type et_quantity 100")
        assertTrue(app.device.find("bt_transfer_to_wallet")!!.isEnabled)
        // Moving 100 takes main from 1000 to 1100 and winnings from 300 to 200, both on screen and
        // in the backend.
        step("tap bt_transfer_to_wallet") { text("tv_wallet_balance_label_value") == "₹ 1100" }
        assertEquals("₹ 200", text("tv_your_winnings_value"))
        assertEquals(1100, app.backend.walletMain(user))
        assertEquals(200, app.backend.walletWinning(user))

        step("tap tv_see_transactions") { shown("tv_transactions_amount") }
        assertEquals("Transferred from winnings", text("tv_transactions_name"))
        assertEquals("₹100", text("tv_transactions_amount"))
        // The date must contain a three-letter month, a two-digit day, a comma and a four-digit
        // year.
        assertTrue(text("tv_transactions_date"), Regex("[A-Z][a-z]{2} \\d{2}, \\d{4}").containsMatchIn(text("tv_transactions_date")))
        step("back") { shown("tv_see_history") }
        step("tap tv_see_history") { shown("tv_transactions_amount") }
        assertEquals("Transferred to wallet", text("tv_transactions_name"))
        // History lists the same transfer as a negative amount.
        assertEquals("-₹100", text("tv_transactions_amount"))
        // Below it, what settling the first state's ended leagues paid.
        val history = app.screenText()
        assertTrue(history, history.contains("Won in NSE weekly league (rank 1)") && history.contains("₹250"))
    }

    @Test
    fun addMoneyUnpaidShowsTheFailureAndPaidCreditsTheWallet() {
        openWallet()
        step("tap bt_add_money") { shown("bt_pay") }
        step("tap tv_50")
        step("tap tv_100")
        // Chip taps add up, 50 + 100 = 150, and the pay button repeats the total.
        assertEquals("150", text("et_quantity"))
        assertEquals("PAY ₹ 150", text("bt_pay"))
        // With the default unpaid answer, a toast appears, the order stays PENDING, no addMoney
        // request is sent, and the balance keeps its 1000.
        step("tap bt_pay") { Device.lastToast() == "Payment was not completed" }
        assertEquals("PENDING", app.backend.paymentStatus(app.backend.lastPaymentOrder(user)))
        assertEquals(null, app.backend.lastRequest("v2/wallet/addMoney"))
        assertEquals(1000, app.backend.walletMain(user))
        assertTrue(shown("bt_pay"))

        // From here the payment answers paid, and the callback marks in the backend the order the
        // service passes it.
        CFPaymentService.testAnswerPaid(true) { app.backend.markOrderPaid(it) }
        // Clears sticky events so that the final assertion sees only an event posted by this
        // payment.
        EventBus.getDefault().removeAllStickyEvents()
        step("tap iv_back") { shown("bt_add_money") }
        step("tap bt_add_money") { shown("bt_pay") }
        step("type et_quantity 250")
        // A paid 250 raises main from 1000 to 1250, and the order becomes CREDITED.
        step("tap bt_pay") { text("tv_wallet_balance_label_value") == "₹ 1250" }
        assertEquals(1250, app.backend.walletMain(user))
        assertEquals("CREDITED", app.backend.paymentStatus(app.backend.lastPaymentOrder(user)))
        assertNotNull(EventBus.getDefault().getStickyEvent(UpdateWalletBalanceEvent::class.java))
    }

    @Test
    fun addMoneyWithWinningsRedeemsWithoutPayment() {
        openWallet()
        step("tap bt_add_money") { shown("bt_pay") }
        step("type et_quantity 200")
        step("tap cb_pay_with_winnings")
        // Paying 200 with winnings leaves nothing to pay, so winnings fall from 300 to 100, main
        // rises to 1200, and no payment order is created.
        assertEquals("₹ 0", text("tv_total_to_be_paid_value"))
        step("tap bt_pay") { text("tv_wallet_balance_label_value") == "₹ 1200" }
        assertEquals("₹ 100", text("tv_your_winnings_value"))
        assertEquals(null, app.backend.lastPaymentOrder(user))
    }

    @Test
    fun withdrawNeedsAMinimumOf100InWinnings() {
        // 99 in winnings is one short of the withdrawal minimum.
        app.backend.setWallet(app.backend.userIdByMobile(AppRun.DEMO_MOBILE), 1000, 99)
        openWallet()
        step("tap bt_redeem_winnings") { shown("cl_withdraw_to_bank") }
        step("tap cl_withdraw_to_bank")
        assertEquals("You need at least ₹100 in winnings to withdraw", Device.lastToast())
        // No getKYC request is sent, so the minimum is checked before any network call.
        assertEquals(null, app.backend.lastRequest("v2/wallet/getKYC"))
    }

    @Test
    fun verifyPanAndBankThenWithdrawWithOtp() {
        openWallet()
        step("tap bt_redeem_winnings") { shown("cl_withdraw_to_bank") }
        step("tap cl_withdraw_to_bank") { shown("bt_verify_pan") }
        step("type et_enter_your_pan ABCDE1234F")
        // After verification the PAN field itself shows "PAN verified".
        step("tap bt_verify_pan") { text("et_enter_your_pan") == "PAN verified" }
        step("type et_enter_your_bank_account 123456789012")
        step("type et_re_enter_your_bank_account 123456789013")
        step("type et_enter_your_ifsc HDFC0001234")
        // Account numbers that differ keep Confirm disabled, and matching them enables it.
        assertFalse("accounts differ", app.device.find("bt_confirm")!!.isEnabled)
        step("type et_re_enter_your_bank_account 123456789012")
        assertTrue(app.device.find("bt_confirm")!!.isEnabled)
        step("tap bt_confirm") { shown("bt_withdraw") && text("tv_bank_name").isNotEmpty() }

        // The withdraw screen: the bank from getBankDetail; an amount within winnings with the bank selected.
        assertEquals("HDFC Bank", text("tv_bank_name"))
        // Only the last four digits of the typed account are shown.
        assertEquals("XXXX9012", text("tv_bank_account_no"))
        // 301 exceeds the 300 of winnings even with the bank selected, and "12a" is rejected as
        // not a number.
        step("type et_enter_amount 301")
        step("tap rb_select_bank")
        assertFalse("above the winnings", app.device.find("bt_withdraw")!!.isEnabled)
        step("type et_enter_amount 12a")
        assertFalse("not a number", app.device.find("bt_withdraw")!!.isEnabled)
        step("type et_enter_amount 150")
        assertTrue(app.device.find("bt_withdraw")!!.isEnabled)
        val otpsBefore = app.backend.requests().count { it.path == "v2/users/sendOTP" }
        // Withdrawing sends exactly one new OTP and opens the payment verification screen.
        step("tap bt_withdraw") { shown("pinView_payment_verify") }
        assertEquals(otpsBefore + 1, app.backend.requests().count { it.path == "v2/users/sendOTP" })
        withdrawOtp()
    }

    /** On the payment verification screen: a wrong code, resend after the countdown, then the right code. */
    private fun withdrawOtp() {
        val right = app.backend.lastOtp(AppRun.DEMO_MOBILE)!!
        // The wrong code always differs from the right one: 2222 if the right code is 1111,
        // otherwise 1111.
        val wrong = if (right == "1111") "2222" else "1111"
        // Waits until the backend has actually received the wrong code, so the toast check that
        // follows refers to it.
        step("type pinView_payment_verify $wrong") { app.backend.lastRequest("v2/users/verifyOTP")?.param("otp") == wrong }
        waitFor("the error toast") { Device.lastToast() == "Invalid OTP" }
        // A wrong code moves no money, and resend stays disabled while the countdown runs.
        assertEquals(300, app.backend.walletWinning(user))
        assertFalse(app.device.find("tv_resend_otp1")!!.isEnabled)

        // Advances the main looper by 61 seconds so the countdown ends and resend is enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        app.device.settle()
        assertTrue(app.device.find("tv_resend_otp1")!!.isEnabled)
        val otpsBefore = app.backend.requests().count { it.path == "v2/users/sendOTP" }
        step("tap tv_resend_otp1") { app.backend.requests().count { it.path == "v2/users/sendOTP" } == otpsBefore + 1 }

        // The right code takes winnings from 300 to 150 and sends exactly one transfer request.
        step("type pinView_payment_verify {otp}") { text("tv_your_winnings_value") == "₹ 150" }
        assertEquals(150, app.backend.walletWinning(user))
        assertEquals(1, app.backend.requests().count { it.path == "v2/wallet/requestTransfer" })
    }
}
