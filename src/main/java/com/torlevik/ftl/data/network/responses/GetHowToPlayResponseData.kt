/*
 * Carries the how-to-play content as a single HTML string.
 */
package com.torlevik.ftl.data.network.responses

data class GetHowToPlayResponseData(val html: String)
