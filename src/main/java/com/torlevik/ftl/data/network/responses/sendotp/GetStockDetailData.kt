/*
 * Holds one stock's detail: the stock, its watchlist and sellable flags, money and held amounts, a
 * volume count and buy-limit rule lines. It flattens all of this into an Android Parcel and
 * rebuilds it from one.
 */
package com.torlevik.ftl.data.network.responses.sendotp

import android.os.Parcel
import android.os.Parcelable

data class GetStockDetailData(var stock:StockPopupData, var isWatchList:Boolean, var isSellable: Boolean,val leagueMoney:Float, val holdQuantity:Float, val valume:Int,val buyLimitRuleText:List<String>) : Parcelable {
	/**
	 * Reads the fields back in the same order writeToParcel writes them, where a nonzero int means
	 * true. A null string list fails the non-null assertion.
	 */
	constructor(parcel: Parcel) : this(
		StockPopupData.CREATOR.createFromParcel(parcel),
		parcel.readInt() != 0,
		parcel.readInt() != 0,
		parcel.readFloat(),
		parcel.readFloat(),
		parcel.readInt(),
	parcel.createStringArrayList()!!) {
	}

	/**
	 * The nested stock goes first, then the flags as 1 or 0. Any change in order must be made in
	 * the Parcel constructor too.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		stock.writeToParcel(parcel, flags)
		parcel.writeInt(if (isWatchList) 1 else 0)
		parcel.writeInt(if (isSellable) 1 else 0)
		parcel.writeFloat(leagueMoney)
		parcel.writeFloat(holdQuantity)
		parcel.writeInt(valume)
		parcel.writeStringList(buyLimitRuleText)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<GetStockDetailData?> {
		override fun createFromParcel(parcel: Parcel): GetStockDetailData {
			return GetStockDetailData(parcel)
		}

		override fun newArray(size: Int): Array<GetStockDetailData?> {
			return arrayOfNulls(size)
		}
	}
}
