/*
 * Mutable holder where tradingType starts null and points starts at zero.
 */
package com.torlevik.ftl.data.network.responses.academy

class DataXX {
    var tradingType: String? = null
    var points: Int = 0
}
