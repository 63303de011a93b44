package com.quanerex.android.cash_rails.map.presentation.insitu.mapper

/**
 * This is the reference child mapper that will call the reference mapper.
 * @param referenceAttrsMapper Mapper for reference.
 */
class ReferenceChildAttrsMapper(
    private val referenceAttrsMapper: ReferenceAttrsMapper
)
