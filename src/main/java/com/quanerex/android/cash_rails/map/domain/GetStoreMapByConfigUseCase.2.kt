package com.quanerex.android.cash_rails.map.domain

/**
 * Caso de uso que obtiene el reglamento de la tienda y la obtención del resultado.
 *
 * @property getStoreMapByRulesUseCase Caso de uso que obtiene el reglamento de la tienda.
 * @property getStoreMapResultUseCase Caso de uso que obtiene el resultado.
 */
internal class GetStoreMapByConfigUseCase(
    private val getStoreMapByRulesUseCase: GetStoreMapByRulesUseCase,
    private val getStoreMapResultUseCase: GetStoreMapResultUseCase
)
