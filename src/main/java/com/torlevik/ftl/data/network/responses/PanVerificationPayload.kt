/*
 * Wraps one PAN verification result together with a message string.
 */
package com.torlevik.ftl.data.network.responses

data class PanVerificationPayload(
    val data: PanVerificationData,
    val msg: String)
