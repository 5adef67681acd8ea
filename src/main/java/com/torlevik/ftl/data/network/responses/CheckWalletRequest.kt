/*
 * Request holder for user id, entry amount and device token, each a String with a preset default.
 */
package com.torlevik.ftl.data.network.responses

class CheckWalletRequest()
{
    var userId :String = "userId"
    var entryAmount : String = "entryAmount"
    var deviceToken : String = "deviceToken"
}
