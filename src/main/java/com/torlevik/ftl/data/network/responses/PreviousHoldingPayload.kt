/*
 * Wraps previous holding data together with a message string.
 */
package com.torlevik.ftl.data.network.responses

data class PreviousHoldingPayload(
    val `data`: PreviousHoldingData,
    val msg: String)
