/*
 * Holds a cart's totals, its product list, an optional discount, an active flag and a currency id.
 * Gson reads these from JSON under the SerializedName keys, and the class travels between Android
 * components as a Parcelable. equals, hashCode and toString are written by hand over all eight
 * constructor fields in the same order, so a new field has to be added to each of them.
 * writeToParcel and the nested creator must agree field by field: each nullable section starts
 * with an int flag of 0 or 1, and the creator reads that flag before deciding whether to read a
 * value.
 */
package com.mercadopago.android.isp.point.commons.data.model.omni

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal
import java.util.ArrayList

@SuppressWarnings("LongParameterList")
data class CartDataOmnichannelDTO(
    @SerializedName("totalAmount")
    val totalAmount: BigDecimal?,
    @SerializedName("totalPaidAmount")
    val totalPaidAmount: BigDecimal?,
    @SerializedName("totalDiscounted")
    val totalDiscounted: BigDecimal,
    @SerializedName("totalQuantity")
    val totalQuantity: Int,
    @SerializedName("products")
    val products: ArrayList<ProductItemOmnichannelDTO>?,
    @SerializedName("discount")
    var discount: DiscountCatalogOmni?,
    @SerializedName("active")
    val active: Boolean?,
    @SerializedName("currencyId")
    var currencyId: String? = null,
) : Serializable, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartDataOmnichannelDTO> = CartDataOmnichannelCreator()
    }

    @Suppress("MagicNumber")
    override fun hashCode(): Int {
        // Each field is folded in with multiplier 31 and a null field adds 0; with only
        // totalDiscounted (hash h) and totalQuantity 2 set, the result is (31h + 2) multiplied by
        // 31 four more times.
        var result = totalAmount?.hashCode() ?: 0
        result = 31 * result + (totalPaidAmount?.hashCode() ?: 0)
        result = 31 * result + totalDiscounted.hashCode()
        result = 31 * result + totalQuantity
        result = 31 * result + (products?.hashCode() ?: 0)
        result = 31 * result + (discount?.hashCode() ?: 0)
        result = 31 * result + (active?.hashCode() ?: 0)
        result = 31 * result + (currencyId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CartDataOmnichannelDTO(totalAmount="
            .plus(totalAmount)
            .plus(", totalPaidAmount=")
            .plus(totalPaidAmount)
            .plus(", totalDiscounted=")
            .plus(totalDiscounted)
            .plus(", totalQuantity=")
            .plus(totalQuantity)
            .plus(", products=")
            .plus(products)
            .plus(", discount=")
            .plus(discount)
            .plus(", active=")
            .plus(active)
            .plus(", currencyId=")
            .plus(currencyId)
            .plus(")")
    }

    @Suppress("ComplexMethod")
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is CartDataOmnichannelDTO -> return false
        }

        // BigDecimal equality also compares scale, so totals of 1.0 and 1.00 make two carts
        // unequal.
        if (totalAmount != other.totalAmount) return false
        if (totalPaidAmount != other.totalPaidAmount) return false
        if (totalDiscounted != other.totalDiscounted) return false
        if (totalQuantity != other.totalQuantity) return false
        // ArrayList equality compares products element by element in list order.
        if (products != other.products) return false
        if (discount != other.discount) return false
        if (active != other.active) return false
        if (currencyId != other.currencyId) return false

        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The three amounts are written as Serializable objects; the first two may be null, while
        // the reader casts the third as non-null.
        dest.writeSerializable(totalAmount)
        dest.writeSerializable(totalPaidAmount)
        dest.writeSerializable(totalDiscounted)
        dest.writeInt(totalQuantity)
        // Nullable values are written as a presence flag followed by the value
        products.let {
            // A null list writes only flag 0; otherwise it writes flag 1, the size, then each
            // product in order, so two products give 1, 2, A, B.
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { product -> product.writeToParcel(dest, flags) }
            }
        }
        discount.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        active.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // A non-null Boolean takes two ints: the presence flag, then 1 for true or 0 for
                // false.
                dest.writeInt(if (it) 1 else 0)
            }
        }

        // currencyId comes last and is written directly as a nullable string with no flag.
        dest.writeString(currencyId)
    }

    class CartDataOmnichannelCreator : Parcelable.Creator<CartDataOmnichannelDTO> {
        @Suppress("ReturnCount")
        override fun createFromParcel(parcel: Parcel): CartDataOmnichannelDTO {

            // Arguments are read positionally in exactly the order writeToParcel wrote them;
            // reordering either side shifts every later read.
            return CartDataOmnichannelDTO(
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else arrayListOf<ProductItemOmnichannelDTO>().apply {
                    // The size written after the flag sets how many products are rebuilt through
                    // their own CREATOR.
                    repeat(parcel.readInt()) {
                        add(ProductItemOmnichannelDTO.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else DiscountCatalogOmni.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CartDataOmnichannelDTO?> {
            return arrayOfNulls(size)
        }
    }
}
