/*
 * Exposes trading, market data, watchlist, portfolio and academy features to callers as suspend
 * calls, plus two synchronous reads of locally stored user data. Nearly every method runs one
 * endpoint call of MockstockApi or TwelvedataApi inside the inherited apiRequest block and returns
 * the typed response unchanged. The same try/catch shape in each method lets coroutine
 * cancellation pass through and turns every other failure into ApiException, so callers handle a
 * single exception type. The class holds only read-only dependencies and no mutable state of its
 * own, so the methods can be called in any order and concurrently.
 */
package com.torlevik.ftl.data.repositories

import androidx.lifecycle.LiveData

import com.torlevik.ftl.data.db.AppDatabase
import com.torlevik.ftl.data.db.entities.User
import com.torlevik.ftl.data.network.MockstockApi
import com.torlevik.ftl.data.network.SafeApiRequest
import com.torlevik.ftl.data.network.TwelvedataApi
import com.torlevik.ftl.data.network.responses.AddStockToWatchlistJoinLeaugeRequest
import com.torlevik.ftl.data.network.responses.BuyOrderRequest
import com.torlevik.ftl.data.network.responses.BuySellOrderRequest
import com.torlevik.ftl.data.network.responses.BuySellOrderResponse
import com.torlevik.ftl.data.network.responses.DeleteStockFromWatchlistRequest
import com.torlevik.ftl.data.network.responses.DiscoverRequest
import com.torlevik.ftl.data.network.responses.GetHoldingsRequest
import com.torlevik.ftl.data.network.responses.GetHoldingsResponse
import com.torlevik.ftl.data.network.responses.GetLeaderBoardByUserResponse
import com.torlevik.ftl.data.network.responses.GetMarketResponse
import com.torlevik.ftl.data.network.responses.GetMoversResponse
import com.torlevik.ftl.data.network.responses.GetOrdersResponse
import com.torlevik.ftl.data.network.responses.GetUserProfileResponse
import com.torlevik.ftl.data.network.responses.GetWatchlistResponse
import com.torlevik.ftl.data.network.responses.SearchStockResponse
import com.torlevik.ftl.data.network.responses.SellOrderRequest
import com.torlevik.ftl.data.network.responses.StatisticsResponse
import com.torlevik.ftl.data.network.responses.SymbolSearchResponse
import com.torlevik.ftl.data.network.responses.TimeSeriesResponse
import com.torlevik.ftl.data.network.responses.academy.AddPointRequest
import com.torlevik.ftl.data.network.responses.academy.AddPointResponse
import com.torlevik.ftl.data.network.responses.academy.GetDailyQuestion
import com.torlevik.ftl.data.network.responses.academy.GetDailyQuiz
import com.torlevik.ftl.data.network.responses.academy.GetDiscoverCard
import com.torlevik.ftl.data.network.responses.academy.GetDiscoverReadedStock
import com.torlevik.ftl.data.network.responses.sendotp.AddStockToWatchlistJoinLeaugeResponse
import com.torlevik.ftl.data.network.responses.sendotp.BuyOrderResponse
import com.torlevik.ftl.data.network.responses.sendotp.DeleteStockFromWatchlistResponse
import com.torlevik.ftl.data.network.responses.sendotp.GetStockDetailResponse
import com.torlevik.ftl.data.network.responses.sendotp.SellOrderResponse
import com.torlevik.ftl.data.preferences.PreferenceProvider
import com.torlevik.ftl.util.ApiException
import java.util.concurrent.CancellationException

/**
 * Extends SafeApiRequest only to use its apiRequest helper. MockstockApi serves most endpoints,
 * TwelvedataApi serves the three symbol and price-history calls, and AppDatabase and
 * PreferenceProvider back the two non-suspend accessors at the bottom.
 */
class TradeRepository(
    private val api: MockstockApi,
    private val twelvedataApi: TwelvedataApi,
    private val db: AppDatabase,
    private val prefs: PreferenceProvider
) : SafeApiRequest() {


    /**
     * Takes no arguments. Its try/catch is the template repeated by every suspend method below, so
     * a change to error handling here must be copied to all of them to keep callers seeing the
     * same exception behaviour.
     */
    suspend fun getMovers(): GetMoversResponse {
        try {
            return apiRequest {
                api.getMovers()
            }
        } catch (e: Exception) {
            // Coroutine cancellation is signalled by throwing CancellationException. On the JVM
            // kotlinx.coroutines' CancellationException is an alias of this java.util.concurrent
            // class, so this check catches real cancellations. Rethrowing keeps a cancelled scope
            // cancelled, whereas wrapping it would report a cancel as an ordinary API error.
            if (e is CancellationException) throw e
            // Any other exception, including an ApiException thrown by apiRequest itself, is rewrapped
            // here so callers only need to catch ApiException. Only the message text is carried
            // over; the original exception is not attached as a cause. If the message is null,
            // toString() turns it into the literal text "null" rather than an empty string.
            throw ApiException(e.message.toString())
        }
    }

    /**
     * The query map is forwarded unchanged. The repository adds, checks and defaults no keys, so
     * an empty map reaches the endpoint as an empty map.
     */
    suspend fun getMarket(queryParams: Map<String, String>): GetMarketResponse {
        try {
            return apiRequest {
                api.getMarket(
                    queryParams
                )
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    suspend fun searchStocks(queryParams: Map<String, String>): SearchStockResponse {
        try {
            return apiRequest {
                api.searchStocks(queryParams)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    /**
     * This method, timeSeries and statistics are the only calls that go to TwelvedataApi rather
     * than MockstockApi. Their failures are still wrapped into the same ApiException.
     */
    suspend fun symbolSearch(searchQuery: String): SymbolSearchResponse {
        try {
            return apiRequest {
                twelvedataApi.symbolSearch(searchQuery)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    /**
     * The map values are typed Any, so the caller chooses how each parameter value is represented
     * before it reaches the API interface.
     */
    suspend fun timeSeries(searchQuery: Map<String, Any>): TimeSeriesResponse {
        try {
            return apiRequest {
                twelvedataApi.timeSeries(searchQuery)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    suspend fun statistics(searchQuery: Map<String, Any>): StatisticsResponse {
        try {
            return apiRequest {
                twelvedataApi.statistics(searchQuery)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    /**
     * addToWatchlist and removeFromWatchlist share the same request and response types and differ
     * only in the endpoint they call.
     */
    suspend fun addToWatchlist(joinLeaugeRequest: AddStockToWatchlistJoinLeaugeRequest): AddStockToWatchlistJoinLeaugeResponse {
        try {
            return apiRequest {
                api.addToWatchlist(joinLeaugeRequest)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    suspend fun removeFromWatchlist(joinLeaugeRequest: AddStockToWatchlistJoinLeaugeRequest): AddStockToWatchlistJoinLeaugeResponse {
        try {
            return apiRequest {
                api.removeFromWatchlist(joinLeaugeRequest)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    /**
     * Unlike removeFromWatchlist, this call uses its own request and response types, so the two
     * removal paths are not interchangeable at the type level.
     */
    suspend fun deleteStockFromWatchlist(joinLeaugeRequest: DeleteStockFromWatchlistRequest): DeleteStockFromWatchlistResponse {
        try {
            return apiRequest {
                api.deleteStockFromWatchlist(joinLeaugeRequest)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    suspend fun getStockDetail(stockPopupRequest: Map<String, Any>): GetStockDetailResponse {
        try {
            return apiRequest {
                api.getStockDetail(stockPopupRequest)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    /**
     * buyStock and sellStock take a single request object and no device token, unlike buySellOrder
     * and sellOrder below.
     */
    suspend fun buyStock(buyOrderRequest: BuyOrderRequest): BuyOrderResponse {
        try {
            return apiRequest {
                api.buyStock(buyOrderRequest)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    suspend fun sellStock(sellOrderRequest: SellOrderRequest): SellOrderResponse {
        try {
            return apiRequest {
                api.sellStock(sellOrderRequest)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    /**
     * The device token is passed as its own argument ahead of the request body, in the same order
     * the API method receives it.
     */
    suspend fun buySellOrder(deviceToken : String, buySellOrderRequest: BuySellOrderRequest): BuySellOrderResponse {
        try {
            return apiRequest {
                api.buySellOrder(deviceToken, buySellOrderRequest)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }
    /**
     * Same signature and wrapping as buySellOrder, but it calls the separate sellOrder
     * endpoint.
     */
    suspend fun sellOrder(deviceToken : String, buySellOrderRequest: BuySellOrderRequest): BuySellOrderResponse {
        try {
            return apiRequest {
                api.sellOrder(deviceToken, buySellOrderRequest)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    /**
     * Both arguments go straight to the API in this order (user id, then device token). Two
     * Strings make them easy to swap by mistake at call sites.
     */
    suspend fun getWatchlist(userId: String,deviceToken: String): GetWatchlistResponse {
        try {
            return apiRequest {
                api.getWatchlist(userId, deviceToken)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    /**
     * Sends a typed GetHoldingsRequest. getPortfolio further down returns the same
     * GetHoldingsResponse type but builds its request from a free-form map.
     */
    suspend fun getHoldings(getHoldingsRequest: GetHoldingsRequest): GetHoldingsResponse {
        try {
            return apiRequest {
                api.getHoldings(getHoldingsRequest)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    suspend fun getOrdersList(getOrdersRequest: Map<String, Any>): GetOrdersResponse {
        try {
            return apiRequest {
                api.getOrdersList(getOrdersRequest)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    /**
     * The request is an untyped map, so any key-name mismatch is only caught by the server, not by
     * the compiler.
     */
    suspend fun getLeaderBoardByUser(getLeaderBoardByUserRequest: Map<String, Any>): GetLeaderBoardByUserResponse {
        try {
            return apiRequest {
                api.getLeaderBoardByUser(getLeaderBoardByUserRequest)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    suspend fun getUserProfile(userId: String,deviceToken: String): GetUserProfileResponse {
        try {
            return apiRequest {
                api.getUserProfile(userId, deviceToken)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    /**
     * Although the parameter is named like the leaderboard request, the map is sent to the
     * portfolio endpoint, and the result is parsed as GetHoldingsResponse.
     */
    suspend fun getPortfolio(getLeaderBoardByUserRequest: Map<String, Any>): GetHoldingsResponse {
        try {
            return apiRequest {
                api.getPortfolio(getLeaderBoardByUserRequest)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    /**
     * getQueCards and getQuestion take the same (type, deviceToken) pair but call different
     * endpoints and return different types, GetDailyQuestion and GetDailyQuiz.
     */
    suspend fun getQueCards(type: String,deviceToken: String): GetDailyQuestion {
        try {
            return apiRequest {
                api.getQueCards(type, deviceToken)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    suspend fun getQuestion(type: String,deviceToken: String): GetDailyQuiz {
        try {
            return apiRequest {
                api.getQuestion(type, deviceToken)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    /**
     * Despite the "get" prefix, this call sends an AddPointRequest to the endpoint, and its result
     * is typed AddPointResponse.
     */
    suspend fun getAcademyPoints(addPointRequest: AddPointRequest): AddPointResponse {
        try {
            return apiRequest {
                api.getAcademyPoints(addPointRequest)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    suspend fun getDiscoverCard(discoverRequest: DiscoverRequest): GetDiscoverCard {
        try {
            return apiRequest {
                api.getDiscoverCard(discoverRequest)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    /**
     * pageCount defaults to 1. For example, getDiscoverReadedStock(userId) sends page 1, and
     * getDiscoverReadedStock(userId, 3) sends page 3. No lower or upper bound is checked here.
     */
    suspend fun getDiscoverReadedStock(
        userId: String,
        pageCount: Int = 1
    ): GetDiscoverReadedStock {
        try {
            return apiRequest {
                api.getDiscoverReadedStock(userId, pageCount)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    /**
     * Runs synchronously with no try/catch, so it is not subject to the ApiException wrapping used
     * by the network methods, and any exception from the preference store reaches the caller
     * unchanged.
     */
    fun getUserId() = prefs.getUserId()

    /**
     * Returns the DAO's LiveData directly, so observers see updates as the stored user changes. It
     * does no network call and no exception wrapping.
     */
    fun getUser(): LiveData<User> =
        db.getUserDao().getuser()
}
