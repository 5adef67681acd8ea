/*
 * One line of text from the prize breakup notes.
 */
package com.torlevik.ftl.data.network.responses

data class PrizeBreakupNotes(
    val notesRow: String
)
