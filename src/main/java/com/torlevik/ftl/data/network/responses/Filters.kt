/*
 * Holds one trading filter, its selection flag and nested exchange options, flattened into a
 * Parcel as scalar fields, then a count, then each ExchangeTypes inline.
 */
package com.torlevik.ftl.data.network.responses

import android.os.Parcel
import android.os.Parcelable

data class Filters(
    val tradingName: String,
    val key: String,
    var isSelected: Boolean,
    val exchangeTypes: List<ExchangeTypes>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tradingName)
        out.writeString(key)
        out.writeInt(if (isSelected) 1 else 0)
        // The count is the only thing telling createFromParcel how many nested records follow,
        // since they carry no separators.
        out.writeInt(exchangeTypes.size)
        for (v in exchangeTypes){
            v.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<Filters> {
        override fun createFromParcel(parcel: Parcel): Filters{
            val tradingName: String = parcel.readString()!!
            val key: String = parcel.readString()!!
            val isSelected: Boolean = parcel.readInt() != 0
            val size: Int = parcel.readInt()
            val exchangeTypes = ArrayList<ExchangeTypes>(size)
            for(i in 0 until size){
                // Uses the ExchangeTypes creator so each record is read in the order
                // v.writeToParcel wrote it; a count of 2 consumes two name-key-flag groups.
                exchangeTypes.add(ExchangeTypes.CREATOR.createFromParcel(parcel))
            }
            return Filters(tradingName, key, isSelected, exchangeTypes)
        }

        override fun newArray(size: Int): Array<Filters?>{
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Filters> = Creator()
    }
}
