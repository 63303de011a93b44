/*
 * Models one horizontal card as a BaseComponent, holding its id, optional tracking, style, dimmed
 * flag and data.
 */
package com.quanerex.android.food_home_buyer.domain.model.component.horizontal_card

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.food_home_buyer.domain.model.component.BaseComponent
import com.quanerex.android.food_home_buyer.domain.model.component.ComponentType
import com.quanerex.android.food_home_buyer.presentation.tracking.TrackingData

@Model
data class HorizontalCardComponent(
    override val id: String,
    override val tracking: TrackingData? = null,
    val style: Style,
    val dimmed: Boolean = false,
    val data: HorizontalCardDataComponent
) : BaseComponent {
    /**
     * Because type is set in the body rather than the constructor, every instance reports
     * HORIZONTAL_CARD and type stays out of equals, hashCode, copy and toString.
     */
    override val type: ComponentType = ComponentType.HORIZONTAL_CARD
}
