/*
 * Gives the question list returned by getQuestion a concrete named list type.
 */
package com.torlevik.ftl.data.network.testApi

class GetQuestion : ArrayList<GetQuestionItem>()
