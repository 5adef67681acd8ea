// Stand-in for the Intercom SDK's IntercomStatusCallback (io.intercom.android.sdk), which no Maven
// registry serves in a usable form: the outcome of a login. Written from the app's calls.
package io.intercom.android.sdk

interface IntercomStatusCallback {
    fun onSuccess()
    fun onFailure(intercomError: IntercomError)
}
