/*
 * Drives the product edit screen: on attach it sets the hosting activity's title and shows the
 * edit fragment, then reacts to save and delete. Saving a new product creates it and, when a photo
 * is pending, uploads that photo before finishing. Saving an existing product first creates any
 * variants that have no id and then sends the update. Each success path ends in finishWithProduct,
 * which clears pending model changes and returns the product to the caller. The product field is
 * replaced during saving, so the copy returned depends on which path ran.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.presenters

import android.app.Activity
import android.content.Intent
import com.google.android.gms.internal.mlkit_vision_face.I4
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.EditProductActivity
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.EditProductModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.services.CatalogService
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.CatalogPaymentView
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Variant
import com.mercadopago.payment.flow.fcu.utils.network.fold
import com.mercadopago.payment.flow.fcu.utils.tracking.TrackerHelper
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker
import java.io.File
import java.net.URI
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The product field is first replaced by the copy passed to saveProduct, then for a new product by
 * the copy the server returns from creation.
 */
class EditProductPresenterX(
    private var product: Product,
    private val isNewProduct: Boolean,
    private val model: EditProductModel,
    private val analytics: ErrorTracker
) : MvpPointPresenter<CatalogPaymentView>() {

    /**
     * Read only on the new-product path, after creation succeeds, so it must be set before
     * saveProduct is called.
     */
    var hasPhotoToUpload = false
    /**
     * Media type of the multipart photo part; the file is sent as JPEG whatever its extension.
     */
    private val mediaType = "image/jpeg".toMediaType()

    /**
     * The view is cast to EditProductActivity, which throws for any other view type; both branches
     * show the same fragment and differ only in title and the extra call for new products.
     */
    override fun attachView(view: CatalogPaymentView) {
        super.attachView(view)
        if (isNewProduct) {
            getView()?.let {
                (it as EditProductActivity).apply {
                    setTitle(FcuStringIds.point_catalog_check_and_confirm)
                    I4.c(behaviourCollection, "CLOSE", null, 12)
                    showEditProductFragment(product)
                }
            }
        } else {
            getView()?.let {
                (it as EditProductActivity).apply {
                    setTitle(FcuStringIds.edit_prodcut_label)
                    showEditProductFragment(product)
                }
            }
        }
    }

    /**
     * Only a successful delete finishes the screen; on failure it stays open with an error.
     */
    fun deleteProductConfirmed() {
        scope.launch {
            model.deleteProduct(product.id).fold(
                success = {
                    finishWithProduct(product)
                },
                failure = {
                    getView()?.let { view -> (view as EditProductActivity).showError("Deleting product") }
                }
            )
        }
    }

    /**
     * Takes the product as a parameter, so each caller picks which copy goes back; with no view
     * attached, pending changes are still cleared but no result is set.
     */
    fun finishWithProduct(product: Product) {
        model.clearPendingChanges()
        getView()?.let {
            val i = Intent().apply {
                putExtra("EXTRA_PRODUCT", product)
            }
            (it as Activity).setResult(Activity.RESULT_OK, i)
            it.finish()
        }
    }

    fun saveProduct(product: Product) {
        this.product = product
        if (isNewProduct) {
            getView()?.let {
                TrackerHelper.trackEvent("CATALOG", "SAVE_PRODUCT", it as EditProductActivity, null)
            }
            scope.launch {
                val result = model.createProduct(this@EditProductPresenterX.product)
                // A null result from createProduct is handled like a failed call.
                if (result != null) {
                    result.fold(
                        success = {
                            this@EditProductPresenterX.product = it
                            if (hasPhotoToUpload) {
                                // Uploads the pending photo before finishing
                                val productToUpload = this@EditProductPresenterX.product
                                // The created copy is captured before the nested launch; a failed
                                // upload still finishes with that product, so it is saved without
                                // its photo.
                                scope.launch {
                                    // Without a server id the photo cannot be attached, so this
                                    // coroutine ends and the screen stays open.
                                    val id = productToUpload.id ?: return@launch
                                    val file = File(URI.create(CatalogService.get().uri ?: ""))
                                    val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody(mediaType))
                                    model.uploadProductPhoto(id, part).fold(
                                        success = {
                                            finishWithProduct(productToUpload)
                                        },
                                        failure = {
                                            finishWithProduct(this@EditProductPresenterX.product)
                                        }
                                    )
                                }

                            } else {
                                finishWithProduct(this@EditProductPresenterX.product)
                            }
                        },
                        failure = {
                            getView()?.let { view -> (view as EditProductActivity).showError("Saving product") }
                        }
                    )
                } else {
                    getView()?.let { (it as EditProductActivity).showError("Saving product") }
                }
            }
        } else {
            // Variants without an id count as new, for example ids 5, null and 7 give one variant
            // to create.
            val variantsToCreate = mutableListOf<Variant>()
            product.variants?.forEach {
                if (it.id == null) {
                    variantsToCreate.add(it)
                }
            }
            if (variantsToCreate.isNotEmpty()) {
                if (variantsToCreate.isNotEmpty()) {
                    // updateProduct runs only after the variants are created, so a failed creation
                    // leaves the product not updated.
                    scope.launch {
                        model.createVariants(this@EditProductPresenterX.product.id, variantsToCreate).fold(
                            success = {
                                updateProduct()
                            },
                            failure = {
                                getView()?.let { view -> (view as EditProductActivity).showError("Uploading product") }
                            }
                        )
                    }
                } else {
                    updateProduct()
                }
            } else {
                updateProduct()
            }
        }
    }

    /**
     * Runs with the field product, so it sends the copy stored by saveProduct.
     */
    fun updateProduct() {
        getView()?.let {
            TrackerHelper.trackEvent("CATALOG", "EDIT_PRODUCT", it as EditProductActivity, null)
        }
        // When the category or its id is null, categoryId keeps its previous value.
        product.category?.id?.toLong()?.let {
            product.categoryId = it
        }
        scope.launch {
            model.updateProduct(product).fold(
                success = {
                    finishWithProduct(product)
                },
                failure = {
                    getView()?.let { view -> (view as EditProductActivity).showError("Uploading product") }
                }
            )
        }
    }
}
