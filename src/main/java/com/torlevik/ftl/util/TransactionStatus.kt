/*
 * Two transaction outcomes, SUCCESS then FAILED, compared by identity or name.
 */
package com.torlevik.ftl.util

enum class TransactionStatus {
    SUCCESS,
    FAILED,
}
