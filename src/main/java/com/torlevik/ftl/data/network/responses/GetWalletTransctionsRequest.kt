package com.torlevik.ftl.data.network.responses

/**
 * No caller sets or reads a field of it.
 */
class GetWalletTransctionsRequest
