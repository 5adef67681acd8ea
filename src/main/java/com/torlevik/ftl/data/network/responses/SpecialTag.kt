/*
 * Describes a text tag with its own colours, passable between Android components as a Parcelable;
 * only backgroundColor may be null.
 */
package com.torlevik.ftl.data.network.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpecialTag(
    val _id: String,
    val backgroundColor: String?,
    val text: String,
    val textColor: String
) : Parcelable
