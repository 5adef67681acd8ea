/*
 * Exposes wallet, KYC, bank, transfer and user data to the UI by delegating every call to a
 * WalletRepository. Each suspend method switches to Dispatchers.IO, runs one repository call and
 * returns its response unchanged, so callers must invoke them from a coroutine but can do so from
 * the main thread. The user accessors at the end call the repository directly on the caller's
 * thread. The class keeps no state of its own beyond the repository and the user value read at
 * construction.
 */
package com.torlevik.ftl.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.torlevik.ftl.data.db.entities.User
import com.torlevik.ftl.data.network.responses.AddMoneyWalletRequest
import com.torlevik.ftl.data.network.responses.AddMoneyWalletResponse
import com.torlevik.ftl.data.network.responses.GenerateTokenResponse
import com.torlevik.ftl.data.network.responses.GetBanInfoResponse
import com.torlevik.ftl.data.network.responses.GetKYCResponse
import com.torlevik.ftl.data.network.responses.GetReferralAmountResponse
import com.torlevik.ftl.data.network.responses.GetWalletBalanceResponse
import com.torlevik.ftl.data.network.responses.GetWalletTransctionsRequest
import com.torlevik.ftl.data.network.responses.PanVerificationRequest
import com.torlevik.ftl.data.network.responses.PanVerificationResponse
import com.torlevik.ftl.data.network.responses.RedeemWinningsRequest
import com.torlevik.ftl.data.network.responses.RegisterDocumentRequest
import com.torlevik.ftl.data.network.responses.RegisterDocumentResponse
import com.torlevik.ftl.data.network.responses.RequestTransferRequest
import com.torlevik.ftl.data.network.responses.RequestTransferResponse
import com.torlevik.ftl.data.network.responses.sendotp.GetWalletTransactionsResponse
import com.torlevik.ftl.data.network.responses.sendotp.GetWalletTransctionsResponse
import com.torlevik.ftl.data.network.responses.sendotp.RedeemWinningsResponse
import com.torlevik.ftl.data.repositories.WalletRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every wallet result comes straight from the repository; nothing is cached, retried or
 * transformed here.
 */
class WalletViewModel(private val repository: WalletRepository) : ViewModel() {

    /**
     * Exceptions thrown by the repository are not caught here and propagate to the calling
     * coroutine, as in all the suspend methods below.
     */
    suspend fun getWalletBalance(getWithdrableBalanceRequest: String, deviceToken: String): GetWalletBalanceResponse {
        return withContext(Dispatchers.IO) {
            repository.getWalletBalance(getWithdrableBalanceRequest, deviceToken)
        }
    }
    suspend fun getKYC(userId: String, deviceToken: String): GetKYCResponse {
        return withContext(Dispatchers.IO) {
            repository.getKYC(userId, deviceToken)
        }
    }
    suspend fun getReferralAmount( deviceToken: String): GetReferralAmountResponse {
        return withContext(Dispatchers.IO) {
            repository.getReferralAmount( deviceToken)
        }
    }
    /**
     * Differs from getWalletTransactions below: this takes a typed request object and returns
     * GetWalletTransctionsResponse, so the two are not interchangeable.
     */
    suspend fun getWalletTransctions(getWalletTransctionsRequest: GetWalletTransctionsRequest): GetWalletTransctionsResponse {
        return withContext(Dispatchers.IO) {
            repository.getWalletTransctions(getWalletTransctionsRequest)
        }
    }
    /**
     * The request is a plain string map, passed through as given, so its keys are not checked
     * here.
     */
    suspend fun getWalletTransactions(getWinningHistoryRequest: Map<String, String>): GetWalletTransactionsResponse {
        return withContext(Dispatchers.IO) {
            repository.getWalletTransactions(getWinningHistoryRequest)
        }
    }
    /**
     * Map values are typed Any, so whatever the caller puts in reaches the repository unchecked.
     */
    suspend fun generateToken(map: Map<String, Any>): GenerateTokenResponse {
        return withContext(Dispatchers.IO) {
            repository.generateToken(map)
        }
    }
    suspend fun addMoneyWallet(addMoneyWalletRequest: AddMoneyWalletRequest): AddMoneyWalletResponse {
        return withContext(Dispatchers.IO) {
            repository.addMoneyWallet(addMoneyWalletRequest)
        }
    }
    suspend fun panVerification(panVerificationRequest: PanVerificationRequest): PanVerificationResponse {
        return withContext(Dispatchers.IO) {
            repository.panVerification(panVerificationRequest)
        }
    }
    suspend fun registerDocument(registerDocumentRequest: RegisterDocumentRequest): RegisterDocumentResponse {
        return withContext(Dispatchers.IO) {
            repository.registerDocument(registerDocumentRequest)
        }
    }
    suspend fun getBankDetail(userId: String, deviceToken: String): GetBanInfoResponse {
        return withContext(Dispatchers.IO) {
            repository.getBankDetail(userId, deviceToken)
        }
    }
    suspend fun requestTransfer(requestTransferRequest: RequestTransferRequest): RequestTransferResponse {
        return withContext(Dispatchers.IO) {
            repository.requestTransfer(requestTransferRequest)
        }
    }
    suspend fun redeemWinnings(redeemWinningsRequest: RedeemWinningsRequest): RedeemWinningsResponse {
        return withContext(Dispatchers.IO) {
            repository.redeemWinnings(redeemWinningsRequest)
        }
    }

    /**
     * Read once, when the ViewModel is constructed, and never refreshed; a later change to the
     * repository's logged-in user is not seen here. Use loggedInUser for updates.
     */
    val user: User? = repository.getLoggedInUser()
    /**
     * The custom getter calls repository.getUser() on every access instead of storing the result
     * once, unlike user above.
     */
    val loggedInUser: LiveData<User> get() = repository.getUser()
    /**
     * Runs on the caller's thread with no dispatcher switch, unlike the suspend methods, as do the
     * other accessors below.
     */
    fun getUserID() = repository.getUserId()
    /**
     * Without the JvmName the property's getter would compile to getUserID() and clash in JVM
     * signature with the function above; naming it userID lets both exist. Each read calls
     * getUserID() again.
     */
    @get:JvmName("userID") val userID get() = getUserID()
    fun getUserName() = repository.getUserName()
    fun getReferralCode() = repository.getReferralCode()

}
