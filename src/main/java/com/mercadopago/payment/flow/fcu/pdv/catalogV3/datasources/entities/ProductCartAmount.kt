/*
 * Turns a bare amount and an optional label into a cart line by building a product from them, with
 * no variant and quantity 1. Only the amount and the label are written to the parcel, and the
 * creator builds the line again through the same constructor.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

class ProductCartAmount(
        var amount: BigDecimal,
        var label: String?
) : ProductCart(Product(title = label, price = amount), null, 1) {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductCartAmount> = ProductCartAmountCreator()
    }

    class ProductCartAmountCreator : Parcelable.Creator<ProductCartAmount> {
        override fun createFromParcel(parcel: Parcel) = ProductCartAmount(
                parcel.readSerializable() as BigDecimal,
                parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ProductCartAmount?>(size)
    }

    override fun describeContents(): Int = 0

    /**
     * This replaces the parent's parcel layout, so the data must be read with
     * ProductCartAmount.CREATOR and not with ProductCart's.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(
                amount
        )
        parcel.writeString(label)
    }
}
