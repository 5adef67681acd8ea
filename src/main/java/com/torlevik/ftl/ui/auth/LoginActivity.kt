package com.torlevik.ftl.ui.auth

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.torlevik.ftl.R

/**
 * Launcher activity: hosts the login screens (login, OTP verification, hello trader) in the
 * nav_host_fragment_login NavHostFragment, whose graph starts at LoginFragment.
 */
class LoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
    }
}
