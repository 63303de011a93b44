/*
 * Wraps a cart as an event with an action string, implementing EventBaseOmnichannel with its data
 * property narrowed to CartDataOmnichannelDTO. It parcels by writing the action and then the
 * cart's own layout inline, so the creator must read them back in that order.
 */
package com.mercadopago.android.isp.point.commons.data.model.omni

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CatalogEventOmniDTO(
    @SerializedName("action")
    override val action: String,
    @SerializedName("data")
    override val data: CartDataOmnichannelDTO
) : EventBaseOmnichannel, Parcelable {

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is CatalogEventOmniDTO -> return false
        }

        if (action != other.action) return false
        // Delegates to the cart's hand-written equals, which compares every cart field.
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = action.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }

    override fun toString(): String {
        return "CatalogEventOmniDTO(action=$action, data=$data)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(action)
        // The cart is written inline with no presence flag, because data is non-nullable.
        data.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CatalogEventOmniDTO> = CatalogEventOmniCreator()
    }

    class CatalogEventOmniCreator : Parcelable.Creator<CatalogEventOmniDTO> {
        override fun createFromParcel(parcel: Parcel): CatalogEventOmniDTO {
            return CatalogEventOmniDTO(
                parcel.readString()!!,
                CartDataOmnichannelDTO.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CatalogEventOmniDTO?> {
            return arrayOfNulls(size)
        }
    }
}
