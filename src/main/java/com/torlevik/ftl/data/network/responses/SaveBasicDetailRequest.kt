package com.torlevik.ftl.data.network.responses

/**
 * _id is the user's id; referredBy stays null unless a referral code was entered.
 */
class SaveBasicDetailRequest {
    var deviceToken: String? = null
    var referredBy: String? = null
    /**
     * Keep the underscore, since the field name is the key written into the body.
     */
    var _id: String? = null
    var fullName: String? = null
    var email: String? = null
}
