/*
 * Holds the rules content as a single string in rulesRow.
 */
package com.torlevik.ftl.data.network.responses

data class RulesData(
    val rulesRow: String
)
