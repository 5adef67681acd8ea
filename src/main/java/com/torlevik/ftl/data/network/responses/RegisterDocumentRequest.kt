/*
 * Mutable holder of a user id and a Document, both null initially.
 */
package com.torlevik.ftl.data.network.responses

class RegisterDocumentRequest {
    var userId: String? = null
    var document: Document? = null
}
