package com.quanerex.android.cash_rails.map.domain

import com.quanerex.android.cash_rails.map.domain.model.StoreMapSearchParams

/**
 * Caso de uso que obtiene el reglamento de la tienda y la obtención del resultado.
 *
 * @property getStoreMapByRulesUseCase Caso de uso que obtiene el reglamento de la tienda.
 * @property getStoreMapResultUseCase Caso de uso que obtiene el resultado.
 */
internal class GetStoreMapByConfigUseCase(
    private val getStoreMapByRulesUseCase: GetStoreMapByRulesUseCase,
    private val getStoreMapResultUseCase: GetStoreMapResultUseCase
) {
    /**
     * Search errors propagate to the caller; only mapping errors come back as a failed Result.
     */
    suspend operator fun invoke(searchParams: StoreMapSearchParams): Result<StoreMapAttrs> {
        val storesResponse = getStoreMapByRulesUseCase(searchParams)
        return getStoreMapResultUseCase(
            storesResponse, searchParams
        )
    }
}
