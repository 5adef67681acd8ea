/*
 * Parcelable holder of one flag; @Parcelize generates its Parcel code.
 */
package com.torlevik.ftl.data.network.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankDetail(
    val isVerified: Boolean
) : Parcelable
