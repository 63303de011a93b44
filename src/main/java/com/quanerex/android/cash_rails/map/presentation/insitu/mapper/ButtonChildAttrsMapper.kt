package com.quanerex.android.cash_rails.map.presentation.insitu.mapper

/**
 * This is the button child mapper that will call the button mapper.
 * @param buttonAttrsMapper Button mapper that is used.
 */
class ButtonChildAttrsMapper(
    private val buttonAttrsMapper: ButtonAttrsMapper
)
