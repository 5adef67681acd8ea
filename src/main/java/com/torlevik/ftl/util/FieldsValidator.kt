package com.torlevik.ftl.util

import android.util.Patterns

/**
 * Checks for the sign-in and profile form fields.
 */
object FieldsValidator {

    // A mobile number without its ISD code: ten digits.
    fun isValidMobile(mobile: String): Boolean {
        // matches needs the whole string: "+91" prefixes, spaces, nine or eleven digits and empty
        // input all fail.
        return mobile.matches(Regex("[0-9]{10}"))
    }

    // Letters, spaces, dots, apostrophes and hyphens, with at least one letter.
    fun isValidName(name: String): Boolean {
        // Punctuation or spaces alone fail, since one letter is required.
        return name.matches(Regex("[\\p{L} .'-]*\\p{L}[\\p{L} .'-]*"))
    }

    fun isValidMail(mail: String): Boolean {
        // The whole string must match, so empty input fails.
        return Patterns.EMAIL_ADDRESS.matcher(mail).matches()
    }
}
