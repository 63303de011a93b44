package com.quanerex.android.cash_rails.map.presentation.insitu.mapper

/**
 * This is the qr mapper that will call the label mapper.
 * @param labelAttrsMapper Mapper for labels.
 */
class QrAttrsMapper(
    private val labelAttrsMapper: LabelAttrsMapper

)
