/*
 * Holds one cart line as an optional product, an optional variant and a count, and turns it into
 * an Android Parcel and back. The id and the total are worked out again on each call, and a set
 * variant always takes the place of the product in the total. writeToParcel and ProductCartCreator
 * must keep one order: product marker and body, variant marker and body, then quantity.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

open class ProductCart(
        val product: Product?,
        val variant: Variant? = null,
        var quantity: Int = 0
) : Parcelable {
    // Product id (or its hash id) followed by the variant id, if any
    val id: String get() {
        // A numeric product id is used before hashId, so product 12 with variant 5 gives "125".
        val idProd = product?.id?.toString() ?: product?.hashId ?: ""
        val idVar = variant?.id?.toString() ?: ""
        return idProd + idVar
    }

    fun getTotalProductPrice(): BigDecimal {
        // Variant.price() never returns null, so whenever a variant is set its rounded price is
        // used; the product branch runs only without a variant and then needs a non-null product.
        // For example, a variant price of 2.50 with quantity 3 gives 7.50.
        return variant?.price()?.multiply(BigDecimal.valueOf(quantity.toLong()))
                ?: product!!.price().multiply(BigDecimal.valueOf(quantity.toLong()))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductCart> = ProductCartCreator()
    }

    class ProductCartCreator : Parcelable.Creator<ProductCart> {
        override fun createFromParcel(parcel: Parcel) = ProductCart(
                if (parcel.readInt() == 0) null else Product.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Variant.CREATOR.createFromParcel(parcel),
                parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<ProductCart?>(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each optional object gets a 1 or 0 marker first, so the creator knows whether a body
        // follows.
        product?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        variant?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeInt(quantity)
    }
}
