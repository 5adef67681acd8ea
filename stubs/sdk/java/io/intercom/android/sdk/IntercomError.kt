// Stand-in for the Intercom SDK's IntercomError (io.intercom.android.sdk), which no Maven registry
// serves in a usable form: why a call failed. Written from the app's calls.
package io.intercom.android.sdk

class IntercomError(val errorMessage: String)
