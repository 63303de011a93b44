/*
 * Serializable model holding a carousel's title and its ordered list of CarouselItemData entries.
 */
package com.quanerex.android.cardsengagement.widget.carousel.flox

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class CarouselBrickData(val title: String,
                             val items: List<CarouselItemData>) : Serializable
