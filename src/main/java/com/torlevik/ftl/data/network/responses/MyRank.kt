/*
 * Parcelable ranking entry for one user, with getters that turn its values into display text.
 * Three of the getters read string resources through MockStockApplication's application context
 * and assert that it is non-null, so they throw when that context is absent.
 */
package com.torlevik.ftl.data.network.responses

import android.os.Parcel
import android.os.Parcelable

import com.torlevik.ftl.MockStockApplication
import com.torlevik.ftl.R
import com.torlevik.ftl.util.StringUtil

data class MyRank(
    val _id: String,
    val portfolioValue: Float,
    val profileImg: String,
    val rank: Int,
    val userId: String,
    val userName: String,
    val winningAmount: String
) : Parcelable {

    /**
     * Ignores userName and always returns the you resource string.
     */
    fun getFormattedUserName(): String {
        val context = MockStockApplication.applicationContext()!!
        return context.getString(R.string.you)
    }

    /**
     * Appends the rank after a space; a rank of 3 gives the your_rank text followed by " 3".
     */
    fun getYourRank(): String {
        val context = MockStockApplication.applicationContext()!!
        return context.getString(R.string.your_rank) + " " + rank
    }

    fun getFormattedRank(): String {
        return rank.toString()
    }

    fun getFormattedPortfolioValue(): String {
        return StringUtil.getFloatTwoDecimal(portfolioValue).toString()
    }

    /**
     * Parses winningAmount as a Float, so a non-numeric value throws NumberFormatException; the
     * result is the rs_symbol text, a space, then the formatted amount.
     */
    fun getFormattedWinningAmount(): String {
        val context = MockStockApplication.applicationContext()!!
        return context.getString(R.string.rs_symbol) + " " + StringUtil.getFloatTwoDecimal(
            winningAmount.toFloat()
        )
    }

    /**
     * The write order and types (a string, a float, a string, an int, then three strings) must
     * match the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeFloat(portfolioValue)
        parcel.writeString(profileImg)
        parcel.writeInt(rank)
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeString(winningAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyRank> {
        override fun createFromParcel(parcel: Parcel): MyRank {
            // Strings are read with !!, so a null in the parcel throws NullPointerException.
            return MyRank(
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MyRank?> {
            return arrayOfNulls(size)
        }
    }
}
