/*
 * Holds two optional accessibility actions for cart events, converts them into an
 * AddToCartAccessibility, and parcels itself. Each action is written as a 0/1 presence flag
 * followed by its nested data, with the removed-from-cart action first. The creator reads them
 * back in that same order.
 */
package com.quanerex.android.cart.manager.a2c.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.cart.manager.a2c.domain.entity.AddToCartAccessibility
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class CartAccessibilityDTO(
    val itemRemovedFromCartAction: CartAccessibilityActionDTO?,
    val maxAvailableQuantityAddedAction: CartAccessibilityActionDTO?
) : Parcelable {

    /**
     * A null action, a null text or an empty text all count as absent. When both are absent the
     * result is null; otherwise both texts are passed on, with an absent one as null. For example,
     * a removed text of "" and a max text of "Max reached" gives AddToCartAccessibility("Max
     * reached", null).
     */
    fun toAccessibilityInfo(): AddToCartAccessibility? {
        return itemRemovedFromCartAction?.text
            ?.takeIf { it.isNotEmpty() }
            .let { removedText ->
                maxAvailableQuantityAddedAction?.text
                    ?.takeIf { it.isNotEmpty() }
                    .let { maxQuantityText ->
                        if (removedText == null && maxQuantityText == null) {
                            null
                        } else {
                            // The max-quantity text comes first and the removed text second, the
                            // reverse of this class's field order.
                            AddToCartAccessibility(
                                maxQuantityText,
                                removedText
                            )
                        }
                    }
            }
    }

    /** PARCELABLE IMPLEMENTATION **/

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (itemRemovedFromCartAction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            itemRemovedFromCartAction.writeToParcel(dest, flags)
        }
        if (maxAvailableQuantityAddedAction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            maxAvailableQuantityAddedAction.writeToParcel(dest, flags)
        }
    }

    internal class CartAccessibilityDTOCreator : Parcelable.Creator<CartAccessibilityDTO> {
        override fun createFromParcel(parcel: Parcel): CartAccessibilityDTO {
            return CartAccessibilityDTO(
                if (parcel.readInt() == 0) null else CartAccessibilityActionDTO.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CartAccessibilityActionDTO.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CartAccessibilityDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartAccessibilityDTO> = CartAccessibilityDTOCreator()
    }
}
