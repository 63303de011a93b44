/*
 * Holds color and style for a text as plain strings; either may be null.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class MapAppTypographyApiModel(
    val color: String?,
    val style: String?
)
