/*
 * Holds one quiz question with its answer options, right answer and timestamp strings.
 */
package com.torlevik.ftl.data.network.testApi

data class GetQuestionItem(
    val __v: Int,
    val _id: String,
    val createdAt: String,
    val date: String,
    val options: List<String>,
    val question: String,
    val rightAnswer: String,
    val updatedAt: String
)
