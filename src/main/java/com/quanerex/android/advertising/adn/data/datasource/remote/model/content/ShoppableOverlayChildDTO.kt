/*
 * Describes one shoppable overlay entry read from JSON, with each property bound to the snake_case
 * key in its SerializedName annotation, and acts as a leaf node of the ContentDTO tree.
 */
package com.quanerex.android.advertising.adn.data.datasource.remote.model.content

import com.google.gson.annotations.SerializedName
import com.quanerex.android.advertising.adn.data.datasource.remote.model.ContentDTO
import com.quanerex.android.advertising.adn.data.datasource.remote.model.EventTrackDTO
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Only reviews and eventTracking have no default, so Kotlin callers must always pass them. dod and
 * highlight share the HighlightDTO shape under different keys.
 */
@Model
data class ShoppableOverlayChildDTO(
    @SerializedName("reviews")
    val reviews: ReviewsDTO?,
    @SerializedName("event_tracking")
    val eventTracking: EventTrackDTO,
    @SerializedName("seller")
    val seller: SellerDTO? = null,
    @SerializedName("dod")
    val dod: HighlightDTO? = null,
    @SerializedName("highlight")
    val highlight: HighlightDTO? = null,
    @SerializedName("sold_quantity")
    val soldQuantity: SoldQuantityDTO? = null,
    @SerializedName("item_id")
    val itemId: String? = null,
    @SerializedName("variation_id")
    val variationId: String? = null,
    @SerializedName("is_bookmarked")
    val isBookmarked: Boolean? = null,
) : ContentDTO() {
    /**
     * This is always empty, so any walk over children stops at this node.
     */
    override val children: List<ContentDTO>
        get() = emptyList()
}
