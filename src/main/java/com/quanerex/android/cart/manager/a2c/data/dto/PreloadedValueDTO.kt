/*
 * Holds an optional preselected quantity, its display value and an extra text, parcels them, and
 * exposes them as an AddToCartPreloadedValue only when they are complete.
 */
package com.quanerex.android.cart.manager.a2c.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.perf.config.u
import com.quanerex.android.cart.manager.a2c.domain.entity.AddToCartPreloadedValue
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PreloadedValueDTO(private val quantity: Int? = null, private val value: String? = null, private val complementaryText: String? = null) :
    Parcelable {
    override fun describeContents(): Int = 0

    /**
     * createFromParcel reads a leading int and, only when it is nonzero, a second int as the
     * quantity, so the non-null branch must leave that same layout in the Parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (quantity == null) {
                writeInt(0)
            } else {
                u.s(this, 1, quantity)
            }
            writeString(value)
            writeString(complementaryText)
        }
    }

    val preloadedValue: AddToCartPreloadedValue?
        get() {
            return if (quantity != null && value != null) {
                AddToCartPreloadedValue(quantity, value, complementaryText)
            } else {
                null
            }
        }

    internal companion object CREATOR : Parcelable.Creator<PreloadedValueDTO> {
        override fun createFromParcel(parcel: Parcel): PreloadedValueDTO {
            return PreloadedValueDTO(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PreloadedValueDTO?> {
            return arrayOfNulls(size)
        }
    }
}
