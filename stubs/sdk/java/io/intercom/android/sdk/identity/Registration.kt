// Stand-in for the Intercom SDK's Registration (io.intercom.android.sdk.identity), which no Maven
// registry serves in a usable form: the identity a user logs in with. Written from the app's calls.
package io.intercom.android.sdk.identity

class Registration private constructor() {

    var userId: String? = null
        private set

    fun withUserId(userId: String): Registration {
        this.userId = userId
        return this
    }

    companion object {
        @JvmStatic
        fun create(): Registration = Registration()
    }
}
