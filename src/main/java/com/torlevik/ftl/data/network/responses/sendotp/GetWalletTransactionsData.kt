/*
 * Holds the list of wallet transactions inside a transaction response.
 */
package com.torlevik.ftl.data.network.responses.sendotp

data class GetWalletTransactionsData(
    val transactions: List<GetWalletTransactionsTransactions>)
