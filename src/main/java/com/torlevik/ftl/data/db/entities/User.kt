package com.torlevik.ftl.data.db.entities

/**
 * The signed-in user, kept as the single row of the local database. Every field may be missing.
 */
data class User(
    var id: Int? = null,
    var userId: String? = null,
    var fullName: String? = null,
    var mobile: String? = null,
    var email: String? = null,
    var profilePhotoUrl: String? = null,
    var referral_code: String? = null,
    var image: String? = null
) {
    /**
     * Uses the text before the first space, so "Ann Lee" gives "Hello, Ann!".
     */
    val userWelcomeMessage: String
        get() {
            // A null name counts as empty and gives "Hello, !"; split always returns at least one
            // item, so [0] is always in range.
            val splitted = (fullName ?: "").split(" ")
            return "Hello, ${splitted[0]}!"
        }
}
