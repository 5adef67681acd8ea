/*
 * Holds one stock's quote details so they can be passed between Android components as a
 * Parcelable, along with derived display values. writeToParcel writes the fields in declaration
 * order, and the Parcel constructor reads them back in that same order, so any field change must
 * touch both. The percentage and sign getters recompute from stockPrice and previousClose on every
 * call, treating an empty string as 0.0.
 */
package com.torlevik.ftl.data.network.responses.sendotp

import android.os.Parcel
import android.os.Parcelable
import com.torlevik.ftl.util.StringUtil

data class StockPopupData(
    val _id: String,
    val change: String? = null,
    val changePercentage: String? = null,
    val tradingType: String,
    val exchangeType: String,
    val stockPrice: String,
    val previousClose: String,
    val stockName: String,
    var holdQuantity: Float,
    val stockSymbol: String,
    var leagueMoney: Float,
    var volume: String

) : Parcelable {

    // Always computed from stockPrice and previousClose; a stored value is never read back.
    var formattedChangePercentage: String? = null
        get() {
            // Example: stockPrice "110" and previousClose "100" give (110 - 100) / 100 * 100 = 10,
            // formatted by StringUtil, then '%' is appended. A non-numeric, non-empty price makes
            // toFloat throw NumberFormatException.
            return getPriceChangePercentage(
                stockPrice.ifEmpty { "0.0" }.toFloat(),
                previousClose.ifEmpty { "0.0" }.toFloat()
            ) + '%'
        }

    /**
     * Reads values in exactly the order writeToParcel writes them. Only change and
     * changePercentage may come back null; every other string is asserted non-null with !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readString()!!
    ) {
    }

    private var storedPercentagePositive: Boolean = true

    private fun getPriceChangePercentage(currPrice: Float, prevPrice: Float): String {
        // A zero previous close returns a formatted zero instead of dividing by zero, which would
        // give Infinity or NaN for Float.
        if (prevPrice == 0.00f) {
            return StringUtil.getFloatTwoDecimal(0f).toString()
        }
        return StringUtil.getFloatTwoDecimal((currPrice - prevPrice) / prevPrice * 100).toString()
    }

    fun setPercentagePositive(isPercentagePositive: Boolean) {
        this.storedPercentagePositive = isPercentagePositive
    }

    /**
     * An unchanged price counts as positive. For example, "99" against "100" gives -1, which is
     * false. Empty strings count as 0.0.
     */
    val isPercentagePositive: Boolean get() {
        return stockPrice.ifEmpty { "0.0" }
            .toFloat() - previousClose.ifEmpty { "0.0" }.toFloat() >= 0

    }


    val formattedLeagueMoney: String
        get() {
            return StringUtil.getFloatTwoDecimal(leagueMoney).toString()
        }


    /**
     * The order here must match the Parcel constructor, because Parcel values are read back by
     * position, not by name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(change)
        parcel.writeString(changePercentage)
        parcel.writeString(tradingType)
        parcel.writeString(exchangeType)
        parcel.writeString(stockPrice)
        parcel.writeString(previousClose)
        parcel.writeString(stockName)
        parcel.writeFloat(holdQuantity)
        parcel.writeString(stockSymbol)
        parcel.writeFloat(leagueMoney)
        parcel.writeString(volume)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the static field named CREATOR when it rebuilds the
     * object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<StockPopupData> {
        override fun createFromParcel(parcel: Parcel): StockPopupData {
            return StockPopupData(parcel)
        }

        override fun newArray(size: Int): Array<StockPopupData?> {
            return arrayOfNulls(size)
        }
    }
}
