/*
 * Gson-mapped payload for one catalog entry, carrying optional reviews, price, seller, highlight
 * and sold-quantity blocks plus a non-null-typed event_tracking block; it is a leaf in the
 * ContentDTO tree.
 */
package com.quanerex.android.advertising.adn.data.datasource.remote.model.content

import com.google.gson.annotations.SerializedName
import com.quanerex.android.advertising.adn.data.datasource.remote.model.ContentDTO
import com.quanerex.android.advertising.adn.data.datasource.remote.model.EventTrackDTO
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class DisplayCatalogChildDTO(
    @SerializedName("reviews") val reviews: ReviewsDTO?,
    @SerializedName("price") val price: PriceDTO?,
    @SerializedName("event_tracking") val eventTracking: EventTrackDTO,
    @SerializedName("seller") val seller: SellerDTO? = null,
    @SerializedName("dod") val dod: HighlightDTO? = null,
    @SerializedName("sold_quantity") val soldQuantity: SoldQuantityDTO? = null
) : ContentDTO() {

    /**
     * Returns an empty list so walks over ContentDTO children stop at this node.
     */
    override fun getChildren(): List<ContentDTO> {
        return emptyList()
    }
}
