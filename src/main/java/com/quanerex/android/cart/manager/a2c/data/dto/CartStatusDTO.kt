package com.quanerex.android.cart.manager.a2c.data.dto

import android.os.Parcelable
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartState
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * DTO used to parcel and unparcel the A2C status to make it work with Serializer
 * @param itemId The ID of the item the A2C button belongs to
 * @param quantity The quantity of the item
 * @param status The Status associated to the button
 * @param displayQuantity The quantity to display
 * @param parentId The parent associated to the item if any
 * @param familyId The familyId associated to the item
 * @param selectedQuantity The quantity the user selected
 */
@Parcelize
@Model
data class CartStatusDTO(
    private val itemId: String? = null,
    val quantity: Int? = null,
    private val status: String? = null,
    val displayQuantity: Int? = null,
    val parentId: String? = null,
    val familyId: String? = null,
    val selectedQuantity: Int? = null,
) : Parcelable {

    /**
     * getter for itemId
     */
    val idItem: String?
        get() = itemId

    /**
     * getter for status
     */
    val cartStatusType: AddToCartState?
        get() = when (status?.uppercase()) {
            "LOADING" -> AddToCartState.LOADING
            "HIDDEN" -> AddToCartState.HIDDEN
            "ENABLED" -> AddToCartState.ENABLED
            "DISABLED" -> AddToCartState.DISABLED
            else -> null
        }
}
