package com.torlevik.ftl.util

/**
 * Trading type as the server spells it.
 */
enum class MarketTypeEnum {
    /**
     * The constant name is the server's spelling, so renaming it breaks the match.
     */
    stocks
}
