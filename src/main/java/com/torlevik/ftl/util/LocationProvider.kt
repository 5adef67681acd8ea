package com.torlevik.ftl.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.LocationManager
import com.torlevik.ftl.data.preferences.PreferenceProvider

/**
 * Stores the device's last known location in preferences as "latitude, longitude", read from the
 * platform's location service (the newest fix among the enabled providers the app may use).
 * Callers check the location permission first.
 */
object LocationProvider {

    /**
     * The suppression stands only because callers check the location permission first.
     */
    @SuppressLint("MissingPermission")
    fun setLastLocation(context: Context, activity: Activity, prefs: PreferenceProvider) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only enabled providers are asked; those with no cached fix give null and drop out, and
        // the newest time wins.
        val location = manager.getProviders(true)
            .mapNotNull { manager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
        // With no fix at all, the previously saved value stays as it was.
        if (location != null) {
            prefs.saveLatLong("${location.latitude}, ${location.longitude}")
        }
    }
}
