package com.torlevik.ftl.data.events

/**
 * Event for update the wallet UI.
 */
class UpdateWalletBalanceEvent()
