/*
 * Turns a click on the product-edit screen into an action chosen by the fixed actionId. Ids 0 and
 * 1 show the fragment's photo/color menu, 2 saves the presenter's product through the host
 * activity's presenter, and 3 to 5 start the name, price and category editors with request codes
 * 6, 7 and 8. Any other id starts the variants screen with code 9. Each code matches a branch of
 * EditProductPortraitFragment.onActivityResult.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.fragments

import android.content.Intent
import android.view.View
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.EditProductActivity
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.EditProductCategoryActivity
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.EditProductNameActivity
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.EditProductPriceActivity
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.ProductVariantsActivity
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditProductPresenterX
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category

/**
 * Maneja los clics de la pantalla de edición de producto según [actionId].
 */
class ProductActionClickListener(@JvmField val fragment: EditProductPortraitFragment, @JvmField val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            // Both the placeholder image and the product image lead here and show the same menu.
            0 -> fragment.apply {
                parentFragmentManager.d0()
                menuDialog.show(parentFragmentManager, menuDialog.tag)
            }
            1 -> fragment.apply {
                parentFragmentManager.d0()
                menuDialog.show(parentFragmentManager, menuDialog.tag)
            }
            2 -> {
                // Saving hands over the presenter's live product, including every edit applied so
                // far.
                val listener = fragment.listener
                val product = fragment.presenter.product
                val editActivity = listener as EditProductActivity
                (editActivity.presenter as EditProductPresenterX).saveProduct(product)
            }
            3 -> {
                // Each editor gets the current value under the same extra key that
                // onActivityResult later reads its answer from.
                val name = fragment.presenter.product.title
                val intent = Intent(fragment.context, EditProductNameActivity::class.java)
                intent.putExtra("EXTRA_NAME", name)
                fragment.startActivityForResult(intent, 6)
            }
            4 -> {
                val price = fragment.presenter.product.price
                val intent = Intent(fragment.context, EditProductPriceActivity::class.java)
                intent.putExtra("EXTRA_PRICE", price)
                fragment.startActivityForResult(intent, 7)
            }
            5 -> {
                // A product without a category sends an empty Category, so the editor always
                // receives a non-null extra.
                val category = fragment.presenter.product.category ?: Category()
                val intent = Intent(fragment.context, EditProductCategoryActivity::class.java)
                intent.putExtra("EXTRA_CATEGORY", category)
                fragment.startActivityForResult(intent, 8)
            }
            else -> {
                val product = fragment.presenter.product
                val intent = Intent(fragment.context, ProductVariantsActivity::class.java)
                intent.putExtra("EXTRA_PRODUCT", product)
                fragment.startActivityForResult(intent, 9)
            }
        }
    }

}
