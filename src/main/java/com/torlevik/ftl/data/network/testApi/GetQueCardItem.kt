/*
 * Describes one question card: its question, answer, type, points and timestamps, all strings
 * except the integer __v.
 */
package com.torlevik.ftl.data.network.testApi

data class GetQueCardItem(
    val __v: Int,
    val _id: String,
    val answer: String,
    val createdAt: String,
    val date: String,
    val question: String,
    val type: String,
    val updatedAt: String,
    val points: String
)
