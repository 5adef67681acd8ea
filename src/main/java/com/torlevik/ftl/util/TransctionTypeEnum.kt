/*
 * Seven transaction type constants; their mixed-case names must match exactly for valueOf.
 */
package com.torlevik.ftl.util

enum class TransctionTypeEnum {
    redeem,
    withdraw,
    win,
    add,
    sub,
    Dr,
    Cr
}
