package com.quanerex.android.cash_rails.map.presentation.insitu.mapper

/**
 * This is the info mapper that will call the label mapper.
 * @param labelAttrsMapper Mapper for labels.
 */
class OperationsInfoAttrsMapper(
    private val labelAttrsMapper: LabelAttrsMapper
)
