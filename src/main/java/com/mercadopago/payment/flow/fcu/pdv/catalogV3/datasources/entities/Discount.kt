package com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * A cart discount. value is a percentage or a fixed amount depending on type; a new discount is
 * zero percent. discountedAmount is the amount the discount took off, when known.
 */
open class Discount(
    var value: BigDecimal? = BigDecimal.ZERO,
    var type: DiscountType? = DiscountType.PERCENT,
    var discountedAmount: BigDecimal? = BigDecimal.ZERO
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The order is value, type name, discountedAmount. It must match DiscountCreator.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(value)
        dest.writeString(type?.name)
        dest.writeSerializable(discountedAmount)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Discount) return false
        return value == other.value && type == other.type && discountedAmount == other.discountedAmount
    }

    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (discountedAmount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "Discount(value=$value, type=$type, discountedAmount=$discountedAmount)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Discount> = DiscountCreator()
    }

    class DiscountCreator : Parcelable.Creator<Discount> {
        override fun createFromParcel(parcel: Parcel) = Discount(
            parcel.readSerializable() as BigDecimal?,
            parcel.readString()?.let { DiscountType.valueOf(it) },
            parcel.readSerializable() as BigDecimal?
        )

        override fun newArray(size: Int) = arrayOfNulls<Discount?>(size)
    }
}
