/*
 * Wraps a single pointsFTL value, which is kept as a string.
 */
package com.torlevik.ftl.data.network.responses.academy

data class DataXXX(
    val pointsFTL: String
)
