/*
 * Deletes and updates categories and clears the "catalog_cache" flag. Each call casts the injected
 * use case repositories to CatalogRepositoryImpl and the TransactionRepo to
 * LastAmountRepositoryImpl with a PreferencesDataSourceImpl data source, so any other
 * implementation throws ClassCastException at call time.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.model

import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.LastAmountRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TransactionRepo
import com.mercadopago.payment.flow.fcu.domain.repositories.CatalogRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogUseCase
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category

class EditCategoryModel(
    private val catalogUseCase: CatalogUseCase,
    private val catalogRepository: TransactionRepo
) {

    suspend fun deleteCategory(id: Long) = (catalogUseCase.deleteCategoryUseCase.repository as CatalogRepositoryImpl).deleteCategory(id)

    /**
     * Once this writes false, the isCacheEnabled checks in the other catalog models send
     * CatalogV3Api.noCacheHeaders on their next reads.
     */
    fun invalidateCache() {
        ((catalogRepository as LastAmountRepositoryImpl).dataSource as PreferencesDataSourceImpl).putBoolean("catalog_cache", false)
    }

    suspend fun updateCategory(category: Category) = (catalogUseCase.updateCategoryUseCase.repository as CatalogRepositoryImpl).updateCategory(category.id, category)
}
