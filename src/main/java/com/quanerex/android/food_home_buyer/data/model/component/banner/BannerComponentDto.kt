package com.quanerex.android.food_home_buyer.data.model.component.banner

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.food_home_buyer.data.model.component.image.ImageDataDto
import com.quanerex.android.food_home_buyer.data.model.component.text.TextDataDto

/**
 * Component model for the data of the banner
 *
 * @param tag Optional text to display as a tag of the banner
 * @param image Image to display on the banner
 * @param pill Optional pill to display on the banner
 */
@Model
data class BannerComponentDto(
    val tag: TextDataDto?,
    val image: ImageDataDto?,
    val pill: BannerPillDto? = null
)
