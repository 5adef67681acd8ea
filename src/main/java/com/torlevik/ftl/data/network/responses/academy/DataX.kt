/*
 * Carries a list of QuizX cards alongside a Long timestamp.
 */
package com.torlevik.ftl.data.network.responses.academy

data class DataX(
    val cards: List<QuizX>,
    val timestamp: Long
)
