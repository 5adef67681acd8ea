/*
 * Holds one league's server data and turns it into display strings, millisecond timestamps, and
 * timing and capacity flags for list and detail screens. The text getters fetch localized labels
 * through the application context and format dates with DateUtil, so that context must be
 * available when they run. Every timing check compares the fixed second-based fields against the
 * mutable currentTime, so updating currentTime shifts all checks and countdowns together.
 * Parcelable support writes the fields in declaration order with the nested Card inline, and
 * CREATOR reads them back in that same order.
 */
package com.torlevik.ftl.data.network.responses

import android.os.Parcel
import android.os.Parcelable
import com.torlevik.ftl.MockStockApplication
import com.torlevik.ftl.R
import com.torlevik.ftl.util.AppConstants
import com.torlevik.ftl.util.DateUtil
import com.torlevik.ftl.util.LeagueStatusEnum

/**
 * As a data class, equals, hashCode and copy cover every constructor field, including the mutable
 * currentTime, so two snapshots of one league at different times are not equal.
 */
data class League (
    val __v: Int,
    val _id: String,
    val active: Boolean,
    val card: Card,
    val createdAt: String,
    val endsAt: Long,
    val entryFees: Int,
    val exchangeType: String,
    val firstPrize: Int,
    val winningAmount: Int,
    val periodicalType: String,
    val prizePool: Int,
    val userRank: Int,
    val startsAt: Long,
    val cutOffTime: Long,
    var currentTime: Long,
    val status: String,
    val timezone: String,
    val totalJoined: Int,
    val totalSpots: Int,
    val tradingType: String,
    val updatedAt: String
) : Parcelable {





    /**
     * Joins the two market fields with a single space and does no lookup or validation.
     */
    fun  getFormattedMarketType (): String {
        return exchangeType + " " + tradingType
    }


    // Timestamps are stored in seconds; the formatted variants are in milliseconds.
    fun getFormattedCurrentTime() : Long {
        return currentTime * 1000
    }

    fun getFormattedStartATime () : Long {
        return startsAt * 1000
    }

    fun getFormattedCutOffTime () : Long {
        return cutOffTime * 1000
    }
    fun getFormattedEndTime () : Long {
        return endsAt * 1000
    }

    fun getFormattedStatusEndsAt (): String {
        // The date comes from endsAt for ongoing leagues and from startsAt otherwise, matching the label.
        return  getStartEndsAtText()  + " " +
        DateUtil.getFormattedDateFromTimeStamp(
            AppConstants.DATE_FORMAT_E_dd_MMM_YEAR, (if (isOngoingLeague()) endsAt else startsAt) * 1000  )
    }

    /**
     * Any status other than the ongoing enum name, including an unknown string, gets the "starts
     * at" label.
     */
    private fun getStartEndsAtText (): String {
        return  if (status == LeagueStatusEnum.ongoing.name) MockStockApplication.applicationContext()!!.getString(
            R.string.ends_at
        )  else
            MockStockApplication.applicationContext()!!.getString(
                R.string.starts_at
            )
    }


    /**
     * Compares against the enum constant's name, so the match is exact and case-sensitive.
     */
    fun isOngoingLeague () : Boolean {
        return  status == LeagueStatusEnum.ongoing.name
    }



    /**
     * Always uses startsAt and the "starts at" label, whatever the status, unlike
     * getFormattedStatusEndsAt.
     */
    fun getFormattedStatusStartsAt (): String {
        return  MockStockApplication.applicationContext()!!.getString(R.string.starts_at)  + " " +
                DateUtil.getFormattedDateFromTimeStamp(
            AppConstants.DATE_FORMAT_E_dd_MMM_YEAR, startsAt * 1000  )
    }

    val formattedStatusAndStartedsAt: String get() {
        return  MockStockApplication.applicationContext()!!.getString(R.string.started_at)  + " " + DateUtil.getFormattedDateFromTimeStamp(AppConstants.DATE_FORMAT_E_dd_MMM_YEAR, startsAt * 1000  )
    }

    fun getFormattedStatusAndEndedAt (): String {
        return  MockStockApplication.applicationContext()!!.getString(R.string.ended_at)  + " " + DateUtil.getFormattedDateFromTimeStamp(AppConstants.DATE_FORMAT_E_dd_MMM_YEAR, endsAt * 1000  )
    }

    /**
     * Puts the currency symbol, a space, then the raw integer, with no grouping separators.
     */
    fun  getFormattedPrizePool () : String {
        return MockStockApplication.applicationContext()!!.getString(R.string.rs_symbol) + " " + prizePool
    }

    fun getFormattedFirstPrice () : String  {
        return MockStockApplication.applicationContext()!!.getString(R.string.rs_symbol) + " " + firstPrize
    }

    fun getFormattedUserRank () : String  {
        return userRank.toString()
    }

    fun getFormattedWinnings () : String  {
        return MockStockApplication.applicationContext()!!.getString(R.string.rs_symbol) + " " + winningAmount
    }

    /**
     * Unlike the prize getters, there is no space between the symbol and the fee, giving the
     * label, a space, then the symbol followed directly by the amount.
     */
    fun getFormattedEntryFee () : String  {
        return MockStockApplication.applicationContext()!!.getString(R.string.enter) + " " + MockStockApplication.applicationContext()!!.getString(R.string.rs_symbol) + entryFees
    }

    /**
     * Uses float division and then truncates, so 2 joined of 3 spots gives 66. With zero spots, 0
     * joined gives NaN, which converts to 0, and any positive count gives Infinity, which converts
     * to Int.MAX_VALUE.
     */
    fun getSpotsFilledPer () : Int {
        return ((totalJoined.toFloat()/totalSpots) * 100).toInt()
    }

    fun getFormattedTotalSpots () : String {
        return  totalSpots.toString() + " " + MockStockApplication.applicationContext().getString(R.string.spots)
    }

    /**
     * Goes negative if totalJoined exceeds totalSpots. It is not clamped.
     */
    fun getFormattedTotalSpotsLeftToJoin () : String {
        return  (totalSpots - totalJoined ).toString() + " " + MockStockApplication.applicationContext().getString(R.string.spots_left)
    }

    // The "...TimeReached" checks are true within the last five minutes before the moment.
    fun isEntryCloseTimeReached (): Boolean {
        // With cutOffTime 1000 and currentTime 800, the gap is 200000 ms, which is within 300000,
        // so this is true. With currentTime 600 the gap is 400000 ms, so it is false.
        return  getFormattedCutOffTime() > getFormattedCurrentTime() && (getFormattedCutOffTime() - getFormattedCurrentTime()  <= (5 * 60 * 1000) )
    }

    /**
     * The comparison is strict. When cutoff equals the current time, both this and
     * isEntryCloseTimeReached are false.
     */
    fun isEntryClosed (): Boolean {
        return  getFormattedCutOffTime() <  getFormattedCurrentTime()
    }

    fun isLeagueEndTimeReached () : Boolean  {
        return  getFormattedEndTime() > getFormattedCurrentTime() && (getFormattedEndTime() - getFormattedCurrentTime()  <= (5 * 60 * 1000) )
    }

    val isLeagueStartTimeReached: Boolean get() {
        return  getFormattedStartATime() > getFormattedCurrentTime() && (getFormattedStartATime() - getFormattedCurrentTime()  <= (5 * 60 * 1000) )
    }

    /**
     * Compares the raw second values. Equal times count as started, so startsAt 500 with
     * currentTime 500 returns true.
     */
    fun isLeagueStarted () : Boolean  {
        return  (startsAt - currentTime) <=  0
    }

    /**
     * The result is in milliseconds and turns negative once the cutoff has passed. Callers using
     * it as a countdown see values below zero after that point.
     */
    val remainingEntryCloseTime: Long get() {
        return getFormattedCutOffTime() - getFormattedCurrentTime()
    }

    fun getRemainingLeagueEndTime( ) : Long {
        return getFormattedEndTime() - getFormattedCurrentTime()
    }

    val remainingLeagueStartTime: Long get() {
        return getFormattedStartATime() - getFormattedCurrentTime()
    }


    fun isFillingFast () : Boolean {
        // totalSpots/2 is integer division, so for 7 spots the threshold is 3 joined. The
        // result is true from that count up to just below capacity.
        return totalJoined >= totalSpots/2  && totalJoined < totalSpots
    }

    /**
     * Uses >=, so an over-filled league still counts as sold out, while isFillingFast turns false
     * at that same point.
     */
    fun isSoldOut () : Boolean {
        return totalJoined >= totalSpots
    }

    /**
     * Returns 0 because no field carries file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel exactly. Booleans are
     * written as 1 or 0, and the Card writes its own fields in the middle of the stream.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(__v)
        parcel.writeString(_id)
        parcel.writeInt(if (active) 1 else 0)
        card.writeToParcel(parcel, flags)
        parcel.writeString(createdAt)
        parcel.writeLong(endsAt)
        parcel.writeInt(entryFees)
        parcel.writeString(exchangeType)
        parcel.writeInt(firstPrize)
        parcel.writeInt(winningAmount)
        parcel.writeString(periodicalType)
        parcel.writeInt(prizePool)
        parcel.writeInt(userRank)
        parcel.writeLong(startsAt)
        parcel.writeLong(cutOffTime)
        parcel.writeLong(currentTime)
        parcel.writeString(status)
        parcel.writeString(timezone)
        parcel.writeInt(totalJoined)
        parcel.writeInt(totalSpots)
        parcel.writeString(tradingType)
        parcel.writeString(updatedAt)
    }

    companion object CREATOR : Parcelable.Creator<League> {
        /**
         * Arguments follow constructor order. The !! on each string read assumes a non-null value,
         * which holds because writeToParcel only ever writes these non-null String properties.
         */
        override fun createFromParcel(parcel: Parcel): League {
            return League(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                Card.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!

            )
        }

        /**
         * Returns nullable slots, as the Parcelable.Creator contract requires for array creation.
         */
        override fun newArray(size: Int): Array<League?> {
            return arrayOfNulls(size)
        }
    }
}
