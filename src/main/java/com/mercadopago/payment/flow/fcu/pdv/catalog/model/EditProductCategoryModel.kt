/*
 * Loads the user's categories for choosing a product's category and marks the category
 * first-time-use flag as pending. Like the other models, it reaches the repository and preferences
 * through hard casts that must match the injected types.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.model

import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.LastAmountRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TransactionRepo
import com.mercadopago.payment.flow.fcu.domain.repositories.CatalogRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogUseCase
import com.mercadopago.payment.flow.fcu.pdv.services.CatalogV3Api

data class EditProductCategoryModel(
    private val catalogRepository: TransactionRepo,
    private val catalogUseCase: CatalogUseCase
) {

    /**
     * With "catalog_cache" true, the headers argument is null, not the empty map the
     * category-products read uses; otherwise CatalogV3Api.noCacheHeaders is passed.
     */
    suspend fun getUserCategories() = if (isCacheEnabled()) {
        (catalogUseCase.getUserCategoriesUseCase.repository as CatalogRepositoryImpl).getUserCategories(null)
    } else {
        (catalogUseCase.getUserCategoriesUseCase.repository as CatalogRepositoryImpl).getUserCategories(CatalogV3Api.noCacheHeaders)
    }

    /**
     * EditProductModelX.isCategoryFtuPending reads this key back with a default of false.
     */
    fun setCategoryFtuPending() {
        ((catalogRepository as LastAmountRepositoryImpl).dataSource as PreferencesDataSourceImpl).putBoolean("catalog_category_ftu", true)
    }

    private fun isCacheEnabled(): Boolean = ((catalogRepository as LastAmountRepositoryImpl).dataSource as PreferencesDataSourceImpl).getBoolean("catalog_cache", false)
}
