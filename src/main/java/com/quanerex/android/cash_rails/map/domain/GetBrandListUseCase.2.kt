/*
 * Wraps the brand list search parameters in a request and returns the search repository's stores
 * response as it is.
 */
package com.quanerex.android.cash_rails.map.domain

import com.quanerex.android.cash_rails.map.domain.model.BrandListSearchParams
import com.quanerex.android.cash_rails.map.domain.model.search.GetBrandListParams
import com.quanerex.android.cash_rails.map.domain.model.search.StoresResponse
import com.quanerex.android.cash_rails.map.domain.repository.SearchRepository

/**
 * Caso de uso para obtener la lista de marcas.
 *
 * @property repository Repositorio de tiendas.
 *
 */
internal class GetBrandListUseCase(
    private val repository: SearchRepository
) {
    suspend operator fun invoke(
        brandListSearchParams: BrandListSearchParams
    ): StoresResponse {
        // The second request argument is always null here, so the request carries only the search
        // parameters.
        val getBrandListParams = GetBrandListParams(brandListSearchParams, null)
        return repository.getBrandsList(getBrandListParams)
    }
}
