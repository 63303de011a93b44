package com.quanerex.android.cart.manager.a2c.data.dto

import android.os.Parcelable
import com.quanerex.android.cart.manager.a2c.domain.entity.AddToCartPreloadedValue
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * DTO used to parcel and unparcel the A2C configuration to make it work with Serializer
 * @param availableQuantity The quantity of products available to the user to Add to Cart
 * @param maximumQuantity The maximum quantity allowed
 * @param minimumQuantity The minimum quantity allowed
 * @param preloadedValues The preloaded values
 * @param track The track data
 */
@Parcelize
@Model
data class CartConfigDTO(
    val availableQuantity: Int? = null,
    val maximumQuantity: Int? = null,
    private val minimumQuantity: Int? = null,
    private val preloadedValues: List<PreloadedValueDTO>? = null,
    private val track: TrackDTO? = null,
) : Parcelable {

    /**
     * Returns the minimum quantity, or 0 when it is not set
     */
    fun getMinimumQuantity(): Int = minimumQuantity ?: 0

    /**
     * Get property function for the preloaded values list
     */
    val preLoadedValues: List<AddToCartPreloadedValue>?
        get() = preloadedValues?.mapNotNull { it.preloadedValue }

    /**
     * Get property function to return the track
     */
    val tracks: TrackDTO?
        get() = track
}
