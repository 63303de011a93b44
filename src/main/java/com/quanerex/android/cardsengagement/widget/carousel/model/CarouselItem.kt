/*
 * View-side carousel entry with icon, text and an optional button label; unlike CarouselItemData
 * it carries no event.
 */
package com.quanerex.android.cardsengagement.widget.carousel.model

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class CarouselItem(val icon: String,
                        val btLabel: String?,
                        val text: String) : Serializable
