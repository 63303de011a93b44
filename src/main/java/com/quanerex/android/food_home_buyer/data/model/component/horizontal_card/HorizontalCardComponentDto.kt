/*
 * Models a horizontal card as one kind of component, with an optional style string and its card
 * data.
 */
package com.quanerex.android.food_home_buyer.data.model.component.horizontal_card

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.food_home_buyer.data.model.ComponentDto
import com.quanerex.android.food_home_buyer.data.model.TrackingDto

/**
 * Tracking alone has a default, and data, unlike style, cannot be null.
 */
@Model
internal data class HorizontalCardComponentDto(
    override val id: String,
    override val type: String,
    override val tracking: TrackingDto? = null,
    val style: String?,
    val data: HorizontalCardDataDto
)  : ComponentDto
