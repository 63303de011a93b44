/*
 * Carousel component data that meets BaseDTO through componentType and trackId. It adds an
 * optional title, a centering flag, margin and localization strings, and the list of CarouselItem
 * entries it shows.
 */
package com.quanerex.android.singleplayer.billpayments.home.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.BaseDTO

/**
 * Dto for the carousel component
 */
@Model
data class Carousel(override val componentType: String,
                    override val trackId: String?,
                    val title: String?,
                    val center: Boolean,
                    val margin: String,
                    val localization: String,
                    val items: List<CarouselItem>) : BaseDTO {
    companion object {
        private const val serialVersionUID = 87333303790350408
    }
}
