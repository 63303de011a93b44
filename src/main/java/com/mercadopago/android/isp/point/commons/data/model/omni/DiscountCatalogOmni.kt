/*
 * Describes a cart discount by a type string and a discounted value. It is mapped from JSON by
 * Gson keys and parcels as the type followed by the value as a Serializable, and the nested
 * creator reads both back in that same order.
 */
package com.mercadopago.android.isp.point.commons.data.model.omni

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class DiscountCatalogOmni(
    @SerializedName("type")
    val type: String,
    @SerializedName("discountedValue")
    val discountedValue: BigDecimal,
    ) : Serializable, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountCatalogOmni> = DiscountCatalogOmniCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is DiscountCatalogOmni -> return false
        }

        if (type != other.type) return false
        // BigDecimal equality is scale-sensitive, so discounts of 5.0 and 5.00 compare unequal.
        if (discountedValue != other.discountedValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + discountedValue.hashCode()
        return result
    }

    override fun toString(): String {
        return "DiscountCatalogOmni(type=$type, discountedValue=$discountedValue)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        // No presence flag is written here, because both fields are non-nullable;
        // CartDataOmnichannelDTO writes its own flag before calling this.
        dest.writeSerializable(discountedValue)
    }

    class DiscountCatalogOmniCreator : Parcelable.Creator<DiscountCatalogOmni> {
        override fun createFromParcel(parcel: Parcel): DiscountCatalogOmni {
            return DiscountCatalogOmni(
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
            )
        }

        override fun newArray(size: Int): Array<DiscountCatalogOmni?> {
            return arrayOfNulls(size)
        }
    }

}
