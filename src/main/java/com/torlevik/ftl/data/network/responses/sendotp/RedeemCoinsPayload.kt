package com.torlevik.ftl.data.network.responses.sendotp

/**
 * No caller reads a field of it.
 */
class RedeemCoinsPayload
