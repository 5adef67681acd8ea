/*
 * Sets up app-wide services when the process starts. The Kodein graph is built lazily the first
 * time `kodein` is read: network clients, database and preferences are shared singletons, while
 * repositories and view-model factories are built fresh on each request. onCreate stores the
 * application in a static field, then sets up Toasty, Intercom and Mixpanel, then Firebase Remote
 * Config defaults and fetch. The companion exposes the stored context and the Mixpanel client, so
 * callers must not use them before onCreate has run.
 */
package com.torlevik.ftl

import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.Gravity
import android.widget.Toast
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.torlevik.ftl.data.db.AppDatabase
import com.torlevik.ftl.data.network.MockstockApi
import com.torlevik.ftl.data.network.NetworkConnectionInterceptor
import com.torlevik.ftl.data.network.TwelvedataApi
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
import com.torlevik.ftl.util.MixpanelManager
import es.dmoral.toasty.Toasty
import io.intercom.android.sdk.Intercom
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.androidXModule
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

class MockStockApplication : Application(), KodeinAware {

    private val TAG: String = "MockStockApplication";

    /**
     * Each `instance()` call is resolved by the parameter type it is passed to. androidXModule
     * supplies the Android bindings, such as Context, used by the singleton constructors below.
     */
    override val kodein = Kodein.lazy(){
        import(androidXModule(this@MockStockApplication))

        // Singleton bindings create one object on first use and return that same object
        // afterwards. This keeps the APIs, database and preferences shared by every repository.
        bind<NetworkConnectionInterceptor>() with singleton {
            NetworkConnectionInterceptor(instance())
        }

        bind<MockstockApi>() with singleton {
            MockstockApi(instance())
        }

        bind<TwelvedataApi>() with singleton {
            TwelvedataApi(instance())
        }

        bind<AppDatabase>() with singleton {
            AppDatabase(instance())
        }

        bind<PreferenceProvider>() with singleton {
            PreferenceProvider(instance())
        }

        bind<UserRepository>() with singleton {
            UserRepository(instance(), instance(), instance())
        }

        // Provider bindings run their block again on every lookup. Two screens asking for
        // LoginViewModelFactory therefore get two factories, though both wrap the one singleton
        // UserRepository.
        bind<LoginViewModelFactory>() with provider {
            LoginViewModelFactory(instance())
        }

        bind<ProfileViewModelFactory>() with provider {
            ProfileViewModelFactory(instance())
        }

        // The repositories below are providers too, so each lookup gets a new repository object,
        // built over the shared singletons.
        bind<LeagueRepository>() with provider {
            LeagueRepository(instance(), instance(), instance())
        }

        bind<LeagueViewModelFactory>() with provider {
            LeagueViewModelFactory(instance())
        }

        bind<TradeRepository>() with provider {
            TradeRepository(instance(), instance(), instance(), instance())
        }

        bind<TradeViewModelFactory>() with provider {
            TradeViewModelFactory(instance())
        }

        bind<WalletRepository>() with provider {
            WalletRepository(instance(), instance(), instance())
        }

        bind<WalletViewModelFactory>() with provider {
            WalletViewModelFactory(instance())
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Assigned first so that applicationContext() and `context` already work while the config
        // steps below run. Before this line, either access throws from `!!`.
        instance = this
        configToasty()
        configIntercom()
        configMixpanel()

        initRemoteConfig();
    }

    private fun initRemoteConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()

        // These local defaults are what Remote Config returns for each key until fetched values
        // are activated. For example, force_update_required reads false on a first launch without
        // network.
        val defaults : MutableMap<String, Any> = HashMap<String, Any>()
        defaults["force_update_required"] = false
        defaults["force_update_current_version"] = "1.0.0"
        defaults["force_update_store_url"] = "https://play.google.com/store/apps/details?id=com.torlevik.ftl"

        remoteConfig.setDefaultsAsync(defaults)

        // The argument is the cache expiration in seconds. A fetch within 60 seconds of the
        // previous one can be served from cache. On success, fetchAndActivate runs, which
        // activates values so that getters return them.
        remoteConfig.fetch(60)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    remoteConfig.fetchAndActivate()
                }
            }
    }

    private fun configMixpanel() {
        val projectToken = "YOUR_MIXPANEL_TOKEN";

        // mMixpanel must be assigned before sendTestEvent runs, so that any read of
        // mixpanelInstance finds it initialised.
        mMixpanel = MixpanelAPI.getInstance(this, projectToken, true)

        MixpanelManager.sendTestEvent();
    }

    private fun configIntercom() {
        val apiKey = "YOUR_INTERCOM_API_KEY";
        val appId = "YOUR_INTERCOM_APP_ID";

        Intercom.initialize(this, apiKey, appId);
    }

    private fun configToasty() {
        // createFromAsset throws if the font file is missing from assets. Gravity.CENTER with zero
        // x and y offsets places every Toasty toast in the middle of the screen.
        Toasty.Config.getInstance()
            .setToastTypeface(Typeface.createFromAsset(assets, "Poppins-Regular.ttf"))
            .tintIcon(false)
            .setGravity(Gravity.CENTER, 0, 0)
            .apply()
    }

    private fun getFirBaseToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w(TAG, "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result

            // Toast the token
            Toast.makeText(baseContext, token, Toast.LENGTH_SHORT).show()
        }
    }

    val context: Context
        get() = instance!!.applicationContext

    companion object {
        /**
         * This is lateinit, so mixpanelInstance throws if it is read before configMixpanel() has
         * run in onCreate.
         */
        private lateinit var mMixpanel: MixpanelAPI;
        /**
         * Null until onCreate runs. It is held statically for the life of the process.
         */
        private var instance: Application? = null

        fun applicationContext(): Context {
            return instance!!.applicationContext
        }

        val mixpanelInstance: MixpanelAPI get() {
            return mMixpanel;
        }
    }

}
