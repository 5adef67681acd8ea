/*
 * Quiz record read from a network response: question text, option list, right answer and points,
 * with points and timestamps kept as strings.
 */
package com.torlevik.ftl.data.network.responses.academy

data class Quiz(
    val __v: Int,
    val _id: String,
    val createdAt: String,
    val date: String,
    val options: List<String>,
    val points: String,
    val question: String,
    val rightAnswer: String,
    val tradingType: String,
    val updatedAt: String
)
