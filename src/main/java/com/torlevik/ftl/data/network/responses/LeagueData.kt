/*
 * LeagueData holds one league's prize, schedule and status values, turns them into display text,
 * and travels between Android components as a Parcelable. The display getters fetch the
 * application context on every call, so it must already be set. startsAt is a string of epoch
 * seconds and endsAt is a Long. Both are multiplied by 1000 before formatting. writeToParcel and
 * Creator must list the fields in the same order.
 */
package com.torlevik.ftl.data.network.responses

import android.os.Parcel
import android.os.Parcelable
import com.torlevik.ftl.MockStockApplication
import com.torlevik.ftl.R
import com.torlevik.ftl.util.AppConstants
import com.torlevik.ftl.util.DateUtil
import com.torlevik.ftl.util.LeagueStatusEnum

data class LeagueData(
    val _id: String="",
    var exchangeType: String="",
    val firstPrize: Int=0,
    val periodicalType: String="",
    val prizePool: Int=0,
    val startsAt: String="",
    val endsAt: Long,
    var tradingType: String="",
    var serverTime: Long=0,
    val entryFees: Int=0,
    val status: String
) : Parcelable {
    val formattedPrizePool: String get() {
        return MockStockApplication.applicationContext()!!.getString(R.string.rs_symbol) + " " + prizePool
    }

    val formattedFirstPrice: String get() {
        return MockStockApplication.applicationContext()!!.getString(R.string.rs_symbol) + " " + firstPrize
    }

    /**
     * startsAt must hold only digits: the default empty string or any other text makes toLong
     * throw.
     */
    val formattedStartsAt: String get() {
        return DateUtil.getFormattedDateFromTimeStamp(
            AppConstants.DATE_FORMAT_E_dd_YEAR, startsAt.toLong() * 1000
        ).toString()
    }

    /**
     * Gives the label that goes with formattedStartsEndsAt: ongoing leagues say they end, all
     * other statuses say they start.
     */
    val startEndsAtText: String get() {
        if (status == LeagueStatusEnum.ongoing.name) {
            return MockStockApplication.applicationContext()!!.getString(R.string.ends_at)
        } else {
            return MockStockApplication.applicationContext()!!.getString(R.string.starts_at)
        }
    }

    /**
     * Ongoing leagues show endsAt, and every other status shows startsAt. Both values are scaled
     * by 1000 to milliseconds.
     */
    fun formattedStartsEndsAt(): String {
        if (status == LeagueStatusEnum.ongoing.name) {
            return DateUtil.getFormattedDateFromTimeStamp(
                AppConstants.DATE_FORMAT_E_dd_YEAR, endsAt * 1000
            ).toString()
        } else {
            return DateUtil.getFormattedDateFromTimeStamp(
                AppConstants.DATE_FORMAT_E_dd_YEAR, startsAt.toLong() * 1000
            ).toString()
        }
    }

    /**
     * Becomes true once serverTime reaches startsAt. For example, startsAt "1000" with serverTime
     * 999 gives 1, so false. With serverTime 1000 it gives 0, so true.
     */
    val isLeagueStarted: Boolean get() {
        return startsAt.toLong() - serverTime <= 0
    }

    /**
     * The write order here is the read order that createFromParcel expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(exchangeType)
        parcel.writeInt(firstPrize)
        parcel.writeString(periodicalType)
        parcel.writeInt(prizePool)
        parcel.writeString(startsAt)
        parcel.writeLong(endsAt)
        parcel.writeString(tradingType)
        parcel.writeLong(serverTime)
        parcel.writeInt(entryFees)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LeagueData> {
        /**
         * Each string read uses !!, so a null string in the parcel throws instead of producing a
         * league.
         */
        override fun createFromParcel(parcel: Parcel): LeagueData {
            return LeagueData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LeagueData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LeagueData> = Creator()
    }
}
