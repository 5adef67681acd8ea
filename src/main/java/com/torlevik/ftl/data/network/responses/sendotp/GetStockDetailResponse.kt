/*
 * Wraps one stock detail payload in the shared base response shape.
 */
package com.torlevik.ftl.data.network.responses.sendotp

import com.torlevik.ftl.data.network.responses.BaseResponse

data class GetStockDetailResponse(var data: GetStockDetailData) : BaseResponse(){
}
