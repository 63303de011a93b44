/*
 * Keeps the catalog screen's product list in memory. Single products are added, replaced or
 * removed, and mergeProducts places loaded batches in front of the existing ones and flips the
 * loaded flag. getUserProducts runs the load on the caller's coroutine scope and passes this model
 * and the handler to the use case flow.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.model

import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.LastAmountRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TransactionRepo
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogUseCase
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.ProductsListHandler
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProductsListModel(
    private val catalogUseCase: CatalogUseCase,
    private val catalogRepository: TransactionRepo
) {
    companion object {
        const val LIMIT = 1000
    }

    private var productsList: ArrayList<Product> = arrayListOf()
    private var productsLoaded: Boolean = false

    fun addProduct(product: Product) {
        productsList.add(product)
    }

    fun updateProductAt(index: Int, updatedProduct: Product) {
        // An index at or past the end is ignored, so this never grows the list.
        if (index < productsList.size)
            productsList[index] = updatedProduct
    }

    /**
     * Returns the live list, so changes a caller makes to it alter the model.
     */
    fun getProductsList(): ArrayList<Product> {
        return productsList
    }

    fun isProductsLoaded(): Boolean {
        return productsLoaded
    }

    fun isCacheEnabled(): Boolean =
        ((catalogRepository as LastAmountRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .getBoolean("catalog_cache", false)

    // Request

    fun getUserProducts(scope: CoroutineScope, result: ProductsListHandler) {
        scope.launch {
            catalogUseCase.getAllProductsFlow().getUserProducts(this@ProductsListModel, result)
        }
    }

    fun shouldRefresh(keyboardIsOpen: Boolean): Boolean {
        return keyboardIsOpen && productsList.isEmpty()
    }

    // List merging: newly loaded products first, then the current ones

    fun mergeProducts(newlyLoadedProducts: ArrayList<Product>?) {
        productsLoaded = true

        val productsLists = arrayOf(
            newlyLoadedProducts,
            productsList
        )

        // Builds a fresh list. For example, new [A, B] over current [C] gives [A, B, C]. Null new
        // input leaves a copy of the current list, and duplicates are kept.
        val mergedItems = ArrayList<Product>()
        productsLists.filterNotNull().forEach { mergedItems.addAll(it) }
        productsList = mergedItems
    }

    fun removeProduct(selectedProduct: Product) {
        productsList.remove(selectedProduct)
    }
}
