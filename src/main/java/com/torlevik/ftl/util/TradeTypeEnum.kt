/*
 * Trade direction constants: Buy has ordinal 0 and Sell has ordinal 1.
 */
package com.torlevik.ftl.util

enum class TradeTypeEnum {
    Buy,
    Sell,
}
