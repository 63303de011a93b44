package com.quanerex.android.cpg.model.dto.carousel.main

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * This class is the model to represent the image within a card in a carousel.
 *
 * @param value the value which stands as the image visual component
 * @param type the type of object to be define the class used to handle it
 */
@Model
internal class RichTitleImageModel(val value: String, type: String) : RichTitleDto(type) {
    /**
     * Image parts call dismiss on the callback, where text parts call apply; value is not passed.
     */
    override fun apply(carouselRichTitlePresentation: CarouselCallback) = carouselRichTitlePresentation.dismiss()
}
