/*
 * Item card content: title, image, price and link, defaulting to empty values.
 */
package com.quanerex.android.cpg.model.dto.carousel.item

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.cpg.model.dto.carousel.ImageDTO
import com.quanerex.android.cpg.model.dto.carousel.LinkDTO
import java.io.Serializable

@Model
data class ItemContentDTO(
    val title: String? = "",
    val image: ImageDTO? = ImageDTO(),
    val price: PriceDTO? = null,
    val link: LinkDTO? = LinkDTO()
) : Serializable
