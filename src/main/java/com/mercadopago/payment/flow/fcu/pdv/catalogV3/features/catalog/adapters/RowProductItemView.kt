/*
 * Renders one product as a catalog row: the constructor inflates the row layout into this
 * ConstraintLayout and keeps its binding, then setProduct fills the image, quantity badge,
 * variants icon, title and price from a Product and an optional Cart. setProduct sets both
 * visibilities in either branch, so it can be called again on the same view.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.mercadopago.payment.flow.fcu.databinding.RowProductItemBinding
import com.mercadopago.payment.flow.fcu.DimenIds
import com.mercadopago.payment.flow.fcu.LayoutResources
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.ProductFormatter

internal class RowProductItemView : ConstraintLayout {

    private val binding: RowProductItemBinding

    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context)
            .inflate(LayoutResources.row_catalog_v3_product_item, this, false)
        addView(view)
        binding = RowProductItemBinding.bind(view)
    }

    fun setProduct(product: Product, cart: Cart?) {
        with(binding.productImage) {
            // The dimension is read as whole pixels and set before bind(product) draws the image.
            textSize = context.resources.getDimensionPixelSize(DimenIds.catalog_v3_catalog_text_size)
            bind(product)
        }

        // A null cart and a quantity of 0 both hide the badge; a quantity of 3 shows it with the
        // text "3".
        with(cart?.getProductCartQuantity(product)) {
            if (this == null || this == 0) {
                with(binding.quantityBadge) {
                    visibility = View.GONE
                }
            } else {
                val quantity = this
                with(binding.quantityBadge) {
                    visibility = View.VISIBLE
                }
                with(binding.quantityText) {
                    text = quantity.toString()
                }
            }
        }

        // The icon shows only for a non-null, non-empty variants list.
        if (product.variants?.any() == true) {
            with(binding.variantsIcon) {
                visibility = View.VISIBLE
            }
        } else {
            with(binding.variantsIcon) {
                visibility = View.GONE
            }
        }

        with(binding.titleText) {
            text = product.title
        }

        with(binding.priceText) {
            // The qualified this takes the row's context rather than priceText's.
            text = ProductFormatter.format(product, this@RowProductItemView.context)
        }
    }
}
