/*
 * Names three mover categories: Gainers, Losers and Movers, in ordinal order.
 */
package com.torlevik.ftl.util

enum class MoversTypeEnum {
    Gainers,
    Losers,
    Movers
}
