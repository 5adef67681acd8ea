package com.torlevik.ftl.util

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Reads the force-update keys of Remote Config (their defaults are set in MockStockApplication)
 * and tells the listener when an update is required and the app is older than the current
 * version. Usage: ForceUpdateChecker.with(context).onUpdateNeeded(listener).check()
 */
class ForceUpdateChecker private constructor(private val context: Context) {

    interface OnUpdateNeededListener {
        fun onUpdateNeeded(updateUrl: String)
    }

    /**
     * Null until onUpdateNeeded is called; check then finds an update but notifies nobody.
     */
    private var onUpdateNeededListener: OnUpdateNeededListener? = null

    fun onUpdateNeeded(onUpdateNeededListener: OnUpdateNeededListener): ForceUpdateChecker {
        // Returns itself so with(...).onUpdateNeeded(...).check() can chain.
        this.onUpdateNeededListener = onUpdateNeededListener
        return this
    }

    fun check() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // With no fetched or default value, getBoolean gives false, so nothing further is read.
        if (!remoteConfig.getBoolean(KEY_UPDATE_REQUIRED)) return

        val currentVersion = remoteConfig.getString(KEY_CURRENT_VERSION)
        // A null versionName becomes "", which parses as [0] and is older than any nonzero
        // version.
        val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        if (isOlder(appVersion, currentVersion)) {
            onUpdateNeededListener?.onUpdateNeeded(remoteConfig.getString(KEY_UPDATE_URL))
        }
    }

    /**
     * Compares dotted versions part by part, so "1.0" equals "1.0.0" and "1.9" is older than "1.10".
     */
    private fun isOlder(version: String, than: String): Boolean {
        // Non-numeric parts count as 0, e.g. "1.2-beta" gives [1, 0].
        val a = version.split(".").map { it.toIntOrNull() ?: 0 }
        val b = than.split(".").map { it.toIntOrNull() ?: 0 }
        // The shorter list is padded with zeros, e.g. [1, 9] against [1, 10, 0]: 9 < 10, so older.
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (x != y) return x < y
        }
        // Equal versions are not older, so a matching app is never asked to update.
        return false
    }

    companion object {
        const val KEY_UPDATE_REQUIRED = "force_update_required"
        const val KEY_CURRENT_VERSION = "force_update_current_version"
        const val KEY_UPDATE_URL = "force_update_store_url"

        fun with(context: Context): ForceUpdateChecker = ForceUpdateChecker(context)
    }
}
