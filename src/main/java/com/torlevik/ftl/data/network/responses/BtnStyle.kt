/*
 * Carries a button's id, optional background color and text color, and can be written to an
 * Android Parcel and rebuilt from it one field at a time.
 */
package com.torlevik.ftl.data.network.responses

import android.os.Parcel
import android.os.Parcelable

data class BtnStyle(
    val _id: String,
     val backgroundColor: String?, // #FFFFFF
    val textColor: String // #FFFFFF
): Parcelable {
    /**
     * Reads the strings back in the order writeToParcel writes them; a null _id or textColor in
     * the parcel fails the !! check and throws, while backgroundColor may stay null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(backgroundColor)
        parcel.writeString(textColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BtnStyle> {
        override fun createFromParcel(parcel: Parcel): BtnStyle {
            return BtnStyle(parcel)
        }

        override fun newArray(size: Int): Array<BtnStyle?> {
            return arrayOfNulls(size)
        }
    }
}
