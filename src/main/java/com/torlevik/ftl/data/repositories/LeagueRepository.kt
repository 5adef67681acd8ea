/*
 * Wraps the league endpoints of MockstockApi as suspend calls that return typed responses, and
 * adds a few local reads and writes of user data. Each network method passes a lambda to
 * apiRequest, inherited from SafeApiRequest, and turns whatever it throws into ApiException while
 * letting cancellation through. The methods share no state besides the three constructor
 * dependencies, and no call order is required. Only the last three members use the database and
 * preferences, and they neither suspend nor wrap errors.
 */
package com.torlevik.ftl.data.repositories

import androidx.lifecycle.LiveData
import com.torlevik.ftl.data.db.AppDatabase
import com.torlevik.ftl.data.db.entities.User
import com.torlevik.ftl.data.network.MockstockApi
import com.torlevik.ftl.data.network.SafeApiRequest
import com.torlevik.ftl.data.network.responses.DailyJoinedLeaugeRequest
import com.torlevik.ftl.data.network.responses.DailyJoinedLeaugeResponse
import com.torlevik.ftl.data.network.responses.DailyLeaugeResponse
import com.torlevik.ftl.data.network.responses.GetLeaderBoardResponse
import com.torlevik.ftl.data.network.responses.GetLeagueDetailsResponse
import com.torlevik.ftl.data.network.responses.GetLeaguesResponse
import com.torlevik.ftl.data.network.responses.GetOngoingLeaguesResponse
import com.torlevik.ftl.data.network.responses.GetPrizeBreakupResponse
import com.torlevik.ftl.data.network.responses.GetRulesResponse
import com.torlevik.ftl.data.network.responses.IsLeaugeJoinedRequest
import com.torlevik.ftl.data.network.responses.JoinLeaugeRequest
import com.torlevik.ftl.data.network.responses.PreviousHoldingRequest
import com.torlevik.ftl.data.network.responses.PreviousHoldingResponse
import com.torlevik.ftl.data.network.responses.sendotp.CheckWalletResponse
import com.torlevik.ftl.data.network.responses.sendotp.IsLeaugeJoinedResponse
import com.torlevik.ftl.data.network.responses.sendotp.JoinLeaugeResponse
import com.torlevik.ftl.data.preferences.PreferenceProvider
import com.torlevik.ftl.util.ApiException
import java.util.concurrent.CancellationException

/**
 * Network calls for leagues go through SafeApiRequest.apiRequest. Every suspend method below
 * rethrows any failure other than coroutine cancellation as ApiException, so callers need to
 * catch only that one type.
 */
class LeagueRepository(private val api: MockstockApi,
                       private val db: AppDatabase,
                       private val prefs:PreferenceProvider) : SafeApiRequest(){


    /**
     * Takes no arguments, so the request is built entirely by api.dailyLeauge().
     */
    suspend fun getDailyLeauge(): DailyLeaugeResponse {
        try {
            return apiRequest { api.dailyLeauge()}
        } catch (e: Exception) {
            // Cancellation must propagate unchanged. The kotlinx.coroutines CancellationException
            // is an alias of this class, so a cancelled coroutine stops instead of surfacing to
            // callers as an ApiException.
            if (e is CancellationException) throw e
            // Only the message is kept, and the original exception and its type are dropped. A
            // null message becomes the text "null", because toString on a null receiver returns
            // that string.
            throw ApiException(e.message.toString())
        }
    }

    /**
     * Passes the request object straight to the endpoint without checking its fields.
     */
    suspend fun dailyJoinedLeauge(dailyLeaugeRequest: DailyJoinedLeaugeRequest): DailyJoinedLeaugeResponse {
        try {
            return apiRequest { api.dailyJoinedLeauge(dailyLeaugeRequest) }
        }catch (e:Exception){
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    /**
     * userId and deviceToken are forwarded as given. getOngoingLeagues, getUpcomingLeagues,
     * getPreviousLeagues, getPrizeBreakup, getLeaderBoard and getLeagueDetails take the same pair.
     */
    suspend fun getLeaguesRequest(userId:String,deviceToken:String): GetLeaguesResponse {
        try {
            return apiRequest { api.getLeaguesRequest(userId,deviceToken)}
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }
    suspend fun  getOngoingLeagues(userId:String,deviceToken:String): GetOngoingLeaguesResponse {
        try {
            return apiRequest { api.getOngoingLeagues(userId,deviceToken)}
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }
    /**
     * Returns the same response type as getOngoingLeagues, so ongoing, upcoming and previous lists
     * are parsed with one model.
     */
    suspend fun getUpcomingLeagues(userId:String,deviceToken:String): GetOngoingLeaguesResponse {
        try {
            return apiRequest { api.getUpcomingLeagues(userId,deviceToken)}
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }
    /**
     * Shares GetOngoingLeaguesResponse with the ongoing and upcoming calls, and differs from them
     * only in the endpoint it calls.
     */
    suspend fun  getPreviousLeagues(userId:String,deviceToken:String): GetOngoingLeaguesResponse {
        try {
            return apiRequest { api.getPreviousLeagues(userId,deviceToken)}
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    /**
     * The request object is forwarded unchanged to api.previousHolding.
     */
    suspend fun  previousHolding(dailyLeaugeRequest: PreviousHoldingRequest): PreviousHoldingResponse {
        try {
            return apiRequest { api.previousHolding(dailyLeaugeRequest)}
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    /**
     * There are two hasMoney overloads, and the argument's type decides which one runs. This one
     * sends an IsLeaugeJoinedRequest to api.isLeaugeJoined and returns IsLeaugeJoinedResponse.
     */
    suspend fun hasMoney(iSLeaugeJoinedRequest: IsLeaugeJoinedRequest): IsLeaugeJoinedResponse {
        try {
            return apiRequest { api.isLeaugeJoined(iSLeaugeJoinedRequest)}
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    /**
     * This overload takes an untyped map, so keys and values are not checked here. It calls
     * api.hasMoney and returns CheckWalletResponse.
     */
    suspend fun hasMoney(checkWalletRequest:Map<String, Any >): CheckWalletResponse {
        try {
            return apiRequest { api.hasMoney(checkWalletRequest)}
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    /**
     * Forwards the join request unchanged, and any failure reaches the caller as ApiException.
     */
    suspend fun joinLeauge(joinLeaugeRequest: JoinLeaugeRequest): JoinLeaugeResponse {
        try {
            return apiRequest { api.joinLeauge(joinLeaugeRequest)}
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    /**
     * As with the wallet check, the rules request is a free-form map passed on unchanged.
     */
    suspend fun getRules(getRulesRequest: Map<String, Any >): GetRulesResponse {
        try {
            return apiRequest { api.getRules(getRulesRequest)}
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }
    /**
     * Takes the same userId and deviceToken pair as the other league lookups.
     */
    suspend fun getPrizeBreakup(userId:String,deviceToken:String): GetPrizeBreakupResponse {
        try {
            return apiRequest { api.getPrizeBreakup(userId,deviceToken)}
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    /**
     * Uses the same wrapping as every network method above, so a failed leaderboard fetch surfaces
     * as ApiException.
     */
    suspend fun getLeaderBoard(userId:String,deviceToken:String): GetLeaderBoardResponse {
        try {
            return apiRequest { api.getLeaderBoard(userId,deviceToken)}
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    /**
     * Takes the same userId and deviceToken pair as the other league lookups.
     */
    suspend fun getLeagueDetails(userId:String,deviceToken:String): GetLeagueDetailsResponse {
        try {
            return apiRequest { api.getLeagueDetails(userId,deviceToken)}
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    /**
     * Returns the DAO's LiveData directly, without suspending or catching, and observers receive
     * values as that LiveData emits them.
     */
    fun getUser(): LiveData<User> = db.getUserDao().getuser()
    /**
     * Reads from preferences, not the network, so no ApiException wrapping applies.
     */
    fun  getUserId() = prefs.getUserId()
    /**
     * Writes the count to preferences as given, with no range check here.
     */
    fun  saveRemainingLeague(remainingLeague:Int)=prefs.saveRemainingLeague(remainingLeague)
}
