/*
 * A mutable holder for four optional document strings, each null until set.
 */
package com.torlevik.ftl.data.network.responses

class Document {
    var panCard: String? = null
    var bankAccount: String? = null
    var type: String? = null
    var ifsc: String? = null
}
