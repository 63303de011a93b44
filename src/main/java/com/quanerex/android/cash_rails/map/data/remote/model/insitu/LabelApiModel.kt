/*
 * Describes a text label with its accessibility text, typography and attached links, all nullable.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.insitu

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
internal data class LabelApiModel(
    val text: String?,
    val accessibilityText: String?,
    val typography: TypographyApiModel?,
    val links: List<LinkApiModel>?
)
