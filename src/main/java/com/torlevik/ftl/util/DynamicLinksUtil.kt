package com.torlevik.ftl.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.torlevik.ftl.R

/**
 * Invite links. The link is built on the device: the app's store page with the referral code in
 * the install referrer, so no link service is involved.
 */
object DynamicLinksUtil {

    private const val STORE_URL = "https://play.google.com/store/apps/details"

    /**
     * Builds the invite link for referralCode and opens the share sheet with it.
     */
    fun createLink(referralCode: String?, userName: String?, context: Context) {
        // appendQueryParameter percent-encodes the value, so "referralCode=…" travels as one
        // referrer parameter of the store link.
        val link = Uri.parse(STORE_URL).buildUpon()
            .appendQueryParameter("id", context.packageName)
            .appendQueryParameter("referrer", "referralCode=$referralCode")
            .build()
        val appName = context.getString(R.string.app_name)
        // A null userName leaves a leading space that trim drops; a null referralCode is written
        // as the word null.
        val text = "${userName ?: ""} invited you to $appName. Use referral code $referralCode: $link".trim()

        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_SUBJECT, appName)
        share.putExtra(Intent.EXTRA_TEXT, text)
        val chooser = Intent.createChooser(share, null)
        // NEW_TASK lets this start from a context that is not an Activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
