package com.quanerex.android.cash_rails.map.presentation.insitu.mapper

/**
 * This is the numeric child mapper that will call the label mapper.
 * @param labelAttrsMapper Mapper for labels.
 */
class NumericChildAttrsMapper(
    private val labelAttrsMapper: LabelAttrsMapper
)
