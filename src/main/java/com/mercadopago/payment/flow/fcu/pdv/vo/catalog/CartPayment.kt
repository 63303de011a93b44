/*
 * Carries a cart id and its optional list of products through an Android Parcel. writeToParcel
 * writes the id, then a 0 or 1 presence flag, then the count and each product in turn.
 * createFromParcel must read the same values in exactly that order, or every later read would be
 * misaligned.
 */
package com.mercadopago.payment.flow.fcu.pdv.vo.catalog

import android.os.Parcel
import android.os.Parcelable

data class CartPayment(
    var id: Long = 0,
    var products: List<Product>? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartPayment> = object : Parcelable.Creator<CartPayment> {

            override fun createFromParcel(parcel: Parcel): CartPayment = with(parcel) {
                // Arguments are evaluated left to right, so the id is read before the presence
                // flag, matching the write order.
                return CartPayment(
                    readLong(),
                    if (readInt() == 0) null else arrayListOf<Product>().apply {
                        repeat(readInt()) {
                            // Product's creator reads from the same parcel, so each item must
                            // consume exactly what its writeToParcel wrote for the next item to
                            // line up.
                            add(Product.CREATOR.createFromParcel(parcel))
                        }
                    },
                )
            }

            override fun newArray(size: Int): Array<CartPayment?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        // A local copy lets the null check smart-cast the mutable property.
        val products = products
        // Presence flag, then the size followed by each product
        if (products == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(products.size)
            products.forEach { it.writeToParcel(dest, flags) }
        }
    }
}
