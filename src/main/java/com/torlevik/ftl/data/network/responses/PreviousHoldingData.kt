/*
 * Holds a MyRank entry and a ranking list, and writes them into a Parcel as the rank, then the
 * list length, then each item; the Parcel constructor reads them back in that same order.
 */
package com.torlevik.ftl.data.network.responses

import android.os.Parcel
import android.os.Parcelable

data class PreviousHoldingData(
    val myRank: MyRank,
    val ranking: List<PreviousHoldingRanking>
): Parcelable {
    constructor(parcel: Parcel): this(
        MyRank.CREATOR.createFromParcel(parcel),
        mutableListOf<PreviousHoldingRanking>().apply{
            // This is the ranking count written by writeToParcel; zero or less leaves the list
            // empty.
            val arraySize = parcel.readInt()
            var i = 0
            while (i < arraySize)
            {
                add(PreviousHoldingRanking.CREATOR.createFromParcel(parcel))
                ++i
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        myRank.writeToParcel(parcel, flags)
        // Writing the size first tells the reader when to stop, so two rankings write 2 and then
        // two records.
        parcel.writeInt(ranking.size)
        for (item in ranking)
            item.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreviousHoldingData> {
        override fun createFromParcel(parcel: Parcel): PreviousHoldingData {
            return PreviousHoldingData(parcel)
        }

        override fun newArray(size: Int): Array<PreviousHoldingData?> {
            return arrayOfNulls(size)
        }
    }
}
