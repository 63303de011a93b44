package com.mercadopago.payment.flow.fcu.pdv.catalog.model

import com.mercadopago.payment.flow.fcu.domain.repositories.CatalogRepositoryImpl
import com.mercadopago.payment.flow.fcu.pdv.services.CatalogV3Api
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult

class GetUserProductsAction(
    private val model: ProductsListModel,
    private val result: (ApiResult<*>) -> Unit
) {
    /**
     * Read on every access, so it always follows the model's current catalogUseCase.
     */
    private val catalogUseCase
        get() = model.catalogUseCase

    /**
     * Requests at most 1000 products. Null headers are passed only when model.isCacheEnabled() is
     * true, otherwise no-cache headers are sent.
     */
    suspend fun run() {
        // Se resetea el cache si el flag de lectura no esta en true para recuperar nuevos productos
        val resultProducts = (catalogUseCase.getAllProductsUseCase.repository as CatalogRepositoryImpl).getProducts(1000,
            if (model.isCacheEnabled()) {
                null
            } else {
                CatalogV3Api.noCacheHeaders
            })

        result.invoke(resultProducts)
    }
}
