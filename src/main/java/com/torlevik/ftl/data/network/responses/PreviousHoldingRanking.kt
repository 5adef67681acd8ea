/*
 * Network response model for one user's past ranking in a previous holding, passed between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in
 * the same order. The formatted getters turn raw values into display text, and the winnings text
 * needs the application context.
 */
package com.torlevik.ftl.data.network.responses

import android.os.Parcel
import android.os.Parcelable
import com.torlevik.ftl.MockStockApplication
import com.torlevik.ftl.R
import com.torlevik.ftl.util.StringUtil

data class PreviousHoldingRanking(
    val _id: String,
    val portfolioValue: Float,
    val profileImg: String,
    val rank: Int,
    val userId: String,
    val userName: String,
    val winningAmount: String
) : Parcelable {

    val formattedRank: String
        get() = rank.toString()

    val formattedPortfolioValue: String
        get() = portfolioValue.toString()

    /**
     * winningAmount is parsed as a float, and non-numeric text throws. For "250", the result is
     * the rs_symbol string, a space, and getFloatTwoDecimal's text for 250.0.
     */
    val formattedWinningAmount: String
        get() = MockStockApplication.applicationContext()!!.getString(R.string.rs_symbol) + " " + StringUtil.getFloatTwoDecimal(
            winningAmount.toFloat()
        )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the reads in createFromParcel, or the values come back in the
     * wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_id)
        out.writeFloat(portfolioValue)
        out.writeString(profileImg)
        out.writeInt(rank)
        out.writeString(userId)
        out.writeString(userName)
        out.writeString(winningAmount)
    }

    class Creator :
        Parcelable.Creator<PreviousHoldingRanking> {
        /**
         * The non-null assertions throw if a string was written as null.
         */
        override fun createFromParcel(parcel: Parcel): PreviousHoldingRanking {
            return PreviousHoldingRanking(
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PreviousHoldingRanking?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreviousHoldingRanking> = Creator()
    }

}
