/*
 * Holds Leauge items and a time; setCurrentTime stamps every item with a given time.
 */
package com.torlevik.ftl.data.network.responses

data class DailyLeaugeData(
    val leauges: List<Leauge>,
    val currentTime: Long){
    /**
     * Writes only into each Leauge; this object's own currentTime keeps its constructed value.
     */
    fun setCurrentTime(pCurrentTime: Long) {
        leauges.forEach { it.currentTime = pCurrentTime }
    }
}
