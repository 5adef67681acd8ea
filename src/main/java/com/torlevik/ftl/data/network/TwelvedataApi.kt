/*
 * Declares three GET endpoints as suspend functions and builds their Retrofit client. Each returns
 * Response instead of the body, so an error status comes back as an unsuccessful Response rather
 * than being thrown by Retrofit. SafeApiRequest.apiRequest then turns that Response into
 * ApiException.
 */
package com.torlevik.ftl.data.network

import com.torlevik.ftl.data.network.responses.StatisticsResponse
import com.torlevik.ftl.data.network.responses.SymbolSearchResponse
import com.torlevik.ftl.data.network.responses.TimeSeriesResponse

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit interface for the market-data service. The query maps carry the keys of
 * TimeSeriesRequest and StatisticsRequest, the API key among them.
 */
interface TwelvedataApi {

    @GET("symbol_search")
    suspend fun symbolSearch(
        @Query("symbol") symbol: String
    ): Response<SymbolSearchResponse>

    @GET("time_series")
    suspend fun timeSeries(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<TimeSeriesResponse>

    @GET("statistics")
    suspend fun statistics(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<StatisticsResponse>

    /**
     * Factory that builds the client the way MockstockApi does, so callers write
     * TwelvedataApi(interceptor). The base URL is the setting ftl.twelvedata.url.
     */
    companion object {

        private const val BASE_URL = "https://api.twelvedata.com/"

        operator fun invoke(
            networkConnectionInterceptor: NetworkConnectionInterceptor
        ): TwelvedataApi {

            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.BODY

            // The connectivity check is added first, so with no network it throws before the
            // logging interceptor sees anything.
            val okkHttpClient = OkHttpClient.Builder()
                .addInterceptor(networkConnectionInterceptor)
                .addInterceptor(interceptor)
                .connectTimeout(2, TimeUnit.MINUTES)
                .readTimeout(2, TimeUnit.MINUTES)
                .build()

            // Retrofit requires a base URL ending in a slash; endpoint paths such as symbol_search
            // are appended after it.
            return Retrofit.Builder()
                .client(okkHttpClient)
                .baseUrl(System.getProperty("ftl.twelvedata.url", BASE_URL)!!)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(TwelvedataApi::class.java)
        }
    }
}
