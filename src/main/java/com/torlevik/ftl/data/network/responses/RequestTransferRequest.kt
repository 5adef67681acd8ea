/*
 * Mutable request holder: both texts start null, the amount at 0.
 */
package com.torlevik.ftl.data.network.responses

class RequestTransferRequest {
    var userId: String? = null
    var amount: Int = 0
    var deviceToken: String? = null
}
