package com.quanerex.android.cpg.model.dto.carousel.viewall

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.cpg.model.dto.carousel.ImageDTO
import com.quanerex.android.cpg.model.dto.carousel.LinkDTO
import java.io.Serializable

/**
 * This class is the model for a viewAll card content in a carousel.
 *
 * @param image the [ImageDTO]
 * @param link the [LinkDTO]
 */
@Model
data class ViewAllContentDTO(
    val image: ImageDTO? = ImageDTO(),
    val link: LinkDTO? = LinkDTO()
) : Serializable {
    /**
     * Lists both fields. Defaults apply only when an argument is omitted, so an explicit null
     * prints as "null".
     */
    override fun toString(): String = "ViewAllContentDTO(image=$image, link=$link)"
}
