/*
 * Serializable item summary holding id, title, price and picture, each nullable and null by
 * default, with a fixed serialVersionUID.
 */
package com.quanerex.android.variations.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ItemMetadataDto(
    var id: String? = null,
    var title: String? = null,
    var price: PriceDto? = null,
    var picture: PictureDto? = null
) : Serializable {

    companion object {
        private const val serialVersionUID = -761484390222833875L
    }
}
