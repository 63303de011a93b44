/*
 * Runs product edit, fetch, photo upload, creation, deletion and variant creation through the
 * CatalogRepositoryImpl behind each use case. Each repository result passes through
 * notifyCatalogChanged, which stores "catalog_changed" as true only on success, and getProduct
 * does this too. createProduct calls the create request and then getProduct. The other methods
 * read first-use flags or clear the "catalog_cache" flag that EditCategoryProductsModel reads.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.model

import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.LastAmountRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TransactionRepo
import com.mercadopago.payment.flow.fcu.domain.repositories.CatalogRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogUseCase
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Variant
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult
import com.mercadopago.payment.flow.fcu.utils.network.fold
import com.mercadopago.payment.flow.fcu.utils.network.onSuccess
import okhttp3.MultipartBody

class EditProductModelX(
    private val catalogRepository: TransactionRepo,
    private val catalogUseCase: CatalogUseCase
) {

    /**
     * The ApiResult from the repository is returned unchanged, because also only adds the side
     * effect.
     */
    suspend fun updateProduct(product: Product) = (catalogUseCase.editProductUseCase.repository as CatalogRepositoryImpl).editProduct(product.id, product).also { notifyCatalogChanged(it) }

    /**
     * onSuccess runs its block only for a successful result, so a failed call leaves the stored
     * flag as it was.
     */
    fun notifyCatalogChanged(response: ApiResult<*>) {
        response.onSuccess { setCatalogChanged(this@EditProductModelX) }
    }

    /**
     * Only writes true, and nothing in this class ever resets the flag.
     */
    private fun setCatalogChanged(model: EditProductModelX) {
        ((model.catalogRepository as LastAmountRepositoryImpl).dataSource as PreferencesDataSourceImpl).putBoolean("catalog_changed", true)
    }

    suspend fun getProduct(id: Long?) = (catalogUseCase.getProductUseCase.repository as CatalogRepositoryImpl).getProduct(id).also { notifyCatalogChanged(it) }

    suspend fun uploadProductPhoto(id: Long, photo: MultipartBody.Part) = (catalogUseCase.uploadProductImageUseCase.repository as CatalogRepositoryImpl).uploadProductImage(id, photo).also {
        notifyCatalogChanged(it)
    }

    /**
     * If the create call takes the first fold branch with a non-null id, the result of a follow-up
     * getProduct is returned, which stores the changed flag again. If that branch has a null id,
     * null is returned. The value on the second branch is returned as it is.
     */
    suspend fun createProduct(product: Product): Any? {
        var createdProductId: Long? = null
        var createdProduct: Any? = null
        (catalogUseCase.createProductUseCase.repository as CatalogRepositoryImpl).createProduct(product).also {
            notifyCatalogChanged(it)
        }.fold({ createdProductId = it?.id }, { createdProduct = it })

        // The product is fetched again only when its creation returned an id
        createdProductId?.let { createdProduct = getProduct(it) }
        return createdProduct
    }

    /**
     * Both first-use checks default to false when their key has never been stored.
     */
    fun isCategoryFtuPending(): Boolean = ((catalogRepository as LastAmountRepositoryImpl).dataSource as PreferencesDataSourceImpl).getBoolean("catalog_category_ftu", false)

    fun isVariantsFtuPending(): Boolean = ((catalogRepository as LastAmountRepositoryImpl).dataSource as PreferencesDataSourceImpl).getBoolean("catalog_variants_ftu", false)

    fun setEmptyStateFtuPending() {
        ((catalogRepository as LastAmountRepositoryImpl).dataSource as PreferencesDataSourceImpl).putBoolean("catalog_emptystate_ftu", true)
    }

    suspend fun deleteProduct(id: Long?) = (catalogUseCase.deleteProductUse.repository as CatalogRepositoryImpl).deleteProduct(id).also { notifyCatalogChanged(it) }

    /**
     * Setting the flag to false makes EditCategoryProductsModel send no-cache headers on every
     * later category request.
     */
    fun invalidateCache() {
        ((catalogRepository as LastAmountRepositoryImpl).dataSource as PreferencesDataSourceImpl).putBoolean("catalog_cache", false)
    }

    /**
     * Creates the given variants for the product with the given id.
     */
    suspend fun createVariants(idProduct: Long?, variants: List<Variant>) = Product().let { product ->
        product.variants = variants
        (catalogUseCase.createVariantsUseCase.repository as CatalogRepositoryImpl).createVariants(idProduct, product).also { notifyCatalogChanged(it) }
    }
}
