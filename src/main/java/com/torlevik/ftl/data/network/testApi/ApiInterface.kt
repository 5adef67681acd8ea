/*
 * Declares Retrofit suspend GET calls for questions and question cards, each returning the raw
 * Response so callers can check the HTTP status.
 */
package com.torlevik.ftl.data.network.testApi

import retrofit2.Response
import retrofit2.http.GET

interface ApiInterface {

    @GET("getQuestion")
    suspend fun getQuestion():
            Response<GetQuestion>

    @GET("getQueCards")
    suspend fun getQueCards():
            Response<GetQueCard>

}
