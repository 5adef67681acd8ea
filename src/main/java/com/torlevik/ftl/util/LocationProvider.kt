package com.torlevik.ftl.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import com.google.android.gms.location.LocationServices
import com.torlevik.ftl.data.preferences.PreferenceProvider

/**
 * Stores the device's last known location in preferences as "latitude, longitude". Callers check
 * the location permission first.
 */
object LocationProvider {

    @SuppressLint("MissingPermission")
    fun setLastLocation(context: Context, activity: Activity, prefs: PreferenceProvider) {
        LocationServices.getFusedLocationProviderClient(context).lastLocation
            .addOnSuccessListener(activity) { location: Location? ->
                if (location != null) {
                    prefs.saveLatLong("${location.latitude}, ${location.longitude}")
                }
            }
    }
}
