package com.torlevik.ftl.util

/**
 * League status as the server spells it.
 */
enum class LeagueStatusEnum {
    /**
     * Constant names are the server's spelling, so renaming one breaks the match.
     */
    ongoing,
    upcoming,
    previous
}
