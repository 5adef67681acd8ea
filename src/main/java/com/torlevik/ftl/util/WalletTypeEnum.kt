/*
 * Two wallet kinds, Winning and then Main, in ordinal order.
 */
package com.torlevik.ftl.util

enum class WalletTypeEnum {
    Winning,
    Main,
}
