/*
 * Registered document record with its PAN card value and type.
 */
package com.torlevik.ftl.data.network.responses

data class RegisterDocumentDocument(
    val panCard: String,
    val type: String
)
