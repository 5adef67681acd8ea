/*
 * Holds the list of transctions carried inside the payload.
 */
package com.torlevik.ftl.data.network.responses.sendotp

data class GetWalletTransctionsData(
    val transctions: List<GetWalletTransctionsTransction>)
