/*
 * Builds a Retrofit instance for the quiz base URL with Gson conversion. It uses an OkHttp client
 * that logs full bodies and waits up to two minutes to connect or read.
 */
package com.torlevik.ftl.data.network.testApi

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    /**
     * Retrofit needs the trailing slash so that relative endpoint paths resolve under this base.
     */
    private const val BASE_URL =
        "https://quiz-api.example/"

    /**
     * Each call builds a new interceptor, client and Retrofit, so callers should keep the returned
     * instance.
     */
    fun getInstance(): Retrofit {
        val logging = HttpLoggingInterceptor()

        // set your desired log level
        logging.level = HttpLoggingInterceptor.Level.BODY
        return Retrofit.Builder()
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(logging)
                    .addInterceptor(logging)
                    .connectTimeout(2, TimeUnit.MINUTES)
                    .readTimeout(2, TimeUnit.MINUTES)
                    .build()
            )
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

}
