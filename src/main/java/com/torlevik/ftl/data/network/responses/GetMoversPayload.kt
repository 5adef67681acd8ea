/*
 * Carries movers data and a message; the data can be reassigned.
 */
package com.torlevik.ftl.data.network.responses

data class GetMoversPayload(

    var data : GetMoversData,
    val msg : String
)
