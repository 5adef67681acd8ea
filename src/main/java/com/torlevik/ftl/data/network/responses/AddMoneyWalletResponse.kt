package com.torlevik.ftl.data.network.responses

/**
 * Only the fields of BaseResponse are read.
 */
class AddMoneyWalletResponse : BaseResponse()
