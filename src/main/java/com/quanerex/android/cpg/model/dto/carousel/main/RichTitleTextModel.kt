package com.quanerex.android.cpg.model.dto.carousel.main

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * This class is the model to represent the text within a card in a carousel.
 *
 * @param value the value which stands as the text visual component
 * @param type the type of object to be define the class used to handle it
 */
@Model
internal class RichTitleTextModel(val value: String, type: String) : RichTitleDto(type) {
    /**
     * Text parts call apply on the callback; value is not passed, so the callback gets no text.
     */
    override fun apply(carouselRichTitlePresentation: CarouselCallback) = carouselRichTitlePresentation.apply()
}
