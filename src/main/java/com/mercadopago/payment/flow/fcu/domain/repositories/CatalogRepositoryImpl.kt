/*
 * Routes catalog operations through networkHelper.apiCall around CatalogV3Api, one service call
 * per method, with no state kept between calls. These cover categories, products, variants and
 * images. Some reads take an optional header map and switch to a headerless endpoint when it is
 * null. Writes pass their ids and bodies straight through, and nothing here enforces a call order.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.ItemIndex
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import com.mercadopago.payment.flow.fcu.pdv.services.CatalogV3Api
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import okhttp3.MultipartBody

class CatalogRepositoryImpl(
    private val networkHelper: NetworkHelper,
    private val catalogService: CatalogV3Api,
) : CardRepository {

    /**
     * Null headers (the cache is on) ask without extra headers; Retrofit rejects a null header map.
     */
    suspend fun getUserCategories(headersMap: Map<String, String>?) =
        networkHelper.apiCall {
            if (headersMap == null) {
                catalogService.getAllCategories()
            } else {
                catalogService.getCategoriesWithHeaders(headersMap)
            }
        }

    /**
     * Alias of getUserCategories, so both follow the same null-header rule.
     */
    suspend fun getCategories(headersMap: Map<String, String>?) = getUserCategories(headersMap)

    suspend fun createCategory(category: Category) =
        networkHelper.apiCall { catalogService.createCategory(category) }

    suspend fun getCategoryProducts(
        categoryId: Long?,
        headersMap: Map<String, String>
    ) =
        networkHelper.apiCall {
            // Only one page is requested, at most 1000 products from offset 0, and no further
            // pages are fetched here. Unlike getProducts, the header map here cannot be null.
            catalogService.searchProducts(
                limit = 1000,
                offset = 0,
                categoryId = categoryId,
                headers = headersMap
            )
        }

    /**
     * Always starts at offset 0, so only the first page of limit products is fetched. A null map
     * goes to getAllProducts; otherwise the headers go to getProductsPage.
     */
    suspend fun getProducts(
        limit: Int,
        headersMap: Map<String, String>?
    ) =
        networkHelper.apiCall {
            if (headersMap == null) {
                catalogService.getAllProducts(limit, 0)
            } else {
                catalogService.getProductsPage(limit, 0, headersMap)
            }
        }

    suspend fun createProduct(product: Product) =
        networkHelper.apiCall { catalogService.createProduct(product) }

    suspend fun updateCategory(
        categoryId: Long?,
        category: Category
    ) =
        networkHelper.apiCall {
            catalogService.updateCategory(
                categoryId,
                category
            )
        }

    suspend fun createVariants(
        categoryId: Long?,
        product: Product
    ) =
        networkHelper.apiCall { catalogService.createProductVariants(categoryId, product) }

    /**
     * The whole order goes out in one call.
     */
    suspend fun updateCategoryProducts(categoriesOrder: List<ItemIndex>) =
        networkHelper.apiCall { catalogService.reorderCategories(categoriesOrder) }

    /**
     * Unlike the other id-taking methods here, deleteCategory requires a non-null id.
     */
    suspend fun deleteCategory(categoryId: Long) =
        networkHelper.apiCall { catalogService.deleteCategory(categoryId) }

    suspend fun getProduct(productId: Long?) =
        networkHelper.apiCall { catalogService.getProduct(productId) }

    suspend fun editProduct(productId: Long?, product: Product) =
        networkHelper.apiCall { catalogService.updateProduct(productId, product) }

    suspend fun deleteProduct(productId: Long?) =
        networkHelper.apiCall { catalogService.deleteProduct(productId) }

    /**
     * Both productId and image may be null, and they reach uploadProductImage unchanged.
     */
    suspend fun uploadProductImage(productId: Long?, image: MultipartBody.Part?) =
        networkHelper.apiCall { catalogService.uploadProductImage(productId, image) }
}
