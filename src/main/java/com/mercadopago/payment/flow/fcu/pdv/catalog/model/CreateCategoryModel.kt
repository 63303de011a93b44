/*
 * Creates categories through the catalog repository and writes catalog flags to shared
 * preferences: "catalog_changed" after each creation, "catalog_cache" cleared, and
 * "catalog_category_ftu" set. Like CatalogCacheModel, it reaches preferences by casting the
 * TransactionRepo and its data source, and any other implementation makes the cast throw.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.model

import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.LastAmountRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TransactionRepo
import com.mercadopago.payment.flow.fcu.domain.repositories.CatalogRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogUseCase
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category
import com.mercadopago.payment.flow.fcu.pdv.vo.catalog.IdResponse
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult

/**
 * Model del catálogo.
 *
 * Maneja la creación de nuevas categorías y operaciones del catálogo.
 * Se comunica con el Use Case de creación de categorías y el repositorio de preferencias.
 */
class CreateCategoryModel(
    private val catalogRepository: TransactionRepo,
    private val catalogUseCase: CatalogUseCase
) {

    suspend fun createCategory(category: Category): ApiResult<IdResponse?> {
        // "catalog_changed" is written after the call returns, whether the result is a success or
        // an error.
        val result = (catalogUseCase.createCategoryUseCase.repository as CatalogRepositoryImpl).createCategory(category)
        ((catalogRepository as LastAmountRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .putBoolean("catalog_changed", true)
        return result
    }

    /**
     * Writes the same key as CatalogCacheModel.invalidateCache, so the next loadCatalog call
     * bypasses the cache.
     */
    fun clearCatalogCache() {
        ((catalogRepository as LastAmountRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .putBoolean("catalog_cache", false)
    }

    /**
     * Only ever sets the flag to true; nothing here clears it.
     */
    fun markCategoryFtuSeen() {
        ((catalogRepository as LastAmountRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .putBoolean("catalog_category_ftu", true)
    }
}
