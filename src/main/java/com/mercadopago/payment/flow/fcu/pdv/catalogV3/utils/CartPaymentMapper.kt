/*
 * Converts a cart into a payment payload by copying the cart id and turning each cart entry into a
 * ProductPayment with product, price, quantity and variant fields.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.utils

import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.CartPayment
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.ProductPayment

internal object CartPaymentMapper {
    fun toCartPayment(cart: Cart): CartPayment =
        CartPayment().apply {
            id = cart.id
            products = arrayListOf<ProductPayment>().apply {
                // Entries whose product or product id is null are dropped, so an empty cart, or
                // one with no identified products, yields an empty products list.
                cart.productCarts.forEach { productCart ->
                    if (productCart.product?.id != null) add(
                        ProductPayment().apply {
                            id = productCart.product?.id
                            quantity = productCart.quantity
                            catalogVersion = productCart.product?.catalogVersion
                            currencyId = productCart.product?.currencyId
                            title = productCart.product?.title
                            unitPrice = productCart.product?.price
                            // Stays null when the entry has no variant.
                            variantId = productCart.variant?.id
                        }
                    )
                }
            }
        }
}
