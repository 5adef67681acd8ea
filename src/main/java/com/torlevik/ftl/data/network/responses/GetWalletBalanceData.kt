/*
 * Pairs an _id with its Wallet and a list of banner strings.
 */
package com.torlevik.ftl.data.network.responses

data class GetWalletBalanceData(val _id: String, val wallet: Wallet, val banner: List<String>)
