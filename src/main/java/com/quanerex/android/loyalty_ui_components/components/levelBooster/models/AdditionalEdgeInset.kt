/*
 * Holds optional top, bottom, left and right inset values as a serializable model.
 */
package com.quanerex.android.loyalty_ui_components.components.levelBooster.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AdditionalEdgeInset(
    val top: Int?,
    val bottom: Int?,
    val left: Int?,
    val right: Int?
)
