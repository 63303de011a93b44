/*
 * Applies the outcome of product save, delete and picture upload requests to the product editing
 * presenter and its activity. After a save, the id and variants from the response are copied onto
 * the presenter's product before saveOrFinish runs, so the next step works with the server's
 * values. After a picture upload, saveOrFinish runs as well. A delete closes the activity with
 * result code 101 and the product under EXTRA_PRODUCT. Modes 1 and 2, like any unknown mode, reach
 * the save-error branch.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.presenters

import android.content.Intent
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.EditProductActivity
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product

/**
 * Request callbacks of [EditProductPresenterX]; [mode] 0 handles the saved product, 3 the deleted product,
 * 4 a delete error, 5 the uploaded picture and any other mode a save error.
 */
class EditProductHandler(private val presenter: EditProductPresenterX, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val product = value as Product?
                presenter.model.onProductSaved()
                // A null response sets both the id and the variants of the presenter's product to
                // null.
                presenter.product.id = product?.id
                presenter.product.variants = product?.variants
                presenter.model.onRequestFinished()
                presenter.saveOrFinish()
            }
            3 -> {
                presenter.model.onRequestFinished()
                (presenter.view as EditProductActivity?)?.let {
                    val intent = Intent().apply { putExtra("EXTRA_PRODUCT", presenter.product) }
                    it.setResult(101, intent)
                    it.finish()
                }
            }
            4 -> {
                (presenter.view as EditProductActivity?)?.showServerError("Error delete product")
            }
            5 -> {
                presenter.model.onRequestFinished()
                presenter.saveOrFinish()
            }
            else -> {
                (presenter.view as EditProductActivity?)?.showServerError("Saving product")
            }
        }
    }
}
