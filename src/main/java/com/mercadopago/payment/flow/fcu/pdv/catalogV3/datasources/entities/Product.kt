package com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A catalog product. A product not yet saved has no id; hashId then names it locally.
 * pictureLocalUrl is a picture taken on this device and not yet uploaded, shown before
 * pictureSecureUrl. A product with variants is priced by the chosen variant.
 */
data class Product(
        var id: Long? = null,
        var title: String? = null,
        var price: BigDecimal? = null,
        var categoryId: Long? = null,
        var category: Category? = null,
        var color: String? = null,
        var initials: String? = null,
        var pictureSecureUrl: String? = null,
        var pictureLocalUrl: String? = null,
        var hashId: String? = null,
        var variants: List<Variant>? = null
) : Parcelable {

    /**
     * Rounds to two decimals, half up, as Variant.price() does. A null price becomes zero.
     */
    fun price(): BigDecimal {
        return price?.setScale(2, RoundingMode.HALF_UP) ?: BigDecimal.ZERO
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = ProductCreator()
    }

    class ProductCreator : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            val id = if (parcel.readInt() == 0) null else parcel.readLong()
            val title = parcel.readString()
            val price = parcel.readSerializable() as BigDecimal?
            val categoryId = if (parcel.readInt() == 0) null else parcel.readLong()
            val category = if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel)
            val color = parcel.readString()
            val initials = parcel.readString()
            val pictureSecureUrl = parcel.readString()
            val pictureLocalUrl = parcel.readString()
            val hashId = parcel.readString()
            val variants = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<Variant>(size).apply { repeat(size) { add(Variant.CREATOR.createFromParcel(parcel)) } }
            }
            return Product(id, title, price, categoryId, category, color, initials, pictureSecureUrl,
                    pictureLocalUrl, hashId, variants)
        }

        override fun newArray(size: Int) = arrayOfNulls<Product?>(size)
    }

    override fun describeContents(): Int = 0

    /**
     * The order is id flag, title, price, categoryId flag, category flag, color, initials, the two
     * picture urls, hashId, variants flag and items. It must match ProductCreator exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(title)
        parcel.writeSerializable(price)
        categoryId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        category?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(color)
        parcel.writeString(initials)
        parcel.writeString(pictureSecureUrl)
        parcel.writeString(pictureLocalUrl)
        parcel.writeString(hashId)
        variants?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
    }
}
