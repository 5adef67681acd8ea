/*
 * Wraps the document details returned after registration.
 */
package com.torlevik.ftl.data.network.responses

data class RegisterDocumentData(
    val document: RegisterDocumentDocument
)
