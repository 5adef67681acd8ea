package com.torlevik.ftl

import android.app.Activity
import stubs.BackendStub
import stubs.Device
import java.io.OutputStream
import java.io.PrintStream

/**
 * Runs the app as the start command does: the backend stand-in on 127.0.0.1 with the app's settings
 * pointed at it, and the device stand-in launching the launcher activity. Tests drive it with the
 * same steps as a steps file.
 */
class AppRun : AutoCloseable {
    val backend: BackendStub = BackendStub().start().also { it.applyToSystemProperties() }
    /**
     * Device output is discarded.
     */
    val device = Device(PrintStream(OutputStream.nullOutputStream()), backend)

    val current: Activity get() = device.current()

    fun launch(): Activity = device.launch()

    /** Runs steps as in a steps file, one a line; {otp} is the last code sent to [mobile]. */
    fun steps(text: String, mobile: String = DEMO_MOBILE) {
        // With no code sent yet to mobile, {otp} becomes empty.
        text.trimIndent().lines().forEach { device.run(it.replace("{otp}", backend.lastOtp(mobile) ?: "")) }
    }

    /** Signs in through the login screens; the seeded demo user has a name and email, so the dashboard opens. */
    fun signIn(mobile: String = DEMO_MOBILE): Activity {
        launch()
        // Passing mobile makes {otp} read the code sent to this number.
        steps(
            """
            type et_mobile_no $mobile
            tap cb_terms_and_condtions
            tap bt_get_started
            type pinview_otp_verify {otp}
            """, mobile
        )
        // Returns the activity in front after the steps, not the one launched.
        return current
    }

    /** Signs in and closes the first-visit guide and the invite prompt that follows it. */
    fun signInToDashboard(mobile: String = DEMO_MOBILE): Activity {
        signIn(mobile)
        steps(
            """
            tap tv_skip
            tap tv_later
            """
        )
        return current
    }

    /** Visible texts of the current window and its open dialogs. */
    fun screenText(): String = device.screenTexts()

    /**
     * Only the backend is shut down; the device and its activities stay usable.
     */
    override fun close() = backend.shutdown()

    companion object {
        /** The seeded user of stubs/backend/data/state.json with name and email. */
        const val DEMO_MOBILE = "9000000001"
    }
}
