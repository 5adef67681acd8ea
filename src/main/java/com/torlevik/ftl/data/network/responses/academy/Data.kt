/*
 * Carries a list of Quiz items together with a Long timestamp.
 */
package com.torlevik.ftl.data.network.responses.academy

data class Data(
    val quiz: List<Quiz>,
    val timestamp: Long
)
