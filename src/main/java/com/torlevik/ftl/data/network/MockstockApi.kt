/*
 * Describes the app's backend HTTP endpoints as a Retrofit interface and builds a working client
 * for it. Each method's annotation fixes the HTTP verb and a path relative to the base URL. Its
 * parameters become query string entries or a JSON body serialized by Gson. The companion's invoke
 * wires an OkHttp client into Retrofit, picks the base URL and returns a generated proxy; the
 * client runs a connection interceptor, then a logger, with two-minute connect and read timeouts.
 * Callers obtain the API through MockstockApi(interceptor) and call its suspend methods from a
 * coroutine; separately built instances share no state.
 */
package com.torlevik.ftl.data.network

import com.torlevik.ftl.data.network.responses.AddMoneyWalletRequest
import com.torlevik.ftl.data.network.responses.AddMoneyWalletResponse
import com.torlevik.ftl.data.network.responses.AddStockToWatchlistJoinLeaugeRequest
import com.torlevik.ftl.data.network.responses.BuyOrderRequest
import com.torlevik.ftl.data.network.responses.BuySellOrderRequest
import com.torlevik.ftl.data.network.responses.BuySellOrderResponse
import com.torlevik.ftl.data.network.responses.DailyJoinedLeaugeRequest
import com.torlevik.ftl.data.network.responses.DailyJoinedLeaugeResponse
import com.torlevik.ftl.data.network.responses.DailyLeaugeResponse
import com.torlevik.ftl.data.network.responses.DeleteStockFromWatchlistRequest
import com.torlevik.ftl.data.network.responses.DiscoverRequest
import com.torlevik.ftl.data.network.responses.FcmToken
import com.torlevik.ftl.data.network.responses.GenerateTokenResponse
import com.torlevik.ftl.data.network.responses.GetBanInfoResponse
import com.torlevik.ftl.data.network.responses.GetHoldingsRequest
import com.torlevik.ftl.data.network.responses.GetHoldingsResponse
import com.torlevik.ftl.data.network.responses.GetHowToPlayResponse
import com.torlevik.ftl.data.network.responses.GetISDCodesResponse
import com.torlevik.ftl.data.network.responses.GetKYCResponse
import com.torlevik.ftl.data.network.responses.GetLeaderBoardByUserResponse
import com.torlevik.ftl.data.network.responses.GetLeaderBoardResponse
import com.torlevik.ftl.data.network.responses.GetLeagueDetailsResponse
import com.torlevik.ftl.data.network.responses.GetLeaguesResponse
import com.torlevik.ftl.data.network.responses.GetMarketResponse
import com.torlevik.ftl.data.network.responses.GetMoversResponse
import com.torlevik.ftl.data.network.responses.GetOngoingLeaguesResponse
import com.torlevik.ftl.data.network.responses.GetOrdersResponse
import com.torlevik.ftl.data.network.responses.GetPrivacyResponse
import com.torlevik.ftl.data.network.responses.GetPrizeBreakupResponse
import com.torlevik.ftl.data.network.responses.GetProfileRequest
import com.torlevik.ftl.data.network.responses.GetProfileResponse
import com.torlevik.ftl.data.network.responses.GetReferralAmountResponse
import com.torlevik.ftl.data.network.responses.GetRulesResponse
import com.torlevik.ftl.data.network.responses.GetSupportResponse
import com.torlevik.ftl.data.network.responses.GetTermsResponse
import com.torlevik.ftl.data.network.responses.GetUserProfileResponse
import com.torlevik.ftl.data.network.responses.GetWalletBalanceResponse
import com.torlevik.ftl.data.network.responses.GetWatchlistResponse
import com.torlevik.ftl.data.network.responses.IsLeaugeJoinedRequest
import com.torlevik.ftl.data.network.responses.JoinLeaugeRequest
import com.torlevik.ftl.data.network.responses.PanVerificationRequest
import com.torlevik.ftl.data.network.responses.PanVerificationResponse
import com.torlevik.ftl.data.network.responses.PreviousHoldingRequest
import com.torlevik.ftl.data.network.responses.PreviousHoldingResponse
import com.torlevik.ftl.data.network.responses.RedeemWinningsRequest
import com.torlevik.ftl.data.network.responses.RegisterDocumentRequest
import com.torlevik.ftl.data.network.responses.RegisterDocumentResponse
import com.torlevik.ftl.data.network.responses.RequestTransferRequest
import com.torlevik.ftl.data.network.responses.RequestTransferResponse
import com.torlevik.ftl.data.network.responses.SaveBasicDetailRequest
import com.torlevik.ftl.data.network.responses.SaveBasicDetailResponse
import com.torlevik.ftl.data.network.responses.SearchStockResponse
import com.torlevik.ftl.data.network.responses.SellOrderRequest
import com.torlevik.ftl.data.network.responses.SendOtpRequest
import com.torlevik.ftl.data.network.responses.VerifyOtpRequest
import com.torlevik.ftl.data.network.responses.VerifyOtpResponse
import com.torlevik.ftl.data.network.responses.academy.AddPointRequest
import com.torlevik.ftl.data.network.responses.academy.AddPointResponse
import com.torlevik.ftl.data.network.responses.academy.GetDailyQuestion
import com.torlevik.ftl.data.network.responses.academy.GetDailyQuiz
import com.torlevik.ftl.data.network.responses.academy.GetDiscoverCard
import com.torlevik.ftl.data.network.responses.academy.GetDiscoverReadedStock
import com.torlevik.ftl.data.network.responses.academy.GetFtlPoints
import com.torlevik.ftl.data.network.responses.sendotp.AddStockToWatchlistJoinLeaugeResponse
import com.torlevik.ftl.data.network.responses.sendotp.CheckWalletResponse
import com.torlevik.ftl.data.network.responses.sendotp.DeleteStockFromWatchlistResponse
import com.torlevik.ftl.data.network.responses.sendotp.GetStockDetailResponse
import com.torlevik.ftl.data.network.responses.sendotp.GetWalletTransactionsResponse
import com.torlevik.ftl.data.network.responses.sendotp.GetWalletTransctionsResponse
import com.torlevik.ftl.data.network.responses.sendotp.IsLeaugeJoinedResponse
import com.torlevik.ftl.data.network.responses.sendotp.JoinLeaugeResponse
import com.torlevik.ftl.data.network.responses.sendotp.RedeemWinningsResponse
import com.torlevik.ftl.data.network.responses.sendotp.SendOtpResponse

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Every method is suspend and returns Response<T>, so a non-2xx status still returns normally with
 * body() null and the reply in errorBody(); only I/O or conversion failures throw.
 */
interface MockstockApi {

    /**
     * Sends the request object as a JSON body; reSendOtp below posts the same type to the same
     * path, so the server receives identical requests from both.
     */
    @POST("v2/users/sendOTP")
    suspend fun sendOtp(
        @Body post: SendOtpRequest
    ): Response<SendOtpResponse>

    @POST("v2/users/sendOTP")
    suspend fun reSendOtp(
        @Body post: SendOtpRequest
    ): Response<SendOtpResponse>

    @POST("v2/users/verifyOTP")
    suspend fun verifyOtp(
        @Body post: VerifyOtpRequest
    ): Response<VerifyOtpResponse>

    @PATCH("v2/users/saveBasicDetail1")
    suspend fun saveBasicDetail(
        @Body post: SaveBasicDetailRequest
    ): Response<SaveBasicDetailResponse>

    /**
     * Retrofit percent-encodes the value and appends it as ?deviceToken=…; an empty string still
     * sends the key with no value.
     */
    @GET("v2/internal/getISDCodes")
    suspend fun getISDCodes(
        @Query("deviceToken") deviceToken: String,
    ): Response<GetISDCodesResponse>

    /**
     * Uses the v2/leauge/ prefix rather than v2/leagues/; paths are sent exactly as spelled, so
     * each must match a server route.
     */
    @GET("v2/leauge/dailyLeauge")
    suspend fun dailyLeauge(
    ): Response<DailyLeaugeResponse>

    @GET("v2/leagues/hasMoney")
    suspend fun hasMoney(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<CheckWalletResponse>

    /**
     * Joins through a PATCH under v2/leagues/, while isLeaugeJoined and dailyJoinedLeauge below
     * post to v2/leauge/.
     */
    @PATCH("v2/leagues/joinLeague")
    suspend fun joinLeauge(
        @Body post: JoinLeaugeRequest
    ): Response<JoinLeaugeResponse>

    @POST("v2/leauge/isLeaugeJoined")
    suspend fun isLeaugeJoined(
        @Body post: IsLeaugeJoinedRequest
    ): Response<IsLeaugeJoinedResponse>

    @POST("v2/leauge/previousHolding")
    suspend fun previousHolding(
        @Body previousHoldingRequest: PreviousHoldingRequest
    ): Response<PreviousHoldingResponse>

    @POST("v2/leauge/dailyJoinedLeauge")
    suspend fun dailyJoinedLeauge(
        @Body dailyLeaugeRequest: DailyJoinedLeaugeRequest
    ): Response<DailyJoinedLeaugeResponse>

    @GET("v2/stocks/searchStocks")
    suspend fun searchStocks(
        @QueryMap params: Map<String, String>
    ): Response<SearchStockResponse>

    /**
     * Shares its request and response types with removeFromWatchlist; only the path decides
     * whether the stock is added or removed.
     */
    @POST("v2/watchlist/addToWatchlist")
    suspend fun addToWatchlist(
        @Body addStockToWatchlistJoinLeaugeRequest: AddStockToWatchlistJoinLeaugeRequest
    ): Response<AddStockToWatchlistJoinLeaugeResponse>

    @POST("v2/watchlist/removeFromWatchlist")
    suspend fun removeFromWatchlist(
        @Body addStockToWatchlistJoinLeaugeRequest: AddStockToWatchlistJoinLeaugeRequest
    ): Response<AddStockToWatchlistJoinLeaugeResponse>

    @GET("v2/watchlist/getWatchlist")
    suspend fun getWatchlist(
        @Query("userId") userId: String,
        @Query("deviceToken") deviceToken: String,
    ): Response<GetWatchlistResponse>

    /**
     * A PATCH with its own request type, separate from the POST to removeFromWatchlist above.
     */
    @PATCH("v2/watchlist/deleteStockFromWatchlist")
    suspend fun deleteStockFromWatchlist(
        @Body deleteStockFromWatchlistRequest: DeleteStockFromWatchlistRequest
    ): Response<DeleteStockFromWatchlistResponse>


    /**
     * encoded = true sends keys and values as given, with no percent-encoding, so the caller must
     * encode reserved characters; an unencoded value A&B would reach the server as A plus a stray
     * key B.
     */
    @GET("v2/stocks/getStockDetailTesting")
    suspend fun getStockDetail(
        @QueryMap(encoded = true) params: Map<String, @JvmSuppressWildcards Any>,
    ): Response<GetStockDetailResponse>




    /**
     * Sends no query parameters and no body.
     */
    @GET("v2/movers/getMovers")
    suspend fun getMovers(
    ): Response<GetMoversResponse>

    @GET("v2/user/getSupport")
    suspend fun getSupport(
    ): Response<GetSupportResponse>

    @GET("v2/internal/getTermsConditions")
    suspend fun getTermsConditions(
        @Query("deviceToken") deviceToken: String,
    ): Response<GetTermsResponse>


    @GET("v2/internal/getPrivacyPolicy")
    suspend fun getPrivacyPolicy(
        @Query("deviceToken") deviceToken: String,
    ): Response<GetPrivacyResponse>

    @GET("v2/internal/getHowToPlay")
    suspend fun getHowToPlay(
        @Query("deviceToken") deviceToken: String,
    ): Response<GetHowToPlayResponse>

    /**
     * Query parameters are appended in declaration order, giving ?userId=…&deviceToken=….
     */
    @GET("v2/leagues/getLeagues")
    suspend fun getLeaguesRequest(
        @Query("userId") userId: String,
        @Query("deviceToken") deviceToken: String
    ): Response<GetLeaguesResponse>

    /**
     * getPreviousLeagues and getUpcomingLeagues below parse into this same
     * GetOngoingLeaguesResponse type, so a change to it affects all three calls.
     */
    @GET("v2/leagues/getOngoingLeagues")
    suspend fun getOngoingLeagues(
        @Query("userId") userId: String,
        @Query("deviceToken") deviceToken: String,
    ): Response<GetOngoingLeaguesResponse>

    @GET("v2/leagues/getPreviousLeagues")
    suspend fun getPreviousLeagues(
        @Query("userId") userId: String,
        @Query("deviceToken") deviceToken: String,
    ): Response<GetOngoingLeaguesResponse>

    @GET("v2/leagues/getUpcomingLeagues")
    suspend fun getUpcomingLeagues(
        @Query("userId") userId: String,
        @Query("deviceToken") deviceToken: String,
    ): Response<GetOngoingLeaguesResponse>

    @GET("v2/leagues/getPrizeBreakup")
    suspend fun getPrizeBreakup(
        @Query("leagueId") userId: String,
        @Query("deviceToken") deviceToken: String,
    ): Response<GetPrizeBreakupResponse>

    /**
     * Reads a profile through v2/leagues/ with query parameters, separate from getProfile below,
     * which posts a body to v2/user/.
     */
    @GET("v2/leagues/getUserProfile")
    suspend fun getUserProfile(
        @Query("userId") userId: String,
        @Query("deviceToken") deviceToken: String,
    ): Response<GetUserProfileResponse>

    @GET("v2/leagues/getLeaderBoard")
    suspend fun getLeaderBoard(
        @Query("leagueId") leagueId: String,
        @Query("deviceToken") deviceToken: String,
    ): Response<GetLeaderBoardResponse>

    /**
     * Parses into GetHoldingsResponse, the same type as the POST-based getHoldings below, though
     * this call sends its inputs as query parameters.
     */
    @GET("v2/leagues/getPortfolio")
    suspend fun getPortfolio(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<GetHoldingsResponse>

    @GET("v2/orders/getOrdersList")
    suspend fun getOrdersList(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<GetOrdersResponse>

    @GET("v2/leagues/getLeagueDetails")
    suspend fun getLeagueDetails(
        @Query("leagueId") leagueId: String,
        @Query("deviceToken") deviceToken: String,
    ): Response<GetLeagueDetailsResponse>

    @PATCH("v2/wallet/redeemWinnings")
    suspend fun redeemWinnings(
        @Body post: RedeemWinningsRequest
    ): Response<RedeemWinningsResponse>

    /**
     * Posts an FcmToken and parses the reply into the same FcmToken type.
     */
    @POST("v2/fcm/saveDeviceToken")
    suspend fun getFcmToken(
        @Body post: FcmToken
    ): Response<FcmToken>

    @GET("v2/internal/getRules")
    suspend fun getRules(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<GetRulesResponse>

    @GET("v2/wallet/getBankDetail")
    suspend fun getBankDetail(
        @Query("userId") userId: String,
        @Query("deviceToken") deviceToken: String,
    ): Response<GetBanInfoResponse>

    @GET("v2/wallet/getWalletBalance")
    suspend fun getWalletBalance(
        @Query("userId") userId: String,
        @Query("deviceToken") deviceToken: String,
    ): Response<GetWalletBalanceResponse>

    @GET("v2/leagues/getLeaderBoardByUser")
    suspend fun getLeaderBoardByUser(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<GetLeaderBoardByUserResponse>

    /**
     * Values here are percent-encoded, unlike those in getStockDetail's encoded = true map.
     */
    @GET("v2/stocks/getMarket")
    suspend fun getMarket(
        @QueryMap params: Map<String, @JvmSuppressWildcards String>
    ): Response<GetMarketResponse>

    /**
     * Shares its path with getWalletTransactionsTemp, which uses POST instead and parses into a
     * different response type.
     */
    @GET("v2/wallet/getWalletTransactions")
    suspend fun getWalletTransactions(
        @QueryMap params: Map<String, @JvmSuppressWildcards String>
    ): Response<GetWalletTransactionsResponse>

    @POST("v2/wallet/getWalletTransactions")
    suspend fun getWalletTransactionsTemp(
        @QueryMap params: Map<String, @JvmSuppressWildcards String>
    ): Response<GetWalletTransctionsResponse>

    @PATCH("v2/wallet/addMoney")
    suspend fun addMoneyWallet(
        @Body post: AddMoneyWalletRequest
    ): Response<AddMoneyWalletResponse>

    @POST("v2/user/getProfile")
    suspend fun getProfile(
        @Body post: GetProfileRequest
    ): Response<GetProfileResponse>

    @GET("v2/learn/getFtlPoints")
    suspend fun getFtlPoints(
        @Query("userId") userId: String,
        @Query("deviceToken") deviceToken: String,
    ): Response<GetFtlPoints>

    @PATCH("v2/wallet/registerDocument")
    suspend fun registerDocument(
        @Body post: RegisterDocumentRequest
    ): Response<RegisterDocumentResponse>

    @POST("v2/wallet/requestTransfer")
    suspend fun requestTransfer(
        @Body post: RequestTransferRequest
    ): Response<RequestTransferResponse>

    @GET("v2/internal/getReferralAmount")
    suspend fun getReferralAmount(
        @Query("deviceToken") deviceToken: String,
    ): Response<GetReferralAmountResponse>

    @GET("v2/wallet/generateToken")
    suspend fun generateToken(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<GenerateTokenResponse>

    /**
     * The response type is named with its full sendotp package path because it is not among the
     * imports above.
     */
    @PATCH("v2/orders/buyStock")
    suspend fun buyStock(
        @Body buyOrderRequest: BuyOrderRequest,
    ): Response<com.torlevik.ftl.data.network.responses.sendotp.BuyOrderResponse>


    @PATCH("v2/orders/sellStock")
    suspend fun sellStock(
        @Body sellOrderRequest: SellOrderRequest,
    ): Response<com.torlevik.ftl.data.network.responses.sendotp.SellOrderResponse>

    @PATCH("buySell/orders/buyStockTesting")
    @Headers(
        "Content-Type:application/json",
        "apikey:YOUR_API_KEY"
    )
    /**
     * deviceToken goes in the query string while the order itself is the JSON body.
     */
    suspend fun buySellOrder(
        @Query("deviceToken") deviceToken: String,
        @Body buySellOrderRequest: BuySellOrderRequest
    ): Response<BuySellOrderResponse>

    /**
     * Same headers and request and response types as buySellOrder; only the path differs.
     */
    @PATCH("buySell/orders/sellStock")
    @Headers(
        "Content-Type:application/json",
        "apikey:YOUR_API_KEY"
    )
    suspend fun sellOrder(
        @Query("deviceToken") deviceToken: String,
        @Body buySellOrderRequest: BuySellOrderRequest
    ): Response<BuySellOrderResponse>

    /**
     * The Kotlin parameter type is sent under the tradingType key; getQuestion below takes the
     * same two values.
     */
    @GET("v2/learn/dailyQuestion")
    suspend fun getQueCards(
        @Query("tradingType") type: String,
        @Query("deviceToken") deviceToken: String,
    ): Response<GetDailyQuestion>

    @GET("v2/learn/dailyQuiz")
    suspend fun getQuestion(
        @Query("tradingType") type: String,
        @Query("deviceToken") deviceToken: String,
    ): Response<GetDailyQuiz>

    /**
     * Although named get…, this is a PATCH that sends an AddPointRequest body.
     */
    @PATCH("v2/learn/addPoints")
    suspend fun getAcademyPoints(
        @Body addPointRequest: AddPointRequest
    ): Response<AddPointResponse>

    @POST("v2/orders/getHoldings")
    suspend fun getHoldings(
        @Body getHoldingsRequest: GetHoldingsRequest
    ): Response<GetHoldingsResponse>

    @POST("v2/wallet/panVerification")
    suspend fun panVerification(
        @Body post: PanVerificationRequest
    ): Response<PanVerificationResponse>

    /**
     * Kotlin callers that omit pageCount send pageCount=1; this call sends no deviceToken.
     */
    @GET("v2/discover/readedStocks")
    suspend fun getDiscoverReadedStock(
        @Query("userId") userId: String,
        @Query("pageCount") pageCount: Int = 1
    ): Response<GetDiscoverReadedStock>

    /**
     * Posts a DiscoverRequest body, whereas getDiscoverReadedStock above sends its inputs as query
     * parameters.
     */
    @POST("v2/discover/getCard")
    suspend fun getDiscoverCard(
        @Body discoverRequest: DiscoverRequest
    ): Response<GetDiscoverCard>

    @GET("v2/wallet/getKYC")
    suspend fun getKYC(
        @Query("userId") userId: String,
        @Query("deviceToken") deviceToken: String,
    ): Response<GetKYCResponse>

    companion object {

        private const val BASE_URL_LIVE = "https://backend.example/api/"
        // The default base URL (the setting ftl.api.url overrides it); BASE_URL_DEV is not
        // referenced here. Retrofit requires the base URL to end in '/' so relative paths append
        // after "api/".
        private const val BASE_URL = BASE_URL_LIVE

        private const val BASE_URL_DEV = "https://dev.example/"

        // As an operator, invoke lets callers write MockstockApi(interceptor). Each call builds a
        // new OkHttpClient and Retrofit, so separate instances share no connection pool or cache.
        operator fun invoke(
            networkConnectionInterceptor: NetworkConnectionInterceptor
        ): MockstockApi {

            // BASIC level logs only the request and response lines, so OTP, PAN and wallet
            // payloads in the bodies are not printed.
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.BASIC
            // BASIC prints no headers; the apikey value stays redacted should a level that prints
            // headers be set.
            interceptor.redactHeader("apikey")

            // Application interceptors run in the order added, so networkConnectionInterceptor
            // handles each call before the logger, and anything it throws or answers without
            // proceeding is never logged. The write timeout keeps OkHttp's ten-second default.
            val okkHttpClient = OkHttpClient.Builder()
                .addInterceptor(networkConnectionInterceptor)
                .addInterceptor(interceptor)
                .connectTimeout(2, TimeUnit.MINUTES) // connect timeout
                .readTimeout(2, TimeUnit.MINUTES)    // socket timeout
                .build()

            // System.getProperty returns the default when the property is absent, so the !! cannot
            // fail; baseUrl throws IllegalArgumentException if an override is not a valid HTTP URL
            // or its path lacks a trailing slash. Annotation errors surface on a method's first
            // call, not here.
            return Retrofit.Builder()
                .client(okkHttpClient)
                .baseUrl(System.getProperty("ftl.api.url", BASE_URL)!!)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MockstockApi::class.java)
        }
    }
}
