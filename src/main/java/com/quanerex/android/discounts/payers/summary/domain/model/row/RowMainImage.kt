/*
 * Main image given by a nullable image key or animation key, with optional style.
 */
package com.quanerex.android.discounts.payers.summary.domain.model.row

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RowMainImage(
    val imageKey : String?,
    val animationKey : String?,
    val style : RowMainImageStyle?
)
