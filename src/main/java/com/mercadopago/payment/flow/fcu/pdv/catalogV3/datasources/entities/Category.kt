package com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * A catalog category. A new category has no id; the "no category" entry has id 0.
 * productIds lists the ids of its products in display order, and productsQuantity is kept equal
 * to that list's size by the screens that change it.
 */
data class Category(
        var id: Long? = null,
        var name: String? = null,
        var color: String? = null,
        var productsQuantity: Int = 0,
        var productIds: ArrayList<Long>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = CategoryCreator()
    }

    class CategoryCreator : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            val id = if (parcel.readInt() == 0) null else parcel.readLong()
            val name = parcel.readString()
            val color = parcel.readString()
            val productsQuantity = parcel.readInt()
            val productIds = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<Long>(size).apply { repeat(size) { add(parcel.readLong()) } }
            }
            return Category(id, name, color, productsQuantity, productIds)
        }

        override fun newArray(size: Int) = arrayOfNulls<Category?>(size)
    }

    override fun describeContents(): Int = 0

    /**
     * The order is id flag, name, color, productsQuantity, productIds flag and items. It must
     * match CategoryCreator exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(name)
        parcel.writeString(color)
        parcel.writeInt(productsQuantity)
        productIds?.let { ids ->
            parcel.writeInt(1)
            parcel.writeInt(ids.size)
            ids.forEach { parcel.writeLong(it) }
        } ?: parcel.writeInt(0)
    }
}
