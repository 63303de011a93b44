package com.quanerex.android.cash_rails.map.presentation.insitu.mapper

/**
 * This is the card child mapper that will call the rating and operations info mappers.
 * @param ratingAttrsMapper Mapper for rating.
 * @param operationsInfoAttrsMapper Mapper for info.
 */
class CardChildAttrsMapper(
    private val ratingAttrsMapper: InSituPollingMapper,
    private val operationsInfoAttrsMapper: OperationsInfoAttrsMapper
)
