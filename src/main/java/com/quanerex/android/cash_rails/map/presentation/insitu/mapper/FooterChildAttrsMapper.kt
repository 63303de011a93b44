package com.quanerex.android.cash_rails.map.presentation.insitu.mapper

/**
 * This is the footer child mapper that will call the label mapper.
 * @param labelAttrsMapper Mapper for labels.
 */
class FooterChildAttrsMapper(
    private val labelAttrsMapper: LabelAttrsMapper
)
