/*
 * Holds a catalog update: the version it moves to, plus changed categories and products. It is
 * read from JSON through Gson and passed through Parcel. Each of the three fields is written as a
 * presence flag followed by its data, and createFromParcel reads them back in the same order:
 * version, categories, products. Lists are written inline, so their element classes must not
 * change on either side.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CatalogDiff(
    @SerializedName("catalog_version")
    val catalogVersion: Int?,
    var categories: List<Category>? = null,
    var products: List<Product>? = null
) : Parcelable {

    /**
     * A missing version counts as empty, even when categories or products are present.
     */
    fun isEmpty() = catalogVersion == null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable value is preceded by a 0/1 presence flag
        if (catalogVersion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(catalogVersion)
        }
        val categories = this.categories
        if (categories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(categories.size)
            categories.forEach { it.writeToParcel(dest, flags) }
        }
        val products = this.products
        if (products == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(products.size)
            products.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {

        @JvmField
        val CREATOR = CatalogDiffCreator()
    }

    class CatalogDiffCreator : Parcelable.Creator<CatalogDiff> {
        override fun createFromParcel(parcel: Parcel): CatalogDiff {
            // The version value is read only when its flag is non-zero, which keeps the reader in
            // step with the writer.
            val catalogVersion = if (parcel.readInt() == 0) null else parcel.readInt()
            val categories: ArrayList<Category>?
            if (parcel.readInt() == 0) {
                categories = null
            } else {
                val size = parcel.readInt()
                categories = ArrayList(size)
                repeat(size) { categories.add(Category.CREATOR.createFromParcel(parcel)) }
            }
            var products: ArrayList<Product>? = null
            // Any non-zero flag means a size and that many products follow. A flag of 0 leaves
            // products null.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val productList = ArrayList<Product>(size)
                repeat(size) { productList.add(Product.CREATOR.createFromParcel(parcel)) }
                products = productList
            }
            return CatalogDiff(catalogVersion, categories, products)
        }

        override fun newArray(size: Int): Array<CatalogDiff?> = arrayOfNulls(size)
    }
}
