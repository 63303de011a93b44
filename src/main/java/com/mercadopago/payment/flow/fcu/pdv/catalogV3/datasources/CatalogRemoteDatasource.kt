/*
 * Exposes catalog and product network calls as suspend functions. Each one passes the injected IO
 * dispatcher and its service call to a shared request helper. Categories, the catalog diff and
 * cart posting go to the catalog service. Product listing and search go to the filter service.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources

import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.CartPayment
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.CatalogDiff
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.service.CatalogServiceX
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.service.ProductFilterService
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.service.ProductService
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.service.makeRequest
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.service.makeRequestDefault

import kotlinx.coroutines.CoroutineDispatcher

/**
 * All dependencies come through the constructor, so tests can supply their own dispatcher and fake
 * services.
 */
internal class CatalogRemoteDatasource(
    private val dispatcherIO: CoroutineDispatcher,
    private val catalogService: CatalogServiceX,
    private val productService: ProductService,
    private val productFilterService: ProductFilterService,
) : DataSource {

    // Requests the diff starting from catalog version 0
    suspend fun fetchCatalogDiff(): CatalogDiff = makeRequestDefault(dispatcherIO, CatalogDiff(null)) {
        // Only this call uses the default-taking helper, which receives CatalogDiff(null) as its
        // second argument.
        catalogService.catalogDiff(0)
    }

    /**
     * The return type is inferred from makeRequest and postCart, so changing either one changes
     * this signature.
     */
    suspend fun postCart(cartPayment: CartPayment) = makeRequest(dispatcherIO) {
        catalogService.postCart(cartPayment)
    }

    /**
     * limit and offset are forwarded unchecked, so zero or negative values reach the service as
     * given.
     */
    suspend fun getAllCategories(limit: Int, offset: Int) = makeRequest(dispatcherIO) {
        catalogService.getAllCategories(limit, offset)
    }

    suspend fun getAllProducts(limit: Int, offset: Int) = makeRequest(dispatcherIO) {
        productFilterService.getAllProducts(limit, offset)
    }

    // Searches with a fixed page size of 20
    suspend fun searchProducts(productTitle: String?, pageOffset: Int) = makeRequest(dispatcherIO) {
        // The argument order differs from this method's: page size comes first, then offset, then
        // the title, which is forwarded even when null.
        productFilterService.searchProducts(20, pageOffset, productTitle)
    }
}
