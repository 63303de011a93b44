/*
 * Describes a styled text element with screen-reader text, typography and a nullable action
 * attached to it.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model.component.restyle

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class TextApiModel(
    val text: String?,
    val accessibilityText: String?,
    val typography: TypographyApiModel?,
    val action: ActionApiModel?
)
