/*
 * Represents one watched stock as strings and derives display values from its price and previous
 * close. Each call parses the prices to floats, reads an empty string as zero, and rounds with
 * StringUtil.getFloatTwoDecimal. writeToParcel and the Parcel constructor must keep the same order
 * of eight fields, since CREATOR rebuilds instances through that constructor.
 */
package com.torlevik.ftl.data.network.responses

import android.os.Parcel
import android.os.Parcelable

import com.torlevik.ftl.util.StringUtil

data class Watchlist(
    val _id: String,
    val stockName: String,
    val stockSymbol: String,
    var stockPrice: String,
    var previousClose: String,
    var changePercentage: String,
    val tradingType: String,
    val exchangeType: String
) : Parcelable {
    /**
     * Reads the eight strings in the order writeToParcel writes them; a null string makes the !!
     * throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    // Stored by the setters only; the getters always compute from the current prices.
    private var storedFormattedChangePercentage: String? = null
    private var storedPercentagePositive: Boolean? = null

    /**
     * An empty previousClose prints as zero, and a non-numeric one makes toFloat throw
     * NumberFormatException.
     */
    fun getFormattedPreviousClose(): String {
        return StringUtil.getFloatTwoDecimal(if (previousClose.isEmpty()) 0f else previousClose.toFloat()).toString()
    }

    fun getFormattedStockPrice(): String {
        return StringUtil.getFloatTwoDecimal(if (stockPrice.isEmpty()) 0f else stockPrice.toFloat()).toString()
    }

    fun setFormattedChangePercentage(formattedChangePercentage: String?) {
        storedFormattedChangePercentage = formattedChangePercentage
    }

    /**
     * The changePercentage field is not read here; for example, a price of 110 and a close of 100
     * give the two-decimal form of 10 followed by %.
     */
    fun getFormattedChangePercentage(): String {
        return getPriceChangePercentage(if (stockPrice.isNotEmpty()) stockPrice.toFloat() else 0.0f, if (previousClose.isNotEmpty()) previousClose.toFloat() else 0.0f) + '%'
    }

    /**
     * A previous close of zero returns zero percent and never reaches the division.
     */
    private fun getPriceChangePercentage(stockPrice: Float, previousClose: Float): String {
        return if (previousClose == 0f) {
            StringUtil.getFloatTwoDecimal(0f).toString()
        } else {
            StringUtil.getFloatTwoDecimal((stockPrice - previousClose) / previousClose * 100).toString()
        }
    }

    fun setPercentagePositive(isPercentagePositive: Boolean?) {
        storedPercentagePositive = isPercentagePositive
    }

    /**
     * True when the price is at or above the previous close, so an unchanged price or two empty
     * strings count as positive; it never returns null despite the nullable type.
     */
    fun isPercentagePositive(): Boolean? {
        return (if (stockPrice.isNotEmpty()) stockPrice.toFloat() else 0.0f) - (if (previousClose.isNotEmpty()) previousClose.toFloat() else 0.0f) >= 0.0f
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(stockName)
        parcel.writeString(stockSymbol)
        parcel.writeString(stockPrice)
        parcel.writeString(previousClose)
        parcel.writeString(changePercentage)
        parcel.writeString(tradingType)
        parcel.writeString(exchangeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Watchlist> {
            override fun createFromParcel(parcel: Parcel) = Watchlist(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Watchlist>(size)
        }
    }
}
