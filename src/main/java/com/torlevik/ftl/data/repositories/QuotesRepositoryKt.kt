/*
 * Holds one top-level constant, MINIMUM_INTERVAL, fixed at 6.
 */
package com.torlevik.ftl.data.repositories

const val MINIMUM_INTERVAL = 6
