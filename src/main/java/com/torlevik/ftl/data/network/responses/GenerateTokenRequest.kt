/*
 * Mutable request fields whose defaults are their own names until reassigned.
 */
package com.torlevik.ftl.data.network.responses

class GenerateTokenRequest {
    var userId: String = "userId"
    var orderAmount: String = "orderAmount"
    var deviceToken: String = "deviceToken"
}
