/*
 * Two lowercase portfolio options, holdings and orders; valueOf is case-sensitive.
 */
package com.torlevik.ftl.util

enum class PortfolioOptionEnum {
    holdings,
    orders
}
