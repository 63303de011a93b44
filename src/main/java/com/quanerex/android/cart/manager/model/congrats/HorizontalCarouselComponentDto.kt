/*
 * Carousel component holding a nullable title, asset and page list; it reports itself as
 * HORIZONTAL_CAROUSEL through Component's componentType.
 */
package com.quanerex.android.cart.manager.model.congrats

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class HorizontalCarouselComponentDto(
    val title: String?,
    val asset: String?,
    val blocks: List<HorizontalCarouselPageDto>?
) : Component() {
    /**
     * Computed getter with no backing field, so the reported type stays fixed whatever data was
     * deserialized.
     */
    override val componentType: ComponentType
        get() = ComponentType.HORIZONTAL_CAROUSEL
}
