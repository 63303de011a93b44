/*
 * Carries color, weight, size and alignment as raw nullable strings, with no parsing or validation
 * here.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.insitu

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class TypographyApiModel(
    val color: String?,
    val weight: String?,
    val size: String?,
    val alignment: String?,
)
