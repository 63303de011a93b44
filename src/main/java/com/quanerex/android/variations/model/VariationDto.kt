/*
 * Models one item variation with its pictures and stock count, and reports availability from that
 * count.
 */
package com.quanerex.android.variations.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Variation representation
 * used for the items
 */
@Model
data class VariationDto(
    var variationId: Long? = null,
    var pictures: List<PictureDto> = ArrayList(),
    var stock: Int = 0
) : Serializable {

    /**
     * A stock of zero or below counts as unavailable.
     */
    fun hasStock() = stock > 0

    companion object {
        private const val serialVersionUID = -6083231802282124698L
    }
}
