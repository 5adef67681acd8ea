/*
 * Two lowercase constants, daily and paid; valueOf matching is case-sensitive.
 */
package com.torlevik.ftl.util

enum class PeriodicTypeEnum {
  daily,
  paid
}
