/*
 * OkHttp interceptor that asks ConnectivityManager for the active network on each request; when
 * none is connected it throws NoInternetException and never calls chain.proceed.
 */
package com.torlevik.ftl.data.network

import android.content.Context
import android.net.ConnectivityManager
import com.torlevik.ftl.util.NoInternetException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Stops a request before it is sent when the device has no connected network.
 */
class NetworkConnectionInterceptor(
    context: Context
) : Interceptor {

    private val applicationContext = context.applicationContext

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isInternetAvailable())
            throw NoInternetException("Make sure you have an active data connection")
        return chain.proceed(chain.request())
    }

    @Suppress("DEPRECATION")
    private fun isInternetAvailable(): Boolean {
        val connectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null with no active network; comparing to true makes that null
        // count as offline.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
