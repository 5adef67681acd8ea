/*
 * Exposes the login and onboarding operations to the UI by forwarding each one to the injected
 * UserRepository, which holds all the real work and state. Most suspend calls are moved onto
 * Dispatchers.IO and return whatever the repository returns, and the caller suspends until that
 * result arrives. The three save methods for id, name and referral code switch to Dispatchers.Main
 * instead. saveLoggedInUser and the plain getters run on the caller's own thread.
 */
package com.torlevik.ftl.ui.login

import androidx.lifecycle.ViewModel

import com.torlevik.ftl.data.db.entities.User
import com.torlevik.ftl.data.network.responses.FcmToken
import com.torlevik.ftl.data.network.responses.GetProfileRequest
import com.torlevik.ftl.data.network.responses.JoinLeaugeRequest
import com.torlevik.ftl.data.network.responses.SaveBasicDetailRequest
import com.torlevik.ftl.data.network.responses.SendOtpRequest
import com.torlevik.ftl.data.network.responses.VerifyOtpRequest
import com.torlevik.ftl.data.repositories.UserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginViewModel(
    private val repository: UserRepository
) : ViewModel() {

    /**
     * A custom getter with no backing field, so every read calls repository.getUser() again
     * instead of reusing a cached value.
     */
    val loggedInUser get() = repository.getUser()


    /**
     * withContext returns the block's last expression, so the repository result is passed back
     * unchanged; the same pattern holds for each IO wrapper below.
     */
    suspend fun sendOtpRequest(sendOtpRequest: SendOtpRequest) = withContext(Dispatchers.IO)
    {
        repository.sendOtpRequest(sendOtpRequest)
    }

    suspend fun reSendOtp(sendOtpRequest: SendOtpRequest) = withContext(Dispatchers.IO)
    {
        repository.reSendOtpRequest(sendOtpRequest)
    }

    suspend fun verifyOtp(verifyOtpRequest: VerifyOtpRequest) = withContext(Dispatchers.IO)
    {
        repository.verifyOtp(verifyOtpRequest)
    }

    suspend fun getFcmToken(fcmToken: FcmToken) = withContext(Dispatchers.IO) {
        repository.getFcmToken(fcmToken)
    }

    suspend fun saveUserDetail(saveUserDetailRequest: SaveBasicDetailRequest) =
        withContext(Dispatchers.IO)
        {
            repository.saveUserDetail(saveUserDetailRequest)
        }

    suspend fun getProfile(getProfileRequest: GetProfileRequest) = withContext(Dispatchers.IO)
    {
        repository.getProfile(getProfileRequest)
    }

    suspend fun getHowToPlay(deviceToken: String) = withContext(Dispatchers.IO)
    {
        repository.getHowToPlay(deviceToken)
    }


    suspend fun getISDCodes(deviceToken: String) = withContext(Dispatchers.IO)
    {
        repository.getISDCodes(deviceToken)
    }

    suspend fun getTerms(deviceToken: String) = withContext(Dispatchers.IO)
    {
        repository.getTerms(deviceToken)
    }

    suspend fun getPrivacy(deviceToken: String) = withContext(Dispatchers.IO)
    {
        repository.getPrivacy(deviceToken)
    }

    suspend fun getSupport() = withContext(Dispatchers.IO)
    {
        repository.getSupport()
    }

    /**
     * These three saves use Dispatchers.Main rather than IO, so the repository call runs on the
     * main thread.
     */
    suspend fun saveUserId(userID: String) = withContext(Dispatchers.Main) {
        repository.saveUserId(userID)
    }

    suspend fun saveUserName(userID: String) = withContext(Dispatchers.Main) {
        repository.saveUserName(userID)
    }

    suspend fun saveReferralCode(referralCode: String) = withContext(Dispatchers.Main) {
        repository.saveReferralCode(referralCode)
    }

   /**
    * Arguments are passed through in the same order: userId first, then deviceToken.
    */
   suspend fun getFtlPoints(userId: String,deviceToken: String)= withContext(Dispatchers.IO)
    {
        repository.getFtlPoints(userId,deviceToken)
    }
    /**
     * Runs synchronously on the caller's thread with no dispatcher switch, as do the other
     * non-suspend getters.
     */
    fun getReferralCode(): String =repository.getReferralCode()

    fun getUserName(): String =repository.getUserName()

    suspend fun joinLeauge(joinLeaugeRequest: JoinLeaugeRequest) = withContext(Dispatchers.IO)
    {
        repository.joinLeauge(joinLeaugeRequest)
    }

    fun getUserID(): String =repository.getUserId()

    /**
     * No withContext here, so this runs in whatever coroutine context the caller is already using.
     */
    suspend fun saveLoggedInUser(user: User) = repository.saveUser(user)

    fun getRemainingLeague(): Int =repository.getRemainingLeague()
}
