/*
 * Builds, once per presenter, the list of cart entries shown for each variant of the selected
 * product. Variants already in the cart reuse their existing entry, and the others get a new
 * ProductCart. attachView reads cartHasVariant, which only turns true inside getVariantCarts, so
 * the button reflects existing variants only if the list was built before the view attached.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.variants.presenters

import androidx.lifecycle.LifecycleOwner

import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.ProductCart
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.variants.activities.SelectProductVariantActivity
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.variants.views.VariantView

class SelectProductVariantPresenter(
    lifecycleOwner: LifecycleOwner,
    private val selectedProduct: Product,
    private val cartValue: Cart
) : MvpPointPresenter<VariantView>(lifecycleOwner) {

    private var cartHasVariant: Boolean = false
    private var variantCarts: ArrayList<ProductCart>? = null

    /**
     * The cast requires the attached view to be a SelectProductVariantActivity; any other
     * VariantView throws ClassCastException.
     */
    override fun attachView(view: VariantView) {
        super.attachView(view)

        (view as SelectProductVariantActivity).binding.addVariantsButton.isEnabled = cartHasVariant
    }

    /**
     * Later calls return the cached list, even if the cart changed. Example: variants A and B with
     * A in the cart gives [cart entry A, ProductCart(product, B)] and sets cartHasVariant. Null
     * variants cache an empty list.
     */
    fun getVariantCarts(): ArrayList<ProductCart> = variantCarts ?: ArrayList<ProductCart>().also { list ->
        selectedProduct.variants?.forEach { variant ->
            val productCartVariant = cartValue.productCarts.firstOrNull { it.variant?.id == variant.id }

            if (productCartVariant != null) {
                cartHasVariant = true
                list.add(productCartVariant)
            } else {
                list.add(ProductCart(selectedProduct, variant))
            }
        }

        variantCarts = list
    }
}
