/*
 * Mutable holder of two text fields, both null until set.
 */
package com.torlevik.ftl.data.network.responses

class DailyJoinedLeaugeRequest {
    var userId: String? = null
    var deviceToken: String? = null
}
