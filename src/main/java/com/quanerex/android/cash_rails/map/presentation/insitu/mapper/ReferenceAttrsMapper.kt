package com.quanerex.android.cash_rails.map.presentation.insitu.mapper

/**
 * This is the reference mapper that will call the other reference mappers.
 * @param qrAttrsMapper Mapper for qr.
 * @param numericAttrsMapper Mapper for numeric.
 * @param barcodeAttrsMapper Mapper for barcode.
 */
class ReferenceAttrsMapper(
    private val qrAttrsMapper: QrAttrsMapper,
    private val numericAttrsMapper: NumericChildAttrsMapper,
    private val barcodeAttrsMapper: InSituStatusMapper
)
