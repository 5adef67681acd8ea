package com.torlevik.ftl.util

/**
 * Whether a league costs an entry fee.
 */
enum class LeaugeTypeEnum {
    /**
     * Constant names are the server's spelling, so renaming one breaks the match.
     */
    free,
    paid
}
