/*
 * Carries the fields a payment needs for one product and moves them through a Parcel. Each
 * nullable number is written as a 1 or 0 presence marker, and its value follows only when it is
 * present. Strings and the price are written directly. ProductPaymentCreator reads in exactly the
 * order writeToParcel writes, so adding or reordering a field means changing both sides together.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class ProductPayment(
        var id: Long? = null,
        var quantity: Int? = 0,
        var variantId: Long? = null,
        var catalogVersion: Int? = null,
        var currencyId: String? = null,
        var title: String? = null,
        var unitPrice: BigDecimal? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductPayment> = ProductPaymentCreator()
    }

    class ProductPaymentCreator : Parcelable.Creator<ProductPayment> {
        /**
         * Each readInt() consumes a marker, and the value is read only when that marker is
         * non-zero, matching the writes below.
         */
        override fun createFromParcel(parcel: Parcel) = ProductPayment(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?
        )

        override fun newArray(size: Int) = arrayOfNulls<ProductPayment?>(size)
    }

    override fun describeContents(): Int = 0
    /**
     * Write order is id, quantity, variantId and catalogVersion, each with a marker, then
     * currencyId, title and unitPrice.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        } ?: parcel.writeInt(0)
        quantity?.let {
            parcel.writeInt(1)
            parcel.writeInt(quantity!!)
        } ?: parcel.writeInt(0)
        variantId?.let {
            parcel.writeInt(1)
            parcel.writeLong(variantId!!)
        } ?: parcel.writeInt(0)
        catalogVersion?.let {
            parcel.writeInt(1)
            parcel.writeInt(catalogVersion!!)
        } ?: parcel.writeInt(0)
        parcel.writeString(currencyId)
        parcel.writeString(title)
        // A null unitPrice is written as a null serializable and comes back as null through the
        // BigDecimal? cast.
        parcel.writeSerializable(unitPrice)
    }
}
