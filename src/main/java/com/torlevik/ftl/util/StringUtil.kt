/*
 * Formats a nullable Float to two decimals in the default locale; null yields "null".
 */
package com.torlevik.ftl.util

class StringUtil {
    companion object {
        fun getFloatTwoDecimal(number: Float?) =
            String.format("%.2f", number)
    }
}
