/*
 * Carries a numeric code's visible text, its screen-reader text and the typography used to render
 * it.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model.component.restyle

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class QrNumericCodeApiModel(
    val text: String?,
    val accessibilityText: String?,
    val typography: TypographyApiModel?
)
