/*
 * Holds a PAN card's verified flag and optional reference number, and moves both through an
 * Android Parcel in a fixed order.
 */
package com.torlevik.ftl.data.network.responses

import android.os.Parcel
import android.os.Parcelable

data class PanCard(
    val isVerified: Boolean,
    val refNum: String?
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; any nonzero int counts as verified.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isVerified) 1 else 0)
        parcel.writeString(refNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PanCard> {
        override fun createFromParcel(parcel: Parcel): PanCard {
            return PanCard(parcel)
        }

        override fun newArray(size: Int): Array<PanCard?> {
            return arrayOfNulls(size)
        }
    }
}
