/*
 * Holds an optional shadow opacity and color; either may be null.
 */
package com.quanerex.android.cardsminicard.cardwidget.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ShadowModel(
    val opacity: Int?,
    val color: String?,
)
