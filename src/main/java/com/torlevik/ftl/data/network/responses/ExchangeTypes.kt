/*
 * Holds one exchange option with a mutable selection flag and is Parcelable by hand, so
 * writeToParcel and createFromParcel must keep one field order.
 */
package com.torlevik.ftl.data.network.responses

import android.os.Parcel
import android.os.Parcelable

data class ExchangeTypes(
    val exchangeName: String,
    val key: String,
    var isSelected: Boolean
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(exchangeName)
        out.writeString(key)
        out.writeInt(if (isSelected) 1 else 0)
    }

    class Creator : Parcelable.Creator<ExchangeTypes> {
        override fun createFromParcel(parcel: Parcel): ExchangeTypes{
            // Reads back in write order (name, key, flag); any nonzero int means selected, and a
            // null string throws.
            return ExchangeTypes(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ExchangeTypes?>{
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExchangeTypes> = Creator()
    }
}
