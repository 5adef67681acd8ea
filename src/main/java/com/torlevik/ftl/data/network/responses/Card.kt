/*
 * Describes a card with colors, an exchange, a button style and a special tag, and flattens that
 * whole tree into one Parcel. Nested objects are written inline with no type marker, so reading
 * relies on each creator consuming exactly the bytes its own writeToParcel wrote.
 */
package com.torlevik.ftl.data.network.responses

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Card(
    val _id: String,
    val backgroundColor: String?, // #FFFFFF
    val exchange: Exchange,
    val btnStyle: BtnStyle,
    val isSpecial: Boolean, // true/false
    val specialTag: SpecialTag,
    val textColor: String // #FFFFFF
):Parcelable {
    /**
     * Must read fields in exactly the order writeToParcel writes them; reordering either side
     * shifts every later read and corrupts the rebuilt card.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcelableCreator<Exchange>().createFromParcel(parcel),
        BtnStyle.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcelableCreator<SpecialTag>().createFromParcel(parcel),
        parcel.readString()!!
       ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(backgroundColor)
        exchange.writeToParcel(parcel,flags)
        btnStyle.writeToParcel(parcel,flags)
        // The Boolean is stored as 1 or 0, and the constructor reads any nonzero int back as true.
        parcel.writeInt(if(isSpecial) 1 else 0)
        specialTag.writeToParcel(parcel,flags)
        parcel.writeString(textColor)

    }

    fun getFormattedBackgroundColor(): String {
        return "#0454FF"
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Card> {
        override fun createFromParcel(parcel: Parcel): Card {
            return Card(parcel)
        }

        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }
    }

}
