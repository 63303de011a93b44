/*
 * Forwards catalog operations on categories, products, variants and images to the catalog API,
 * wrapping every call in the network helper's apiCall so each method returns that helper's result.
 * The class keeps no state of its own, and headers maps reach the API only on the three reads that
 * take them.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import com.mercadopago.payment.flow.fcu.pdv.services.CatalogV3Api
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import okhttp3.MultipartBody

class CatalogRepositoryImpl(
    private val networkHelper: NetworkHelper,
    private val catalogService: CatalogV3Api,
) : CardRepository {

    suspend fun getUserCategories(headersMap: Map<String, String>) =
        networkHelper.apiCall {
            catalogService.getUserCategories(
                headersMap
            )
        }

    suspend fun createCategory(category: Category) =
        networkHelper.apiCall { catalogService.createCategory(category) }

    suspend fun getCategoryProducts(
        categoryId: Long?,
        headersMap: Map<String, String>
    ) =
        networkHelper.apiCall {
            // Always asks for the first page of up to 1000 products, because the offset is fixed
            // at 0. Anything past the first 1000 would need another call with a later offset, and
            // this method never makes one. A null categoryId is passed on unchanged.
            catalogService.getCategoryProducts(
                limit = 1000,
                categoryId = categoryId,
                offset = 0,
                headersMap = headersMap
            )
        }

    suspend fun getAllProducts(
        limit: Int,
        headersMap: Map<String, String>
    ) =
        networkHelper.apiCall {
            // The offset is fixed at 0, so callers choose only the page size through limit and
            // always get the first page.
            catalogService.getAllProducts(
                limit,
                0,
                headersMap
            )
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
        networkHelper.apiCall { catalogService.createVariants(categoryId, product) }

    suspend fun updateCategoriesOrder(categories: ArrayList<Category>) =
        networkHelper.apiCall { catalogService.updateCategoriesOrder(categories) }

    suspend fun deleteCategory(categoryId: Long) =
        networkHelper.apiCall { catalogService.delete(categoryId) }

    suspend fun getProduct(productId: Long?) =
        networkHelper.apiCall { catalogService.getProduct(productId) }

    suspend fun editProduct(productId: Long?, product: Product) =
        networkHelper.apiCall { catalogService.editProduct(productId, product) }

    suspend fun deleteProduct(productId: Long?) =
        networkHelper.apiCall { catalogService.deleteProduct(productId) }

    /**
     * A null categoryId is sent as -1. A non-null Long is narrowed with toInt, which keeps only
     * its low 32 bits when the value is outside the Int range. A null image part is passed on as
     * it is.
     */
    suspend fun uploadImage(categoryId: Long?, image: MultipartBody.Part?) =
        networkHelper.apiCall { catalogService.uploadImage(
            categoryId?.toInt()
            ?: -1, image) }
}
