/*
 * Adds Kotlin extension helpers for toasts, snackbars, progress visibility, editor actions,
 * WebView content, and TextView, ImageView and button styling. It also adds top-level wrappers
 * that take the target as their first argument. Each helper acts on the view or context it is
 * given and returns nothing of its own. Helpers that take a color or color-state resource id
 * resolve it through the global application context, which must be set before they are called.
 */
package com.torlevik.ftl.util

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.torlevik.ftl.MockStockApplication
import es.dmoral.toasty.Toasty

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.successToast(message: String, withIcon: Boolean = true) {
    // Uses Toasty's success style with the short duration; withIcon controls whether its leading
    // icon is shown.
    Toasty.success(this, message, Toasty.LENGTH_SHORT, withIcon).show()
}

fun Context.errorToast(message: String, withIcon: Boolean = true) {
    Toasty.error(this, message, Toasty.LENGTH_SHORT, withIcon).show()
}

fun ProgressBar.show() {
    this.visibility = View.VISIBLE
}

fun ProgressBar.hide() {
    // Uses GONE rather than INVISIBLE, so the bar also stops taking up layout space.
    this.visibility = View.GONE
}

fun View.snackbar(message: String) {
    val snackbar = Snackbar.make(this, message, Snackbar.LENGTH_LONG)
    // The Ok action only dismisses the bar; without a tap, the bar stays for the long duration.
    snackbar.setAction("Ok") {
        snackbar.dismiss()
    }.show()
}

fun EditText.onDone(callback: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            callback.invoke()
        }
        // Returning false leaves the action unhandled, so the editor's default handling still runs
        // after the callback.
        false
    }
}

fun WebView.loadWebViewData(data: String) {
    loadData(data, "text/html", "UTF-8")
}

fun TextView.enableDisableView(enable: Boolean) {
    this.isEnabled = enable
}

fun MaterialButton.setButtonColor(color: Int) {
    // The color argument is a color resource id that is resolved to a color value here.
    // setTextViewColor differs: it expects a color value that is already resolved.
    this.setBackgroundColor(ContextCompat.getColor(MockStockApplication.applicationContext()!!, color))
}

fun ImageView.setImageViewColor(color: Int) {
    // SRC_IN replaces the image's colors with the given color and keeps the image's alpha shape.
    this.setColorFilter(
        ContextCompat.getColor(
            MockStockApplication.applicationContext()!!,
            color
        ), PorterDuff.Mode.SRC_IN
    )
}

fun TextView.setButtonAlpha(alpha: Float) {
    this.alpha = alpha
}

fun TextView.removeDrawableFromTextView() {
    // Zero ids clear all four compound drawables.
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

fun ProgressBar.setProgressBarAlpha(alpha: Float) {
    this.alpha = alpha
}

fun TextView.setTextAppearance(textViewStyle: Int) {
    // In Kotlin a member function wins over an extension, so this calls the platform
    // TextView.setTextAppearance and not this helper.
    this.setTextAppearance(textViewStyle)
}

fun TextView.setTextViewColor(color: Int) {
    this.setTextColor(color)
}

fun TextView.setTextViewBgColor(color: Int) {
    this.backgroundTintList = ContextCompat.getColorStateList(
        MockStockApplication.applicationContext()!!,
        color
    )
}

fun TextView.setTextViewDrawableRight(drawable: Int) {
    // Sets the right drawable and clears the left, top and bottom ones.
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
}

// The same helpers called with the view or context as the first argument (distinct JVM names, as
// the extensions compile to the same signatures).
@JvmName("toastOf") fun toast(context: Context, message: String) = context.toast(message)

@JvmName("successToastOf") fun successToast(context: Context, message: String, withIcon: Boolean = true) = context.successToast(message, withIcon)

@JvmName("errorToastOf") fun errorToast(context: Context, message: String, withIcon: Boolean = true) = context.errorToast(message, withIcon)

@JvmName("showOf") fun show(progressBar: ProgressBar) = progressBar.show()

@JvmName("hideOf") fun hide(progressBar: ProgressBar) = progressBar.hide()

@JvmName("snackbarOf") fun snackbar(view: View, message: String) = view.snackbar(message)

@JvmName("loadWebViewDataOf") fun loadWebViewData(webView: WebView, data: String) = webView.loadWebViewData(data)

@JvmName("enableDisableViewOf") fun enableDisableView(textView: TextView, enable: Boolean) = textView.enableDisableView(enable)

@JvmName("setButtonAlphaOf") fun setButtonAlpha(textView: TextView, alpha: Float) = textView.setButtonAlpha(alpha)

@JvmName("setImageViewColorOf") fun setImageViewColor(imageView: ImageView, color: Int) = imageView.setImageViewColor(color)

@JvmName("setTextViewColorOf") fun setTextViewColor(textView: TextView, color: Int) = textView.setTextViewColor(color)

@JvmName("setTextViewBgColorOf") fun setTextViewBgColor(textView: TextView, color: Int) = textView.setTextViewBgColor(color)

@JvmName("setTextViewDrawableRightOf") fun setTextViewDrawableRight(textView: TextView, drawable: Int) = textView.setTextViewDrawableRight(drawable)
