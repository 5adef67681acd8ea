/*
 * Parcelize generates Parcelable support; backgroundColor is the only field allowed to be null.
 */
package com.torlevik.ftl.data.network.responses

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Exchange(
	val _id: String,
	val backgroundColor: String?,
	val text: String,
	val textColor: String
) : Parcelable
