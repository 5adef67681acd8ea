/*
 * Wraps GetUserProfileData under data as a BaseResponse subclass.
 */
package com.torlevik.ftl.data.network.responses

data class GetUserProfileResponse(val data: GetUserProfileData) : BaseResponse()
