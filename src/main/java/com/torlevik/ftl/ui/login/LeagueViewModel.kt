/*
 * Wraps league-related calls to LeagueRepository for the UI layer. Almost every suspend function
 * moves the repository call onto Dispatchers.IO with withContext and hands back its response
 * unchanged. The exception is saveRemainingLeague, which runs on Main. The user LiveData and the
 * user id are read straight from the repository, with no dispatcher switch.
 */
package com.torlevik.ftl.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.torlevik.ftl.data.db.entities.User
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
import com.torlevik.ftl.data.repositories.LeagueRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.withContext

/**
 * Holds no state of its own apart from the user LiveData, so every call goes to the repository.
 * Exceptions the repository throws are not caught here, so they reach the caller.
 */
class LeagueViewModel(
    private val repository: LeagueRepository
) : ViewModel() {

    /**
     * Read once when the ViewModel is created, so every observer of this ViewModel shares the same
     * LiveData instance from the repository.
     */
    val user: LiveData<User> = repository.getUser()
    /**
     * withContext(Dispatchers.IO) runs the repository call on the IO pool and suspends the caller
     * until it returns. The result then comes back on the caller's own dispatcher, so a
     * Main-scoped coroutine can update views straight away.
     */
    suspend fun getDailyLeauge(): DailyLeaugeResponse = withContext(Dispatchers.IO) {
        return@withContext repository.getDailyLeauge()
    }
    suspend fun dailyJoinedLeauge(dailyLeaugeRequest : DailyJoinedLeaugeRequest): DailyJoinedLeaugeResponse = withContext(Dispatchers.IO) {
        return@withContext repository.dailyJoinedLeauge(dailyLeaugeRequest)
    }
    /**
     * userId and deviceToken pass through untouched. Any check on them is left to the repository.
     */
    suspend fun getLeaguesRequest(userId: String, deviceToken: String): GetLeaguesResponse =
        withContext(IO) {
            return@withContext repository.getLeaguesRequest(userId, deviceToken)
        }

    /**
     * Ongoing, upcoming and previous leagues all return GetOngoingLeaguesResponse, so callers
     * parse the three lists the same way.
     */
    suspend fun getOngoingLeagues(userId: String, deviceToken: String): GetOngoingLeaguesResponse =
        withContext(IO) {
            return@withContext repository.getOngoingLeagues(userId, deviceToken)
        }

    suspend fun getUpcomingLeagues(
        userId: String,
        deviceToken: String
    ): GetOngoingLeaguesResponse = withContext(IO) {
        return@withContext repository.getUpcomingLeagues(userId, deviceToken)
    }

    suspend fun getPreviousLeagues(
        userId: String,
        deviceToken: String
    ): GetOngoingLeaguesResponse = withContext(IO) {
        return@withContext repository.getPreviousLeagues(userId, deviceToken)
    }

    suspend fun previousHolding(previousHoldingRequest: PreviousHoldingRequest): PreviousHoldingResponse =
        withContext(
            IO
        ) {
            return@withContext repository.previousHolding(previousHoldingRequest)
        }

    suspend fun isLeaugeJoined(iSLeaugeJoinedRequest: IsLeaugeJoinedRequest): IsLeaugeJoinedResponse =
        withContext(IO) {
            return@withContext repository.hasMoney(iSLeaugeJoinedRequest)
        }

    /**
     * The request is an untyped map, so the caller must build the keys and values the repository
     * expects.
     */
    suspend fun hasMoney(checkWalletRequest: Map<String, Any>): CheckWalletResponse = withContext(
        IO
    ) {
        return@withContext repository.hasMoney(checkWalletRequest)
    }

    suspend fun joinLeauge(joinLeaugeRequest: JoinLeaugeRequest): JoinLeaugeResponse = withContext(
        IO
    ) {
        return@withContext repository.joinLeauge(joinLeaugeRequest)
    }

    suspend fun getRules(getRulesRequest: Map<String, Any>): GetRulesResponse = withContext(IO) {
        return@withContext repository.getRules(getRulesRequest)
    }

    suspend fun getPrizeBreakup(userId: String, deviceToken: String): GetPrizeBreakupResponse =
        withContext(
            IO
        ) {
            return@withContext repository.getPrizeBreakup(userId, deviceToken)
        }

    suspend fun getLeaderBoard(userId: String, deviceToken: String): GetLeaderBoardResponse =
        withContext(
            IO
        ) {
            return@withContext repository.getLeaderBoard(userId, deviceToken)
        }

    suspend fun getLeagueDetails(userId: String, deviceToken: String): GetLeagueDetailsResponse =
        withContext(
            IO
        ) {
            return@withContext repository.getLeagueDetails(userId, deviceToken)
        }

    /**
     * Synchronous and not moved off the caller's thread, unlike the suspend calls above.
     */
    fun getUserID(): String {
        return repository.getUserId()
    }

    /**
     * Each read calls getUserID again. The JvmName gives the getter the JVM name userID, since its
     * default name would have the same signature as getUserID().
     */
    @get:JvmName("userID") val userID get() = getUserID()

    // saves the remaining league count on the main thread

    suspend fun saveRemainingLeague(remainingLeague: Int) {
        // The caller suspends until the repository call finishes on Main, so the count has been
        // handed over by the time this returns.
        withContext(Main) {
            repository.saveRemainingLeague(remainingLeague)
        }
    }

}
