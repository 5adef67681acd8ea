/*
 * Three booleans made Parcelable by hand: writeToParcel stores each one as an int, and CREATOR
 * rebuilds the object by reading them back in the same order.
 */
package com.torlevik.ftl.data.network.responses

import android.os.Parcel
import android.os.Parcelable

data class KycVerification (
    val bankAccount: Boolean,
    val ifscCode: Boolean,
    val panCard: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes 1 for true and 0 for false, in the order createFromParcel expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (bankAccount) 1 else 0)
        parcel.writeInt(if (ifscCode) 1 else 0)
        parcel.writeInt(if (panCard) 1 else 0)
    }

    class Creator : Parcelable.Creator<KycVerification> {
        override fun createFromParcel(parcel: Parcel): KycVerification{
            // Any nonzero int reads as true.
            val bankAccount = parcel.readInt() != 0
            val ifscCode = parcel.readInt() != 0
            val panCard = parcel.readInt() != 0
            return KycVerification(bankAccount, ifscCode, panCard)
        }

        override fun newArray(size: Int): Array<KycVerification?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KycVerification> = Creator()
    }
}
