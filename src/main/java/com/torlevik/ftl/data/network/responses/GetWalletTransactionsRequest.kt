/*
 * Three preset strings, where userId is fixed and walletType and deviceToken can be reassigned.
 */
package com.torlevik.ftl.data.network.responses

public class GetWalletTransactionsRequest {
    val userId = "userId"
    var walletType: String = "walletType"
    var deviceToken: String = "deviceToken"
}
