/*
 * Carries a payment's cart id and an optional list of products between Android components through
 * Parcel. Products are written inline with their own writeToParcel, not as typed Parcelables. They
 * are read back through ProductPayment.CREATOR, so both sides must keep the same field order.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities

import android.os.Parcel
import android.os.Parcelable

data class CartPayment(
    var id: Long = 0,
    var products: ArrayList<ProductPayment>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        val products = this.products
        // A leading 0/1 marks whether the list is present
        if (products == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(products.size)
            // No class name is written for each item, so the reader must already know the items
            // are ProductPayment.
            products.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = CartPaymentCreator()
    }

    class CartPaymentCreator : Parcelable.Creator<CartPayment> {
        override fun createFromParcel(parcel: Parcel): CartPayment {
            val id = parcel.readLong()
            val products: ArrayList<ProductPayment>?
            if (parcel.readInt() == 0) {
                products = null
            } else {
                val size = parcel.readInt()
                products = ArrayList(size)
                repeat(size) { products.add(ProductPayment.CREATOR.createFromParcel(parcel)) }
            }
            return CartPayment(id, products)
        }

        override fun newArray(size: Int): Array<CartPayment?> = arrayOfNulls(size)
    }
}
