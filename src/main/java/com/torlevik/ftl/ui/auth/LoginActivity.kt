package com.torlevik.ftl.ui.auth

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.torlevik.ftl.R
import com.torlevik.ftl.data.preferences.PreferenceProvider
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/**
 * Launcher activity: hosts the login screens (login, OTP verification, hello trader) in the
 * nav_host_fragment_login NavHostFragment, whose graph starts at LoginFragment. Opened from an
 * invite link (DynamicLinksUtil), it keeps the link's referral code for the Hello Trader screen.
 */
class LoginActivity : AppCompatActivity(), KodeinAware {

    override val kodein by closestKodein()
    private val prefs: PreferenceProvider by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For a referrer such as "referralCode=AB12" this saves "AB12"; without the marker the
        // result is empty and nothing is saved, so an earlier code is kept. It runs before
        // setContentView creates the login graph.
        intent?.data?.getQueryParameter("referrer")?.substringAfter("referralCode=", "")
            ?.takeIf { it.isNotBlank() }?.let { prefs.saveReferredByCode(it) }
        setContentView(R.layout.activity_login)
    }
}
