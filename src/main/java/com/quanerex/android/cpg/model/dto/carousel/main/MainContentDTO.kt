package com.quanerex.android.cpg.model.dto.carousel.main

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.cpg.model.dto.carousel.ImageDTO
import com.quanerex.android.cpg.model.dto.carousel.LinkDTO
import java.io.Serializable

/**
 * This class is the model for a main card content in a carousel.
 *
 * @param title the title of the card
 * @param richTitle the rich title parts, each of them either text or image
 *  @param subtitle the subtitle of the card
 *  @param image the [ImageDTO]
 *  @param link the [LinkDTO]
 */
@Model
data class MainContentDTO(
    val title: String? = "",
    val richTitle: List<RichTitleDto>? = null,
    val subtitle: String? = "",
    val image: ImageDTO? = ImageDTO(),
    val link: LinkDTO? = LinkDTO()
) : Serializable {
    /**
     * Lists every field in declaration order. RichTitleDto parts are plain classes without their
     * own toString, so they print in the default object form.
     */
    override fun toString(): String = "MainContentDTO(title=$title, richTitle=$richTitle, subtitle=$subtitle" +
        ", image=$image, link=$link)"
}
