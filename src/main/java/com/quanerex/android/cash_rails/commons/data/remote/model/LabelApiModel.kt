/*
 * Carries a label's text, accessibility text and links; every field may be null.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class LabelApiModel(
    val text: String?,
    val accessibilityText: String?,
    val links: List<LinkApiModel>?
)
