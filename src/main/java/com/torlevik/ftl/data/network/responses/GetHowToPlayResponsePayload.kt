/*
 * Carries how-to-play data alone, without the BaseResponse fields that the response inherits.
 */
package com.torlevik.ftl.data.network.responses

data class GetHowToPlayResponsePayload(
        var data: GetHowToPlayResponseData
)
