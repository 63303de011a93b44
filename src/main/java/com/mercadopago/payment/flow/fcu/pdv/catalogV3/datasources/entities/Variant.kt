/*
 * Models one priced option of a product and moves it through a Parcel. Numbers get a 1 or 0
 * marker, strings are written directly, and the price is serialized. price() returns the stored
 * price rounded to two decimals, or zero when none is set, so callers such as the cart total can
 * multiply without null checks.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.math.RoundingMode

data class Variant(
        var id: Long? = null,
        var name: String? = null,
        val sku: String? = null,
        var price: BigDecimal? = null,
        val ean: String? = null,
        val order: Int? = null,
        var productId: Long? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Variant> = VariantCreator()
    }

    class VariantCreator : Parcelable.Creator<Variant> {
        /**
         * Reads mirror writeToParcel: id marker, name, sku, price, ean, order marker, productId
         * marker.
         */
        override fun createFromParcel(parcel: Parcel) = Variant(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<Variant?>(size)
    }

    override fun describeContents(): Int = 0

    /**
     * A Parcel has no field names, so any change here must be matched field by field in
     * VariantCreator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        } ?: parcel.writeInt(0)
        parcel.writeString(name)
        parcel.writeString(sku)
        parcel.writeSerializable(price)
        parcel.writeString(ean)
        order?.let {
            parcel.writeInt(1)
            parcel.writeInt(order!!)
        } ?: parcel.writeInt(0)
        productId?.let {
            parcel.writeInt(1)
            parcel.writeLong(productId!!)
        } ?: parcel.writeInt(0)
    }

    /**
     * HALF_UP at scale 2 turns 10.005 into 10.01 and 3 into 3.00, and a null price gives
     * BigDecimal.ZERO instead of failing.
     */
    fun price(): BigDecimal {
        return price?.setScale(2, RoundingMode.HALF_UP) ?: BigDecimal.ZERO
    }
}
