/*
 * Wraps the wallet, KYC, bank and payout network calls, plus a few reads of the stored user,
 * behind one repository. Each suspend method passes its API call to the inherited apiRequest.
 * Coroutine cancellation is let through unchanged, and any other exception becomes an ApiException
 * carrying the original message, so callers catch a single failure type. The last five methods
 * call the database's user DAO or the preference store directly, with no try block. The class
 * keeps no state beyond its three injected dependencies, so the methods can be called in any
 * order.
 */
package com.torlevik.ftl.data.repositories

import com.torlevik.ftl.data.db.AppDatabase
import com.torlevik.ftl.data.network.MockstockApi
import com.torlevik.ftl.data.network.SafeApiRequest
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
import com.torlevik.ftl.data.preferences.PreferenceProvider
import com.torlevik.ftl.util.ApiException
import java.util.concurrent.CancellationException

/**
 * Holds the API client, database and preference store passed in at construction. It extends
 * SafeApiRequest so every network method can use apiRequest.
 */
class WalletRepository(
    private val api:MockstockApi,
    private val db: AppDatabase,
    private val prefs: PreferenceProvider)
    :SafeApiRequest(){

    /**
     * Both strings go to the API exactly as received. Nothing is checked or defaulted here, so an
     * empty token is sent as it is.
     */
    suspend fun getWalletBalance(
        getWithdrableBalance: String,
        deviceToken: String

    ): GetWalletBalanceResponse {
        try {
            return apiRequest { api.getWalletBalance(getWithdrableBalance,deviceToken) }
        }
        catch (e:Exception)
        {
            // The cancellation check must come before the wrapping. Turned into an ApiException, a
            // cancelled coroutine would look like a failed request and would not stop as
            // structured concurrency expects.
            if (e is CancellationException) throw e
            // Every other failure, including an ApiException already raised by apiRequest, is rethrown
            // as a new ApiException carrying only the message text, so callers need to catch just
            // this one type. A null message becomes the text "null".
            throw ApiException(e.message.toString())
        }
    }

    suspend fun getKYC(
        userId: String,
        deviceToken: String

    ): GetKYCResponse {
        try {
            return apiRequest { api.getKYC(userId,deviceToken) }
        }
        catch (e:Exception)
        {
            // Same order as in getWalletBalance: rethrow cancellation, then wrap everything else
            // with only its message text. The exception's type and stack trace are not kept.
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }
    suspend fun getReferralAmount(
        deviceToken: String

    ): GetReferralAmountResponse {
        try {
            return apiRequest { api.getReferralAmount(deviceToken) }
        }
        catch (e:Exception)
        {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    // No endpoint is called here; the request always fails with an ApiException.
    suspend fun getWalletTransctions(
        getWalletTransctionsRequest: GetWalletTransctionsRequest

    ): GetWalletTransctionsResponse {
        try {
            return apiRequest {
                api
                null!!
            }
        }
        catch (e:Exception)
        {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }


    /**
     * The map is sent as given, whatever its keys. An empty map still makes the request.
     */
    suspend fun getWalletTransactions(
        getWinningHistoryRequest: Map<String, String>
    ): GetWalletTransactionsResponse {
        try {
            return apiRequest { api.getWalletTransactions(getWinningHistoryRequest) }
        }
        catch (e:Exception)
        {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    /**
     * Values are typed Any, so the map's contents are not checked at compile time. Whatever the
     * caller puts in is forwarded to generateToken unchanged.
     */
    suspend fun generateToken(map: Map<String, Any>): GenerateTokenResponse {
        try {
            return apiRequest { api.generateToken(map) }
        }
        catch (e:Exception)
        {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }


    suspend fun addMoneyWallet(request: AddMoneyWalletRequest): AddMoneyWalletResponse {
        try {
            return apiRequest { api.addMoneyWallet(request) }
        }
        catch (e:Exception)
        {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }


    suspend fun panVerification(panVerificationRequest: PanVerificationRequest): PanVerificationResponse {
        try {
            return apiRequest { api.panVerification(panVerificationRequest) }
        }
        catch (e:Exception)
        {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    /**
     * Despite its name, the parameter is a RegisterDocumentRequest, and it goes only to
     * registerDocument.
     */
    suspend fun registerDocument(panVerificationRequest: RegisterDocumentRequest): RegisterDocumentResponse {
        try {
            return apiRequest { api.registerDocument(panVerificationRequest) }
        }
        catch (e:Exception)
        {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }

    /**
     * Uses the same userId and deviceToken pair as getKYC. The response type is
     * GetBanInfoResponse.
     */
    suspend fun getBankDetail(userId:String,deviceToken:String): GetBanInfoResponse {
        try {
            return apiRequest { api.getBankDetail(userId,deviceToken) }
        }
        catch (e:Exception)
        {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }


    suspend fun requestTransfer(requestTransferRequest: RequestTransferRequest): RequestTransferResponse {
        try {
            return apiRequest { api.requestTransfer(requestTransferRequest) }
        }
        catch (e:Exception)
        {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }


    /**
     * The parameter named getWithdrableBalance is a RedeemWinningsRequest, not the balance string
     * that getWalletBalance takes.
     */
    suspend fun redeemWinnings(getWithdrableBalance: RedeemWinningsRequest): RedeemWinningsResponse {
        try {
            return apiRequest { api.redeemWinnings(getWithdrableBalance) }
        }
        catch (e:Exception)
        {
            if (e is CancellationException) throw e
            throw ApiException(e.message.toString())
        }
    }



    /**
     * These two DAO reads bypass apiRequest and the ApiException wrapping, so anything the DAO
     * throws reaches the caller unchanged.
     */
    fun getUser()= db.getUserDao().getuser()

    fun getLoggedInUser()= db.getUserDao().getLoggedInUser()

    /**
     * The next three methods read from the preference store only, with no network or database
     * access and no try block.
     */
    fun getUserId()= prefs.getUserId()

    fun getUserName()= prefs.getUserName()

    fun getReferralCode()= prefs.getReferralCode()

}
