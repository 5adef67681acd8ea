package com.torlevik.ftl

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torlevik.ftl.data.db.AppDatabase
import com.torlevik.ftl.data.network.MockstockApi
import com.torlevik.ftl.data.network.NetworkConnectionInterceptor
import com.torlevik.ftl.data.network.TwelvedataApi
import com.torlevik.ftl.data.network.responses.SendOtpRequest
import com.torlevik.ftl.data.preferences.PreferenceProvider
import com.torlevik.ftl.data.repositories.LeagueRepository
import com.torlevik.ftl.data.repositories.TradeRepository
import com.torlevik.ftl.data.repositories.UserRepository
import com.torlevik.ftl.data.repositories.WalletRepository
import com.torlevik.ftl.ui.home.profile.LeagueViewModelFactory
import com.torlevik.ftl.ui.home.profile.ProfileViewModelFactory
import com.torlevik.ftl.ui.home.profile.TradeViewModelFactory
import com.torlevik.ftl.ui.home.profile.WalletViewModelFactory
import com.torlevik.ftl.ui.home.quotes.LoginViewModelFactory
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.BackendStub

/** The app starts as Android starts it (the manifest's Application), and its container and data layer work. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private lateinit var backend: BackendStub

    @Before
    fun startBackend() {
        backend = BackendStub().start()
        backend.applyToSystemProperties()
    }

    @After
    fun stopBackend() = backend.shutdown()

    @Test
    fun applicationConfiguresItsSdksAndYieldsEachBinding() {
        val app = RuntimeEnvironment.getApplication() as MockStockApplication
        assertNotNull(Intercom.client())
        assertNotNull(MockStockApplication.mixpanelInstance)
        assertFalse(FirebaseRemoteConfig.getInstance().getBoolean("force_update_required"))
        assertEquals("1.0.0", FirebaseRemoteConfig.getInstance().getString("force_update_current_version"))

        val k = app.kodein.direct
        assertNotNull(k.instance<NetworkConnectionInterceptor>())
        assertNotNull(k.instance<MockstockApi>())
        assertNotNull(k.instance<TwelvedataApi>())
        assertNotNull(k.instance<AppDatabase>())
        assertNotNull(k.instance<PreferenceProvider>())
        assertNotNull(k.instance<LoginViewModelFactory>())
        assertNotNull(k.instance<ProfileViewModelFactory>())
        assertNotNull(k.instance<LeagueViewModelFactory>())
        assertNotNull(k.instance<TradeViewModelFactory>())
        assertNotNull(k.instance<WalletViewModelFactory>())
        assertNotNull(k.instance<LeagueRepository>())
        assertNotNull(k.instance<TradeRepository>())
        assertNotNull(k.instance<WalletRepository>())
        assertTrue(k.instance<UserRepository>() === k.instance<UserRepository>())
        assertTrue(k.instance<TradeRepository>() !== k.instance<TradeRepository>())
    }

    @Test
    fun userRepositorySendsAnOtpToTheBackend() {
        val app = RuntimeEnvironment.getApplication() as MockStockApplication
        val repository = app.kodein.direct.instance<UserRepository>()
        val request = SendOtpRequest().apply {
            mobile = "9876543210"
            isdCode = "+91"
        }
        runBlocking { repository.sendOtpRequest(request) }
        assertNotNull(backend.lastRequest("v2/users/sendOTP"))
        assertNotNull(backend.lastOtp("9876543210"))
    }
}
