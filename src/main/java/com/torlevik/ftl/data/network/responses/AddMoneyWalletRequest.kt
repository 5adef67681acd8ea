/*
 * Mutable request holder: texts default to null, both amounts to 0.
 */
package com.torlevik.ftl.data.network.responses

class AddMoneyWalletRequest {
    var userId: String? = null
    var bankAmount: Int = 0
    var winningAmount: Int = 0
    var orderId: String? = null
    var deviceToken: String? = null
}
