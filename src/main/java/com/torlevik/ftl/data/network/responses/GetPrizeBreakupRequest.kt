/*
 * Prize breakup request whose nullable leaugeId starts out as the text "leaugeId".
 */
package com.torlevik.ftl.data.network.responses

class GetPrizeBreakupRequest {
    var leaugeId: String? = "leaugeId"
}
