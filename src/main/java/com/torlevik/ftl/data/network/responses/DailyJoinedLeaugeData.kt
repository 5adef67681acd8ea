/*
 * Holds joined leagues plus a time; setCurrentTime writes one given time into every league and
 * does nothing on an empty list.
 */
package com.torlevik.ftl.data.network.responses

data class DailyJoinedLeaugeData(
    val leauges: List<Leauge>,
    val currentTime: Long
)
{
    fun setCurrentTime(pCurrentTime: Long){
        leauges.forEach {
            it.currentTime = pCurrentTime
        }
    }
}
