/*
 * Turns product prices into display strings using the currency format for the site id from
 * AuthenticationFacade. formatPriceRange picks one price or a range depending on how many variants
 * a product has, and every amount goes through formatAmount.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features

import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import com.mercadopago.payment.flow.fcu.utils.CurrencyFormatter
import java.math.BigDecimal

object PriceFormatter2 {

    fun formatAmount(amount: BigDecimal?): String {
        val currency = CurrencyFormatter.simpleFormatNumberBySite(
            amount,
            AuthenticationFacade.getSiteId(),
            " "
        )
        return currency
    }

    fun formatPriceRange(product: Product, context: Context): String {
        // Null or empty variants fall back to the product's own price. A single variant shows its
        // own price alone.
        val variants = product.variants ?: return formatAmount(product.price())

        return when (variants.size) {
            0 -> formatAmount(product.price())
            1 -> formatAmount(variants.first().price())
            else -> {
                val minPrice = variants.minByOrNull { it.price() }?.price()
                val maxPrice = variants.maxByOrNull { it.price() }?.price()

                // A range like "min - max" appears only when the two prices differ and both
                // formatted strings are at most 7 characters. Otherwise the string resource is
                // filled with the highest price.
                if (formatAmount(minPrice).length > 7 || formatAmount(maxPrice).length > 7 || minPrice == maxPrice) {
                    context.getString(
                        R.string.product_variant_price_range, formatAmount(maxPrice)
                    )
                } else {
                    formatAmount(minPrice) + " - " + formatAmount(maxPrice)
                }
            }

        }
    }

}
