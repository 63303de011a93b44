/*
 * Parcelable pair of a text and its type, either of which may be null.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Parcelize
@Model
data class FilteredRowText(
    val text: String?,
    val type: String?
): Parcelable
