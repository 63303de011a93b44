/*
 * Loads the products of one category and starts loading all the user's products on a scope the
 * caller supplies. getCategoryProducts reads the stored "catalog_cache" flag on every call. When
 * the flag is true it sends an empty header map; otherwise it sends CatalogV3Api.noCacheHeaders.
 * The casts require a CatalogRepositoryImpl behind the use case and a LastAmountRepositoryImpl
 * holding a PreferencesDataSourceImpl.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.model

import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.LastAmountRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TransactionRepo
import com.mercadopago.payment.flow.fcu.domain.repositories.CatalogRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogUseCase
import com.mercadopago.payment.flow.fcu.pdv.services.CatalogV3Api
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

data class EditCategoryProductsModel(
    val catalogUseCase: CatalogUseCase,
    private val catalogRepository: TransactionRepo
) {

    /**
     * Returns as soon as the coroutine is launched, handing GetAllUserProductsAction this model
     * and the callback.
     */
    fun getAllUserProducts(scope: CoroutineScope, result : (ApiResult<*>) -> Unit) {
        scope.launch { GetAllUserProductsAction(this@EditCategoryProductsModel, result).run() }
    }

    suspend fun getCategoryProducts(id: Long?) = if (isCacheEnabled()) {
        (catalogUseCase.getCategoryProductsUseCase.repository as CatalogRepositoryImpl).getCategoryProducts(id, mutableMapOf())
    } else {
        (catalogUseCase.getCategoryProductsUseCase.repository as CatalogRepositoryImpl).getCategoryProducts(id, CatalogV3Api.noCacheHeaders)
    }

    /**
     * The flag defaults to false when the key was never written, so a fresh install always sends
     * the no-cache headers.
     */
    fun isCacheEnabled(): Boolean = ((catalogRepository as LastAmountRepositoryImpl).dataSource as PreferencesDataSourceImpl).getBoolean("catalog_cache", false)
}
