/*
 * Quiz record with a question, an answer, a type and points kept as a string; unlike Quiz, it
 * carries no option list.
 */
package com.torlevik.ftl.data.network.responses.academy

data class QuizX(
    val __v: Int,
    val _id: String,
    val answer: String,
    val createdAt: String,
    val date: String,
    val points: String,
    val question: String,
    val type: String,
    val updatedAt: String
)
