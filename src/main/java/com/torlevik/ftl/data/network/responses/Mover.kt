/*
 * Parcelable record of one stock's prices, with getters that turn the price strings into display
 * text. The display getters parse close and open as Float on every call and format the results
 * through StringUtil. The sign of both the change and the percentage comes from
 * isPercentagePositive, which compares the same parsed fields. The order in which the parcel is
 * written matches the order in which CREATOR reads it.
 */
package com.torlevik.ftl.data.network.responses

import android.os.Parcel
import android.os.Parcelable

import com.torlevik.ftl.util.StringUtil

data class Mover(
    val __v: Int,
    val _id: String,
    val change: String,
    var close: String,
    var open: String,
    val exchange: String,
    val percent_change: String,
    val stockName: String,
    val symbol: String,
    val type: String,
    var changePercentage: String
) : Parcelable {

    private var formattedChange: String? = null
    private var isPercentagePositive: Boolean? = null

    /**
     * Parses close directly, so an empty or non-numeric close throws NumberFormatException here,
     * unlike in getFormattedChange.
     */
    fun getFormattedStockPrice(): String {
        return StringUtil.getFloatTwoDecimal(close.toFloat())
    }

    fun setFormattedChange(formattedChange: String?) {
        this.formattedChange = formattedChange
    }

    // Empty close/open values are treated as zero.
    fun getFormattedChange(): String {
        // Builds the change, then the percentage in parentheses; for close 110 and open 100 both
        // parts are the formatted 10 with a "+" prefix.
        return getPriceChange(
            if (close.isNotEmpty()) close.toFloat() else 0f,
            if (open.isNotEmpty()) open.toFloat() else 0f
        ) + " (" + getPriceChangePercentage(
            if (close.isNotEmpty()) close.toFloat() else 0f,
            if (open.isNotEmpty()) open.toFloat() else 0f
        ) + "%)"
    }

    fun setPercentagePositive(isPercentagePositive: Boolean?) {
        this.isPercentagePositive = isPercentagePositive
    }

    fun isPercentagePositive(): Boolean? {
        // As in getFormattedChange, empty close or open is treated as zero here, and
        // getFormattedChange calls this too.
        return (if (close.isNotEmpty()) close.toFloat() else 0f) - (if (open.isNotEmpty()) open.toFloat() else 0f) >= 0
    }

    /**
     * Gives the same result as getFormattedStockPrice and also throws on an empty close.
     */
    fun getFormattedClose(): String {
        return StringUtil.getFloatTwoDecimal(close.toFloat())
    }

    /**
     * The sign comes from isPercentagePositive, which reads the fields rather than these
     * parameters; callers pass the same parsed values, so the two agree. A negative difference
     * gets no prefix.
     */
    private fun getPriceChange(close: Float, open: Float): String {
        val isPositive = isPercentagePositive()!!
        return (if (isPositive) "+" else "") + "" + StringUtil.getFloatTwoDecimal(close - open)
    }

    /**
     * Divides by open, so an open of zero, including an empty one, gives an infinite or NaN Float
     * instead of throwing.
     */
    private fun getPriceChangePercentage(close: Float, open: Float): String {
        val isPositive = isPercentagePositive()!!
        return (if (isPositive) "+" else "") + "" + StringUtil.getFloatTwoDecimal((close - open) / open * 100)
    }


    /**
     * Writes the constructor fields in declaration order, which createFromParcel must read back
     * exactly; the private formattedChange and isPercentagePositive fields are not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(__v)
        parcel.writeString(_id)
        parcel.writeString(change)
        parcel.writeString(close)
        parcel.writeString(open)
        parcel.writeString(exchange)
        parcel.writeString(percent_change)
        parcel.writeString(stockName)
        parcel.writeString(symbol)
        parcel.writeString(type)
        parcel.writeString(changePercentage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Mover> {
        override fun createFromParcel(parcel: Parcel): Mover {
            // Each readString uses !!, so a null string in the parcel throws NullPointerException.
            return Mover(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Mover?> {
            return arrayOfNulls(size)
        }
    }
}
