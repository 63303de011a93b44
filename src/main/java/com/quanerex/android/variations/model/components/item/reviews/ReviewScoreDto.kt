/*
 * Pairs an optional title with an optional review count; ReviewDto holds a list of these.
 */
package com.quanerex.android.variations.model.components.item.reviews

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class ReviewScoreDto(
    val title: String? = null,
    val reviewCount: Int? = null
) : Serializable {
    companion object {
        /**
         * Java serialization compares this value, so changing it stops earlier serialized
         * instances from deserializing.
         */
        private const val serialVersionUID: Long = -7136245106275251845L
    }
}
