/*
 * Forwards trading, market-data, watchlist, portfolio, academy and discover calls from the UI to
 * the injected TradeRepository. Each suspend method wraps one repository call in
 * withContext(Dispatchers.IO), so callers can start it from the main thread and suspend until the
 * result comes back. Arguments are passed through unchanged, and each result type is inferred from
 * the matching repository method. The last three members read user data without switching threads.
 * The only state held here is the repository reference, so no call depends on another having run
 * first.
 */
package com.torlevik.ftl.ui.login

import androidx.lifecycle.ViewModel

import com.torlevik.ftl.data.network.responses.AddStockToWatchlistJoinLeaugeRequest
import com.torlevik.ftl.data.network.responses.BuyOrderRequest
import com.torlevik.ftl.data.network.responses.BuySellOrderRequest
import com.torlevik.ftl.data.network.responses.DeleteStockFromWatchlistRequest
import com.torlevik.ftl.data.network.responses.DiscoverRequest
import com.torlevik.ftl.data.network.responses.GetHoldingsRequest
import com.torlevik.ftl.data.network.responses.SellOrderRequest
import com.torlevik.ftl.data.network.responses.academy.AddPointRequest
import com.torlevik.ftl.data.repositories.TradeRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The repository passed in here is the target of every method, so substituting it changes the
 * behavior of all of them.
 */
class TradeViewModel(
    private val repository: TradeRepository
) : ViewModel() {

    /**
     * Any exception the repository throws propagates out of withContext to the caller, and
     * cancelling the caller's coroutine also cancels this call.
     */
    suspend fun getMovers() = withContext(Dispatchers.IO) {
        repository.getMovers()
    }

    suspend fun getMarket(queryParams: Map<String, String>) = withContext(Dispatchers.IO) {
        repository.getMarket(queryParams)
    }

    suspend fun searchStocks(queryParams: Map<String, String>) = withContext(Dispatchers.IO) {
        repository.searchStocks(queryParams)
    }

    suspend fun symbolSearch(searchQuery: String) = withContext(Dispatchers.IO) {
        repository.symbolSearch(searchQuery)
    }

    suspend fun timeSeries(searchQuery: Map<String, @JvmSuppressWildcards Any>) = withContext(Dispatchers.IO) {
        repository.timeSeries(searchQuery)
    }
    suspend fun statistics(searchQuery: Map<String, @JvmSuppressWildcards Any>) = withContext(Dispatchers.IO) {
        repository.statistics(searchQuery)
    }

    suspend fun addToWatchlist(joinLeaugeRequest: AddStockToWatchlistJoinLeaugeRequest) = withContext(Dispatchers.IO) {
        repository.addToWatchlist(joinLeaugeRequest)
    }

    /**
     * This takes the same request type as addToWatchlist. deleteStockFromWatchlist below takes a
     * different request type, so the two removal paths cannot be swapped for each other.
     */
    suspend fun removeFromWatchlist(joinLeaugeRequest: AddStockToWatchlistJoinLeaugeRequest) = withContext(Dispatchers.IO) {
        repository.removeFromWatchlist(joinLeaugeRequest)
    }

    suspend fun deleteStockFromWatchlist(joinLeaugeRequest: DeleteStockFromWatchlistRequest) = withContext(Dispatchers.IO) {
        repository.deleteStockFromWatchlist(joinLeaugeRequest)
    }

    suspend fun getStockDetail(stockPopupRequest: Map<String, @JvmSuppressWildcards Any>) = withContext(Dispatchers.IO) {
        repository.getStockDetail(stockPopupRequest)
    }

    suspend fun buyStock(buyOrderRequest: BuyOrderRequest) = withContext(Dispatchers.IO) {
        repository.buyStock(buyOrderRequest)
    }

    suspend fun sellStock(sellOrderRequest: SellOrderRequest) = withContext(Dispatchers.IO) {
        repository.sellStock(sellOrderRequest)
    }

    /**
     * The device token is passed separately from the request body. The same applies to
     * sellOrder, getWatchlist, getUserProfile, getQueCards and getQuestion.
     */
    suspend fun buySellOrder(deviceToken:String, buySellOrderRequest: BuySellOrderRequest) = withContext(Dispatchers.IO) {
        repository.buySellOrder(deviceToken,buySellOrderRequest)
    }

    suspend fun sellOrder(deviceToken:String, buySellOrderRequest: BuySellOrderRequest) = withContext(Dispatchers.IO) {
        repository.sellOrder(deviceToken,buySellOrderRequest)
    }

    /**
     * The user id and device token are separate arguments here instead of fields of a request
     * object.
     */
    suspend fun getWatchlist(userId:String, deviceToken:String) = withContext(Dispatchers.IO) {
        repository.getWatchlist(userId, deviceToken)
    }

    suspend fun getHoldings(getHoldingsRequest: GetHoldingsRequest) = withContext(Dispatchers.IO) {
        repository.getHoldings(getHoldingsRequest)
    }

    suspend fun getOrdersList(getOrdersRequest: Map<String, @JvmSuppressWildcards Any>) = withContext(Dispatchers.IO) {
        repository.getOrdersList(getOrdersRequest)
    }

    suspend fun getLeaderBoardByUser(getLeaderBoardByUserRequest: Map<String, @JvmSuppressWildcards Any>) = withContext(Dispatchers.IO) {
        repository.getLeaderBoardByUser(getLeaderBoardByUserRequest)
    }

    suspend fun getUserProfile(userId: String, deviceToken: String) = withContext(Dispatchers.IO) {
        repository.getUserProfile(userId, deviceToken)
    }

    suspend fun getPortfolio(getLeaderBoardByUserRequest: Map<String, @JvmSuppressWildcards Any>) = withContext(Dispatchers.IO) {
        repository.getPortfolio(getLeaderBoardByUserRequest)
    }

    suspend fun getQueCards(type: String, deviceToken: String) = withContext(Dispatchers.IO) {
        repository.getQueCards(type, deviceToken)
    }

    suspend fun getQuestion(type: String, deviceToken: String) = withContext(Dispatchers.IO) {
        repository.getQuestion(type, deviceToken)
    }

    suspend fun getAcademyPoints(addPointRequest: AddPointRequest) = withContext(Dispatchers.IO) {
        repository.getAcademyPoints(addPointRequest)
    }

    suspend fun getDiscoverCard(discoverRequest: DiscoverRequest) = withContext(Dispatchers.IO) {
        repository.getDiscoverCard(discoverRequest)
    }

    /**
     * When pageCount is omitted it defaults to 1, so getDiscoverReadedStock(id) and
     * getDiscoverReadedStock(id, 1) make the same repository call.
     */
    suspend fun getDiscoverReadedStock(userId: String, pageCount: Int = 1) = withContext(Dispatchers.IO) {
        repository.getDiscoverReadedStock(userId, pageCount)
    }



    /**
     * This is not a suspend function and does not switch dispatchers, so the repository lookup
     * runs on the caller's thread.
     */
    fun getUserID() = repository.getUserId()

    @get:JvmName("userID") val userID get() = getUserID()

    /**
     * Like getUserID, this runs on the caller's thread with no switch to Dispatchers.IO.
     */
    fun getLoggedInUser() = repository.getUser()
}
