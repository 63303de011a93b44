/*
 * Wraps a remote catalog source and a transaction repository, and keeps catalog bookkeeping in
 * preferences. Fetching the catalog diff first clears the "catalog_changed" flag, and
 * isCatalogUpdated reads that same flag back. Category and product listing calls pass straight
 * through to the remote source and record the total count reported by a successful page. Every
 * call casts its constructor arguments to concrete types, so they must be a DataSource and a
 * LastAmountRepositoryImpl backed by PreferencesDataSourceImpl, or a ClassCastException follows.
 */
package com.mercadopago.android.isp.point.commons.features.new_payment.repository

import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.LastAmountRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TransactionRepo
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.CatalogRemoteDatasource
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.DataSource
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.repository.CatalogRepository
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.repository.DataResult
import com.mercadopago.payment.flow.fcu.utils.Search
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CalculatorCatalogRepository(
    val dispatcherIO: CoroutineDispatcher,
    val catalogRemoteDatasource: CatalogRemoteDatasource,
    val catalogRepository: TransactionRepo
) : CatalogRepository {

    /**
     * Runs on dispatcherIO and resets the flag before the remote call, so the flag stays false
     * even when the fetch fails.
     */
    override suspend fun catalogDiff(): DataResult = withContext(dispatcherIO) {
        ((catalogRepository as LastAmountRepositoryImpl).preferencesDataSource as PreferencesDataSourceImpl)
            .putBoolean("catalog_changed", false)
        (catalogRemoteDatasource as DataSource).fetchCatalogDiff()
    }

    suspend fun getAllCategories(limit: Int, offset: Int): DataResult =
        (catalogRemoteDatasource as DataSource).getAllCategories(limit, offset).apply {
            // Only a Success whose Search has non-null paging stores a count, and its total is
            // converted with toInt first; otherwise the result is returned unchanged. This runs in
            // the caller's context, not on dispatcherIO.
            if (this is DataResult.Success) (data as Search).paging?.let {
                ((catalogRepository as LastAmountRepositoryImpl).preferencesDataSource as PreferencesDataSourceImpl)
                    .putInt(it.total.toInt(), "categories_size")
            }
        }

    suspend fun getAllProducts(limit: Int, offset: Int): DataResult =
        (catalogRemoteDatasource as DataSource).getAllProducts(limit, offset).apply {
            // Stores the total under "products_size" under the same conditions as categories.
            if (this is DataResult.Success) (data as Search).paging?.let {
                ((catalogRepository as LastAmountRepositoryImpl).preferencesDataSource as PreferencesDataSourceImpl)
                    .putInt(it.total.toInt(), "products_size")
            }
        }

    /**
     * Yields false when the flag was never written.
     */
    suspend fun isCatalogUpdated(): Boolean = withContext(dispatcherIO) {
        ((catalogRepository as LastAmountRepositoryImpl).preferencesDataSource as PreferencesDataSourceImpl)
            .getBoolean("catalog_changed", false)
    }

    companion object

}
