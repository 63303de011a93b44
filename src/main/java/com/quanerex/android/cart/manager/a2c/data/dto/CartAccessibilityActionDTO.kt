/*
 * Holds one optional accessibility text and parcels it as a single string, so a null text passes
 * through writeString and readString without a separate flag.
 */
package com.quanerex.android.cart.manager.a2c.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class CartAccessibilityActionDTO(
    val text: String?
) : Parcelable {

    /** PARCELABLE IMPLEMENTATION **/

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This is the only value written, so the creator's single readString lines up with it.
        dest.writeString(this.text)
    }

    internal class CartAccessibilityActionDTOCreator : Parcelable.Creator<CartAccessibilityActionDTO> {
        override fun createFromParcel(parcel: Parcel): CartAccessibilityActionDTO {
            return CartAccessibilityActionDTO(parcel.readString())
        }

        override fun newArray(size: Int): Array<CartAccessibilityActionDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartAccessibilityActionDTO> = CartAccessibilityActionDTOCreator()
    }
}
