/*
 * Carries a stock symbol, trading type and exchange type, and can be passed between Android
 * components as a Parcelable.
 */
package com.torlevik.ftl.data.network.responses

import android.os.Parcel
import android.os.Parcelable

data class StockWebsocket(
    val stockSymbol:String,
    val tradingType:String,
    val exchangeType:String
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the same order that createFromParcel reads them, so changing only one
     * of the two orders mixes up the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stockSymbol)
        parcel.writeString(tradingType)
        parcel.writeString(exchangeType)
    }

    companion object CREATOR : Parcelable.Creator<StockWebsocket> {
        override fun createFromParcel(parcel: Parcel): StockWebsocket {
            return StockWebsocket(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StockWebsocket?> {
            return arrayOfNulls(size)
        }
    }
}
