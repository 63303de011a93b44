/*
 * Decides whether category loads may use the HTTP cache, based on a boolean "catalog_cache"
 * preference, and sends category-product updates to the catalog repository. Every method reaches
 * its backend through casts: the TransactionRepo must be a LastAmountRepositoryImpl whose data
 * source is a PreferencesDataSourceImpl, and use-case repositories must be CatalogRepositoryImpl,
 * or the cast throws. Calling enableCache lets later loadCatalog calls use the cache, and
 * invalidateCache makes them bypass it.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.model

import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.LastAmountRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TransactionRepo
import com.mercadopago.payment.flow.fcu.domain.repositories.CatalogRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogUseCase
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.ItemIndex
import com.mercadopago.payment.flow.fcu.pdv.services.CatalogV3Api
import com.mercadopago.payment.flow.fcu.utils.Search
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult

/**
 * Model del catálogo.
 *
 * Maneja el caching de categorías de productos y guardado de producto.
 */
class CatalogCacheModel(
    private val catalogRepository: TransactionRepo,
    private val catalogUseCase: CatalogUseCase
) {

    suspend fun loadCatalog(): ApiResult<Search<Category>?> {
        // A missing key reads as false, so until enableCache runs, every load sends
        // noCacheHeaders.
        val isCacheEnabled = ((catalogRepository as LastAmountRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .getBoolean("catalog_cache", false)
        return if (isCacheEnabled) {
            (catalogUseCase.getUserCategoriesUseCase.repository as CatalogRepositoryImpl).getCategories(null)
        } else {
            (catalogUseCase.getUserCategoriesUseCase.repository as CatalogRepositoryImpl)
                .getCategories(CatalogV3Api.noCacheHeaders)
        }
    }

    fun invalidateCache() {
        ((catalogRepository as LastAmountRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .putBoolean("catalog_cache", false)
    }

    fun enableCache() {
        ((catalogRepository as LastAmountRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .putBoolean("catalog_cache", true)
    }

    /**
     * Goes through the updateCategoriesOrder use case's repository and leaves the "catalog_cache"
     * flag unchanged.
     */
    suspend fun saveCategoryProducts(categoryProducts: List<ItemIndex>): ApiResult<Search<Category>?> {
        return (catalogUseCase.updateCategoriesOrder.repository as CatalogRepositoryImpl)
            .updateCategoryProducts(categoryProducts)
    }
}
