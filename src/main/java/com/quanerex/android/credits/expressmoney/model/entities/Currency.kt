/*
 * Parcelable, serializable currency format data: a locale string and a decimal place count.
 */
package com.quanerex.android.credits.expressmoney.model.entities

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
internal data class Currency(
    val locale: String,
    val decimalPlaces: Int
) : Parcelable
