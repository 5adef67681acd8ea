package com.torlevik.ftl.util

/**
 * Keys and date patterns shared across screens.
 */
object AppConstants {
    // Extra / argument key under which a LeagueData travels between screens.
    const val LEAGUE_DATA = "league_data"

    // Keys of the payment result extras.
    const val TX_STATUS = "txStatus"
    const val TX_MSG = "txMsg"

    // SimpleDateFormat patterns.
    const val DATE_FORMAT_E_dd_MMM_YEAR = "E, dd MMM yyyy"
    /**
     * E is the short day name and MMM the short month name, both in the formatter's locale.
     */
    const val DATE_FORMAT_E_dd_YEAR = "E, dd yyyy"
    const val DATE_FORMAT_MMM_DD_YEAR = "MMM dd, yyyy"
}
