// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig), an
// SDK no Maven registry serves. It works as offline: values are the in-app defaults; a fetch
// fails for want of a server, so no fetched values are ever activated and the defaults stay.
// Written from the app's calls.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException

class FirebaseRemoteConfig private constructor() {

    private val defaults = HashMap<String, String>()

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        synchronized(this.defaults) {
            this.defaults.clear()
            for ((key, value) in defaults) this.defaults[key] = value.toString()
        }
        return Tasks.forResult(null)
    }

    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void> =
        Tasks.forException(IOException("Remote Config is offline: no server to fetch from"))

    fun fetchAndActivate(): Task<Boolean> =
        Tasks.forException(IOException("Remote Config is offline: no server to fetch from"))

    /** The value for [key]; "" when there is none. */
    fun getString(key: String): String = synchronized(defaults) { defaults[key] } ?: ""

    /** The value for [key] read as a boolean ("true"/"1"/"yes"/"on"); false when there is none. */
    fun getBoolean(key: String): Boolean =
        getString(key).trim().lowercase() in setOf("true", "1", "yes", "on")

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
