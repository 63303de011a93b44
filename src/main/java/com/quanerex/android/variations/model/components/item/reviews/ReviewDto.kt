/*
 * Holds review data: an optional label and total count plus a list of ReviewScoreDto entries.
 */
package com.quanerex.android.variations.model.components.item.reviews

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class ReviewDto(val label: String? = null, val scores: List<ReviewScoreDto>?, val totalReviewCount: Int? = null) :
    Serializable {
    companion object {
        private const val serialVersionUID: Long = -209375048482467605L
    }
}
