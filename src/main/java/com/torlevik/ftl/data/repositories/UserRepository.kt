/*
 * Gives the app one place for user-related server calls, the locally stored user record and a few
 * saved user values. All twelve network methods pass their api call to apiRequest, inherited from
 * SafeApiRequest. They let coroutine cancellation through unchanged and turn any other failure
 * into an ApiException. The user record goes through the database's user DAO, while the user id,
 * name, referral code and remaining league count go through PreferenceProvider. The class keeps no
 * state of its own, so every call reads or writes one of these three collaborators directly.
 */
package com.torlevik.ftl.data.repositories

import com.torlevik.ftl.data.db.AppDatabase
import com.torlevik.ftl.data.db.entities.User
import com.torlevik.ftl.data.network.MockstockApi
import com.torlevik.ftl.data.network.SafeApiRequest
import com.torlevik.ftl.data.network.responses.FcmToken
import com.torlevik.ftl.data.network.responses.GetHowToPlayResponse
import com.torlevik.ftl.data.network.responses.GetISDCodesResponse
import com.torlevik.ftl.data.network.responses.GetPrivacyResponse
import com.torlevik.ftl.data.network.responses.GetProfileRequest
import com.torlevik.ftl.data.network.responses.GetProfileResponse
import com.torlevik.ftl.data.network.responses.GetSupportResponse
import com.torlevik.ftl.data.network.responses.GetTermsResponse
import com.torlevik.ftl.data.network.responses.JoinLeaugeRequest
import com.torlevik.ftl.data.network.responses.SaveBasicDetailRequest
import com.torlevik.ftl.data.network.responses.SaveBasicDetailResponse
import com.torlevik.ftl.data.network.responses.SendOtpRequest
import com.torlevik.ftl.data.network.responses.VerifyOtpRequest
import com.torlevik.ftl.data.network.responses.VerifyOtpResponse
import com.torlevik.ftl.data.network.responses.academy.GetFtlPoints
import com.torlevik.ftl.data.network.responses.sendotp.JoinLeaugeResponse
import com.torlevik.ftl.data.network.responses.sendotp.SendOtpResponse
import com.torlevik.ftl.data.preferences.PreferenceProvider
import com.torlevik.ftl.util.ApiException
import java.util.concurrent.CancellationException

/**
 * Inherits apiRequest from SafeApiRequest, which each suspend network method below wraps around
 * exactly one MockstockApi call.
 */
class UserRepository(
    private val api: MockstockApi,
    private val db: AppDatabase,
    private val prefs: PreferenceProvider
) : SafeApiRequest() {

    /**
     * Returns the SendOtpResponse produced by apiRequest for the sendOtp endpoint, or throws as
     * described in the catch block.
     */
    suspend fun sendOtpRequest(
        sendOtpRequest: SendOtpRequest
    ):
            SendOtpResponse {
        try {
            return apiRequest { api.sendOtp(sendOtpRequest) }
        } catch (e: Exception) {
            // Cancellation is rethrown before the general handling because catching Exception
            // would otherwise turn a cancelled coroutine into an ApiException. On the JVM,
            // kotlinx's CancellationException is this same java.util.concurrent class, so the
            // check matches it.
            if (e is CancellationException) throw e
            // Any other failure, including one already thrown as ApiException, is rewrapped as a new
            // ApiException carrying only the message text, so the original type and stack trace
            // are lost. A null message becomes the literal text "null" because of toString().
            throw ApiException(e.message.toString())
        }
    }

    /**
     * Takes the same SendOtpRequest body as sendOtpRequest but calls the reSendOtp endpoint.
     * Failures are handled the same way.
     */
    suspend fun reSendOtpRequest(
        sendOtpRequest: SendOtpRequest
    ):
            SendOtpResponse {
        try {
            return apiRequest { api.reSendOtp(sendOtpRequest) }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    /**
     * Sends the OTP check and returns the VerifyOtpResponse. Nothing from the response is saved
     * here, so callers must store any result themselves, for example with saveUser or saveUserId.
     */
    suspend fun verifyOtp(
        verifyOtpRequest: VerifyOtpRequest
    ):
            VerifyOtpResponse {
        try {
            return apiRequest { api.verifyOtp(verifyOtpRequest) }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    /**
     * Both the request and the response use the FcmToken type.
     */
    suspend fun getFcmToken(fcmToken: FcmToken): FcmToken {
        try {
            return apiRequest { api.getFcmToken(fcmToken) }

        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    /**
     * Posts the basic user details. The response is returned without being written to the database
     * or preferences.
     */
    suspend fun saveUserDetail(saveUserDetailRequest: SaveBasicDetailRequest): SaveBasicDetailResponse {
        try {
            return apiRequest { api.saveBasicDetail(saveUserDetailRequest) }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    suspend fun getProfile(
        getProfileRequest: GetProfileRequest
    ): GetProfileResponse {
        try {
            return apiRequest { api.getProfile(getProfileRequest) }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    /**
     * This method and the next three take only a device token and send it unchanged as the single
     * argument of their endpoint.
     */
    suspend fun getHowToPlay(
        deviceToken: String
    ): GetHowToPlayResponse {
        try {
            return apiRequest { api.getHowToPlay(deviceToken) }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    suspend fun getISDCodes(
        deviceToken: String
    ): GetISDCodesResponse {
        try {
            return apiRequest { api.getISDCodes(deviceToken) }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    suspend fun getTerms(
        deviceToken: String
    ): GetTermsResponse {
        try {
            return apiRequest { api.getTermsConditions(deviceToken) }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    suspend fun getPrivacy(
        deviceToken: String
    ): GetPrivacyResponse {
        try {
            return apiRequest { api.getPrivacyPolicy(deviceToken) }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    /**
     * The only network call here that sends no argument.
     */
    suspend fun getSupport(): GetSupportResponse {
        try {
            return apiRequest { api.getSupport() }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    suspend fun joinLeauge(
        joinLeaugeRequest: JoinLeaugeRequest
    ): JoinLeaugeResponse {
        try {
            return apiRequest { api.joinLeauge(joinLeaugeRequest) }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    /**
     * Passes userId first and deviceToken second, matching the order of the api method's
     * parameters.
     */
    suspend fun getFtlPoints(
        userId: String, deviceToken: String
    ): GetFtlPoints {
        try {
            return apiRequest { api.getFtlPoints(userId, deviceToken) }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    /**
     * Unlike the preference accessors, this suspends, since it hands the user to the DAO's upsert.
     */
    suspend fun saveUser(user: User) = db.getUserDao().upsert(user)

    /**
     * Not a suspend function; it returns whatever the DAO's getuser gives back, without wrapping
     * it.
     */
    fun getUser() = db.getUserDao().getuser()

    fun saveUserId(userID: String) {
        prefs.saveUserID(userID)
    }

    /**
     * Despite its parameter name, the value is stored as the user name, not the user id.
     */
    fun saveUserName(userID: String) {
        prefs.saveUserName(userID)
    }

    fun saveReferralCode(referralCode: String) {
        prefs.saveReferralCode(referralCode)
    }

    /**
     * These getters return a non-null String straight from PreferenceProvider. What they yield
     * before anything is saved depends on that provider.
     */
    fun getUserId(): String {
        return prefs.getUserId()
    }

    fun getReferralCode(): String {
        return prefs.getReferralCode()
    }

    fun getUserName(): String {
        return prefs.getUserName()
    }

    /**
     * This class has no matching setter, so the remaining league count is written somewhere other
     * than this repository.
     */
    fun getRemainingLeague(): Int {
        return prefs.getRemainingLeague()
    }
}
