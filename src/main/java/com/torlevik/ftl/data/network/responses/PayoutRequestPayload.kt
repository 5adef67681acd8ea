package com.torlevik.ftl.data.network.responses

/**
 * No caller reads a field of it.
 */
class PayoutRequestPayload
