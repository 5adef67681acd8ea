/*
 * Starts the app through AppRun under Robolectric and checks which activity the launch opens. With
 * nothing stored, the launcher stays on LoginActivity and shows the mobile-number views. With a
 * user row in the database and that user's id saved in preferences, the launch goes to
 * DashboardActivity instead. Each test gets its own AppRun, whose backend the @After method shuts
 * down.
 */
package com.torlevik.ftl

import com.torlevik.ftl.ui.auth.DashboardActivity
import com.torlevik.ftl.ui.auth.LoginActivity
import com.torlevik.ftl.data.db.AppDatabase
import com.torlevik.ftl.data.db.entities.User
import com.torlevik.ftl.data.preferences.PreferenceProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Opening the app: the login screen, and straight on to the dashboard once signed in. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * JUnit builds a new instance for each test, so each test starts its own backend.
     */
    private val app = AppRun()

    @After
    fun close() = app.close()

    @Test
    fun launcherShowsTheLoginScreen() {
        val activity = app.launch()
        assertTrue(activity is LoginActivity)
        val text = app.screenText()
        // The screen text is also the failure message, so a miss shows what was displayed.
        assertTrue(text, text.contains("+91"))
        for (id in listOf("tv_intro_heading", "tv_intro_details", "ccp", "et_mobile_no", "bt_get_started")) {
            assertTrue(id, app.device.find(id) != null)
        }
    }

    @Test
    fun storedUserGoesStraightToTheDashboard() {
        val user = User(userId = "u1001", fullName = "Asha Verma", mobile = "9000000001", email = "asha@example.com")
        // The database row and the saved user id together form the signed-in state, and both are
        // written before launch reads them.
        runBlocking { AppDatabase(RuntimeEnvironment.getApplication()).getUserDao().upsert(user) }
        PreferenceProvider(RuntimeEnvironment.getApplication()).saveUserID(user.userId!!)
        assertTrue(app.launch() is DashboardActivity)
    }
}
