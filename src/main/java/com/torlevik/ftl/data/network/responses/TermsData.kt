/*
 * Holds a single termRow string, with data-class equality and copying.
 */
package com.torlevik.ftl.data.network.responses

data class TermsData(
    val termRow: String
)
