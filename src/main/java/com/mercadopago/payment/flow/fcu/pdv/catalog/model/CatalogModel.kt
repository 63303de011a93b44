/*
 * Fetches a one-product page in the background and hands the raw response to a callback. It also
 * reads the category and empty-state first-use flags from preferences. Those reads cast the
 * injected TransactionRepo to LastAmountRepositoryImpl and its dataSource to
 * PreferencesDataSourceImpl, so any other implementation throws ClassCastException.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.model

import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.LastAmountRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TransactionRepo
import com.mercadopago.payment.flow.fcu.domain.repositories.CatalogRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogUseCase
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.CatalogBifurcatorCallback
import com.mercadopago.payment.flow.fcu.pdv.services.CatalogV3Api
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CatalogModel(
    private val catalogUseCase: CatalogUseCase,
    private val catalogRepository: TransactionRepo
) {

    /**
     * Returns at once because the request runs in the caller's scope, so cancelling that scope
     * before the response arrives means the callback is never invoked.
     */
    fun loadOneProduct(scope: CoroutineScope, result: CatalogBifurcatorCallback) {
        scope.launch {
            // Always sends CatalogV3Api.noCacheHeaders and never checks the "catalog_cache" flag,
            // unlike CatalogCacheModel.loadCatalog.
            val response = (catalogUseCase.getAllProductsUseCase.repository as CatalogRepositoryImpl)
                .getProducts(LIMIT_1, CatalogV3Api.noCacheHeaders)
            result.invoke(response)
        }
    }

    /**
     * An unset key reads false, and CreateCategoryModel.markCategoryFtuSeen writes true to this
     * same key.
     */
    fun isCategoryFtuPending(): Boolean =
        ((catalogRepository as LastAmountRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .getBoolean("catalog_category_ftu", false)

    fun isEmptyStateFtuPending(): Boolean =
        ((catalogRepository as LastAmountRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .getBoolean("catalog_emptystate_ftu", false)

    companion object {
        private const val LIMIT_1 = 1
        private const val OFFSET_0 = 0
    }
}
