package com.torlevik.ftl.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.core.os.ConfigurationCompat
import com.torlevik.ftl.MockStockApplication
import com.torlevik.ftl.R

/**
 * Helpers shared by several screens.
 */
object CommansUtil {

    /**
     * Opens the app's launcher (sign-in) screen as a fresh task, so nothing signed-in stays on the
     * back stack.
     */
    fun logout(context: Context) {
        // The !! throws when the package has no launcher activity.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // NEW_TASK allows starting from a non-activity context; with CLEAR_TASK, the existing task
        // is emptied first.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }

    fun copyContentToClipboard(content: String, context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The content also serves as the clip's label.
        clipboard.setPrimaryClip(ClipData.newPlainText(content, content))
    }

    /**
     * The currency sign for an exchange type: dollar for "US", rupee otherwise.
     */
    fun getFormattedCurrencyText(exchangeType: String): String {
        val symbol = if (exchangeType == "US") R.string.dollar_symbol else R.string.rs_symbol
        // The application context lets this work without a screen.
        return MockStockApplication.applicationContext().getString(symbol)
    }

    /**
     * The country code (e.g. "IN") of the device's current locale.
     */
    fun getLocale(context: Context): String {
        // Index 0 is the user's first-preferred locale.
        return ConfigurationCompat.getLocales(context.resources.configuration)[0]!!.country
    }
}
