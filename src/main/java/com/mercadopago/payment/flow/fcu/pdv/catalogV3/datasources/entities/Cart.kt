/*
 * Holds a point-of-sale cart: a mutable list of product entries plus an optional discount.
 * Quantities and money totals are recomputed from that list on each call rather than stored.
 * Entries change in place by id through notifyProduct, by product through
 * addProductCartWithoutSelectVariant, or all at once through update. CartCreator must read the
 * Parcel fields in the same order writeToParcel writes them.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.math.BigDecimal.ZERO

data class Cart(
    var id: Long = 0,
    val productCarts: ArrayList<ProductCart> = arrayListOf(),
    var discount: Discount? = null
) : Parcelable {

    fun addAmountValue(productCartAmount: ProductCartAmount) {
        productCarts.add(productCartAmount)
    }

    /**
     * The new cart keeps id 0 and shares the same ProductCart instances, so changing an entry's
     * quantity shows in both carts.
     */
    fun copy(): Cart = Cart().also {
        it.productCarts.addAll(productCarts)
        it.discount = discount
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        // The count is written before the entries so that CartCreator knows how many entries to
        // read back.
        dest.writeInt(productCarts.size)
        productCarts.forEach { dest.writeParcelable(it, flags) }
        dest.writeParcelable(discount, flags)
    }

    fun clear() {
        productCarts.clear()
        id = 0L
        discount = null
    }

    /**
     * Unlike clear, this leaves the id unchanged.
     */
    fun update(cart: Cart) {
        productCarts.clear()
        productCarts.addAll(cart.productCarts)
        discount = cart.discount
    }

    fun getTotalQuantity(): Int = productCarts.sumBy { it.quantity }

    fun getTotalCartAmount(): BigDecimal = getSubtotalAmount().subtract(getDiscountAmount())

    fun checkDifferent(other: Cart): Boolean {
        // BigDecimal equality also compares scale, so totals of 5.0 and 5.00 count as different.
        return (getTotalQuantity() != other.getTotalQuantity() || getTotalCartAmount() != other.getTotalCartAmount())
    }

    fun getSubtotalAmount(): BigDecimal =
        productCarts.fold(ZERO) { cartTotalQuantity, productCart ->
            cartTotalQuantity.add(productCart.getTotalProductPrice())
        }

    fun getDiscountAmount(): BigDecimal = when (discount?.type) {
        null -> ZERO
        // Example: a subtotal of 200.00 with a value of 15 gives 200.00 × 0.15 = 30.0000, rounded
        // half-up to 30.00.
        DiscountType.PERCENT -> {
            discount?.value?.let { discountValue ->
                getSubtotalAmount()
                    .multiply(discountValue.divide(AMOUNT_100.toBigDecimal()))
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
            } ?: ZERO
        }
        // Any other discount type is a fixed amount
        else -> discount?.value ?: ZERO
    }

    private fun getProductCart(product: Product): ProductCart? = productCarts.find { it.product == product }

    fun notifyProduct(newProductCart: ProductCart) {
        // Entries are matched by id, not by product. A quantity of 0 or less removes the matching
        // entry, and a new entry with such a quantity is not added.
        productCarts.find { it.id == newProductCart.id }?.let { existentProductCart ->
            if (newProductCart.quantity > 0) {
                productCarts[productCarts.indexOf(existentProductCart)] = newProductCart
            } else {
                productCarts.remove(existentProductCart)
            }
        } ?: run {
            if (newProductCart.quantity > 0) {
                productCarts.add(newProductCart)
            }
        }
    }

    fun isEmpty() = productCarts.isEmpty()

    fun addProductCartWithoutSelectVariant(product: Product) {
        // Only the first entry for the product is incremented, even if other entries hold other
        // variants of it. A new entry starts at quantity 1 with the first variant, or null if
        // there are none.
        val productCart = getProductCart(product)
        if (productCart != null) {
            productCart.quantity += 1
        } else {
            productCarts.add(ProductCart(product, product.variants?.getOrNull(0), 1))
        }
    }

    /**
     * Sums the entries of every variant of the product.
     */
    fun getProductCartQuantity(product: Product): Int = getAllProductCartVariants(product).sumBy { it.quantity }

    private fun getAllProductCartVariants(product: Product) = productCarts.filter { it.product == product }

    /**
     * Always returns false.
     */
    fun hasReservationInCart() = RESERVATION_CART_DEFAULT

    companion object {
        const val AMOUNT_100 = 100

        const val CART_STRING = "cart"
        const val RESERVATION_CART_DEFAULT = false

        @JvmField
        val CREATOR: Parcelable.Creator<Cart> = CartCreator()
    }

    class CartCreator : Parcelable.Creator<Cart> {
        override fun createFromParcel(parcel: Parcel): Cart {
            val id = parcel.readLong()
            val size = parcel.readInt()
            val productCarts = ArrayList<ProductCart>(size)
            repeat(size) {
                // The entries are read back in the same order in which writeToParcel wrote them.
                productCarts.add(parcel.readParcelable<ProductCart>(Cart::class.java.classLoader) as ProductCart)
            }
            return Cart(id, productCarts, parcel.readParcelable(Cart::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<Cart?> = arrayOfNulls(size)
    }
}
